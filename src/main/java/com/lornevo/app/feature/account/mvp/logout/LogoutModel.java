/*
 * Ends the server session with a GET LogoutReq tagged by the model and reported through
 * ProxyCallback.
 */
package com.lornevo.app.feature.account.mvp.logout;

import com.lornevo.app.feature.account.mvp.ProxyCallback;
import com.lornevo.app.httpclient.model.request.LogoutReq;

public class LogoutModel extends LogoutContract.Model {

    @Override
    public void logout(DataProxy<Void> proxy) {
        LogoutReq req = new LogoutReq();
        req.setCancelTag(this);
        req.get(new ProxyCallback<>(proxy));
    }
}
