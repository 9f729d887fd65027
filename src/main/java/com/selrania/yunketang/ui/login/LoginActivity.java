/*
 * Runs the login screen. On start it checks for a newer app version and loads a captcha image, and
 * when the button is tapped it sends the typed phone, password and captcha to LoginPresenter. The
 * presenter answers through the LoginInteractor methods here, which show errors, refresh the
 * captcha, offer an update dialog or move on. On success the credentials go to the shared client
 * first. A password judged weak leads to the password reset screen instead of home.
 */
package com.selrania.yunketang.ui.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrania.yunketang.R;
import com.selrania.yunketang.base.BaseActivity;
import com.selrania.yunketang.bean.AppDate;
import com.selrania.yunketang.service.UpdateService;
import com.selrania.yunketang.ui.home.HomeActivity;
import com.selrania.yunketang.ui.my.UserPasswordActivity;
import com.selrania.yunketang.utlis.Utils;

public class LoginActivity extends BaseActivity implements LoginInteractor {

    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.login_password)
    EditText loginPassword;
    @BindView(R.id.login_button)
    TextView loginButton;
    @BindView(R.id.login_code)
    EditText loginCode;
    @BindView(R.id.login_image)
    ImageView loginImage;
    @BindView(R.id.check_remberpwd)
    CheckBox checkRemberpwd;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.ll_xieyi)
    LinearLayout llXieyi;
    LoginPresenter loginPresenter;
    /**
     * Holds the weak-password dialog built in junmpToHome.
     */
    AlertDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The presenter must exist before the button listener and the two requests below can use
        // it.
        loginPresenter = new LoginPresenter(this);
        // The button routes to this activity's onClick, which dispatches on the view id.
        loginButton.setOnClickListener(this);
        loginPresenter.updataApp();//登录前检测更新
        // Loads the first captcha; tapping the image loads a new one.
        loginPresenter.VerificationCode();
        loginImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginPresenter.VerificationCode();
            }
        });
        tvXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_button:
                // Passes the raw field text; the presenter checks for empty values and hashes the
                // password.
                loginPresenter.login(loginPhone.getText().toString(), loginPassword.getText().toString(), loginCode.getText().toString());
                break;
        }
    }

    @Override
    public void updataApp(AppDate appDate) {
        int versionCode = Utils.getVersion(this);
        // Compares the installed version code with the server's appNum, and the dialog shows only
        // when the server is ahead: installed 5 and server 6 shows it, while equal or lower does
        // nothing.
        if (versionCode < appDate.getAppNum()) {
            updataAppDialog(appDate);
        }
    }

    @Override
    public void VerificationCode(Bitmap bitmap) {
        // BitmapFactory yields null for bytes that are not an image, in which case this clears the
        // image.
        loginImage.setImageBitmap(bitmap);
    }

    @Override
    public void setUsernameError() {
        showTosat(getResources().getString(R.string.qtx_zhanghao));
    }

    @Override
    public void setPasswordError() {
        showTosat(getResources().getString(R.string.qtx_mima));
    }

    @Override
    public void setCodeError() {
        showTosat(getResources().getString(R.string.qtx_yanzhengma));
    }

    @Override
    public void junmpToHome() {
        // rexCheckPassword scores the typed password, and a score above 1 counts as too weak here;
        // the dialog then replaces the normal path, which is skipped by the early return.
        if (Utils.rexCheckPassword(loginPassword.getText().toString()) > 1) {
            mDialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("密码强度过弱，请重新设置")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            //设置密码强度 跳转重置密码
                            client.setAutologin(true);
                            client.setCurrentLoginName(loginPhone.getText().toString());
                            client.setCurrentPassWord(loginPassword.getText().toString());
                            // The credentials are stored and auto-login is set before the reset
                            // screen opens; this activity is not finished, so it stays underneath.
                            Intent intent = new Intent(LoginActivity.this, UserPasswordActivity.class);
                            startActivity(intent);
                        }
                    }).create();
            // Not cancelable, so back or an outside tap cannot skip the reset prompt.
            mDialog.setCancelable(false);
            mDialog.show();
            return;
        }
        // Normal path: save the credentials, turn on auto-login, open the home screen and finish,
        // so back does not return to login.
        client.setCurrentLoginName(loginPhone.getText().toString());
        client.setCurrentPassWord(loginPassword.getText().toString());
        hideProgress();
        client.setAutologin(true);
        startActivity(new Intent(LoginActivity.this, HomeActivity.class));
        finish();
    }

    @Override
    public void loginerror(String msg) {
        // Every failed login fetches a new captcha before the message is shown.
        loginPresenter.VerificationCode();
        showTosat(msg);
    }

    /**
     * Builds the update dialog from appDate. When ismandatory is 0 the dialog can be closed; any
     * other value hides the close icon and blocks cancel.
     */
    private void updataAppDialog(AppDate appDate) {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = LinearLayout.inflate(this, R.layout.dialog_app_update_view, null);
        ImageView delView = view.findViewById(R.id.app_log_del_text);
        if (appDate.getIsmandatory() == 0) {
            dialog.setCancelable(true);
            // setBackground exists only from API 16, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                delView.setBackground(null);
            }
            delView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else {
            dialog.setCancelable(false);
            delView.setVisibility(View.GONE);
            delView.setOnClickListener(null);
        }
        // The dialog is shown before setContentView, so the custom view replaces the content that
        // AlertDialog installs when first shown.
        dialog.show();
        WindowManager windowManager = getWindowManager();
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The width is 90% of the display width; for example 1080 px gives 972.
        lp.width = (int)(display.getWidth() * 0.9);
        dialog.getWindow().setAttributes(lp);
        final TextView load = view.findViewById(R.id.app_log_com_text);
        load.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.hasSdcard()) {
                    // The download address reaches UpdateService through the static
                    // Utils.down_url, built from the server address plus "/" plus appPath.
                    Utils.down_url = application.getIpaddr() + "/" + appDate.getAppPath();
                    Intent intent_service = new Intent(LoginActivity.this, UpdateService.class);
                    // Falls back to "wds" when the update carries no app name.
                    if (!TextUtils.isEmpty(appDate.getAppName())) {
                        intent_service.putExtra("app_name", appDate.getAppName());
                    } else {
                        intent_service.putExtra("app_name", "wds");
                    }
                    startService(intent_service);
                    // For a mandatory update the dialog stays up with the button relabelled;
                    // otherwise it closes once the service starts.
                    if (appDate.getIsmandatory() == 1) {
                        load.setText("正在下载");
                    } else {
                        dialog.dismiss();
                    }
                } else {
                    // Without a card only a toast shows, and the dialog stays open.
                    toast("无存储卡");
                }
            }
        });
        TextView mage = view.findViewById(R.id.dialog_app_view_mage);
        // Shows the update notes that the server sent.
        mage.setText(appDate.getAppContent());
    }
}
