/*
 * Runs the settings screen. On start it binds the rows and asks the client for app version info,
 * which it parses into AppDate to show whether an update exists. Tapping the update row uses the
 * same version-code comparison to open a custom update dialog that can start UpdateService. The
 * logout row resets the client's saved session state and restarts at LoginActivity. appDate is
 * written by the async callback and read by the click handler, so the update row does nothing
 * until a fetch has succeeded.
 */
package com.selrania.yunketang.ui.my;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrania.yunketang.R;
import com.selrania.yunketang.base.BaseActivity;
import com.selrania.yunketang.bean.AppDate;
import com.selrania.yunketang.bean.User;
import com.selrania.yunketang.client.CommonCallback;
import com.selrania.yunketang.client.Rsp;
import com.selrania.yunketang.service.UpdateService;
import com.selrania.yunketang.ui.WebActivity;
import com.selrania.yunketang.ui.login.LoginActivity;
import com.selrania.yunketang.utlis.Utils;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout setting_upversion;
    private LinearLayout setting_problem;
    private LinearLayout setting_copyright;
    private TextView version, type, status;
    /**
     * Filled only by a successful fetch in appVersion and null until then; the update row's click
     * is ignored while it is null.
     */
    private AppDate appDate;
    private Context context;
    private LinearLayout cleanUser;
    Intent intent;
    private String appResult = "";
    private LinearLayout activity_head;
    private ImageView activity_return_img;


    /**
     * Finds and wires the views. It runs from initView after context is set, because the version
     * label reads Utils.getVersionName(context).
     */
    private void InitView() {
        setTitle("");
        activity_head = findViewById(R.id.activity_head);
        activity_head.setBackgroundResource(R.color.white);
        activity_return_img = findViewById(R.id.activity_return_img);
        setTitle("设置");
        version = findViewById(R.id.setting_version);
        version.setText("云课堂" + Utils.getVersionName(context));
        status = findViewById(R.id.tv_setting_status);
        type = findViewById(R.id.tv_setting_type);
        setting_upversion = findViewById(R.id.setting_upversion);
        setting_upversion.setOnClickListener(this);
        setting_problem = findViewById(R.id.setting_problem);
        setting_problem.setOnClickListener(this);
        setting_copyright = findViewById(R.id.setting_copyright);
        setting_copyright.setOnClickListener(this);
        cleanUser = findViewById(R.id.cleanUser);
        cleanUser.setOnClickListener(this);

        // The agreement row opens WebActivity on a page under the server address from
        // application.getIpaddr(), with a single space as the title extra.
        findViewById(R.id.setting_xieyi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(SettingActivity.this, WebActivity.class);
                intent.putExtra("webTitle", " ");
                intent.putExtra("webUrl", application.getIpaddr() + "/CloudStudy-files/upload/apk/xieyi.html");
                startActivity(intent);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Logout turns off auto-login, replaces the stored user with an empty User, and clears
            // the hold flag and the cookie before leaving this screen.
            case R.id.cleanUser:
                client.setAutologin(false);
                client.setUser(new User());
                client.setHold(false);
                client.setCookie("");
                this.intent = new Intent(context, LoginActivity.class);
                // NEW_TASK with CLEAR_TASK removes this screen and the rest of the back stack, so
                // Back from the login screen cannot return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                this.finish();
                System.exit(0);
                break;
            case R.id.setting_copyright:
                intent = new Intent(context, ConnectWeActivity.class);
                startActivity(intent);
                break;
            case R.id.setting_upversion:
                // The dialog opens only when version info has loaded, its release notes are
                // non-empty and the installed version code is below appNum. For example, installed
                // 5 with appNum 6 opens it, while 6 and 6 do nothing.
                if (appDate != null && appDate.getAppContent().length() > 0) {
                    if(Utils.getVersion(context)<appDate.getAppNum()){
                        appDialog(appDate);
                    }
                }
                break;


        }
    }

    /**
     * Stores this activity as the context before InitView and the version request, because both
     * read it.
     */
    @Override
    protected void initView() {
        this.context = SettingActivity.this;
        InitView();
        appVersion();
    }

    /**
     * 获取app版本信息
     */
    private void appVersion() {
        client.getAppversion(new CommonCallback<Rsp>() {
            @Override
            public void onSuccess(Rsp data) {

                // The response data is a JSON object deserialized into AppDate. The version-code
                // comparison then picks the status text and shows or hides the type label.
                if (data.isSuccess()) {
                    String appdate = data.getData();
                    Gson gson = new Gson();
                    appDate = gson.fromJson(appdate, new TypeToken<AppDate>() {
                    }.getType());
                    if (Utils.getVersion(context)<appDate.getAppNum()) {
                        status.setText("有新版本更新");
                        type.setVisibility(View.VISIBLE);
                    } else {
                        status.setText("已是最新版本");
                        type.setVisibility(View.GONE);
                    }
                } else {
                    toast(data.getMsg());
                }

            }

            @Override
            public void onError(Throwable err, boolean isOnCallback) {
                // On failure appDate keeps whatever value it had, so the update row still follows
                // the last successful fetch, or does nothing if none.
                toast("获取app版本信息失败");
            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    /**
     * Builds a non-cancelable dialog from a custom layout, so Back and outside taps do not close
     * it; only its two buttons do.
     */
    private void appDialog(final AppDate appDate) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        View dialogView = LinearLayout.inflate(context, R.layout.dialog_app_update_view, null);
        dialog.setCancelable(false);
        // The dialog is shown first, and its window's content view and size are then replaced
        // below.
        dialog.show();
        //关键在下面的两行,使用window.setContentView,替换整个对话框窗口的布局
        dialog.getWindow().setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Display d = this.getWindowManager().getDefaultDisplay();//获取屏幕宽、高用　　
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值　　　　　　
        // For example, a display 1080 pixels wide gives 972, and the int cast drops any fraction.
        p.width = (int) (d.getWidth() * 0.9);    //宽度为屏幕宽度的90%
        dialog.getWindow().setAttributes(p);     //设置生效
        View delView = dialogView.findViewById(R.id.app_log_del_text);
        delView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView load = dialogView.findViewById(R.id.app_log_com_text);
        load.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.hasSdcard()) {
                    // Writes the download address to the shared static Utils.down_url (server
                    // address, a slash, then appPath), then starts UpdateService with the app
                    // name. Without a storage card nothing starts and only a toast shows.
                    Utils.down_url = application.getIpaddr() + "/" + appDate.getAppPath();
                    Intent intent = new Intent(context, UpdateService.class);
                    intent.putExtra("app_name", appDate.getAppName());
                    startService(intent);
                    dialog.dismiss();
                } else {
                    toast("无存储卡");
                }
            }
        });
        // The release notes from appContent fill the dialog's message view.
        TextView contentTextView = dialogView.findViewById(R.id.dialog_app_view_mage);
        contentTextView.setText(appDate.getAppContent());
    }

}
