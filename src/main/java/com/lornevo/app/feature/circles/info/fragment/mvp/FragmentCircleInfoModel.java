/*
 * Sends the circle info page's requests for one circle id: fetching its details and quitting it go
 * out as POST, deleting it goes out as GET, and each result goes unchanged to the caller's
 * TioCallback.
 */
package com.lornevo.app.feature.circles.info.fragment.mvp;

import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.request.DelCircleReq;
import com.lornevo.app.httpclient.model.request.GetCircleByIdReq;
import com.lornevo.app.httpclient.model.request.QuiteCircleReq;
import com.lornevo.app.httpclient.model.response.GetCircleByIdResp;

/**
 * Requests of the circle info page, tagged with this model so that detachModel cancels them.
 */
public class FragmentCircleInfoModel extends FragmentCircleInfoContract.Model {

    @Override
    public void getCircleDetail(String cid, TioCallback<GetCircleByIdResp> callback) {
        new GetCircleByIdReq(cid).setCancelTag(this).post(callback);
    }

    @Override
    public void quitCircle(String cid, TioCallback<String> callback) {
        new QuiteCircleReq(cid).setCancelTag(this).post(callback);
    }

    @Override
    public void delCircle(String cid, TioCallback<String> callback) {
        // Delete alone goes out through get; the presenter calls it only when the current user
        // owns the circle.
        new DelCircleReq(cid).setCancelTag(this).get(callback);
    }
}
