package com.selrania.yunketang.utlis;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings (server address, login name and password digest, the autologin, ishold and
 * xieyi flags), kept in one private preferences file. Writes are committed at once, so that they
 * survive a restart, even one through System.exit.
 */
public class SpUtil {

    private static final String NAME = "yunketang";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).commit();
    }
}
