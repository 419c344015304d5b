/*
 * Contract for the group chat screen. The model fetches the chat session, group info and group
 * settings through DataProxy callbacks, and the view receives each result through its own method.
 */
package com.lornevo.app.feature.session.group.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.httpclient.model.response.ActChatResp;
import com.lornevo.app.httpclient.model.response.GroupInfoByIdResp;
import com.lornevo.app.httpclient.model.response.GroupInfoResp;

/**
 * 群聊界面：进入群会话，取群信息和群设置
 */
public interface GroupActivityContract {

    interface View extends BaseView {
        /**
         * Receives the session that the activity uses for the title, link id and message fragment.
         */
        void onChatReady(ActChatResp chat);

        void onChatFailed(String msg);

        void onGroupInfo(GroupInfoResp resp);

        void onGroupInfoById(GroupInfoByIdResp resp);
    }

    abstract class Model extends BaseModel {
        public abstract void actChat(String groupId, DataProxy<ActChatResp> proxy);

        public abstract void getGroupInfo(String groupId, DataProxy<GroupInfoResp> proxy);

        public abstract void getGroupInfoById(String groupId, DataProxy<GroupInfoByIdResp> proxy);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public Presenter(Model model, View view) {
            super(model, view);
        }

        public abstract void init(String groupId);

        /**
         * 重新取群信息和群设置（禁言、红包开关变化后）
         */
        public abstract void refreshGroupInfo(String groupId);

        /**
         * Called when leaving the screen while still linked to the chat.
         */
        public abstract void leaveChat(String groupId);
    }
}
