/*
 * Holds mutable app-wide constants and fetches the remote app configuration. If the request fails,
 * cached data is used instead. On success it may update SYSTEM_UIM and stores a bean built from
 * the config entries in AppConfigUtils. If no cache is available, only the error is logged and
 * earlier values stay.
 */
package com.lornevo.app.constant;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.cache.CacheMode;
import com.lornevo.app.androidutils.tools.TioLogger;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.httpclient.callback.TioCallbackImpl;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.AppConfigReq;
import com.lornevo.app.httpclient.model.response.AppConfigResp;

import java.util.HashMap;
import java.util.Map;

public class TioConstant {

    public static String AES_KEY = "YOUR_AES_KEY_16B";
    public static String NOTICE_UPDATE = "NOTICE_UPDATE";
    public static String SCREEN_SHOTS = "screen_shots";
    /**
     * getRegeist replaces this when the config holds an im.notice.userid entry; reads made before
     * that see this default.
     */
    public static String SYSTEM_UIM = "100003";
    public static String domain_json_url = "https://bucket.storage.example/aaa.json";
    public static String domain_json_url2 = "http://oss.app.example/aaa.json";

    public static void getRegeist() {
        AppConfigReq appConfigReq = new AppConfigReq();
        // With REQUEST_FAILED_READ_CACHE, the cached response is served only when the network
        // request fails.
        appConfigReq.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        appConfigReq.get(new TioCallbackImpl<AppConfigResp>() {
            @Override
            public void onTioSuccess(AppConfigResp result) {
                TioLogger.d("req config success: " + result.toString());
                // Keys are config names with dots turned into underscores, so im.register.kefuid
                // becomes im_register_kefuid in the JSON built below.
                Map<String, String> map = new HashMap<>();
                for (AppConfigResp.AppconfigModel hMap : result) {
                    if (hMap.name.equals("im.notice.userid")) {
                        SYSTEM_UIM = hMap.value;
                    }
                    map.put(hMap.name.replace(".", "_"), hMap.value);
                    // 客服id取自remark字段
                    if (hMap.name.equals("im.register.kefuid")) {
                        map.put(hMap.name.replace(".", "_"), hMap.remark);
                    } else {
                        map.put(hMap.name.replace(".", "_"), hMap.value);
                    }
                }
                // Round-trips the map through JSON to fill AppconfigBean; Gson skips keys that
                // have no matching field, and fields with no matching key keep their defaults.
                AppConfigResp.AppconfigBean frindBean = GsonUtils.fromJson(GsonUtils.toJson(map),
                        AppConfigResp.AppconfigBean.class);
                AppConfigUtils.getInstance().setAppconfigBean(frindBean);
            }

            @Override
            public void onTioError(String msg, BaseResp resp) {
                // Only logs here; SYSTEM_UIM and the stored bean keep whatever values they had
                // before.
                TioLogger.d("req config error: " + msg);
            }
        });
    }
}
