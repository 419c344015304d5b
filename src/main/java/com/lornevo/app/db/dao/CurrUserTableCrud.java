/*
 * Keeps one JSON record per user in the tio_curr_user preferences file, keyed by the user's id,
 * while TioDBPreferences holds which id is current. insert writes the record first and then that
 * pointer. curr follows the pointer back to a record. delete clears both, together with the
 * HTTP-side user values and the request cache.
 */
package com.lornevo.app.db.dao;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lornevo.app.db.prefernces.TioDBPreferences;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.model.response.UserCurrResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

/**
 * 当前用户表：每个用户的 UserCurrResp 以 JSON 存于 SharedPreferences（键为用户 id），
 * insert 同时把它设为当前用户，并更新 HttpPreferences 中的常用值
 */
public class CurrUserTableCrud {

    private static final String SP_NAME = "tio_curr_user";

    public static void insert(UserCurrResp user) {
        if (user == null) {
            return;
        }
        SPUtils.getInstance(SP_NAME).put(String.valueOf(user.id), GsonUtils.toJson(user));
        TioDBPreferences.saveCurrUid(user.id);

        HttpPreferences.saveCurrUid(user.id);
        HttpPreferences.saveCurrVIP(user.isvip);
        // The rank comes from vip.vipconfig when both objects are present, and otherwise from the
        // user's own viprank field.
        HttpPreferences.saveCurrVIPRank(user.vip != null && user.vip.vipconfig != null ? user.vip.vipconfig.viprank : user.viprank);
        HttpPreferences.saveIsRealAuth(user.realnameflag);
        HttpPreferences.saveCurrTiono(user.tiono);
        HttpPreferences.saveCurrAvatarStyle(user.avatarstyle);
        HttpPreferences.saveCurrIsassistnotiopen(user.isassistnotiopen);
    }

    /**
     * 当前用户，未登录为 null
     */
    public static UserCurrResp curr() {
        long uid = TioDBPreferences.getCurrUid();
        // Id 0 is the logged-out value, so no lookup is made.
        if (uid == 0) {
            return null;
        }
        String json = SPUtils.getInstance(SP_NAME).getString(String.valueOf(uid), null);
        // A current id with no stored record also gives null.
        return json == null ? null : GsonUtils.fromJson(json, UserCurrResp.class);
    }

    /**
     * 退出登录：删除当前用户及请求缓存
     */
    public static void delete() {
        long uid = TioDBPreferences.getCurrUid();
        if (uid != 0) {
            SPUtils.getInstance(SP_NAME).remove(String.valueOf(uid));
        }
        // Reset after the removal, so curr() returns null from now on.
        TioDBPreferences.saveCurrUid(0);
        HttpPreferences.clearCurrUser();
        TioHttpClient.clearCache();
    }
}
