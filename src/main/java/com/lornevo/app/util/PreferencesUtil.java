package com.lornevo.app.util;

import com.blankj.utilcode.util.SPUtils;

/**
 * 应用的一般键值存储（默认 SharedPreferences）
 */
public class PreferencesUtil {

    public static String getString(String key, String defValue) {
        return SPUtils.getInstance().getString(key, defValue);
    }

    public static void saveString(String key, String value) {
        SPUtils.getInstance().put(key, value);
    }
}
