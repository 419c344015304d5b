/*
 * Reads and writes string values in an app-private SharedPreferences file named by SP_NAME,
 * fetched from the application context on every call.
 */
package com.lornevo.app.imclient.prefernces;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * IM 模块的小量键值（如微信支付的待确认金额），存于 SharedPreferences
 */
public class PreferencesUtils {

    private static final String SP_NAME = "tio_im_preferences";

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(String key, String value) {
        // apply writes to disk asynchronously; getString sees the new value at once.
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }
}
