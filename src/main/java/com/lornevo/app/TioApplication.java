package com.lornevo.app;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.lornevo.app.constant.TioConstant;
import com.lornevo.app.feature.account.TioAccount;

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
        applyDomainJsonUrl();
        TioAccount.init(new TioAccountBridge());
    }

    private static void applyDomainJsonUrl() {
        String url = System.getProperty(KEY_DOMAIN_JSON_URL);
        if (!TextUtils.isEmpty(url)) {
            TioConstant.domain_json_url = url;
            TioConstant.domain_json_url2 = url;
        }
    }
}
