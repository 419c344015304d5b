/*
 * Sends a circle update request for a group and reports the outcome to a DataProxy. The name and
 * intro entry points both go through UpdateCircle, passing null for the field they leave out. The
 * response body is not forwarded: success always reaches the proxy as null, and failure as the
 * error message.
 */
package com.lornevo.app.feature.circles.modify.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.UpdateCircleReq;

public class ModifyModel extends ModifyContract.Model {


    @Override
    public void reqModifyGroupName(String newName, String groupId, BaseModel.DataProxy<String> proxy) {
        UpdateCircle(groupId, newName, null, proxy);
    }

    @Override
    public void reqModifyGroupIntro(String newIntro, String groupId, BaseModel.DataProxy<String> proxy) {
        UpdateCircle(groupId, null, newIntro, proxy);
    }

    @Override
    public void UpdateCircle(String groupId, String name, String info, final BaseModel.DataProxy<String> proxy) {
        UpdateCircleReq req = new UpdateCircleReq(groupId, name, info);
        // Tags the request with this model as its cancel tag.
        req.setCancelTag(this);
        req.postUpjson(new TioCallback<String>() {
            @Override
            public void onTioSuccess(String result) {
                //TODO 暂不处理数据
                proxy.onSuccess(null);
            }

            @Override
            public void onTioError(String message, BaseResp response) {
                // The server message is passed on unchanged and the BaseResp is dropped.
                proxy.onFailure(message);
            }
        });
    }
}
