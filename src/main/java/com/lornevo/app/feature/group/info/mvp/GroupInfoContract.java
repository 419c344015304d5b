/*
 * Declares the three parts of the group info page: a view that receives each result, a model that
 * runs one request per call and reports through a DataProxy, and a presenter that the activity
 * drives. Group-level reads and exit take the group id from the view. The top, mute and clear
 * operations instead take a chat link id, which only the chat setting response supplies.
 */
package com.lornevo.app.feature.group.info.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.httpclient.model.response.ChatSettingResp;
import com.lornevo.app.httpclient.model.response.DelGroupResp;
import com.lornevo.app.httpclient.model.response.GroupInfoResp;
import com.lornevo.app.httpclient.model.response.GroupSettingResp;
import com.lornevo.app.httpclient.model.response.GroupUserListResp;

/**
 * 群聊信息页：群资料、成员格子、我的群昵称、会话设置（置顶、免打扰、清空记录）、退群或解散
 */
public interface GroupInfoContract {

    interface View extends BaseView {
        /**
         * Source of the group id for every load and for exit.
         */
        String getGroupId();

        void onGroupInfo(GroupInfoResp resp);

        /**
         * 第一页成员（群主、管理员在前）
         */
        void onMembers(GroupUserListResp resp);

        /**
         * Carries the pending application count and the invite flag that the view uses for the
         * join-apply row and the invite cell.
         */
        void onGroupSetting(GroupSettingResp resp);

        /**
         * 会话设置；修改失败后也以服务端的设置重新给出
         */
        void onChatSetting(ChatSettingResp resp);

        /**
         * 已退群或解散
         */
        void onExitGroup();
    }

    /**
     * Each method starts one asynchronous request and reports the outcome only through the given
     * proxy.
     */
    abstract class Model extends BaseModel {
        public abstract void getGroupInfo(String groupId, DataProxy<GroupInfoResp> proxy);

        public abstract void getGroupUserList(String groupId, DataProxy<GroupUserListResp> proxy);

        public abstract void getGroupSetting(String groupId, DataProxy<GroupSettingResp> proxy);

        public abstract void getChatSetting(String groupId, DataProxy<ChatSettingResp> proxy);

        /**
         * chatLinkId is the value returned in the chat setting response, not the group id.
         */
        public abstract void setTopChat(String chatLinkId, boolean top, DataProxy<String> proxy);

        public abstract void setMsgFree(String chatLinkId, boolean free, DataProxy<String> proxy);

        public abstract void clearChatRecord(String chatLinkId, DataProxy<String> proxy);

        /**
         * 退群；群主为解散
         */
        public abstract void delGroup(String groupId, DataProxy<DelGroupResp> proxy);
    }

    /**
     * The model type is fixed to this contract's Model, and the view to this contract's View.
     */
    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(Model model, View view) {
            super(model, view);
        }

        /**
         * 加载（或重新加载）页面的全部数据
         */
        public abstract void load();

        /**
         * Called after the switch has already moved on screen, so a failure has to restore it from
         * the server.
         */
        public abstract void setTopChat(boolean top);

        public abstract void setMsgFree(boolean free);

        public abstract void clearChatRecord();

        public abstract void exitGroup();
    }
}
