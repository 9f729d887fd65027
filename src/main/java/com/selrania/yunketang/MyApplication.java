/*
 * Holds process-wide state for the app: onCreate registers this object for static access and
 * initializes xUtils and the Client singleton. It keeps a server address persisted through SpUtil
 * under ipAddress, an in-memory cookie, and a notification map.
 */
package com.selrania.yunketang;

import android.app.Application;
import android.text.TextUtils;

import com.selrania.yunketang.client.Client;
import com.selrania.yunketang.utlis.SpUtil;

import java.util.HashMap;

import org.xutils.x;

public class MyApplication extends Application {

    private static MyApplication _instance;

    private String cookie;
    public HashMap<String,Integer> notificationMap = new HashMap<>();


    @Override
    public void onCreate() {
        super.onCreate();
        _instance = this;
        x.Ext.init(this);
        x.Ext.setDebug(false);
        Client.getInstance();

    }


    /**
     * Returns the object set in onCreate; if called before that, it builds a new MyApplication
     * that no framework call has set up.
     */
    public static MyApplication getInstance() {
        if (_instance == null) {
            _instance = new MyApplication();
        }
        return _instance;
    }


    public String getIpaddr() {
        // An empty saved value also falls back to the built-in default host, so callers never get
        // an empty address.
        String path = SpUtil.getString(this, "ipAddress", "https://www.cloudlearning.example");
        if (!TextUtils.isEmpty(path)) {
            return path;
        } else {
            return "https://www.cloudlearning.example";
        }
    }

    public void setIpaddr(String host) {
        SpUtil.putString(this, "ipAddress", host);
    }


    public String getCookie() {
        if (!TextUtils.isEmpty(cookie)) return cookie;
        else return "";
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }


}
