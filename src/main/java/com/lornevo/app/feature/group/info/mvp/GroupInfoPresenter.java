/*
 * Fetches the group info first and, only when the current user is still a member, requests the
 * member list, group setting and chat setting in parallel. The chat link id from the chat setting
 * response is needed for top, mute and clear. Without it, a switch change only re-fetches the chat
 * setting, which puts the switch back to the server value, and clear does nothing. Both switches
 * share one proxy that reports a failure and reloads the chat setting.
 */
package com.lornevo.app.feature.group.info.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.httpclient.model.response.ChatSettingResp;
import com.lornevo.app.httpclient.model.response.DelGroupResp;
import com.lornevo.app.httpclient.model.response.GroupInfoResp;
import com.lornevo.app.httpclient.model.response.GroupSettingResp;
import com.lornevo.app.httpclient.model.response.GroupUserListResp;

/**
 * 群聊信息页：先取群资料（不在群中时提示并关闭），再取成员、群设置和会话设置
 */
public class GroupInfoPresenter extends GroupInfoContract.Presenter {

    /**
     * 群聊的会话 id，会话设置取到后才有
     */
    private String chatLinkId;

    public GroupInfoPresenter(GroupInfoContract.View view) {
        super(new GroupInfoModel(), view);
    }

    @Override
    public void load() {
        // The id is read once and reused for all follow-up requests of this load.
        String groupId = getView().getGroupId();
        getModel().getGroupInfo(groupId, new BaseModel.DataProxy<GroupInfoResp>() {
            @Override
            public void onSuccess(GroupInfoResp resp) {
                // The view gets the info even for a non-member so it can close the page; loading
                // then stops.
                getView().onGroupInfo(resp);
                if (resp.groupuser == null) return;
                loadDetail(groupId);
            }

            @Override
            public void onFailure(String msg) {
                TioToast.showShort(msg);
            }
        });
    }

    private void loadDetail(String groupId) {
        // Member list and group setting are only handled on success; a failure leaves the grid and
        // rows as they were.
        getModel().getGroupUserList(groupId, new BaseModel.DataProxy<GroupUserListResp>() {
            @Override
            public void onSuccess(GroupUserListResp resp) {
                getView().onMembers(resp);
            }
        });
        getModel().getGroupSetting(groupId, new BaseModel.DataProxy<GroupSettingResp>() {
            @Override
            public void onSuccess(GroupSettingResp resp) {
                getView().onGroupSetting(resp);
            }
        });
        // Also sets chatLinkId, which the switch and clear actions depend on.
        loadChatSetting(groupId);
    }

    private void loadChatSetting(String groupId) {
        getModel().getChatSetting(groupId, new BaseModel.DataProxy<ChatSettingResp>() {
            @Override
            public void onSuccess(ChatSettingResp resp) {
                // Stored before the view is updated, so a switch change after this point goes to
                // the server.
                chatLinkId = resp.chatlinkid;
                getView().onChatSetting(resp);
            }
        });
    }

    @Override
    public void setTopChat(boolean top) {
        // If the user flips top before the chat setting has arrived, no change is sent; the reload
        // resets the switch to the server value.
        if (chatLinkId == null) {
            loadChatSetting(getView().getGroupId());
            return;
        }
        getModel().setTopChat(chatLinkId, top, settingProxy);
    }

    @Override
    public void setMsgFree(boolean free) {
        if (chatLinkId == null) {
            loadChatSetting(getView().getGroupId());
            return;
        }
        getModel().setMsgFree(chatLinkId, free, settingProxy);
    }

    /**
     * Only failure is handled; on success the switch keeps the position the user chose.
     */
    private final BaseModel.DataProxy<String> settingProxy = new BaseModel.DataProxy<String>() {
        @Override
        public void onFailure(String msg) {
            TioToast.showShort(msg);
            // 开关回到服务端的设置
            loadChatSetting(getView().getGroupId());
        }
    };

    @Override
    public void clearChatRecord() {
        // Without a chat link id the call is silently ignored, with no toast.
        if (chatLinkId == null) return;
        getModel().clearChatRecord(chatLinkId, new BaseModel.DataProxy<String>() {
            @Override
            public void onSuccess(String s) {
                TioToast.showShort("聊天记录已清空");
            }

            @Override
            public void onFailure(String msg) {
                TioToast.showShort(msg);
            }
        });
    }

    @Override
    public void exitGroup() {
        getModel().delGroup(getView().getGroupId(), new BaseModel.DataProxy<DelGroupResp>() {
            @Override
            public void onSuccess(DelGroupResp resp) {
                // A state of "2" shows the dissolved message; any other state or a null response
                // shows the exited message.
                TioToast.showShort(resp != null && "2".equals(resp.state) ? "群聊已解散" : "已退出群聊");
                // The view closes both this page and the group session page.
                getView().onExitGroup();
            }

            @Override
            public void onFailure(String msg) {
                TioToast.showShort(msg);
            }
        });
    }
}
