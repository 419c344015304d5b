/*
 * Stores the current user's id as a long in its own tio_db preferences file. CurrUserTableCrud
 * reads it to find that user's record.
 */
package com.lornevo.app.db.prefernces;

import com.blankj.utilcode.util.SPUtils;

/**
 * 当前用户表的索引：当前登录用户的 id
 */
public class TioDBPreferences {

    private static final String SP_NAME = "tio_db";
    private static final String KEY_CURR_UID = "curr_uid";

    public static void saveCurrUid(long uid) {
        SPUtils.getInstance(SP_NAME).put(KEY_CURR_UID, uid);
    }

    /**
     * 当前登录用户的 id，未登录为 0
     */
    public static long getCurrUid() {
        return SPUtils.getInstance(SP_NAME).getLong(KEY_CURR_UID, 0);
    }
}
