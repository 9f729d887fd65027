/*
 * Handles a password change. As the new password is typed, Utils.rexCheckPassword scores it and a
 * three-bar strength meter is recolored. The save button accepts only scores of 1 or less;
 * setPassword then runs local checks, hashes the old and new passwords through the same MD5/SHA
 * chain and sends them through client.updatapwd. A loading dialog covers the request and is
 * dismissed by the callback or by a LOGIN_RECEIVED_ACTION broadcast. That broadcast's receiver is
 * registered in initView and unregistered in onDestroy.
 */
package com.selrania.yunketang.ui.my;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrania.yunketang.R;
import com.selrania.yunketang.base.BaseActivity;
import com.selrania.yunketang.client.CommonCallback;
import com.selrania.yunketang.client.Rsp;
import com.selrania.yunketang.utlis.SHA;
import com.selrania.yunketang.utlis.Utils;
import com.selrania.yunketang.widget.loadingdialog.ShapeLoadingDialog;

import java.security.NoSuchAlgorithmException;

import org.xutils.common.util.LogUtil;

public class UserPasswordActivity extends BaseActivity {
    private EditText current, newPw, agPw;
    private Button savaView;
    private ShapeLoadingDialog progressDialog;
    private MessageReceiver mMessageReceiver;

    /**
     * Action the receiver filters on. It reads an int "status" extra (1 success, -1 failure) and a
     * "msg" string for failures.
     */
    public static final String LOGIN_RECEIVED_ACTION = "com.safesupervision.ui.USERPW_RECEIVED_ACTION";
    private Context context;

    @BindView(R.id.ruo)
    TextView ruo;
    @BindView(R.id.zhong)
    TextView zhong;
    @BindView(R.id.qiang)
    TextView qiang;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        registerMessageReceiver();
        context = this;
        progressDialog = new ShapeLoadingDialog.Builder(this)
                .loadText("加载中...")
                .build();
        setTitle("修改密码");
        savaView = findViewById(R.id.btn_ok);
        savaView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Scores 0 and 1 correspond to the strong and middle bars below. A score of 2 or
                // higher shows this alert instead of saving.
                if (Utils.rexCheckPassword(newPw.getText().toString()) <= 1) {
                    setPassword(newPw.getText().toString());
                } else {
                    AlertDialog dialog = new AlertDialog
                            .Builder(UserPasswordActivity.this)
                            .setTitle("提示")
                            .setMessage("密码中应包含数字、字母和特殊字符")
                            .setPositiveButton("确定", null)
                            .create();
                    dialog.setCancelable(false);
                    dialog.show();

                }

            }
        });
        current = findViewById(R.id.password_current);
        newPw = findViewById(R.id.password_new);
        agPw = findViewById(R.id.password_again);
        newPw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtil.d("强度" + Utils.rexCheckPassword(newPw.getText().toString()));
                // Score 0 lights the strong bar green, 1 the middle bar orange and 2 the weak bar
                // red. Any other score leaves the bars as they were.
                switch (Utils.rexCheckPassword(s.toString())){
                    case 0:
                        ruo.setBackgroundResource(R.drawable.bg_ca_r3);
                        zhong.setBackgroundResource(R.drawable.bg_ca_r3);
                        qiang.setBackgroundResource(R.drawable.bg_green_r3);
                        break;
                    case 1:
                        ruo.setBackgroundResource(R.drawable.bg_ca_r3);
                        zhong.setBackgroundResource(R.drawable.bg_org_r3);
                        qiang.setBackgroundResource(R.drawable.bg_ca_r3);
                        break;
                    case 2:
                        ruo.setBackgroundResource(R.drawable.bg_red_r3);
                        zhong.setBackgroundResource(R.drawable.bg_ca_r3);
                        qiang.setBackgroundResource(R.drawable.bg_ca_r3);
                        break;
                    default:
                        break;
                }

            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_userpasswordview;
    }

    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // High priority places this receiver ahead of lower-priority ones when the action is sent
        // as an ordered broadcast.
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(LOGIN_RECEIVED_ACTION);
        registerReceiver(mMessageReceiver, filter);
    }

    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            progressDialog.dismiss();
            int status = intent.getIntExtra("status", 0);
            if (status == 1) {
                toast("修改成功");
                finish();
            } else if (status == -1) {
                String msg = intent.getStringExtra("msg");
                toast(msg);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The null check skips unregistering when registerMessageReceiver never ran, since
     * unregisterReceiver throws for a receiver that was never registered.
     */
    protected void onDestroy() {
        super.onDestroy();
        if (null != mMessageReceiver) {
            unregisterReceiver(mMessageReceiver);
        }
    }

    private void showDialogPassword() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.setTitle("密码过于简单").setMessage("是否修改当前密码，您是否允许？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setCancelable(false).show();

    }

    /**
     * Checks run in order and stop at the first failure with a toast: all digits, all letters,
     * empty old, empty new, empty confirmation, fewer than 8 characters, mismatch. An empty new
     * password passes both regexes, because + needs at least one character, and is caught by the
     * emptiness check. For example, "abcd1234" with a matching confirmation passes every check.
     */
    private void setPassword(String pw) {
        if (pw.matches("^\\d+$")) {//纯数字
            toast("密码强度不够，请输入数字+字母组合密码");
            return;
        }
        if (pw.matches("^[a-zA-Z]+$")) {
            toast("密码强度不够，请输入数字+字母组合密码");
            return;
        }

        String oldPw = current.getText().toString();
        if (TextUtils.isEmpty(oldPw)) {
            toast("旧密码不能为空");
            return;
        }
        String nPw = newPw.getText().toString();
        if (TextUtils.isEmpty(nPw)) {
            toast("新密码不能为空");
            return;
        }
        String againPw = agPw.getText().toString();
        if (TextUtils.isEmpty(againPw)) {
            toast("确认密码不能为空");
            return;
        }
        if (newPw.getText().toString().length() < 8) {
            toast("密码不得少于8位");
            return;
        }
        if (!newPw.getText().toString().equals(agPw.getText().toString())) {
            toast("两次输入密码不一致");
            return;
        }


        // With no network connection the method returns without a message or a request.
        if (Utils.isNetworkConnected(context)) {
            progressDialog.show();
            String oldP;
            String npP;
            try {
                // Hashing runs inside out: MD5, then SHA, MD5, SHA and a final MD5. The old and
                // new passwords go through the identical chain.
                oldP = SHA.getMD5(SHA.encryptToSHA(SHA.getMD5(SHA.encryptToSHA(SHA.getMD5(current.getText().toString())))));
                npP = SHA.getMD5(SHA.encryptToSHA(SHA.getMD5(SHA.encryptToSHA(SHA.getMD5(newPw.getText().toString())))));
                client.updatapwd(oldP, npP, new CommonCallback<Rsp>() {
                    @Override
                    public void onSuccess(Rsp data) {
                        // Both callbacks dismiss the loading dialog. Only a successful response
                        // finishes the activity; a server rejection shows its message and keeps
                        // the form open.
                        progressDialog.dismiss();
                        if (data.isSuccess()) {
                            toast(getString(R.string.xiugaichenggong));
                            finish();
                        } else {
                            toast(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable err, boolean isOnCallback) {
                        progressDialog.dismiss();
                        toast(getString(R.string.xiugaishibai));
                    }
                });
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
    }

}
