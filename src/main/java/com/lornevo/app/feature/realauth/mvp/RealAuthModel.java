/*
 * Network side of real-name auth. It posts the name and ID number, and it reloads the current
 * user. Both requests use this model as their cancel tag, and ProxyCallback adapts their results
 * to the caller's DataProxy.
 */
package com.lornevo.app.feature.realauth.mvp;

import com.lornevo.app.feature.account.mvp.ProxyCallback;
import com.lornevo.app.httpclient.model.request.RealAuthReq;
import com.lornevo.app.httpclient.model.request.UserCurrReq;
import com.lornevo.app.httpclient.model.response.UserCurrResp;

public class RealAuthModel extends RealAuthContract.Model {

    @Override
    public void realAuth(String name, String idcard, DataProxy<Void> proxy) {
        RealAuthReq req = new RealAuthReq(name, idcard);
        req.setCancelTag(this);
        // Submitted as a POST, with the already-validated name and upper-cased ID.
        req.post(new ProxyCallback<>(proxy));
    }

    /**
     * UserCurrReq 取到后即存为当前用户，实名标记随之保存
     */
    @Override
    public void reqCurrUser(DataProxy<UserCurrResp> proxy) {
        UserCurrReq req = new UserCurrReq();
        req.setCancelTag(this);
        req.get(new ProxyCallback<>(proxy));
    }
}
