/*
 * Checks the screens the my tab opens, each started directly after logging in, and how their lists
 * page. Paged lists show ten rows per page plus one footer item, so a first page reads as 11
 * items; footerShows looks inside that last item for a given view and reports whether it is
 * visible. The training record test points the app at another address to make the next page fail,
 * restores it and taps the footer to retry, then checks that the list ends.
 */
package com.selrania.yunketang;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selrania.yunketang.ui.WebActivity;
import com.selrania.yunketang.ui.login.LoginActivity;
import com.selrania.yunketang.ui.my.CloudCourseActivity;
import com.selrania.yunketang.ui.my.CollectionActivity;
import com.selrania.yunketang.ui.my.CompletedTrainingActivity;
import com.selrania.yunketang.ui.my.ConnectWeActivity;
import com.selrania.yunketang.ui.my.QualificationsActivity;
import com.selrania.yunketang.ui.my.SettingActivity;
import com.selrania.yunketang.ui.my.TrainingRecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 11 to 15, 17 and 18: the screens the "my" tab opens, and the load-more rule of the lists. */
public class MyScreensTest extends AppTest {

    @Before
    public void logIn() {
        // Clearing the queue makes nextStarted see only intents started by the test itself.
        login("zhangwei", "Study@2026");
        shadowOf(application).clearNextStartedActivities();
    }

    /**
     * Waits until at least count items exist and position 0 has a view holder, so that text() and
     * row() find bound views; the list is found once, before the wait.
     */
    private static RecyclerView rows(android.app.Activity screen, int count) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(count + " rows", () -> list.getAdapter().getItemCount() >= count && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    /**
     * On paged lists the last adapter position is the footer; the lookup gives null when that
     * item's layout has no view with this id, as on a data row.
     */
    private static boolean footerShows(RecyclerView list, int id) {
        View footer = row(list, list.getAdapter().getItemCount() - 1).findViewById(id);
        return footer != null && footer.getVisibility() == View.VISIBLE;
    }

    @Test
    public void completedTrainingsAreListedWithoutFooter() {
        RecyclerView list = rows(start(CompletedTrainingActivity.class), 3);
        // Exactly three items: this list adds no footer after its rows.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("危险化学品管理培训", text(list, 1, R.id.tv_completed_title));
        assertEquals("2", text(list, 1, R.id.tv_completed_num));
    }

    @Test
    public void certificatesShowFirstPageOfTen() {
        QualificationsActivity screen = start(QualificationsActivity.class);
        RecyclerView list = rows(screen, 10);
        // Ten rows plus the footer make 11.
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("个人资格证", text(screen, R.id.activity_title));
        assertEquals("电工作业证", text(list, 0, R.id.tv_qualificatione_title));
        assertEquals("取证日期：2026-01-03", text(list, 0, R.id.tv_qualificatione_time));
    }

    @Test
    public void cloudCourseRowOpensItsPage() {
        RecyclerView list = rows(start(CloudCourseActivity.class), 10);
        // Row 2 opens its lesson as a web page whose URL carries lession_id=203 and selflook=1.
        row(list, 2).performClick();
        Intent page = nextStarted("the course page");
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.url() + "/CloudStudy_App/page/cloudCourseLibrary/myTraining/myTrainingList.jsp?lession_id=203&selflook=1",
                page.getStringExtra("webUrl"));
    }

    @Test
    public void collectionListsCollectedLessons() {
        RecyclerView list = rows(start(CollectionActivity.class), 4);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("高处作业安全", text(list, 1, R.id.tv_collection_title));
        row(list, 1).performClick();
        assertTrue(nextStarted("the lesson page").getStringExtra("webUrl").endsWith("lession_id=204&selflook=1"));
    }

    @Test
    public void trainingRecordLoadsMoreRetriesAfterErrorAndEnds() {
        TrainingRecordActivity screen = start(TrainingRecordActivity.class);
        RecyclerView list = rows(screen, 10);
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("安全生产基础（第1期）", text(list, 0, R.id.tv_completed_title));

        // Pointing the app at another address makes the page-2 load fail; the count stays at 11
        // because the footer switches to its failure view and no rows are added.
        application.setIpaddr("http://127.0.0.1:1");
        waitFor("the failed page", () -> footerShows(list, R.id.load_more_fail));
        assertEquals(11, list.getAdapter().getItemCount());

        application.setIpaddr(server.url());
        // With the address restored, a tap on the failed footer at position 10 retries; position
        // 11 then holds a record title, so page 2 brought two rows and no footer follows them.
        row(list, 10).performClick();
        waitFor("page 2", () -> list.getAdapter().getItemCount() == 12);
        assertEquals("职业健康（第3期）", text(list, 11, R.id.tv_completed_title));
        // Scrolling to the end after the list has ended must not ask for a third page; the
        // always-true wait only gives any such load a chance to run before the count is checked
        // again.
        list.scrollToPosition(11);
        waitFor("the list to settle", () -> true);
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void settingsShowVersionAndOpenTheirScreens() {
        SettingActivity settings = start(SettingActivity.class);
        assertEquals("云课堂1.0", text(settings, R.id.setting_version));
        // The update state appears only after a request, so it is waited for; the tv_setting_type
        // view is shown along with it.
        waitFor("the update state", () -> "有新版本更新".equals(text(settings, R.id.tv_setting_status)));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.tv_setting_type).getVisibility());

        tap(settings, R.id.setting_upversion);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(update.isShowing());
        // The close control inside the update dialog dismisses it.
        update.getWindow().findViewById(R.id.app_log_del_text).performClick();
        assertFalse(update.isShowing());

        tap(settings, R.id.setting_xieyi);
        assertEquals(server.url() + "/CloudStudy-files/upload/apk/xieyi.html", nextStarted("the agreement").getStringExtra("webUrl"));
        tap(settings, R.id.setting_copyright);
        assertEquals(ConnectWeActivity.class.getName(), nextStarted("contact").getComponent().getClassName());
    }

    @Test
    public void logoutClearsAutologinAndExits() {
        SettingActivity settings = start(SettingActivity.class);
        // The tap is expected to exit, as expectExit checks; afterwards auto-login is off, the
        // user's name is null and the login screen has been started.
        expectExit(() -> tap(settings, R.id.cleanUser));
        assertFalse(client.isAutologin());
        assertNull(client.getUser().getName());
        assertEquals(LoginActivity.class.getName(), nextStarted("login").getComponent().getClassName());
    }

    @Test
    public void contactNumberOpensDialer() {
        ConnectWeActivity contact = start(ConnectWeActivity.class);
        // Tapping the number opens the dialer with a tel: URI instead of placing a call.
        tap(contact, R.id.my_phone);
        Intent dial = nextStarted("the dialer");
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:4008001234"), dial.getData());
    }
}
