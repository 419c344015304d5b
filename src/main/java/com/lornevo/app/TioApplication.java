/*
 * Application start-up: keeps the static instance, prepares the utility library and lets a system
 * property override both domain list URLs. It then gives the account module its bridge, and turns
 * on the map search SDK only if the user already agreed to the privacy guide.
 */
package com.lornevo.app;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.ServiceSettings;
import com.blankj.utilcode.util.Utils;
import com.lornevo.app.constant.TioConstant;
import com.lornevo.app.feature.account.TioAccount;
import com.lornevo.app.preferences.TioPreferences;

/**
 * 应用入口：初始化工具库，按设置确定域名列表地址，并给账号模块接上打开主页等的桥
 */
public class TioApplication extends Application {

    /**
     * 设置项（Java 系统属性）：域名列表 JSON 的地址。设置后启动页的两个域名列表地址都用它，
     * 未设置时用 TioConstant 中给定的地址
     */
    public static final String KEY_DOMAIN_JSON_URL = "lornevo.domain_json_url";

    public static TioApplication tioApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        tioApplication = this;
        Utils.init(this);
        // Runs before anything reads the domain list URLs. A missing or empty property keeps both
        // TioConstant defaults.
        applyDomainJsonUrl();
        TioAccount.init(new TioAccountBridge());
        if (TioPreferences.getAgreeProtectGuide()) {
            agreeMapPrivacy(this);
        }
    }

    /**
     * 地点搜索 SDK 要在用户同意隐私政策之后才能用
     */
    public static void agreeMapPrivacy(Context context) {
        // Reports the notice as shown first and the agreement second, each with true.
        ServiceSettings.updatePrivacyShow(context, true, true);
        ServiceSettings.updatePrivacyAgree(context, true);
    }

    private static void applyDomainJsonUrl() {
        String url = System.getProperty(KEY_DOMAIN_JSON_URL);
        if (!TextUtils.isEmpty(url)) {
            TioConstant.domain_json_url = url;
            TioConstant.domain_json_url2 = url;
        }
    }
}
