/*
 * Fetches the pending friend-request count for the contacts tab, using this model as the cancel
 * tag. A null count is reported as 0, and errors are passed on as messages.
 */
package com.lornevo.app.feature.home.friend.mvp;

import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.ApplyCountReq;

public class FriendModel extends FriendContract.Model {

    public FriendModel() {
        // The model does not use the event bus; only the presenter subscribes.
        super(false);
    }

    @Override
    public void reqApplyCount(DataProxy<Integer> proxy) {
        ApplyCountReq req = new ApplyCountReq();
        req.setCancelTag(this);
        req.get(new TioCallback<Integer>() {
            @Override
            public void onTioSuccess(Integer count) {
                proxy.onSuccess(count == null ? 0 : count);
            }

            @Override
            public void onTioError(String msg, BaseResp<Integer> resp) {
                proxy.onFailure(msg);
            }
        });
    }
}
