/*
 * Decides which screen follows the launch screen. If the client has no record of an accepted
 * privacy agreement, a modal dialog is shown. Its buttons open the two policy pages in
 * WebActivity, quit the app, or record acceptance. After acceptance, or straight away when
 * acceptance is already recorded, a Timer waits 1800 ms and calls zidong. zidong either opens
 * LoginActivity or sends the stored login name and a hashed password to client.autologin. It opens
 * HomeActivity on a successful reply, and LoginActivity, with auto-login switched off, on a failed
 * reply or error. Every outcome of zidong finishes this activity.
 */
package com.selrania.yunketang.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrania.yunketang.R;
import com.selrania.yunketang.base.BaseActivity;
import com.selrania.yunketang.bean.User;
import com.selrania.yunketang.client.CommonCallback;
import com.selrania.yunketang.client.Rsp;
import com.selrania.yunketang.ui.home.HomeActivity;
import com.selrania.yunketang.ui.login.LoginActivity;
import com.selrania.yunketang.utlis.SHA;

import java.security.NoSuchAlgorithmException;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class WelcomeActivity extends BaseActivity {

    /**
     * Holds this activity, so the anonymous listeners and callbacks below can build dialogs and
     * Intents without qualifying WelcomeActivity.this.
     */
    private Context context;

    private String result = "";

    /**
     * 设置显示layout文件
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_welcome;
    }

    /**
     * 初始化view控件
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be assigned before xieyi or the timer runs, because both read context.
        context = this;
        //1.查询是否接受了隐私协议
        if (!client.isXieyi()) {
            xieyi();
        } else {
            //2.直接进入自动判断登录程序
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    zidong();
                    timer.cancel();
                }
            }, 1800);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Runs whenever this activity leaves the foreground, including the move to WebActivity,
        // HomeActivity or LoginActivity, so each of those transitions gets the view_in/view_out
        // animation pair.
        overridePendingTransition(R.anim.view_in, R.anim.view_out);
        super.onPause();
    }

    /**
     * 隐私协议确认
     */
    private void xieyi() {
        final AlertDialog agreementDialog = new AlertDialog.Builder(context).create();
        View dialogView = LinearLayout.inflate(context, R.layout.dialog_yinsixieyi, null);
        // With cancelling disabled, back presses and outside taps leave the dialog open, so only
        // tv_cancle or tv_ok end it.
        agreementDialog.setCancelable(false);
        agreementDialog.show();
        // The custom layout, transparent background and width are applied to the window after
        // show(), replacing the built-in alert layout.
        Window window = agreementDialog.getWindow();
        window.setContentView(dialogView);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // Dialog width is 70% of the display width, truncated to int: a 1080 px wide display gives
        // 756 px.
        params.width = (int) (display.getWidth() * 0.7);
        window.setAttributes(params);

        dialogView.findViewById(R.id.tv_xieyi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(WelcomeActivity.this, WebActivity.class);
                // Both policy links pass a blank title and a URL made of application.getIpaddr()
                // plus a fixed path; the dialog stays open underneath WebActivity.
                intent.putExtra("webTitle", " ");
                intent.putExtra("webUrl", application.getIpaddr() + "/CloudStudy-files/upload/apk/xieyi.html");
                startActivity(intent);
            }
        });

        dialogView.findViewById(R.id.tv_zhengce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(WelcomeActivity.this, WebActivity.class);
                intent.putExtra("webTitle", " ");
                intent.putExtra("webUrl", application.getIpaddr() + "/CloudStudy-files/upload/apk/zhengce.html");
                startActivity(intent);
            }
        });
        //取消关闭应用
        dialogView.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acceptance is not recorded on this path, so isXieyi stays false and the dialog
                // is shown on the next launch.
                finish();
                System.exit(0);
            }
        });
        //确认
        dialogView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acceptance is stored before the delay starts, so it is kept even if the app is
                // closed during the 1800 ms wait.
                client.setXieyi(true);
                // Closed at once, so a second tap can't schedule a second timer.
                agreementDialog.dismiss();
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        zidong();
                        timer.cancel();
                    }
                }, 1800);
            }
        });

    }

    /**
     * 自动登录判断
     * 1.判断是否自动登录
     * 2.如果不是自动登录直接进入登录界面
     * 3.如果自动登录调用自动登录接口，判断用户名和密码
     */
    private void zidong() {
        if (client.isAutologin()) {
            // psd stays null if any hashing step throws NoSuchAlgorithmException, which is only
            // printed, and autologin is then called with that null.
            String psd = null;
            String one = null;
            String three = null;
            try {
                // The stored password is already its first getMD5 step; encryptToSHA and getMD5
                // follow in turn, five steps in all. The last getMD5 result is what autologin
                // receives.
                String mainPsd = client.getCurrentPassWord();
                one = SHA.encryptToSHA(mainPsd);
                String two = SHA.getMD5(one);
                three = SHA.encryptToSHA(two);

                psd = SHA.getMD5(three);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            String name = client.getCurrentLoginName();

            client.autologin(name, psd, new CommonCallback<Rsp>() {
                @Override
                public void onSuccess(Rsp result) {
                    // On success the data string is parsed as JSON, and its "user" member is
                    // deserialized with Gson and stored on client. A JSONException is only
                    // printed, and HomeActivity still opens without a new user being set.
                    if (result.isSuccess()) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(result.getData());
                            Gson gson = new Gson();
                            User user = gson.fromJson(jsonObject.getString("user"), new TypeToken<User>() {
                            }.getType());
                            client.setUser(user);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Intent intent = new Intent(context, HomeActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        // Turning auto-login off makes the next launch skip autologin and go
                        // straight to LoginActivity.
                        client.setAutologin(false);
                        Intent intent = new Intent(context, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // A request error is handled like a rejected login: auto-login is switched off
                    // and the login screen opens.
                    client.setAutologin(false);
                    Intent intent = new Intent(context, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        } else {
            startActivity(new Intent(context, LoginActivity.class));
            finish();
        }
    }
}
