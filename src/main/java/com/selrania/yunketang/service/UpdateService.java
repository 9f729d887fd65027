/*
 * All the work happens in onStartCommand. It picks a notification id for the app name, posts a
 * notification at zero progress, and starts an asynchronous xUtils download whose callbacks reuse
 * that same id and builder. Progress updates, then the success or failure text, replace that one
 * notification. Success also opens the installer through a FileProvider URI, and onFinished stops
 * the service after any outcome.
 */
package com.selrania.yunketang.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;

import com.selrania.yunketang.MyApplication;
import com.selrania.yunketang.utlis.Utils;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Downloads Utils.down_url to external storage under the extra app_name, shows the progress in a
 * notification whose id MyApplication.notificationMap keeps under that name, and hands the finished
 * file to the package installer.
 */
public class UpdateService extends Service {

    private static final String CHANNEL = "update";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final String appName = intent.getStringExtra("app_name");
        final NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26, and the NotificationChannel class is
        // missing on older systems, so the channel is created only there.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "应用更新", NotificationManager.IMPORTANCE_LOW));
        }
        Integer id = MyApplication.getInstance().notificationMap.get(appName);
        // A name seen before reuses its id, so downloading the same app again updates its existing
        // notification. A new name gets the map's size plus one, e.g. 3 when two names are already
        // stored.
        if (id == null) {
            id = MyApplication.getInstance().notificationMap.size() + 1;
            MyApplication.getInstance().notificationMap.put(appName, id);
        }
        final int notificationId = id;
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(appName)
                .setContentText("正在下载")
                .setProgress(100, 0, false);
        manager.notify(notificationId, builder.build());

        RequestParams params = new RequestParams(Utils.down_url);
        // The file is saved at the external storage root as appName.apk, and auto-rename is off so
        // the saved name stays exactly that.
        params.setSaveFilePath(new File(Environment.getExternalStorageDirectory(), appName + ".apk").getAbsolutePath());
        params.setAutoRename(false);
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // A total of zero or less means the length is unknown, and skipping it avoids a
                // division by zero. For example, 3000 of 12000 bytes gives 3000*100/12000 = 25
                // percent; multiplying before dividing keeps small fractions from rounding to
                // zero.
                if (total > 0) {
                    builder.setProgress(100, (int) (current * 100 / total), false);
                    manager.notify(notificationId, builder.build());
                }
            }

            @Override
            public void onSuccess(File file) {
                // Progress 0 of 0 removes the bar and leaves only the text.
                builder.setContentText("下载完成").setProgress(0, 0, false);
                manager.notify(notificationId, builder.build());
                // The authority is the package name plus .fileprovider and must match a provider
                // declared for the app; the installer reads the file through this content URI.
                Uri uri = FileProvider.getUriForFile(UpdateService.this, getPackageName() + ".fileprovider", file);
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(uri, "application/vnd.android.package-archive");
                // A service has no task of its own, so NEW_TASK is required, and the grant flag
                // lets the installer read the URI.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(install);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                builder.setContentText("下载失败").setProgress(0, 0, false);
                manager.notify(notificationId, builder.build());
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // Runs after success, error or cancel alike, so the service ends whenever the
                // download ends.
                stopSelf();
            }
        });
        // If the process is killed, the system does not restart the service, so the download is
        // not resumed.
        return START_NOT_STICKY;
    }
}
