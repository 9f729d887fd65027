/*
 * Drives the home screen after a real login: each test taps the bottom tab controls, waits for a
 * tab's list to fill from the test server, then checks rows, text colours, dialogs and the intents
 * started. The setup logs in, starts HomeActivity and clears the started-activity queue, so
 * nextStarted in a test sees only intents the test itself caused. The private helpers find a tab's
 * fragment by class among those the fragment manager holds, read its recyclerView, and wait for a
 * given row count before handing the list back.
 */
package com.selrania.yunketang;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrania.yunketang.ui.CourseDetailsActivity;
import com.selrania.yunketang.ui.WebActivity;
import com.selrania.yunketang.ui.home.HomeActivity;
import com.selrania.yunketang.ui.index.Indexfragment;
import com.selrania.yunketang.ui.my.SettingActivity;
import com.selrania.yunketang.ui.open.OpenclassFragment;
import com.selrania.yunketang.ui.study.StudyFragment;
import com.selrania.yunketang.widget.CustomScrollViewPager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 5 to 9: the home screen and its four tabs. */
public class HomeTest extends AppTest {

    /**
     * Created anew for each test by openHome; every helper below reads its fragments and views
     * from it.
     */
    private HomeActivity home;

    @Before
    public void openHome() {
        login("zhangwei", "Study@2026");
        home = start(HomeActivity.class);
        // Drops the intents queued by the login and start above, so the first intent a test reads
        // is one its own taps caused.
        shadowOf(application).clearNextStartedActivities();
    }

    /**
     * Returns the first fragment of the given class and fails the test with an AssertionError
     * naming the class when no such fragment has been added yet.
     */
    private <F extends Fragment> F fragment(Class<F> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * The list lives in the fragment's own view, so this works only once that view exists; before
     * onCreateView, getView() returns null.
     */
    private RecyclerView list(Class<? extends Fragment> type) {
        return fragment(type).getView().findViewById(R.id.recyclerView);
    }

    private RecyclerView rows(Class<? extends Fragment> type, int count) {
        // Both conditions are needed: the adapter can already report the rows while no view holder
        // is laid out, and text() or row() at position 0 would then find nothing. The list is
        // looked up on each poll rather than captured once.
        waitFor(count + " rows", () -> list(type).getAdapter().getItemCount() >= count
                && list(type).findViewHolderForAdapterPosition(0) != null);
        return list(type);
    }

    private int color(int id) {
        return ((TextView) home.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void opensOnStudyingTabAndTabTapsMoveHighlight() {
        CustomScrollViewPager pager = home.findViewById(R.id.myquestionanswerviewpager);
        int blue = home.getResources().getColor(R.color.newblue);
        int grey = home.getResources().getColor(R.color.gray_9);
        // Index 1 is the studying tab, so the screen opens there and not on index 0; the studying
        // label is blue and the index label grey.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(blue, color(R.id.home_tool_study_text));
        assertEquals(grey, color(R.id.home_tool_index_text));

        // The public tab moves the pager to 2 and the blue from the studying label to the public
        // one; the index tab then moves it to 0.
        tap(home, R.id.home_tool_public);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(blue, color(R.id.home_tool_public_text));
        assertEquals(grey, color(R.id.home_tool_study_text));
        tap(home, R.id.home_tool_index);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(blue, color(R.id.home_tool_index_text));
        assertEquals(grey, color(R.id.home_tool_public_text));
    }

    @Test
    public void planTabShowsRowsAndOpensRunningTraining() {
        tap(home, R.id.home_tool_index);
        // The wait asks for at least six rows, and the equality below shows there are exactly six,
        // with no footer item after them.
        RecyclerView plan = rows(Indexfragment.class, 6);
        assertEquals(6, plan.getAdapter().getItemCount());
        assertEquals("2026-11-01~2027-01-31 | 安全培训中心", text(plan, 0, R.id.tv_index_time));

        // A long press shows the row's full title in a dialog instead of opening a screen.
        row(plan, 0).performLongClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("安全生产基础培训", shadowOf(dialog).getMessage().toString());

        // Row 4 starts no activity, while row 1 starts CourseDetailsActivity with id "102", so a
        // click opens details only for some rows.
        row(plan, 4).performClick();
        assertNull(shadowOf(application).peekNextStartedActivity());
        row(plan, 1).performClick();
        Intent details = nextStarted("course details");
        assertEquals(CourseDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("102", details.getStringExtra("id"));
    }

    @Test
    public void planTabDropsLateReplyAndStopsRefreshOnFailure() {
        tap(home, R.id.home_tool_index);
        rows(Indexfragment.class, 6);
        Indexfragment plan = fragment(Indexfragment.class);
        // Starts a refresh and leaves for the my tab at once; waiting until 1500 ms have passed
        // lets the reply arrive while the plan tab is away, and on return the list still holds six
        // rows.
        plan.onRefresh();
        tap(home, R.id.home_tool_my);
        long replied = System.currentTimeMillis() + 1500;
        waitFor("the reply to the left tab", () -> System.currentTimeMillis() > replied);

        tap(home, R.id.home_tool_index);
        rows(Indexfragment.class, 6);
        // With the server stopped the refresh fails; the spinner is switched on first so that the
        // wait below proves the failure path turns it off, and the failure toast must follow.
        server.stop();
        SwipeRefreshLayout swipe = plan.getView().findViewById(R.id.swipeLayout);
        swipe.setRefreshing(true);
        plan.onRefresh();
        waitFor("the refresh to stop", () -> !swipe.isRefreshing());
        assertEquals("加载失败", toast());
    }

    @Test
    public void studyingTabShowsProgressAndOpensDetails() {
        // The studying tab is the one shown at start, so no tap is needed before waiting for its
        // four rows.
        RecyclerView studying = rows(StudyFragment.class, 4);
        // The title view is found from the list's grandparent, the layout that holds both the
        // title and the list.
        assertEquals("正在学习", ((TextView) ((View) studying.getParent().getParent()).findViewById(R.id.activity_title)).getText().toString());
        assertEquals("消防安全知识培训", text(studying, 1, R.id.tv_study_title));
        assertEquals("33%", text(studying, 1, R.id.tv_study_progress));
        row(studying, 1).performClick();
        assertEquals("102", nextStarted("course details").getStringExtra("id"));
    }

    @Test
    public void openClassTabLoadsSecondPage() {
        tap(home, R.id.home_tool_public);
        // Fifteen rows make the first page; scrolling to the last item is what asks for the next
        // page, after which the count is exactly 18.
        RecyclerView classes = rows(OpenclassFragment.class, 15);
        assertEquals("安全生产月专题", text(classes, 0, R.id.title));
        classes.scrollToPosition(classes.getAdapter().getItemCount() - 1);
        waitFor("page 2", () -> list(OpenclassFragment.class).getAdapter().getItemCount() == 18);
    }

    @Test
    public void myTabShowsUserAndOpensItsScreens() {
        tap(home, R.id.home_tool_my);
        // The my tab's views exist only after the tap, so this waits until my_name can be found.
        waitFor("the my tab", () -> home.findViewById(R.id.my_name) != null);
        assertEquals("张伟", text(home, R.id.my_name));

        ImageView avatar = home.findViewById(R.id.my_touxiang);
        // The bitmap width tells the server's avatar from the placeholder: 64 px against the
        // placeholder's 48 px, as the label gives.
        waitFor("the avatar from the server (64 px, the placeholder is 48)", () -> avatar.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() == 64);
        tap(home, R.id.my_setting);
        assertEquals(SettingActivity.class.getName(), nextStarted("settings").getComponent().getClassName());
        // The condition is already true, so this call only pauses between the two taps so that the
        // second one is not swallowed by the debounce the label names.
        waitFor("the tap debounce to pass", () -> true);
        tap(home, R.id.my_shoucang);
        Intent page = nextStarted("favourites");
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // The favourites page opens as a web page whose URL is the server's base address plus the
        // collection path with mark=1.
        assertEquals(server.url() + "/CloudStudy_App/page/cloudCourseLibrary/publicCourse/collection.jsp?mark=1",
                page.getStringExtra("webUrl"));
    }
}
