/*
 * Stores the server addresses, the API route prefix and a few values about the logged-in user in
 * one SharedPreferences file through SPUtils. Each setter writes straight to storage, and the two
 * address setters also clear the matching HttpCache field so the next read picks up the new value.
 * Getters fall back to an empty string or zero when a key is absent. clearCurrUser removes only
 * the user keys and leaves the addresses in place.
 */
package com.lornevo.app.httpclient.preferences;

import com.blankj.utilcode.util.SPUtils;

/**
 * 接口地址（baseUrl、资源地址、route）和当前用户的常用值，存于 SharedPreferences
 */
public class HttpPreferences {

    /**
     * Every key below lives in this one file; changing the name loses all values saved on existing
     * installs.
     */
    private static final String SP_NAME = "tio_http";

    private static final String KEY_BASE_URL = "base_url";
    private static final String KEY_RES_URL = "res_url";
    private static final String KEY_ROUTE = "route";

    private static final String KEY_CURR_UID = "curr_uid";
    private static final String KEY_CURR_VIP = "curr_vip";
    private static final String KEY_CURR_VIP_RANK = "curr_vip_rank";
    private static final String KEY_IS_REAL_AUTH = "is_real_auth";
    private static final String KEY_CURR_TIONO = "curr_tiono";
    private static final String KEY_CURR_AVATAR_STYLE = "curr_avatar_style";
    private static final String KEY_CURR_ISASSISTNOTIOPEN = "curr_isassistnotiopen";

    /**
     * Resolves the store on each call instead of keeping it in a field.
     */
    private static SPUtils sp() {
        return SPUtils.getInstance(SP_NAME);
    }

    // ====================================================================================
    // 接口地址
    // ====================================================================================

    public static void saveBaseUrl(String baseUrl) {
        // Null is stored as empty. The cache reset afterwards makes HttpCache.getBaseUrl reload
        // and re-trim the value; without it, the old address would keep being used.
        sp().put(KEY_BASE_URL, baseUrl == null ? "" : baseUrl);
        HttpCache.BASE_URL = null;
    }

    public static String getBaseUrl() {
        return sp().getString(KEY_BASE_URL, "");
    }

    public static void saveResUrl(String resUrl) {
        sp().put(KEY_RES_URL, resUrl == null ? "" : resUrl);
        HttpCache.RES_URL = null;
    }

    public static String getResUrl() {
        return sp().getString(KEY_RES_URL, "");
    }

    public static void saveRoute(String route) {
        // There is no cache to reset here, because getRoute reads storage on each call.
        sp().put(KEY_ROUTE, route == null ? "" : route);
    }

    /**
     * 接口路径前缀，如 "/api"；未设置时为 ""
     */
    public static String getRoute() {
        return sp().getString(KEY_ROUTE, "");
    }

    // ====================================================================================
    // 当前用户
    // ====================================================================================

    public static void saveCurrUid(long uid) {
        sp().put(KEY_CURR_UID, uid);
    }

    /**
     * 当前登录用户的 id，未登录为 0
     */
    public static long getCurrUid() {
        // After clearCurrUser removes the key, this returns the default 0.
        return sp().getLong(KEY_CURR_UID, 0);
    }

    public static void saveCurrVIP(int isvip) {
        sp().put(KEY_CURR_VIP, isvip);
    }

    /**
     * 1 会员，0 非会员
     */
    public static int getCurrVIP() {
        return sp().getInt(KEY_CURR_VIP, 0);
    }

    public static void saveCurrVIPRank(String viprank) {
        // Null is stored as empty, so the getter's non-member value stays "".
        sp().put(KEY_CURR_VIP_RANK, viprank == null ? "" : viprank);
    }

    /**
     * 会员等级 "1"~"4"，非会员为 ""
     */
    public static String getCurrVIPRank() {
        return sp().getString(KEY_CURR_VIP_RANK, "");
    }

    public static void saveIsRealAuth(int realnameflag) {
        sp().put(KEY_IS_REAL_AUTH, realnameflag);
    }

    /**
     * 1 已实名认证
     */
    public static int getIsRealAuth() {
        return sp().getInt(KEY_IS_REAL_AUTH, 0);
    }

    public static void saveCurrTiono(String tiono) {
        sp().put(KEY_CURR_TIONO, tiono == null ? "" : tiono);
    }

    public static String getCurrTiono() {
        return sp().getString(KEY_CURR_TIONO, "");
    }

    public static void saveCurrAvatarStyle(Integer avatarStyle) {
        // The boxed parameter accepts a missing style from a response; null is stored as 0.
        sp().put(KEY_CURR_AVATAR_STYLE, avatarStyle == null ? 0 : avatarStyle);
    }

    public static int getCurrAvatarStyle() {
        return sp().getInt(KEY_CURR_AVATAR_STYLE, 0);
    }

    public static void saveCurrIsassistnotiopen(int isassistnotiopen) {
        sp().put(KEY_CURR_ISASSISTNOTIOPEN, isassistnotiopen);
    }

    /**
     * 助攻（圈子中心）消息通知是否开启，1 开启
     */
    public static int getCurrIsassistnotiopen() {
        return sp().getInt(KEY_CURR_ISASSISTNOTIOPEN, 0);
    }

    /**
     * 退出登录时清除当前用户的值（接口地址保留）
     */
    public static void clearCurrUser() {
        // Each user key is removed one by one, so any new user key added above must also be listed
        // here, or it will survive logout.
        sp().remove(KEY_CURR_UID);
        sp().remove(KEY_CURR_VIP);
        sp().remove(KEY_CURR_VIP_RANK);
        sp().remove(KEY_IS_REAL_AUTH);
        sp().remove(KEY_CURR_TIONO);
        sp().remove(KEY_CURR_AVATAR_STYLE);
        sp().remove(KEY_CURR_ISASSISTNOTIOPEN);
    }
}
