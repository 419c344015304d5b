/*
 * Defines the roles for opening a one-to-one chat. The view is told either that the chat is ready,
 * along with the profile and whether the user still exists, or that opening failed. After that it
 * can receive updated chat info from IM and the two-way block status. The presenter takes the
 * other user's uid and exposes re-fetching the block status and leaving the chat.
 */
package com.lornevo.app.feature.session.p2p.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.httpclient.model.response.ActChatResp;
import com.lornevo.app.httpclient.model.response.UserInfoResp;
import com.lornevo.app.imclient.model.body.wx.WxChatItemInfoResp;

/**
 * 单聊界面：进入与某人的会话，取对方资料和双方的拉黑状态
 */
public interface P2PActivityContract {

    /**
     * Implemented by P2PSessionActivity.
     */
    interface View extends BaseView {
        /**
         * 会话已取到；userEnable 为 false 表示对方已注销（取不到资料）
         */
        void onChatReady(ActChatResp chat, UserInfoResp user, boolean userEnable);

        /**
         * 进入会话失败（不能和对方聊天）
         */
        void onChatFailed(String msg);

        /**
         * 会话信息更新（IM 推来的最新名称、好友关系）
         */
        void onChatInfo(WxChatItemInfoResp.DataBean data);

        /**
         * 拉黑状态：blackOther 我拉黑了对方，beBlacked 对方拉黑了我
         */
        void onBlackStatus(boolean blackOther, boolean beBlacked);
    }

    /**
     * The flag is handed to BaseModel as useEventBus.
     */
    abstract class Model extends BaseModel {
        public Model(boolean useEventBus) {
            super(useEventBus);
        }

        public abstract void getUserInfo(String uid, DataProxy<UserInfoResp> proxy);

        /**
         * Opens the chat with the user and returns its chat data, including chatlinkid.
         */
        public abstract void actChat(String uid, DataProxy<ActChatResp> proxy);

        /**
         * Keyed by chatLinkId, so it can only be called after actChat has succeeded.
         */
        public abstract void getChatInfo(String chatLinkId, DataProxy<WxChatItemInfoResp> proxy);
    }

    /**
     * Implemented by P2PActivityPresenter.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        public Presenter(Model model, View view) {
            super(model, view);
        }

        /**
         * 进入与 uid 的会话
         */
        public abstract void init(String uid);

        /**
         * 重新取拉黑状态
         */
        public abstract void reqBlackStatus(String uid);

        /**
         * 离开会话：清零未读数
         */
        public abstract void leaveChat(String uid);
    }
}
