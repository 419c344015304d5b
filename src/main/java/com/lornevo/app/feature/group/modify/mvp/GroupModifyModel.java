/*
 * Maps a ModifyType to one ModifyGroupReq factory and posts it, tagged with this model for
 * cancellation. Every path, including the unsupported-type one, reports success or failure and
 * then onFinish. The presenter relies on onFinish to clear its in-progress flag.
 */
package com.lornevo.app.feature.group.modify.mvp;

import com.lornevo.app.feature.curr.modify.model.ModifyType;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.ModifyGroupReq;

/**
 * 群资料的修改请求
 */
public class GroupModifyModel extends GroupModifyContract.Model {

    @Override
    public void modify(ModifyType type, String groupId, String value, DataProxy<String> proxy) {
        ModifyGroupReq req;
        switch (type) {
            case GROUP_NAME:
                req = ModifyGroupReq.name(groupId, value);
                break;
            case GROUP_NOTICE:
                req = ModifyGroupReq.notice(groupId, value);
                break;
            case GROUP_INTRO:
                req = ModifyGroupReq.intro(groupId, value);
                break;
            case GROUP_NICK:
                req = ModifyGroupReq.nick(groupId, value);
                break;
            default:
                // Fails without sending a request, but still calls onFinish so the presenter can
                // submit again.
                proxy.onFailure("不支持的修改项");
                proxy.onFinish();
                return;
        }
        req.setCancelTag(this).post(new TioCallback<String>() {
            @Override
            public void onTioSuccess(String s) {
                // The server's string is replaced by a fixed tip, which the presenter shows as a
                // toast.
                proxy.onSuccess("修改成功");
                proxy.onFinish();
            }

            @Override
            public void onTioError(String msg, BaseResp<String> resp) {
                proxy.onFailure(msg);
                proxy.onFinish();
            }
        });
    }
}
