/*
 * Requests the discovery list over HTTP and forwards the outcome to the caller's DataProxy:
 * success passes the parsed FindResp, error passes only the message.
 */
package com.lornevo.app.feature.home.find.mvp;

import com.lzy.okgo.cache.CacheMode;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.FindReq;
import com.lornevo.app.httpclient.model.response.FindResp;

public class FindModel extends FindContract.Model {
    @Override
    public void requestFindList(DataProxy<FindResp> proxy) {
        FindReq req = new FindReq();
        // With REQUEST_FAILED_READ_CACHE, OkGo tries the network first and falls back to a cached
        // response if the request fails.
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        // The model instance is the cancel tag, so requests can be cancelled by it.
        req.setCancelTag(FindModel.this);
        TioHttpClient.get(req, new TioCallback<FindResp>() {
            @Override
            public void onTioSuccess(FindResp resp) {
                proxy.onSuccess(resp);
            }

            @Override
            public void onTioError(String msg, BaseResp resp) {
                proxy.onFailure(msg);
            }
        });
    }
}
