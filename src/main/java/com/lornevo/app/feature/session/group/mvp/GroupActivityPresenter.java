/*
 * Runs the group chat screen's loading order. It fetches the chat session first; on success the
 * view gets it, then group info and settings are requested, and on failure the view gets only the
 * error. Group info and settings are two independent requests whose replies can arrive in either
 * order. leaveChat sends the session request again without passing any result to the view.
 */
package com.lornevo.app.feature.session.group.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.tools.TioLogger;
import com.lornevo.app.httpclient.callback.TioCallbackImpl;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.ActChatReq;
import com.lornevo.app.httpclient.model.response.ActChatResp;
import com.lornevo.app.httpclient.model.response.GroupInfoByIdResp;
import com.lornevo.app.httpclient.model.response.GroupInfoResp;

/**
 * 进入群聊：先取会话，再取群信息和群设置
 */
public class GroupActivityPresenter extends GroupActivityContract.Presenter {

    public GroupActivityPresenter(GroupActivityContract.View view) {
        super(new GroupActivityModel(), view);
    }

    @Override
    public void init(String groupId) {
        getModel().actChat(groupId, new BaseModel.DataProxy<ActChatResp>() {
            @Override
            public void onSuccess(ActChatResp chat) {
                // The view stores the chat before group info is requested, so onGroupInfo always
                // finds it set.
                getView().onChatReady(chat);
                refreshGroupInfo(groupId);
            }

            @Override
            public void onFailure(String msg) {
                getView().onChatFailed(msg);
            }
        });
    }

    @Override
    public void refreshGroupInfo(String groupId) {
        // Only onSuccess is overridden for both requests, so a failure sends nothing to the view
        // and the last values stay.
        getModel().getGroupInfo(groupId, new BaseModel.DataProxy<GroupInfoResp>() {
            @Override
            public void onSuccess(GroupInfoResp resp) {
                getView().onGroupInfo(resp);
            }
        });
        getModel().getGroupInfoById(groupId, new BaseModel.DataProxy<GroupInfoByIdResp>() {
            @Override
            public void onSuccess(GroupInfoByIdResp resp) {
                getView().onGroupInfoById(resp);
            }
        });
    }

    @Override
    public void leaveChat(String groupId) {
        // 停留期间收到的消息也算已读
        ActChatReq.getGroup(groupId).get(new TioCallbackImpl<ActChatResp>() {
            // Only errors are overridden, and they are logged rather than shown, since the user
            // may already have left the group.
            @Override
            public void onTioError(String msg, BaseResp<ActChatResp> resp) {
                // 已退出群时不提示
                TioLogger.i("leaveChat: " + msg);
            }
        });
    }
}
