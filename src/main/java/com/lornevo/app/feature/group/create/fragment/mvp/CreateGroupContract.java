/*
 * Declares the friend picker's three roles. The view gives the group id (null when creating), the
 * activity and a way to close. The model's calls report through DataProxy. The fragment drives the
 * presenter in a fixed order: wire the list, then the right button, then call init before any
 * search.
 */
package com.lornevo.app.feature.group.create.fragment.mvp;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.httpclient.model.response.CreateGroupResp;
import com.lornevo.app.httpclient.model.response.GroupInfoResp;
import com.lornevo.app.httpclient.model.response.MailListResp;
import com.lornevo.app.widget.ContactsCatalogView;

import java.util.List;
import java.util.Set;

/**
 * 通讯录选人：发起群聊，或邀请好友进群（群主、管理员直接邀请；成员按群的审核设置直接邀请或提交申请）
 */
public interface CreateGroupContract {

    interface View extends BaseView {
        /**
         * 邀请进群时的群 id；发起群聊时为 null
         */
        String getGroupId();

        /**
         * Used as the host for dialogs and for opening the new group's session.
         */
        Activity getActivity();

        void finishPage();
    }

    /**
     * Each call answers through the given proxy with onSuccess or onFailure; postCreateGroup also
     * calls onFinish after either.
     */
    abstract class Model extends BaseModel {
        /**
         * 通讯录好友（按索引字母排好），keyWord 为空时全部
         */
        public abstract void getFriends(String keyWord, DataProxy<List<MailListResp.Friend>> proxy);

        /**
         * 群里全部成员的 uid
         */
        public abstract void getMemberIds(String groupId, DataProxy<Set<String>> proxy);

        /**
         * uidArray 为逗号分隔的 uid；groupName 为 null 时由服务端取成员昵称
         */
        public abstract void postCreateGroup(String groupName, String uidArray, DataProxy<CreateGroupResp> proxy);

        public abstract void getGroupInfo(String groupId, DataProxy<GroupInfoResp> proxy);

        /**
         * Adds the users directly; postJoinGroupApply instead files a request for approval that
         * carries applyMsg.
         */
        public abstract void postJoinGroup(String groupId, String uidArray, DataProxy<String> proxy);

        public abstract void postJoinGroupApply(String groupId, String uidArray, String applyMsg, DataProxy<String> proxy);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(Model model, View view) {
            super(model, view);
        }

        public abstract void initRecyclerView(RecyclerView recyclerView, ContactsCatalogView catalogView);

        public abstract void initMenuBtn(TextView tvMenuBtn);

        /**
         * 首次加载（邀请时先取群成员）
         */
        public abstract void init();

        public abstract void search(String keyWord);
    }
}
