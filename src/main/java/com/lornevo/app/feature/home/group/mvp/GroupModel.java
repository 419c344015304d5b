/*
 * Fetches the group list with a mail-list request in group mode and reports the outcome to the
 * proxy.
 */
package com.lornevo.app.feature.home.group.mvp;

import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.MailListReq;
import com.lornevo.app.httpclient.model.response.MailListResp;

public class GroupModel extends GroupContract.Model {

    @Override
    public void reqGroupList(DataProxy<MailListResp> proxy) {
        MailListReq req = new MailListReq(MailListReq.MODE_GROUP, null);
        // The model instance is the cancel tag, so cancelling by this model drops the request.
        req.setCancelTag(this);
        req.get(new TioCallback<MailListResp>() {
            @Override
            public void onTioSuccess(MailListResp resp) {
                // onFinish follows both success and failure, so cleanup such as stopping a spinner
                // belongs there.
                proxy.onSuccess(resp);
                proxy.onFinish();
            }

            @Override
            public void onTioError(String msg, BaseResp<MailListResp> resp) {
                proxy.onFailure(msg);
                proxy.onFinish();
            }
        });
    }
}
