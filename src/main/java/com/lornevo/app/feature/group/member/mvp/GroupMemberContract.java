/*
 * Declares the member list contract between GroupMemberActivity, its presenter and its model. The
 * view supplies the group id and mode, rebuilds its list on resetUI, learns the caller's role,
 * then receives pages, page errors and the member count; finishPage closes it. The model pages
 * members with a TioCallback but reports group info and the admin actions through DataProxy. The
 * presenter maps the activity's taps onto those calls.
 */
package com.lornevo.app.feature.group.member.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.response.ChangeOwnerResp;
import com.lornevo.app.httpclient.model.response.GroupInfoResp;
import com.lornevo.app.httpclient.model.response.GroupUserListResp;

/**
 * 群成员列表：分页、搜索，并按页面的用途对选中的成员操作（移出、设管理员、转让群主、撤回消息）
 */
public interface GroupMemberContract {

    interface View extends BaseView {
        String getGroupId();

        /**
         * 列表的用途，GroupMemberActivity.MODE_*
         */
        int getMode();

        void resetUI();

        /**
         * 我在群中的身份：1 群主，2 成员，3 管理员
         */
        void onMyRole(int grouprole);

        void onLoadListSuccess(GroupUserListResp resp);

        /**
         * pageNumber 为失败的页码，1 为刷新或搜索
         */
        void onLoadListError(String msg, int pageNumber);

        /**
         * Total member count; the activity shows it in the title only in view mode.
         */
        void onMemberCount(int count);

        void finishPage();
    }

    abstract class Model extends BaseModel {
        /**
         * Takes groupId before pageNumber, the reverse of InviteLogContract.Model's method;
         * pageNumber is a string.
         */
        public abstract void getGroupUserList(String groupId, String pageNumber, String searchKey, TioCallback<GroupUserListResp> callback);

        /**
         * Fetches the group's info, which gives the presenter what it needs to report the caller's
         * role.
         */
        public abstract void getGroupInfo(String groupId, DataProxy<GroupInfoResp> proxy);

        public abstract void postKickGroup(String groupId, String uid, DataProxy<String> proxy);

        /**
         * manager true promotes and false demotes.
         */
        public abstract void postSetManager(String groupId, String uid, boolean manager, DataProxy<String> proxy);

        /**
         * Transfers ownership to uid; proxy receives the ChangeOwnerResp.
         */
        public abstract void changeGroupOwner(String groupId, String uid, DataProxy<ChangeOwnerResp> proxy);

        /**
         * 撤回该成员在群聊中的全部消息，proxy 得到撤回的条数
         */
        public abstract void recallAllMsg(String groupId, String uid, DataProxy<Integer> proxy);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(Model model, View view) {
            super(model, view);
        }

        public abstract void init();

        public abstract void refresh();

        public abstract void loadMore();

        public abstract void search(String searchKey);

        public abstract void kick(String uid);

        /**
         * Same meaning of manager as in the model method; the activity passes true for anyone not
         * already a manager.
         */
        public abstract void setManager(String uid, boolean manager);

        /**
         * Called only after the activity's confirm, which warns that the caller becomes a plain
         * member.
         */
        public abstract void changeOwner(String uid);

        public abstract void recallAll(String uid);
    }
}
