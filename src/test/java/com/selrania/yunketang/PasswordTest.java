/*
 * Checks the password change screen after a real login: the strength bars that follow typing, the
 * local checks that stop a change before any request, and a change the server accepts, proven by
 * logging in again with the new password. fill() types all three fields and taps the confirm
 * button, and bar() reads which drawable resource a bar's background was created from.
 */
package com.selrania.yunketang;

import android.view.View;

import com.selrania.yunketang.ui.home.HomeActivity;
import com.selrania.yunketang.ui.my.UserPasswordActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 16: password change, its strength bars and its checks. */
public class PasswordTest extends AppTest {

    private UserPasswordActivity screen;

    @Before
    public void openScreen() {
        login("zhangwei", "Study@2026");
        screen = start(UserPasswordActivity.class);
    }

    private void fill(String old, String newPassword, String again) {
        type(screen, R.id.password_current, old);
        type(screen, R.id.password_new, newPassword);
        type(screen, R.id.password_again, again);
        tap(screen, R.id.btn_ok);
    }

    private int bar(int id) {
        View view = screen.findViewById(id);
        // Comparing the resource id the background came from avoids comparing the drawables
        // themselves.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void changeStoresNewPasswordForNextLogin() {
        // Letters and digits, two kinds, give the middle bar bg_org_r3 and leave the strong bar on
        // bg_ca_r3; a password with letters, digits and a special character then turns the strong
        // bar to bg_green_r3.
        type(screen, R.id.password_new, "newpass1");
        assertEquals(R.drawable.bg_org_r3, bar(R.id.zhong));
        assertEquals(R.drawable.bg_ca_r3, bar(R.id.qiang));
        fill("Study@2026", "New#2027pass", "New#2027pass");
        assertEquals(R.drawable.bg_green_r3, bar(R.id.qiang));
        waitFor("the change", () -> "修改成功".equals(toast()));
        // A successful change closes the screen.
        assertTrue(screen.isFinishing());

        shadowOf(application).clearNextStartedActivities();
        login("zhangwei", "New#2027pass");
        assertEquals(HomeActivity.class.getName(), nextStarted("home").getComponent().getClassName());
    }

    @Test
    public void checksRefuseWeakEmptyShortMismatchedAndWrongOldPasswords() {
        // Digits-only and letters-only new passwords are each refused with a dialog; the message
        // is checked for the first one only.
        fill("Study@2026", "12345678", "12345678");
        assertEquals("密码中应包含数字、字母和特殊字符", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        fill("Study@2026", "abcdefgh", "abcdefgh");
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        // Each of these is refused by a toast; ab1@ has all three kinds, so only its length of 4
        // fails, and abc12345, with two kinds, raises no new dialog.
        fill("", "abc12345", "abc12345");
        assertEquals("旧密码不能为空", toast());
        fill("Study@2026", "abc12345", "");
        assertEquals("确认密码不能为空", toast());
        fill("Study@2026", "ab1@", "ab1@");
        assertEquals("密码不得少于8位", toast());
        fill("Study@2026", "abc12345", "abc12346");
        assertEquals("两次输入密码不一致", toast());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // A wrong old password passes every local check, so the refusal comes back from the server
        // and the screen stays open.
        fill("Wrong@2026", "abc12345", "abc12345");
        waitFor("the refusal", () -> "原密码错误".equals(toast()));
        assertFalse(screen.isFinishing());
    }
}
