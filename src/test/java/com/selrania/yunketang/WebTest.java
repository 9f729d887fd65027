/*
 * Checks WebActivity opened with a title and a URL, and the no-session page that a screen opened
 * without a login leads to. The first test builds its intent by hand; the second reuses the intent
 * the app itself started, so the page runs with the app's own extras and flags.
 */
package com.selrania.yunketang;

import android.content.Intent;
import android.webkit.WebView;

import com.selrania.yunketang.ui.WebActivity;
import com.selrania.yunketang.ui.login.LoginActivity;
import com.selrania.yunketang.ui.my.TrainingRecordActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 19: the in-app web page, and the no-session page an expired session leads to. */
public class WebTest extends AppTest {

    @Test
    public void pageLoadsItsUrlAndReturnClosesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("webTitle", "用户协议").putExtra("webUrl", server.url() + "/CloudStudy-files/upload/apk/xieyi.html");
        WebActivity page = start(WebActivity.class, intent);
        WebView webView = page.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals("用户协议", text(page, R.id.activity_title));
        assertEquals(server.url() + "/CloudStudy-files/upload/apk/xieyi.html", shadow.getLastLoadedUrl());
        // The page is loaded into a WebView with JavaScript on, and the return control closes it
        // without starting another screen.
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        tap(page, R.id.activity_return);
        assertTrue(page.isFinishing());
        assertNull(shadowOf(application).peekNextStartedActivity());
    }

    @Test
    public void expiredSessionOpensNoSessionPageThenLogin() {
        // Only the login screen is opened, so no session exists when the training record screen
        // starts.
        loginScreen();
        start(TrainingRecordActivity.class);
        Intent expired = nextStarted("the no-session page");
        assertEquals(WebActivity.class.getName(), expired.getComponent().getClassName());
        // The pat extra is 0 here, while the first test's intent has none, and only here does the
        // return control lead on to login.
        assertEquals(0, expired.getIntExtra("pat", -1));
        assertEquals(server.url() + "/CloudStudy_App/page/error/noSession.jsp", expired.getStringExtra("webUrl"));
        // Exactly these two flags, so the no-session page starts a fresh task with the earlier
        // screens cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, expired.getFlags());

        WebActivity page = start(WebActivity.class, expired);
        assertEquals("链接超时,重新登录", text(page, R.id.activity_title));
        tap(page, R.id.activity_return);
        assertEquals(LoginActivity.class.getName(), nextStarted("login").getComponent().getClassName());
    }
}
