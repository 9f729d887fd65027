package com.selrania.yunketang;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.selrania.yunketang.base.BaseActivity;
import com.selrania.yunketang.client.Client;
import com.selrania.yunketang.stub.StandInServer;
import com.selrania.yunketang.ui.login.LoginActivity;

import java.lang.reflect.Field;
import java.security.Permission;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app as its manifest joins it, pointed at the stand-in server, which each test starts afresh.
 * Accounts of the server's data file: zhangwei / Study@2026 (strong), lina / abcdefgh (weak).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StandInServer server;
    protected MyApplication application;
    protected Client client;

    @Before
    public void startApp() throws Exception {
        server = new StandInServer();
        // the app's singletons outlive Robolectric's per-test application: let them bind to this one
        clearStatic(Client.class, "client");
        clearStatic(BaseActivity.class, "toast");
        clearStatic(BaseActivity.class, "oldMsg");
        application = (MyApplication) RuntimeEnvironment.getApplication();
        application.setIpaddr(server.url());
        client = Client.getInstance();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void clearStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Runs the main looper (and its clock) until the condition holds, for at most 10 s. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the next activity the app starts, and takes it off the list. */
    protected Intent nextStarted(String what) {
        waitFor(what, () -> shadowOf(application).peekNextStartedActivity() != null);
        return shadowOf(application).getNextStartedActivity();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
    }

    /** The view of a list's row, scrolled to. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the action, which must end in System.exit, and keeps the test JVM alive through it. */
    protected static void expectExit(Runnable action) {
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("System.exit(" + status + ")");
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        });
        try {
            action.run();
            throw new AssertionError("System.exit was not called");
        } catch (SecurityException expected) {
            // the app asked to exit
        } finally {
            System.setSecurityManager(old);
        }
    }

    /** The login screen with its verify code loaded, as the user finds it. */
    protected LoginActivity loginScreen() {
        LoginActivity login = start(LoginActivity.class);
        waitFor("the verify code", () -> server.lastVerifyCode() != null
                && ((android.widget.ImageView) login.findViewById(R.id.login_image)).getDrawable() != null);
        return login;
    }

    /** Logs in on the login screen and returns the intent of the screen it leads to. */
    protected Intent login(String account, String password) {
        LoginActivity login = loginScreen();
        type(login, R.id.login_phone, account);
        type(login, R.id.login_password, password);
        type(login, R.id.login_code, server.lastVerifyCode());
        shadowOf(application).clearNextStartedActivities();
        client.setUser(null);
        tap(login, R.id.login_button);
        waitFor("the login", () -> client.getUser().getName() != null);
        return shadowOf(application).peekNextStartedActivity();
    }
}
