/*
 * Defines the view, model and presenter roles for the one-to-one chat-info screen. The view
 * supplies the other user's uid and receives the profile and chat settings. The model issues one
 * request per operation and reports back through a DataProxy. The presenter turns user actions
 * into model calls. Every write operation except report is keyed by chatLinkId, which comes from
 * the chat-setting response rather than from the view.
 */
package com.lornevo.app.feature.session.info.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.httpclient.model.response.ChatSettingResp;
import com.lornevo.app.httpclient.model.response.UserInfoResp;

/**
 * 单聊的聊天信息：对方资料，消息免打扰、置顶，一键撤回我的消息，清空聊天记录，投诉
 */
public interface P2PSessionInfoContract {

    /**
     * Implemented by P2PSessionInfoActivity.
     */
    interface View extends BaseView {
        /**
         * 对方 uid
         */
        String getUid();

        void onUserInfo(UserInfoResp resp);

        /**
         * 会话设置；修改失败后也以服务端的设置重新给出
         */
        void onChatSetting(ChatSettingResp resp);
    }

    /**
     * Each method starts one request and answers only through the given proxy. The uid methods
     * take the other user's id; the chatLinkId methods take the id from the chat-setting response.
     */
    abstract class Model extends BaseModel {
        public abstract void getUserInfo(String uid, DataProxy<UserInfoResp> proxy);

        public abstract void getChatSetting(String uid, DataProxy<ChatSettingResp> proxy);

        public abstract void setTopChat(String chatLinkId, boolean top, DataProxy<String> proxy);

        public abstract void setMsgFree(String chatLinkId, boolean free, DataProxy<String> proxy);

        /**
         * proxy 得到撤回的条数
         */
        public abstract void recallAllMsg(String chatLinkId, DataProxy<Integer> proxy);

        public abstract void clearChatRecord(String chatLinkId, DataProxy<String> proxy);

        /**
         * Keyed by the user's uid, so it does not depend on the chat settings having loaded.
         */
        public abstract void report(String uid, String reason, DataProxy<String> proxy);
    }

    /**
     * The presenter methods take no ids: the uid comes from the view, and chatLinkId is kept by
     * the implementation.
     */
    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(Model model, View view) {
            super(model, view);
        }

        /**
         * Fetches both the profile and the chat settings.
         */
        public abstract void load();

        public abstract void setTopChat(boolean top);

        public abstract void setMsgFree(boolean free);

        public abstract void recallAllMsg();

        public abstract void clearChatRecord();

        public abstract void report(String reason);
    }
}
