/*
 * Starts WelcomeActivity with different saved client flags and checks where launch leads: the
 * privacy agreement dialog while it has not been accepted, home when auto-login succeeds, and the
 * login screen when the saved password is refused. Tests reach the agreement dialog's views
 * through agreement(), which asserts the dialog is still showing before returning one of them.
 */
package com.selrania.yunketang;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.selrania.yunketang.ui.WebActivity;
import com.selrania.yunketang.ui.WelcomeActivity;
import com.selrania.yunketang.ui.home.HomeActivity;
import com.selrania.yunketang.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 1 and 2: the privacy agreement at launch, and auto-login. */
public class LaunchTest extends AppTest {

    /**
     * Searches the dialog's decor view because the agreement controls sit in its own layout;
     * calling this again after a tap therefore also checks that the dialog stayed open.
     */
    private View agreement(int id) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView().findViewById(id);
    }

    @Test
    public void agreementOpensItsPagesAndOnAcceptRoutesToLogin() {
        start(WelcomeActivity.class);
        agreement(R.id.tv_xieyi).performClick();
        Intent page = nextStarted("the agreement page");
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.url() + "/CloudStudy-files/upload/apk/xieyi.html", page.getStringExtra("webUrl"));

        // Only the accept tap closes the dialog; opening the agreement page above left it showing,
        // since agreement() asserted that before this tap.
        agreement(R.id.tv_ok).performClick();
        assertFalse("closed by the first tap", ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(client.isXieyi());
        assertEquals(LoginActivity.class.getName(), nextStarted("the login screen").getComponent().getClassName());
    }

    @Test
    public void cancelExitsAndLeavesAgreementUnaccepted() {
        start(WelcomeActivity.class);
        expectExit(() -> agreement(R.id.tv_cancle).performClick());
        assertFalse(client.isXieyi());
    }

    @Test
    public void autoLoginOpensHome() {
        // With the agreement accepted and auto-login saved, launch logs in with the stored name
        // and password, and the first screen it starts is home.
        client.setXieyi(true);
        client.setAutologin(true);
        client.setCurrentLoginName("zhangwei");
        client.setCurrentPassWord("Study@2026");
        start(WelcomeActivity.class);
        assertEquals(HomeActivity.class.getName(), nextStarted("home").getComponent().getClassName());
        assertEquals("张伟", client.getUser().getName());
    }

    @Test
    public void refusedAutoLoginLandsOnLoginWithAutologinOff() {
        client.setXieyi(true);
        client.setAutologin(true);
        client.setCurrentLoginName("zhangwei");
        // A wrong saved password sends launch to the login screen and also switches the saved
        // auto-login flag off.
        client.setCurrentPassWord("wrong-password");
        start(WelcomeActivity.class);
        assertEquals(LoginActivity.class.getName(), nextStarted("the login screen").getComponent().getClassName());
        assertFalse(client.isAutologin());
    }
}
