/*
 * Exercises the login screen: a full login through the login helper, a login whose password has
 * one kind of character and is sent on to password change, and the screen's own checks and
 * refusals. Several tests compare server.lastVerifyCode() before and after an action to tell
 * whether the screen asked for a new verify code; an unchanged code together with an empty
 * started-activity queue shows the action went no further.
 */
package com.selrania.yunketang;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.selrania.yunketang.ui.home.HomeActivity;
import com.selrania.yunketang.ui.login.LoginActivity;
import com.selrania.yunketang.ui.my.UserPasswordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: login with a verify code. */
public class LoginTest extends AppTest {

    @Test
    public void loginOpensHomeAndTurnsAutologinOn() {
        login("zhangwei", "Study@2026");
        assertEquals(HomeActivity.class.getName(), nextStarted("home").getComponent().getClassName());
        assertEquals("张伟", client.getUser().getName());
        assertTrue(client.isAutologin());
        assertEquals("zhangwei", client.getCurrentLoginName());
        // Scans every value kept in the yunketang preferences file; only the plain text of the
        // password is checked for.
        assertFalse("no plain password is kept", application.getSharedPreferences("yunketang", 0).getAll().containsValue("Study@2026"));
    }

    @Test
    public void weakPasswordLeadsToPasswordChange() {
        // This password has only letters, so the strength rule raises a dialog, and its positive
        // button leads to the password change screen.
        login("lina", "abcdefgh");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("密码强度过弱，请重新设置", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(UserPasswordActivity.class.getName(), nextStarted("password change").getComponent().getClassName());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() {
        LoginActivity login = loginScreen();
        String code = server.lastVerifyCode();
        // The checks run in a fixed order, account then password then code, each with its own
        // toast while the later fields are still empty.
        tap(login, R.id.login_button);
        assertEquals("请输入账号", toast());
        type(login, R.id.login_phone, "zhangwei");
        tap(login, R.id.login_button);
        assertEquals("请输入密码", toast());
        type(login, R.id.login_password, "Study@2026");
        tap(login, R.id.login_button);
        assertEquals("请输入验证码", toast());
        assertEquals(code, server.lastVerifyCode());
        assertNull(shadowOf(application).peekNextStartedActivity());
    }

    @Test
    public void refusedLoginShowsMessageAndFetchesNewCode() {
        LoginActivity login = loginScreen();
        String code = server.lastVerifyCode();
        type(login, R.id.login_phone, "zhangwei");
        type(login, R.id.login_password, "not-the-password");
        type(login, R.id.login_code, code);
        tap(login, R.id.login_button);
        // After a refusal the screen fetches a new code by itself; the tap on login_image then
        // fetches one more, so three different codes are seen in all.
        waitFor("the refusal", () -> "用户名或密码错误".equals(toast()));
        waitFor("a new code", () -> !code.equals(server.lastVerifyCode()));

        String second = server.lastVerifyCode();
        tap(login, R.id.login_image);
        waitFor("the code the tap asks for", () -> !second.equals(server.lastVerifyCode()));
        assertNotEquals(code, server.lastVerifyCode());
        assertNull(shadowOf(application).peekNextStartedActivity());
    }
}
