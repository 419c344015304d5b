/*
 * Fetches the current user with a GET UserCurrReq and routes the result to the caller's proxy
 * through ProxyCallback.
 */
package com.lornevo.app.feature.account.mvp.account;

import com.lornevo.app.feature.account.mvp.ProxyCallback;
import com.lornevo.app.httpclient.model.request.UserCurrReq;
import com.lornevo.app.httpclient.model.response.UserCurrResp;

public class AccountModel extends AccountContract.Model {

    /**
     * UserCurrReq 取到后即存为当前用户
     */
    @Override
    public void reqCurrUser(DataProxy<UserCurrResp> proxy) {
        UserCurrReq req = new UserCurrReq();
        // The model instance is the cancel tag, so its pending request can be cancelled by that
        // tag.
        req.setCancelTag(this);
        req.get(new ProxyCallback<>(proxy));
    }
}
