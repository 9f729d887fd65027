/*
 * Base for xUtils common callbacks that supplies empty onFinished and onCancelled, so subclasses
 * need only onSuccess and onError.
 */
package com.selrania.yunketang.client;

import org.xutils.common.Callback;

public abstract class CommonCallback<T> implements org.xutils.common.Callback.CommonCallback<T> {
    public CommonCallback() {
        this("加载中...",true);
    }
    public CommonCallback(boolean show) {
        this("正在加载",show);
    }

    public CommonCallback(String msg) {
        this(msg,true);
    }
    /**
     * Every constructor ends here, and the body ignores both msg and show.
     */
    public CommonCallback(String msg,boolean show) {
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

}
