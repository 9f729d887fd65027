/*
 * Process-wide gateway for this app's server calls and its login-related preferences. Each
 * endpoint method builds RequestParams from the application's base address plus a fixed path, adds
 * form fields and hands them to post. post attaches the stored cookie, sends through xUtils,
 * copies the cookie store back into the application and parses the JSON envelope into an Rsp for
 * the caller's callback. Preference accessors go through SpUtil under fixed keys, while the cookie
 * lives on MyApplication. getInstance lazily creates the shared instance.
 */
package com.selrania.yunketang.client;

import android.content.Intent;
import android.text.TextUtils;

import com.selrania.yunketang.MyApplication;
import com.selrania.yunketang.bean.User;
import com.selrania.yunketang.ui.WebActivity;
import com.selrania.yunketang.utlis.SHA;
import com.selrania.yunketang.utlis.SpUtil;

import java.net.HttpCookie;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.HttpManager;
import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;
import org.xutils.http.cookie.DbCookieStore;
import org.xutils.x;

public class Client{

    private static Client client;
    /**
     * Held only in memory, unlike the preference-backed values; getUser fills it with an empty
     * User on first access.
     */
    private User user;
    private String currentLoginName;
    private String currentPassWord;
    private String currentvalidation;
    private boolean autologin;
    private boolean ismultilayer;
    private int ProcessNode;
    private String defaultlvl;
    private boolean hold;
    private String ipaddr = "";
    private MyApplication application;
    private HttpManager http;
    /**
     * Synchronized so that two threads calling at once cannot each create a Client; the first call
     * fixes the instance that every later call returns.
     */
    public static synchronized Client getInstance(){
        if(client==null)
            client = new Client();
        return client;
    }
    /**
     * Captures the xUtils HttpManager and the application object once; post and get reuse both for
     * every request.
     */
    public Client(){
        http=x.http();
        application=MyApplication.getInstance();
    }

    /**
     * Sends a form POST with a 60-second connect timeout. The caller gets onSuccess only when the
     * body is non-empty and all six envelope keys can be read as the required types. A missing or
     * unreadable key reaches the caller as onError carrying the JSONException.
     */
    private void post(RequestParams params, final Callback.CommonCallback<Rsp> callback) {
        // Resends the cookie saved from an earlier reply; the header is omitted when nothing is
        // stored.
        String cookie=getCookie();
        if (!TextUtils.isEmpty(cookie)) {
            params.addHeader("Cookie", cookie);
        }
        params.setConnectTimeout(60 * 1000);
        http.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String rsp) {
                // Every cookie in the xUtils store is rewritten and passed to setCookie one after
                // another in store order; for example a cookie a=1 with path / becomes "a=1;
                // Path=/; HttpOnly".
                for(HttpCookie cookie : DbCookieStore.INSTANCE.getCookies()) {
                    String cookiename = cookie.getName();
                    String cookievalue = cookie.getValue();
                    String coo = cookiename + "=" + cookievalue + "; " + "Path=" + cookie.getPath() + "; HttpOnly";
                    setCookie(coo);
                    // An empty response means the session expired: send the user to the re-login page
                    if(TextUtils.isEmpty(rsp)){
                        // This check sits inside the loop, so it fires only when the store holds
                        // at least one cookie, and then right after the first one is copied, so
                        // later cookies are not passed on. It starts the page and returns before
                        // any parsing, so the caller sees neither onSuccess nor onError for this
                        // reply, only the forwarded onFinished.
                        Intent intent = new Intent(MyApplication.getInstance(), WebActivity.class);
                        // NEW_TASK is required because the start comes from the application
                        // context rather than an Activity; CLEAR_TASK removes the existing
                        // activity stack so Back cannot return to it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("webTitle", "链接超时,重新登录");
                        intent.putExtra("webUrl", application.getIpaddr()+"/CloudStudy_App/page/error/noSession.jsp");
                        intent.putExtra("pat", 0);
                        application.startActivity(intent);
                        return;
                    }
                }
                // An empty body reaches this point only when the cookie store is empty; the caller
                // then gets onError with isOnCallback true.
                if(TextUtils.isEmpty(rsp)) {
                    callback.onError(new Throwable("没有结果集"),true);
                }else{
                    try {
                        JSONObject json = new JSONObject(rsp);
                        LogUtil.d("原结果:"+json.toString());
                        // Argument order must match the Rsp constructor: three status ints, the
                        // success flag, the message, then data kept as raw text for the caller to
                        // parse.
                        Rsp dataSource = new Rsp(
                                json.getInt("STS_NORMAL"),
                                json.getInt("STS_ERROR"),
                                json.getInt("STS_EXCEPTION"),
                                json.getBoolean("success"),
                                json.getString("msg"),
                                json.getString("data")
                        );
                        callback.onSuccess(dataSource);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // The parse failure is reported as raised on the callback path, so the
                        // caller's onError sees isOnCallback true, just as for an empty body.
                        callback.onError(e, true);
                    }
                }
            }
            // Transport errors, cancellation and completion pass straight through, so the caller's
            // onFinished follows whichever outcome it received.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callback.onError(ex, isOnCallback);
            }
            @Override
            public void onCancelled(Callback.CancelledException cex) {
                callback.onCancelled(cex);
            }
            @Override
            public void onFinished() {
                callback.onFinished();
            }
        });
    }


    /**
     * Performs the same JSON-to-Rsp conversion as post, but with a 15-second connect timeout. It
     * neither sends nor stores cookies and has no expired-session redirect, so an empty body
     * always becomes onError.
     */
    private void get(RequestParams params, final Callback.CommonCallback<Rsp> callback) {
        params.setConnectTimeout(15*1000);
        http.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String rsp) {
                if(TextUtils.isEmpty(rsp)) {
                    callback.onError(new Throwable("没有结果集"),true);
                }else{
                    try {
                        JSONObject json = new JSONObject(rsp);
                        LogUtil.d("原结果:"+json.toString());
                        Rsp dataSource = new Rsp(
                                json.getInt("STS_NORMAL"),
                                json.getInt("STS_ERROR"),
                                json.getInt("STS_EXCEPTION"),
                                json.getBoolean("success"),
                                json.getString("msg"),
                                json.getString("data")
                        );
                        callback.onSuccess(dataSource);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.onError(e, true);
                    }
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callback.onError(ex, isOnCallback);
            }
            @Override
            public void onCancelled(Callback.CancelledException cex) {
                callback.onCancelled(cex);
            }
            @Override
            public void onFinished() {
                callback.onFinished();
            }
        });
    }

    /**
     * Creates an empty User on demand so that callers such as updatapwd never get null; the object
     * is not saved to preferences.
     */
    public User getUser() {
        if(user==null)user=new User();
        return user;
    }
    public void setUser(User user) {
        this.user = user;
    }
    public String getCurrentLoginName() {
        // Passes an empty-string default to SpUtil for the case where the key was never written.
        return SpUtil.getString(application.getApplicationContext(),"currentLoginName","");
    }
    public void setCurrentLoginName(String currentLoginName) {
        SpUtil.putString(application.getApplicationContext(),"currentLoginName",currentLoginName);
    }
    public String getCurrentPassWord() {
        return SpUtil.getString(application.getApplicationContext(),"currentPassWord","");
    }
    public void setCurrentPassWord(String currentPassWord) {
        // Kept as its first MD5 step, never in plain text; WelcomeActivity.zidong hashes on from there.
        try {
            SpUtil.putString(application.getApplicationContext(),"currentPassWord",SHA.getMD5(currentPassWord));
        } catch (NoSuchAlgorithmException e) {
            // If MD5 is unavailable the exception is only printed and this call writes nothing
            // under currentPassWord.
            e.printStackTrace();
        }
    }
    /**
     * The login code itself is the key, so each account gets its own entry.
     * setCurrentLoginNameAuto("u1", "x") followed by getCurrentLoginNameAuto("u1") returns "x",
     * and the value is stored exactly as passed, with no hashing.
     */
    public String getCurrentLoginNameAuto(String logincode) {
        return SpUtil.getString(application.getApplicationContext(),logincode,"");
    }
    public void setCurrentLoginNameAuto(String logincode,String currentPassWord) {
        SpUtil.putString(application.getApplicationContext(),logincode,currentPassWord);
    }
    /**
     * The cookie is kept on MyApplication, not in SharedPreferences; post reads it before a
     * request and writes it back after a reply.
     */
    public String getCookie() {
        return application.getCookie();
    }
    public void setCookie(String cookie) {
        application.setCookie(cookie);
    }
    public boolean isHold() {
        // Returns false while the key has never been written; the autologin and xieyi flags below
        // use the same default.
        return SpUtil.getBoolean(application.getApplicationContext(),"ishold",false);
    }
    public void setHold(boolean hd) {
        SpUtil.putBoolean(application.getApplicationContext(),"ishold",hd);
    }
    public boolean isAutologin() {
        return SpUtil.getBoolean(application.getApplicationContext(),"autologin",false);
    }
    public void setAutologin(boolean autologin) {
        SpUtil.putBoolean(application.getApplicationContext(),"autologin",autologin);
    }
    public boolean isXieyi() {
        return SpUtil.getBoolean(application.getApplicationContext(),"xieyi",false);
    }
    public void setXieyi(boolean xy) {
        SpUtil.putBoolean(application.getApplicationContext(),"xieyi",xy);
    }

    /**
     * All three values go out as form fields through post, so the reply's cookies are captured for
     * later calls; the password is sent as given, with no hashing here.
     */
    public void login(final String logincode, final String password, final String verifyCode, final CommonCallback<Rsp> callback){
        final RequestParams params=new RequestParams(application.getIpaddr()+"/CloudStudy_App/login/login.do");
        params.addBodyParameter("logincode",logincode);
        params.addBodyParameter("password",password);
        params.addBodyParameter("verifyCode",verifyCode);
        post(params,callback);
    }
    /**
     * Same route as login but against the autoLogin endpoint and without a verification code.
     */
    public void autologin( String logincode, String password, final CommonCallback<Rsp> callback){
        RequestParams params=new RequestParams(application.getIpaddr()+"/CloudStudy_App/login/autoLogin.do");
        params.addBodyParameter("logincode",logincode);
        params.addBodyParameter("password",password);
        post(params,callback);
    }
    /**
     * Posts with no form fields; the reply is parsed like any other envelope, so data arrives as
     * whatever string the server sends.
     */
    public void getloginImage( final CommonCallback<Rsp> callback){
        RequestParams params=new RequestParams(application.getIpaddr()+"/CloudStudy_App/login/getVerifyCode.do");
        post(params,callback);
    }
    public void getAppversion( final CommonCallback<Rsp> callback){
        RequestParams params=new RequestParams(application.getIpaddr()+"/CloudStudy_App/AndroidApi/updateApp.do");
        post(params,callback);
    }

    public void updatapwd(String oldPwd, String newPwd,final CommonCallback<Rsp> callback) {
        RequestParams params = new RequestParams(application.getIpaddr()+"/CloudStudy_App/AndroidApi/changePwd.do");
        // Uses the id from getUser(), so if no user was set, the freshly created User supplies its
        // default id.
        params.addBodyParameter("id",String.valueOf(getUser().getId()));
        params.addBodyParameter("oldPwd", oldPwd);
        params.addBodyParameter("newPwd", newPwd);
        post(params, callback);
    }

    /**
     * This request and the four after it send no form fields; only the cookie attached by post, if
     * any, accompanies them.
     */
    public void index( final CommonCallback<Rsp> callback){
        RequestParams params=new RequestParams(application.getIpaddr()+"/CloudStudy_App/nexam/train/plan/getUserTrainStatisticsForPlan.do");
        post(params,callback);
    }
    public void study( final CommonCallback<Rsp> callback){
        RequestParams params=new RequestParams(application.getIpaddr()+"/CloudStudy_App/nexam/train/plan/getStudyingPlan.do");
        post(params,callback);
    }
    public void completedtrain( final CommonCallback<Rsp> callback){
        RequestParams params=new RequestParams(application.getIpaddr()+"/CloudStudy_App/nexam/train/plan/getUserTrainStatusList.do");
        post(params,callback);
    }
    public void myLessionList( final CommonCallback<Rsp> callback){
        RequestParams params=new RequestParams(application.getIpaddr()+"/CloudStudy_App/nexam/train/plan/myLessionList.do");
        post(params,callback);
    }
    public void getExamLessionListUser( final CommonCallback<Rsp> callback){
        RequestParams params=new RequestParams(application.getIpaddr()+"/CloudStudy_App/nexam/train/plan/getExamLessionListUser.do");
        post(params,callback);
    }
    public void getTrainInfo(String assignid, final CommonCallback<Rsp> callback){
        RequestParams params=new RequestParams(application.getIpaddr()+"/CloudStudy_App/nexam/train/plan/getTrainInfo.do");
        // The argument is sent under the key assign_id.
        params.addBodyParameter("assign_id", assignid);
        post(params,callback);
    }
    /**
     * pageNum is sent as text with a fixed page size of 10, so pageNum 2 goes out as pageNum=2 and
     * pageSize=10.
     */
    public void getUserCertificaList(int pageNum, final CommonCallback<Rsp> callback){
        RequestParams params=new RequestParams(application.getIpaddr()+"/CloudStudy_App/nexam/train/plan/getUserCertificaList.do");
        params.addBodyParameter("pageNum", String.valueOf(pageNum));
        params.addBodyParameter("pageSize", "10");
        post(params,callback);
    }
    public void getUserTrainStatistics(int pageNum, final CommonCallback<Rsp> callback){
        RequestParams params=new RequestParams(application.getIpaddr()+"/CloudStudy_App/nexam/train/plan/getUserTrainStatistics.do");
        params.addBodyParameter("pageNum", String.valueOf(pageNum));
        params.addBodyParameter("pageSize", "10");
        post(params,callback);
    }
    /**
     * Same paging as above but with a fixed page size of 15.
     */
    public void getOpenClass(int pageNum, final CommonCallback<Rsp> callback){
        RequestParams params=new RequestParams(application.getIpaddr()+"/CloudStudy_App/open/course/getOpenCourse.do");
        params.addBodyParameter("pageNum", String.valueOf(pageNum));
        params.addBodyParameter("pageSize", "15");
        post(params,callback);
    }
}
