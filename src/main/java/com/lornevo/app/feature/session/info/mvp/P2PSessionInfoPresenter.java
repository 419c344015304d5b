/*
 * Drives the chat-info screen. It loads the other user's profile and the chat settings, then uses
 * the chatLinkId from the settings for the toggle, recall and clear operations. Reporting needs
 * only the uid. Errors become short toasts. A failed or premature toggle triggers a fresh settings
 * load, and its result resets the view's switches to the server's values. The recall and clear
 * requests are silently skipped until chatLinkId is known.
 */
package com.lornevo.app.feature.session.info.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.httpclient.model.response.ChatSettingResp;
import com.lornevo.app.httpclient.model.response.UserInfoResp;

/**
 * 单聊聊天信息：取对方资料与会话设置；会话 id 在会话设置取到后才有
 */
public class P2PSessionInfoPresenter extends P2PSessionInfoContract.Presenter {

    /**
     * Null until the first successful getChatSetting response. Each later successful load
     * overwrites it.
     */
    private String chatLinkId;

    public P2PSessionInfoPresenter(P2PSessionInfoContract.View view) {
        super(new P2PSessionInfoModel(), view);
    }

    @Override
    public void load() {
        // The user-info request and the chat-setting request are sent one after the other without
        // waiting, so their callbacks can arrive in either order.
        getModel().getUserInfo(getView().getUid(), new BaseModel.DataProxy<UserInfoResp>() {
            @Override
            public void onSuccess(UserInfoResp resp) {
                getView().onUserInfo(resp);
            }

            @Override
            public void onFailure(String msg) {
                TioToast.showShort(msg);
            }
        });
        loadChatSetting();
    }

    private void loadChatSetting() {
        getModel().getChatSetting(getView().getUid(), new BaseModel.DataProxy<ChatSettingResp>() {
            @Override
            public void onSuccess(ChatSettingResp resp) {
                // chatLinkId is stored before the view is updated, so toggles made after the
                // switches show their loaded state already have an id.
                chatLinkId = resp.chatlinkid;
                getView().onChatSetting(resp);
            }

            @Override
            public void onFailure(String msg) {
                TioToast.showShort(msg);
            }
        });
    }

    @Override
    public void setTopChat(boolean top) {
        // With no id yet, the toggle sends no update. Reloading the settings makes the server
        // value overwrite the switch once it arrives.
        if (chatLinkId == null) {
            loadChatSetting();
            return;
        }
        getModel().setTopChat(chatLinkId, top, settingProxy);
    }

    @Override
    public void setMsgFree(boolean free) {
        if (chatLinkId == null) {
            loadChatSetting();
            return;
        }
        getModel().setMsgFree(chatLinkId, free, settingProxy);
    }

    /**
     * Shared by both toggles. Success only relies on whatever DataProxy does by default, because
     * the switch already shows the new value.
     */
    private final BaseModel.DataProxy<String> settingProxy = new BaseModel.DataProxy<String>() {
        @Override
        public void onFailure(String msg) {
            TioToast.showShort(msg);
            // 开关回到服务端的设置
            loadChatSetting();
        }
    };

    @Override
    public void recallAllMsg() {
        // Without a chat link id, the recall does nothing and shows no message.
        if (chatLinkId == null) return;
        getModel().recallAllMsg(chatLinkId, new BaseModel.DataProxy<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                // Example: a count of 3 gives the toast with 3 in it; a count of null or 0 gives
                // the nothing-to-recall text instead.
                TioToast.showShort(count == null || count == 0 ? "没有可撤回的消息" : "已撤回" + count + "条消息");
            }

            @Override
            public void onFailure(String msg) {
                TioToast.showShort(msg);
            }
        });
    }

    @Override
    public void clearChatRecord() {
        // Same guard as recall: nothing happens until the settings have loaded.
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
    public void report(String reason) {
        // Uses the uid from the view, so reporting works even if the chat settings failed to load.
        getModel().report(getView().getUid(), reason, new BaseModel.DataProxy<String>() {
            @Override
            public void onSuccess(String s) {
                TioToast.showShort("投诉已提交");
            }

            @Override
            public void onFailure(String msg) {
                TioToast.showShort(msg);
            }
        });
    }
}
