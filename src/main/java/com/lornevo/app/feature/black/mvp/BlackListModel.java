/*
 * Fetches one page of the block list with a GET request and relays the outcome to the presenter's
 * DataProxy. A success passes the parsed response through unchanged; an error passes on only the
 * message string, and the BaseResp is not forwarded.
 */
package com.lornevo.app.feature.black.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.GetBlackListReq;
import com.lornevo.app.httpclient.model.response.GetBlackListResp;

public class BlackListModel extends BlackListContract.Model {

    @Override
    public void getBlackList(int page, int pageSize, BaseModel.DataProxy<GetBlackListResp> callback) {
        new GetBlackListReq(page, pageSize).get(new TioCallback<GetBlackListResp>() {
            @Override
            public void onTioSuccess(GetBlackListResp data) {
                callback.onSuccess(data);
            }

            @Override
            public void onTioError(String error, BaseResp resp) {
                callback.onFailure(error);
            }
        });
    }
}
