/*
 * Stores whether the user agreed to the privacy guide, as a boolean in the tio_app preferences
 * file that reads false until saved.
 */
package com.lornevo.app.preferences;

import com.blankj.utilcode.util.SPUtils;

/**
 * 应用级的设置（与登录用户无关）
 */
public class TioPreferences {

    private static final String SP_NAME = "tio_app";
    private static final String KEY_AGREE_PROTECT_GUIDE = "agree_protect_guide";

    /**
     * 是否已同意隐私保护指引
     */
    public static boolean getAgreeProtectGuide() {
        return SPUtils.getInstance(SP_NAME).getBoolean(KEY_AGREE_PROTECT_GUIDE, false);
    }

    public static void saveAgreeProtectGuide(boolean agree) {
        SPUtils.getInstance(SP_NAME).put(KEY_AGREE_PROTECT_GUIDE, agree);
    }
}
