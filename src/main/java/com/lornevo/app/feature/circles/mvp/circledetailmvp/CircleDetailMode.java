/*
 * Turns circle detail calls into HTTP requests, creating one new request object per call, and
 * hands the results to the caller's TioCallback. The detail request goes through a forwarding
 * callback. Join, quit and status requests get the caller's callback directly. Status is fetched
 * with GET and the others with POST.
 */
package com.lornevo.app.feature.circles.mvp.circledetailmvp;

import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.ApplyForJoinCircleReq;
import com.lornevo.app.httpclient.model.request.GetCircleByIdReq;
import com.lornevo.app.httpclient.model.request.GetCircleStatusReq;
import com.lornevo.app.httpclient.model.request.QuiteCircleReq;
import com.lornevo.app.httpclient.model.response.GetCircleByIdResp;
import com.lornevo.app.httpclient.model.response.GetCircleStatusResp;

public class CircleDetailMode extends CircleDetailContract.Model {


    @Override
    public void getCircleDetail(String cid, final TioCallback<GetCircleByIdResp> callback) {
        // The wrapper forwards both success and error unchanged.
        new GetCircleByIdReq(cid).post(new TioCallback<GetCircleByIdResp>() {
            @Override
            public void onTioSuccess(GetCircleByIdResp resp) {
                callback.onTioSuccess(resp);
            }

            @Override
            public void onTioError(String message, BaseResp response) {
                callback.onTioError(message, response);
            }
        });
    }

    @Override
    public void applyForJoinCircle(String cid, boolean isFollow, TioCallback<String> callback) {
        // true sends a join application and false sends a quit request; both report to the same
        // callback.
        if (isFollow)
            new ApplyForJoinCircleReq(cid).post(callback);
        else
            new QuiteCircleReq(cid).post(callback);
    }

    @Override
    public void getCircleState(String cid, TioCallback<GetCircleStatusResp> callback) {
        new GetCircleStatusReq(cid).get(callback);
    }


}
