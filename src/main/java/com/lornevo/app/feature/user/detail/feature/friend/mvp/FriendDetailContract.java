/*
 * Sets out the MVP roles for the friend detail screen. The Model runs asynchronous user lookups
 * and blacklist changes and reports each result through a DataProxy callback. The View supplies
 * the user and group ids and receives the results. The Presenter takes a Model and a View and
 * turns the screen's actions into Model calls.
 */
package com.lornevo.app.feature.user.detail.feature.friend.mvp;

import android.app.Activity;
import android.content.Context;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.httpclient.model.response.UserInfoResp;

public interface FriendDetailContract {
    abstract class Model extends BaseModel {
        /**
         * Looks up a user's profile on its own, with no group context.
         */
        public abstract void getUserInfo(String userId,DataProxy<UserInfoResp> proxy);
        /**
         * Overload that also sends a group id, for a user opened from a group.
         */
        public abstract void getUserInfo(String userId,String groupId,DataProxy<UserInfoResp> proxy);

        public abstract void addBlack(String uid,DataProxy<String> proxy);
        public abstract void removeBlack(String uid,DataProxy<String> proxy);
        /**
         * Reports the blacklist state as a raw Integer, leaving its meaning to the presenter.
         */
        public abstract void blackStatus(String uid,DataProxy<Integer> proxy);
    }

    interface View extends BaseView {
        Activity getActivity();

        void onUserInfoFail(String msg);

        void onUserInfoResp(UserInfoResp resp);

        void initViews();

        /**
         * The presenter pulls the target user id from the view and does not take it as an
         * argument.
         */
        String getUid();

        /**
         * May return null when the screen was opened without a group.
         */
        String getGroupId();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public Presenter(Model model,
                         View view) {
            super( model, view);
        }


        /**
         * Called once after the view exists, before any request is made.
         */
        public abstract void init();

        /**
         * 请求用户信息
         */
        public abstract void reqUserInfo();


        /**
         * 编辑备注
         * @param context
         * @param uid
         */
        public abstract void doModifyRemarkName(Context context,String uid);

        /**
         * 删除好友
         * @param v
         */
        public abstract void doDelFriend(android.view.View v);


        /**
         * 跳转朋友圈
         * @param context
         * @param userId
         */
        public abstract void doGoCircleFriends(Context context,String userId);


        /**
         * 添加到黑名单
         * @param context
         * @param uid
         */
        public abstract void addBlack(Context context,String uid);

        /**
         * 移出黑名单
         * @param context
         * @param uid
         */
        public abstract void removeBlack(Context context,String uid);

        /**
         * Unlike addBlack and removeBlack, this takes no Context, because it only queries state.
         */
        public abstract void blackStatus(String uid);
    }
}
