/*
 * Callbacks for a loading indicator and a short message, implemented by BaseActivity and
 * BaseFragment.
 */
package com.selrania.yunketang.base;

public interface Baseinterface {

    //加载圈
    void showProgress();
    void hideProgress();

    void showTosat(String msg);

}
