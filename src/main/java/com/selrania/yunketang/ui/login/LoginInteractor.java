/*
 * Declares the callbacks LoginPresenter uses to report input errors, update info, the captcha
 * image, success and failure to the login screen; progress and toasts come from Baseinterface.
 */
package com.selrania.yunketang.ui.login;

import android.graphics.Bitmap;

import com.selrania.yunketang.base.Baseinterface;
import com.selrania.yunketang.bean.AppDate;

public interface LoginInteractor extends Baseinterface {

    void setUsernameError();

    void setPasswordError();

    void setCodeError();

    void junmpToHome();

    void updataApp(AppDate appDate);

    void VerificationCode(Bitmap bitmap);

    void loginerror(String msg);
}
