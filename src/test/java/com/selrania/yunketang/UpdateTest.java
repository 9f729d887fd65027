/*
 * Follows an optional update from the dialog the login screen shows, through the UpdateService it
 * starts, to the install intent and the downloaded file. The service is built and run by
 * Robolectric from the very intent the dialog started, so the installer intent can be read right
 * after startCommand and the saved wds.apk compared byte for byte.
 */
package com.selrania.yunketang;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.selrania.yunketang.service.UpdateService;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: the update offered on the login screen, downloaded and handed to the installer. */
public class UpdateTest extends AppTest {

    @Test
    public void loginScreenOffersUpdateThatDownloadsToInstaller() throws Exception {
        // External storage is reported as mounted so the service has somewhere to write the
        // package.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        loginScreen();
        waitFor("the update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        TextView content = dialog.getWindow().findViewById(R.id.dialog_app_view_mage);
        assertEquals("1. 新增在线考试提醒\n2. 修复已知问题", content.getText().toString());
        assertTrue("an optional update can be closed with back", shadowOf(dialog).isCancelable());

        dialog.getWindow().findViewById(R.id.app_log_com_text).performClick();
        Intent service = shadowOf(application).getNextStartedService();
        assertEquals(UpdateService.class.getName(), service.getComponent().getClassName());
        // The same name "wds" comes back below as the notification key and as the saved file's
        // base name.
        assertEquals("wds", service.getStringExtra("app_name"));

        Robolectric.buildService(UpdateService.class, service).create().startCommand(0, 1);
        Intent install = nextStarted("the installer");
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(application.notificationMap.containsKey("wds"));
        // The package is handed to the installer through a content URI under the app's
        // FileProvider authority.
        assertEquals("com.selrania.yunketang.fileprovider", install.getData().getAuthority());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/update.apk")),
                Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "wds.apk").toPath()));
    }
}
