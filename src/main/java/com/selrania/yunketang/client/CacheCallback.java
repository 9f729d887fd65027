/*
 * Base for xUtils cache-aware request callbacks that ties a progress dialog to the life of one
 * request. The constructors build the dialog and may show it at once, and the finish, cancel and
 * error hooks dismiss it if it is showing. On error it also logs the message and shows a toast
 * through the context, so that context must be a BaseActivity.
 */
package com.selrania.yunketang.client;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import com.selrania.yunketang.R;
import com.selrania.yunketang.base.BaseActivity;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;

public abstract class CacheCallback<T> implements org.xutils.common.Callback.CacheCallback<T> {
    private Context mContext;
    private ProgressDialog progress;

    public CacheCallback(Context mContext) {
        this(mContext, "正在加载",true);
    }
    public CacheCallback(Context mContext,boolean show) {
        this(mContext, "正在加载",show);
    }

    public CacheCallback(Context mContext, String msg) {
        this(mContext, msg,true);
    }
    /**
     * The other constructors all route here. The dialog is built even when show is false, which is
     * why each hook checks isShowing before dismissing. A msg of "X" is displayed as "X…".
     */
    public CacheCallback(Context mContext, String msg,boolean show) {
        this.mContext=mContext;
        progress=new ProgressDialog(mContext, R.style.MyDialog);
        progress.setMessage(String.format("%s…", msg));
        if(show)progress.show();
    }


    @Override
    public void onFinished() {
        if(progress.isShowing())
            progress.dismiss();
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        if(progress.isShowing())
            progress.dismiss();
    }

    @Override
    public void onError(Throwable err, boolean isOnCallback) {
        if(TextUtils.isEmpty(err.getMessage())){
            LogUtil.d("没有错误信息");
        }else{
            LogUtil.d(err.getMessage());
        }
        if(progress.isShowing())
            progress.dismiss();
        // This cast requires the context given to the constructor to be a BaseActivity; with any
        // other Context it throws ClassCastException, after the dialog has already been dismissed.
        BaseActivity activity = (BaseActivity) mContext;
        activity.toast("网络请求错误");
    }
}
