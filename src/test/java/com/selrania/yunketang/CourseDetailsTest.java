/*
 * Each test first logs in as zhangwei through the base's login, then clears the started-activity
 * queue so that only screens the test opens are seen. details starts CourseDetailsActivity for a
 * training id and waits until its name is filled. webUrlAfterTap taps a row, checks that the next
 * started screen is WebActivity, and returns its webUrl. The tests cover a filled screen and its
 * links, a broken or unreachable server, and how the exam rows show for trainings with no paper, a
 * passed exam and a failed one.
 */
package com.selrania.yunketang;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.selrania.yunketang.ui.CourseDetailsActivity;
import com.selrania.yunketang.ui.WebActivity;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 10: course details filled from getTrainInfo, and its exam rows by the exam results. */
public class CourseDetailsTest extends AppTest {


    @Before
    public void logIn() {
        login("zhangwei", "Study@2026");
        // The login itself started a screen; clearing it keeps nextStarted from returning that
        // one.
        shadowOf(application).clearNextStartedActivities();
    }

    private CourseDetailsActivity details(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class).putExtra("id", id);
        CourseDetailsActivity details = start(CourseDetailsActivity.class, intent);
        // An empty name means the getTrainInfo reply hasn't been applied yet.
        waitFor("the details", () -> !text(details, R.id.tv_course_xq_name).isEmpty());
        return details;
    }

    private String webUrlAfterTap(CourseDetailsActivity details, int id) {
        tap(details, id);
        Intent page = nextStarted("a web page");
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        return page.getStringExtra("webUrl");
    }

    @Test
    public void detailsAreFilledAndRowsOpenTheirPages() {
        CourseDetailsActivity details = details("101");
        Dialog loading = null;
        // The loading dialog is recognised by its loading_text view, and the last such dialog
        // shown is kept; if none was shown, loading stays null and the assertion below throws.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.findViewById(R.id.loading_text) != null) loading = shown;
        }
        assertFalse("the loading dialog was shown and has closed", loading.isShowing());
        assertEquals("安全生产基础培训", text(details, R.id.tv_course_xq_name));
        assertEquals("必修课", text(details, R.id.tv_course_xq_type));
        assertEquals("一线作业人员", text(details, R.id.tv_course_xq_post));
        assertEquals("60分钟", text(details, R.id.tv_course_xq_ll_shouldlearn));
        assertEquals("（已完成）", text(details, R.id.tv_course_xq_ll_type));
        assertEquals("（未考试）", text(details, R.id.ll_course_xq_examtype));

        // Expected links join the server URL with the course library path. Training 101 with
        // assign 201 opens myTrainingList.jsp with those two ids, and its exam uses assignid 101
        // with paper 601.
        String base = server.url() + "/CloudStudy_App/page/cloudCourseLibrary/";
        assertEquals(base + "myTraining/myTrainingList.jsp?lession_id=101&assign_id=201", webUrlAfterTap(details, R.id.fl_course_xq_course));
        assertEquals(base + "myExam.jsp?assignid=101&exampaperid=601", webUrlAfterTap(details, R.id.fl_course_xq_examination));
    }

    @Test
    public void unreadableOrFailedReplyClosesLoadingAndTellsUser() throws Exception {
        // A second server on a free loopback port (0 asks the system to pick one) answers every
        // path with HTML instead of JSON, so the reply can't be parsed.
        HttpServer plain = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        plain.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write("<html>busy</html>".getBytes());
            exchange.close();
        });
        plain.start();
        application.setIpaddr("http://127.0.0.1:" + plain.getAddress().getPort());
        Intent intent = new Intent(application, CourseDetailsActivity.class).putExtra("id", "101");
        start(CourseDetailsActivity.class, intent);
        waitFor("the error", () -> "加载失败".equals(toast()));
        // Stopping it closes the port, so the second start meets a connection failure rather than
        // an unreadable body.
        plain.stop(0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Resetting the toasts makes the wait below see a new toast rather than the first one.
        ShadowToast.reset();
        start(CourseDetailsActivity.class, intent);
        waitFor("the error of the stopped server", () -> "加载失败".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void examRowsFollowPaperAndResults() {
        // Training 102 has no exam paper, so both exam rows are hidden.
        CourseDetailsActivity noPaper = details("102");
        assertEquals("（未完成）", text(noPaper, R.id.tv_course_xq_ll_type));
        assertEquals(View.GONE, noPaper.findViewById(R.id.fl_course_xq_examination).getVisibility());
        assertEquals(View.GONE, noPaper.findViewById(R.id.fl_course_xq_examination_next).getVisibility());

        // Training 104 was passed: the first exam row is shown but has no click handler, and the
        // retake row is hidden.
        CourseDetailsActivity passed = details("104");
        assertEquals(View.VISIBLE, passed.findViewById(R.id.fl_course_xq_examination).getVisibility());
        assertFalse(passed.findViewById(R.id.fl_course_xq_examination).hasOnClickListeners());
        assertEquals(View.GONE, passed.findViewById(R.id.fl_course_xq_examination_next).getVisibility());

        // Training 103 failed its first exam: the retake row is shown and opens paper 603, while
        // the first row stays inert.
        CourseDetailsActivity failed = details("103");
        assertEquals(View.VISIBLE, failed.findViewById(R.id.fl_course_xq_examination_next).getVisibility());
        assertFalse(failed.findViewById(R.id.fl_course_xq_examination).hasOnClickListeners());
        assertTrue(webUrlAfterTap(failed, R.id.fl_course_xq_examination_next).endsWith("myExam.jsp?assignid=103&exampaperid=603"));
        // nextStarted took the only screen the retake tap started, so nothing else is left in the
        // queue.
        assertNull(shadowOf(application).peekNextStartedActivity());
    }
}
