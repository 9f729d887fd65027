/*
 * Common base for activities. onCreate sets the layout from getLayout, takes the Client singleton
 * and the application object, and builds the loading dialog before calling initView, so all of
 * them are ready inside initView. It provides toast and dialog helpers that BaseFragment forwards
 * to, routes Baseinterface calls to the loading dialog and toast, and dismisses its open dialogs
 * in onDestroy. getResources pins the font scale to the default.
 */
package com.selrania.yunketang.base;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selrania.yunketang.MyApplication;
import com.selrania.yunketang.R;
import com.selrania.yunketang.client.Client;
import com.selrania.yunketang.widget.CommonDialog;
import com.selrania.yunketang.widget.GradientColorTextView1;
import com.selrania.yunketang.widget.loadingdialog.ShapeLoadingDialog;

import java.lang.reflect.Method;

public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener, Baseinterface {

    protected Client client;
    /**
     * oneTime, twoTime and oldMsg are static, so the check for a repeated toast message is shared
     * by every activity.
     */
    private static long oneTime = 0;
    private static long twoTime = 0;
    private static String oldMsg;
    /**
     * Holds only the most recently built AlertDialog; showing another replaces the reference, and
     * onDestroy dismisses only that one.
     */
    private AlertDialog mDialog;
    public CommonDialog dialog;
    private ShapeLoadingDialog progressDialog;
    /**
     * One Toast shared by all activities, so a new message replaces the text of the toast on
     * screen instead of queueing another.
     */
    protected static Toast toast = null;
    public MyApplication application;



    /**
     * Fetches the singleton on first use, so it works even if a fragment's onAttach calls it
     * before onCreate has assigned the field.
     */
    public Client getClient() {
        if (client == null) {
            client = Client.getInstance();
        }
        return client;
    }

    protected abstract void initView();

    protected abstract int getLayout();

    /**
     * 点击事件
     */
    public void onClick(View v) {
    }

    protected void updateInfo() {
    }


    /**
     * 初始化返回键和标题
     */
    public void setTitle(final String title) {
        ((GradientColorTextView1) findViewById(R.id.tv_return)).setTextColor(getResources().getColor(R.color.newblue));
        // The layout must contain tv_return (a GradientColorTextView1), activity_title,
        // activity_return and activity_head, or these lookups return null and the calls throw.
        findViewById(R.id.tv_return).setVisibility(View.VISIBLE);
        ((TextView)findViewById(R.id.activity_title)).setTextColor(getResources().getColor(R.color.black));
        ((TextView) findViewById(R.id.activity_title)).setText(title);
        findViewById(R.id.activity_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        LinearLayout viewById = findViewById(R.id.activity_head);
        viewById.setBackgroundResource(R.color.white);

    }

    private class OnBackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // onCreate has normally set the field already; this only fills it in if it is still null
        // after recreation.
        if (client == null) {
            client = Client.getInstance();
        }
    }



    /**
     * Toast提示
     * @param msg
     */
    public void toast(String msg) {
        // The first call creates the shared Toast without recording the text in oldMsg, so a
        // second call with that same text takes the changed-text branch.
        if(toast == null){
            toast = Toast.makeText(getApplicationContext(),msg, Toast.LENGTH_SHORT);
            toast.show();
            oneTime = System.currentTimeMillis();
        }else{
            twoTime = System.currentTimeMillis();
            // A repeated message is shown again only if the clock has moved since the previous
            // call; oneTime is overwritten with twoTime at the end, so the next comparison uses
            // this call's time.
            if(msg.equals(oldMsg)){
                if(twoTime - oneTime > 0){
                    toast.show();
                }
            }else{
                oldMsg = msg;
                toast.setText(msg);
                toast.show();
            }
        }
        oneTime = twoTime;
    }


    /**
     * Toast提示
     * @param msgId int
     */
    public void toast(int msgId) {
        toast(getString(msgId));
    }


    /**
     * alertDialog
     * @param message
     * @param listener
     */
    public void showDialog(String message, DialogInterface.OnClickListener listener) {

        // The "确定" (OK) button runs the listener; "返回" (back) has no listener and only closes the
        // dialog.
        showDialogNoTitle(message,"确定","返回",listener);

    }

    public void showDialogNoTitle(String message, String positives,String negative,DialogInterface.OnClickListener listener) {

        mDialog = new AlertDialog.Builder(BaseActivity.this,R.style.MyDialog)
                .setMessage(message)
                .setPositiveButton(positives, listener)
                .setNegativeButton(negative, null)
                .create();
        mDialog.show();
    }
    /**
     * Only one button, labelled "确定" and placed in the negative slot with no listener, so tapping
     * it just dismisses the dialog.
     */
    public void showDialogOnlyOK(String message) {
        mDialog = new AlertDialog.Builder(BaseActivity.this,R.style.MyDialog)
                .setMessage(message)
                .setNegativeButton("确定", null)
                .create();
        mDialog.show();
    }

    public void showDialogOnlyOK(String message,DialogInterface.OnClickListener listener) {
        mDialog = new AlertDialog.Builder(BaseActivity.this,R.style.MyDialog)
                .setMessage(message)
                .setNegativeButton("确定", listener)
                .create();
        mDialog.show();
    }

    public void showDialogList(String[] dataArrys, DialogInterface.OnClickListener listener) {
        mDialog = new AlertDialog.Builder(BaseActivity.this,R.style.MyDialog)
                .setItems(dataArrys,listener)
                .create();
        mDialog.show();
    }

    /**
     * Returns true only when v is an EditText and the touch falls outside its on-window rectangle;
     * a touch exactly on an edge counts as outside, and a null or non-EditText view gives false.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public void hideSoftInput(){
        // This changes the window's soft input mode so the keyboard is hidden when the window gets
        // focus; it does not close a keyboard that is already showing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    }

    /**
     * HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with SHOW_FORCED; a null token does
     * nothing.
     */
    public void hideSoftInput(IBinder token){
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onDestroy() {
        // All three dialogs are dismissed before super.onDestroy so that none outlives the
        // activity window.
        dismissDialog();
        if (mDialog != null) {
            mDialog.dismiss();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView looks up views, which is why initView runs
        // last.
        setContentView(getLayout());
        client = getClient();
        application = MyApplication.getInstance();
        progressDialog = new ShapeLoadingDialog.Builder(this)
                .loadText("加载中...")
                .build();
        initView();
    }


    /**
     * 进度等待对话框
     */
    public void showDialog() {
        // The isShowing check stops repeated calls from re-showing it, but one dismissDialog
        // closes it however many callers asked for it.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * 取消对话框
     */public void dismissDialog() {
         if (progressDialog != null && progressDialog.isShowing()) {
             progressDialog.dismiss();
         }
     }

    @Override
    public void showProgress() {
        showDialog();
    }

    @Override
    public void hideProgress() {
        dismissDialog();
    }

    @Override
    public void showTosat(String msg) {
        toast(msg);
    }

    /**
     * Builds a new CommonDialog titled "提示" (notice) on each call and keeps it in the public
     * dialog field so that onDestroy can dismiss it; only the latest one is tracked.
     */
    public void showDialog(String message, String positive, String negative, CommonDialog.OnClickBottomListener listener) {

        dialog = new CommonDialog(this);
        dialog.setTitle("提示");
        dialog.setPositive(positive);
        dialog.setNegtive(negative);
        dialog.setMessage(message);
        dialog.setOnClickBottomListener(listener).show();

    }


    /**
     * Starts from the framework bool config_showNavigationBar when it exists, then lets the
     * qemu.hw.mainkeys system property override it: "1" means no navigation bar and "0" means one
     * is present. SystemProperties is reached by reflection, and any failure keeps the resource
     * value.
     */
    public boolean checkDeviceHasNavigationBar()
    {
        boolean hasNavigationBar = false;
        Resources rs = getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0)
        {
            hasNavigationBar = rs.getBoolean(id);
        }
        try
        {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride))
            {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride))
            {
                hasNavigationBar = true;
            }
        } catch (Exception e)
        {

        }
        return hasNavigationBar;

    }



    @Override
    public Resources getResources() {//禁止app字体大小跟随系统字体大小调节
        Resources resources = super.getResources();
        // When fontScale is not 1, the resources are updated with a default Configuration so text
        // is laid out at scale 1 whatever the system setting; once the scale is 1, later calls
        // skip the update.
        if (resources.getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            resources.updateConfiguration(configuration,resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        // Calling getResources here applies the reset again before the superclass handles the new
        // configuration.
        if(newConfig.fontScale!=1)//非默认值
            getResources();

        super.onConfigurationChanged(newConfig);

    }

}
