/*
 * Implements the seat-management model by turning each request into an HTTP GET and relaying its
 * outcome to the caller's DataProxy. Success values pass through unchanged, and only the error
 * message, not the BaseResp, reaches onFailure.
 */
package com.lornevo.app.feature.zuoxi.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.OverZuoxiReq;
import com.lornevo.app.httpclient.model.request.ZuoxiManagerAddReq;
import com.lornevo.app.httpclient.model.request.ZuoxiManagerListReq;
import com.lornevo.app.httpclient.model.response.ZuoxiManagerListResp;

public class ZuoxiManagerModel extends ZuoxiManagerContract.Model {

    @Override
    public void requestAddZuo(String shangxiawu, String roomid, BaseModel.DataProxy<Void> proxy) {
        // The request object is built with shangxiawu first and roomid second, matching this
        // method's parameter order.
        TioHttpClient.get(new ZuoxiManagerAddReq(shangxiawu, roomid), new TioCallback<Void>() {
            @Override
            public void onTioSuccess(Void value) {
                proxy.onSuccess(value);
            }

            @Override
            public void onTioError(String msg, BaseResp resp) {
                proxy.onFailure(msg);
            }
        });
    }

    @Override
    public void requestZuoxiManagerList(BaseModel.DataProxy<ZuoxiManagerListResp> proxy) {
        // The list request takes no parameters, and the whole ZuoxiManagerListResp, not just its
        // list, is handed on.
        TioHttpClient.get(new ZuoxiManagerListReq(), new TioCallback<ZuoxiManagerListResp>() {
            @Override
            public void onTioSuccess(ZuoxiManagerListResp resp) {
                proxy.onSuccess(resp);
            }

            @Override
            public void onTioError(String msg, BaseResp resp) {
                proxy.onFailure(msg);
            }
        });
    }

    @Override
    public void requestZuoxiDel(String id, BaseModel.DataProxy<String> proxy) {
        // Unlike the other two calls, this one is sent through the request object's own get rather
        // than TioHttpClient.get, but the callback is wired the same way.
        new OverZuoxiReq(id).get(new TioCallback<String>() {
            @Override
            public void onTioSuccess(String s) {
                proxy.onSuccess(s);
            }

            @Override
            public void onTioError(String msg, BaseResp resp) {
                proxy.onFailure(msg);
            }
        });
    }
}
