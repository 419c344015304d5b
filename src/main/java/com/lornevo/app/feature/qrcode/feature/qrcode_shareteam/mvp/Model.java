/*
 * Performs the invite page's two network fetches, the current user and the app version info. Each
 * one forwards its outcome to the caller's DataProxy: success passes the response object, and an
 * error passes only the message string. Both requests use this model as their cancel tag.
 */
package com.lornevo.app.feature.qrcode.feature.qrcode_shareteam.mvp;

import com.blankj.utilcode.util.AppUtils;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.GetAppVersionReq;
import com.lornevo.app.httpclient.model.request.UserCurrReq;
import com.lornevo.app.httpclient.model.response.GetAppVersionResp;
import com.lornevo.app.httpclient.model.response.UserCurrResp;

/**
 * 请求都以本 model 为取消标记，detachModel 时一并取消
 */
public class Model extends Contract.Model {

    @Override
    public void getUserCurr(DataProxy<UserCurrResp> proxy) {
        UserCurrReq req = new UserCurrReq();
        // The model is the cancel tag, so detaching the model can cancel an in-flight request.
        req.setCancelTag(this);
        req.get(new TioCallback<UserCurrResp>() {
            @Override
            public void onTioSuccess(UserCurrResp resp) {
                proxy.onSuccess(resp);
            }

            @Override
            public void onTioError(String msg, BaseResp<UserCurrResp> resp) {
                // The BaseResp on error is dropped; the caller sees only the message.
                proxy.onFailure(msg);
            }
        });
    }

    @Override
    public void getAppVersion(DataProxy<GetAppVersionResp> proxy) {
        // The version request carries the installed app's version name, read through AppUtils.
        GetAppVersionReq req = new GetAppVersionReq(AppUtils.getAppVersionName());
        req.setCancelTag(this);
        req.get(new TioCallback<GetAppVersionResp>() {
            @Override
            public void onTioSuccess(GetAppVersionResp resp) {
                proxy.onSuccess(resp);
            }

            @Override
            public void onTioError(String msg, BaseResp<GetAppVersionResp> resp) {
                // As with the user request, only the error message reaches the proxy.
                proxy.onFailure(msg);
            }
        });
    }
}
