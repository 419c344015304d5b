/*
 * Loads the API and resource base addresses from HttpPreferences on first use, strips trailing
 * slashes, and keeps the results in static fields. HttpPreferences resets a field whenever its
 * address is saved, so the next getter call reloads it.
 */
package com.lornevo.app.httpclient.preferences;

import android.text.TextUtils;

/**
 * 接口地址和资源地址的内存缓存（为 null 时从 HttpPreferences 重新读取）
 */
public class HttpCache {

    public static String BASE_URL;
    public static String RES_URL;

    public static String getBaseUrl() {
        if (BASE_URL == null) {
            BASE_URL = trimEndSlash(HttpPreferences.getBaseUrl());
        }
        return BASE_URL;
    }

    public static String getResUrl() {
        if (RES_URL == null) {
            RES_URL = trimEndSlash(HttpPreferences.getResUrl());
        }
        return RES_URL;
    }

    /**
     * 资源的完整地址：相对路径接在资源地址后面，已是完整地址（含 "://"）的原样返回
     */
    public static String getResUrl(String path) {
        if (TextUtils.isEmpty(path) || path.contains("://")) {
            return path;
        }
        // With a base ending in "/res", both "a.png" and "/a.png" give ".../res/a.png", with
        // exactly one slash between the parts.
        return getResUrl() + (path.startsWith("/") ? path : "/" + path);
    }

    private static String trimEndSlash(String url) {
        if (url == null) {
            // Null becomes empty, so a loaded field is never null and is not reloaded again.
            return "";
        }
        // Loops so that every trailing slash goes; for example, "x//" becomes "x".
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }
}
