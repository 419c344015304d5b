/*
 * Fetches the two startup configurations over HTTP and reports each outcome through a DataProxy,
 * and reads the login state from the local current-user table. Both requests use this model as
 * their cancel tag, and each treats a null body as failure.
 */
package com.lornevo.app.mvp.launcher;

import com.lornevo.app.AppLauncher;
import com.lornevo.app.constant.TioConstant;
import com.lornevo.app.db.dao.CurrUserTableCrud;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.AppConfigReq;
import com.lornevo.app.httpclient.model.request.ConfigReq;
import com.lornevo.app.httpclient.model.response.AppConfigResp;
import com.lornevo.app.httpclient.model.response.ConfigResp;

/**
 * 启动页的数据：应用配置、服务端配置与登录状态
 */
public class LauncherModel extends LauncherContract.Model {

    @Override
    public void requestAppConfig(DataProxy<AppConfigResp> proxy) {
        AppConfigReq req = new AppConfigReq();
        req.setCancelTag(this);
        req.get(new TioCallback<AppConfigResp>() {
            @Override
            public void onTioSuccess(AppConfigResp resp) {
                // A success with no body is reported as failure, so the presenter never gets null.
                if (resp == null) {
                    proxy.onFailure("应用配置为空");
                } else {
                    proxy.onSuccess(resp);
                }
            }

            @Override
            public void onTioError(String msg, BaseResp<AppConfigResp> resp) {
                proxy.onFailure(msg);
            }
        });
    }

    @Override
    public void requestConfig(DataProxy<Void> proxy) {
        ConfigReq req = new ConfigReq();
        req.setCancelTag(this);
        req.get(new TioCallback<ConfigResp>() {
            @Override
            public void onTioSuccess(ConfigResp resp) {
                if (resp == null) {
                    proxy.onFailure("服务端配置为空");
                    return;
                }
                // Saved before onSuccess, so the next startup step can read the stored
                // configuration.
                AppLauncher.getInstance().saveServerConfig(resp);
                // 系统通知用户 id 等配置项（失败时用上次缓存的配置）
                TioConstant.getRegeist();
                // Nothing to return; the result lives in the saved server config.
                proxy.onSuccess(null);
            }

            @Override
            public void onTioError(String msg, BaseResp<ConfigResp> resp) {
                proxy.onFailure(msg);
            }
        });
    }

    @Override
    public boolean isLogin() {
        // Logged in means a current user row exists locally; no network check is made.
        return CurrUserTableCrud.curr() != null;
    }
}
