/*
 * A singleton that holds the server-sent app config in memory, backed by a JSON string in a
 * SharedPreferences file. getAppconfigBean loads it lazily from storage on first use and never
 * returns null. setAppconfigBean writes through to both memory and storage, and setting null
 * removes the stored key. Both methods are synchronized on the instance, so loading and saving do
 * not interleave.
 */
package com.lornevo.app.common.common;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lornevo.app.httpclient.model.response.AppConfigResp;

/**
 * 服务端下发的应用配置（AppConfigResp.AppconfigBean），保存在内存和 SharedPreferences 中
 */
public class AppConfigUtils {

    private static final String SP_NAME = "tio_app_config";
    private static final String KEY_BEAN = "appconfig_bean";

    private static final AppConfigUtils INSTANCE = new AppConfigUtils();

    private AppConfigResp.AppconfigBean appconfigBean;

    private AppConfigUtils() {
    }

    public static AppConfigUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 当前配置；尚未获取过时为各项未设置的配置
     */
    public synchronized AppConfigResp.AppconfigBean getAppconfigBean() {
        if (appconfigBean == null) {
            String json = SPUtils.getInstance(SP_NAME).getString(KEY_BEAN, null);
            // A missing key skips parsing; if parsing yields null, the empty bean created below is
            // cached in memory but not written to storage.
            appconfigBean = json == null ? null : GsonUtils.fromJson(json, AppConfigResp.AppconfigBean.class);
            if (appconfigBean == null) {
                appconfigBean = new AppConfigResp.AppconfigBean();
            }
        }
        return appconfigBean;
    }

    public synchronized void setAppconfigBean(AppConfigResp.AppconfigBean appconfigBean) {
        // After setting null, the next get finds no stored key and builds a fresh empty bean.
        this.appconfigBean = appconfigBean;
        if (appconfigBean == null) {
            SPUtils.getInstance(SP_NAME).remove(KEY_BEAN);
        } else {
            SPUtils.getInstance(SP_NAME).put(KEY_BEAN, GsonUtils.toJson(appconfigBean));
        }
    }
}
