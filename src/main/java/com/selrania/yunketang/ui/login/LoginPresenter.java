/*
 * Drives the login screen's three requests through the shared Client: login, the app version check
 * and the captcha image. Each reports back only through LoginInteractor, showing progress before
 * its request and hiding it on every reply path. login checks the inputs locally first and hashes
 * the password. On success it stores the returned user on the client before telling the view to
 * continue.
 */
package com.selrania.yunketang.ui.login;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrania.yunketang.bean.AppDate;
import com.selrania.yunketang.bean.User;
import com.selrania.yunketang.client.Client;
import com.selrania.yunketang.client.CommonCallback;
import com.selrania.yunketang.client.Rsp;
import com.selrania.yunketang.utlis.SHA;

import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter {
    private LoginInteractor loginInteractor;
    Client client;

    LoginPresenter(LoginInteractor loginInteractor) {
        this.loginInteractor = loginInteractor;
        client = Client.getInstance();
    }

    /**
     * 登录
     *
     * @param username
     * @param password
     * @param code
     */
    public void login(final String username, final String password, final String code) {
        // Fields are checked in the order username, password, code. The first empty one hides
        // progress, reports its own error and stops before any request; a name with an empty
        // password gives only setPasswordError.
        if (TextUtils.isEmpty(username)) {
            loginInteractor.hideProgress();
            loginInteractor.setUsernameError();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            loginInteractor.hideProgress();
            loginInteractor.setPasswordError();
            return;
        }
        if (TextUtils.isEmpty(code)) {
            loginInteractor.hideProgress();
            loginInteractor.setCodeError();
            return;
        }
        String md5Mima = "";
        try {
            // The password goes through MD5, SHA, MD5, SHA, MD5, innermost first, and that final
            // digest is passed to client.login in place of the typed password.
            md5Mima = SHA.getMD5(
                    SHA.encryptToSHA(SHA.getMD5(
                            SHA.encryptToSHA(SHA.getMD5(password)))));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        loginInteractor.showProgress();
        client.login(username, md5Mima, code, new CommonCallback<Rsp>() {
            @Override
            public void onSuccess(Rsp rsp) {
                loginInteractor.hideProgress();
                if (rsp.isSuccess()) {
                    try {
                        // The reply data is JSON whose "user" member holds the user object as
                        // text; Gson maps it to User, which is then stored on the client.
                        JSONObject object = new JSONObject(rsp.getData());
                        String userStr = object.getString("user");
                        Gson gson = new Gson();
                        User user = gson.fromJson(userStr, new TypeToken<User>() {
                        }.getType());
                        client.setUser(user);
                    } catch (JSONException e) {
                        // A parse failure is only logged, and the flow still continues to
                        // junmpToHome below.
                        e.printStackTrace();
                    }
                    // 设置自动登录
                    if (client.isHold()) {
                        // When isHold is true, the username and the unhashed password are saved
                        // for automatic login.
                        client.setCurrentLoginNameAuto(username, password);
                    }
                    loginInteractor.hideProgress();
                    loginInteractor.junmpToHome();
                }else {
                    loginInteractor.hideProgress();
                    loginInteractor.loginerror(rsp.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                loginInteractor.hideProgress();
                loginInteractor.loginerror("登录失败");
            }
        });
    }

    public void updataApp() {
        loginInteractor.showProgress();
        client.getAppversion(new CommonCallback<Rsp>() {
            @Override
            public void onSuccess(Rsp rsp) {
                if (rsp.isSuccess()) {
                    Gson gson = new Gson();
                    // The data maps directly onto AppDate, and its app name is then set to "wds"
                    // whatever the server sent.
                    AppDate appDate = gson.fromJson(rsp.getData(), new TypeToken<AppDate>() {
                    }.getType());
                    appDate.setAppName("wds");
                    loginInteractor.updataApp(appDate);
                    loginInteractor.hideProgress();
                } else {
                    loginInteractor.showTosat(rsp.getMsg());
                    loginInteractor.hideProgress();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                loginInteractor.hideProgress();
            }
        });
    }

    public void VerificationCode() {
        loginInteractor.showProgress();
        client.getloginImage(new CommonCallback<Rsp>() {
            @Override
            public void onSuccess(Rsp rsp) {
                if (rsp.isSuccess()) {
                    // The data is Base64 text of the image bytes; decodeByteArray turns the bytes
                    // into a Bitmap, or returns null if they are not a valid image.
                    byte[] decode = Base64.decode(rsp.getData(), Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                    loginInteractor.VerificationCode(bitmap);
                    loginInteractor.hideProgress();
                } else {
                    loginInteractor.showTosat(rsp.getMsg());
                    loginInteractor.hideProgress();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                loginInteractor.hideProgress();
            }
        });
    }


    public void onDestroy() {
        // Drops the view reference when the screen is destroyed.
        loginInteractor = null;
    }
}
