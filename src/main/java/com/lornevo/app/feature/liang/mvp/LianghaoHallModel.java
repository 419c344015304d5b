/*
 * Implements the model by turning each call into a TioHttpClient GET request and passing the
 * outcome to the caller's DataProxy. All three methods follow one pattern: build a request object
 * from the arguments, then send the parsed response to onSuccess or the error message to
 * onFailure. The model keeps no fields, so each call stands on its own and the proxy owns all
 * handling of the result.
 */
package com.lornevo.app.feature.liang.mvp;

import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.BuyReserveNumReq;
import com.lornevo.app.httpclient.model.request.GetReserveNumDetailReq;
import com.lornevo.app.httpclient.model.request.ReserveNumListReq;
import com.lornevo.app.httpclient.model.response.ReserverNumListResp;

public class LianghaoHallModel extends LianghaoHallContract.Model {

    public LianghaoHallModel() {

    }

    @Override
    public void requestReserveNumList(DataProxy<ReserverNumListResp> proxy) {
        // The callback's type parameter decides how the response is parsed, and the result goes to
        // the proxy unchanged.
        TioHttpClient.get(new ReserveNumListReq(), new TioCallback<ReserverNumListResp>() {
            @Override
            public void onTioSuccess(ReserverNumListResp response) {
                proxy.onSuccess(response);
            }

            @Override
            public void onTioError(String s, BaseResp response) {
                // Only the message string goes to the proxy; the BaseResp error body is dropped
                // here.
                proxy.onFailure(s);
            }
        });
    }

    @Override
    public void getReserveNumDetailById(String id, DataProxy<ReserverNumListResp.ReserverNumChildModel> proxy) {
        TioHttpClient.get(new GetReserveNumDetailReq(id), new TioCallback<ReserverNumListResp.ReserverNumChildModel>() {
            @Override
            public void onTioSuccess(ReserverNumListResp.ReserverNumChildModel response) {
                proxy.onSuccess(response);
            }

            @Override
            public void onTioError(String s, BaseResp response) {
                proxy.onFailure(s);
            }
        });
    }

    @Override
    public void buyReserveNum(String Id, String inviteMobile, DataProxy<Void> proxy) {
        // The purchase uses the same GET pattern with the id and invite mobile in the request
        // object.
        TioHttpClient.get(new BuyReserveNumReq(Id, inviteMobile), new TioCallback<Void>() {
            @Override
            public void onTioSuccess(Void response) {
                // A Void argument can only be null, so success is signalled by the call itself and
                // not by any data.
                proxy.onSuccess(response);
            }

            @Override
            public void onTioError(String s, BaseResp response) {
                proxy.onFailure(s);
            }
        });
    }
}
