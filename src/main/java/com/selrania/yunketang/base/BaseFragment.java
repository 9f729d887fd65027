/*
 * Base for fragments hosted by a BaseActivity. onAttach casts the context to BaseActivity and
 * borrows its Client. onCreateView inflates getlayout, takes the application object, then calls
 * initView and updateInfo in that order before returning the view. Toasts and the loading
 * indicator are forwarded to the host, so they share its single Toast and loading dialog, while
 * AlertDialogs are built here on the host context.
 */
package com.selrania.yunketang.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.selrania.yunketang.MyApplication;
import com.selrania.yunketang.R;
import com.selrania.yunketang.client.Client;

public abstract class BaseFragment extends Fragment implements View.OnClickListener, Baseinterface {


    /**
     * Set in onAttach; attaching to an activity that is not a BaseActivity throws
     * ClassCastException.
     */
    public BaseActivity base;
    protected Client client;
    private AlertDialog mDialog;
    protected View view;
    /**
     * Not assigned here; a subclass that stores an Unbinder gets its bindings released in
     * onDestroyView.
     */
    public Unbinder unbinder;
    public MyApplication application;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(getlayout(), container, false);
        application = MyApplication.getInstance();
        initView(view);
        updateInfo();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        base = (BaseActivity)context;
        client = base.getClient();
    }

    protected abstract int getlayout();

    protected abstract void initView(View view);

    /**
     * 点击事件
     */
    public void onClick(View v) {
    }

    protected abstract void updateInfo();

    /**
     * Searches only the fragment's own view, so it works only after onCreateView and when the
     * fragment layout contains activity_title.
     */
    public void setTitle(String title) {
        ((TextView) view.findViewById(R.id.activity_title)).setText(title);
    }

    private class OnBackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            base.finish();
        }
    }



    /**
     * Toast提示
     * @param msg
     */
    public void toast(String msg) {
        base.toast(msg);
    }


    public void showDialog(String message, DialogInterface.OnClickListener listener) {

        showDialogNoTitle(message,"确定","返回",listener);

    }

    public void showDialogNoTitle(String message, String positives,String negative,DialogInterface.OnClickListener listener) {

        mDialog = new AlertDialog.Builder(base,R.style.MyDialog)
                .setMessage(message)
                .setPositiveButton(positives, listener)
                .setNegativeButton(negative, null)
                .create();
        mDialog.show();
    }

    /**
     * Shows only the message, with no buttons; each call builds a new dialog and replaces mDialog.
     */
    public void onlyMessageDialog(String message) {
        mDialog = new AlertDialog.Builder(base,R.style.MyDialog)
                .setMessage(message)
                .create();
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * 进度等待对话框
     */
    public void showDialog(){
        // Uses the host's loading dialog, so a fragment and its activity share one indicator.
        base.showDialog();
    }


    /**
     * 取消对话框
     */public void dismissDialog() {
        base.dismissDialog();
    }

    @Override
    public void showTosat(String msg) {
        toast(msg);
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
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
