/*
 * Contract for the detail page of a user who is not yet a friend. The view exposes its Activity,
 * the target uid and an optional group id, and it renders user info or a failure. The presenter
 * loads the profile, sends a friend request and accepts a request the other user sent.
 */
package com.lornevo.app.feature.user.detail.feature.nonfriend.mvp;

import android.app.Activity;

import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.feature.user.detail.feature.friend.mvp.FriendDetailContract;
import com.lornevo.app.httpclient.model.response.UserInfoResp;

/**
 * 非好友的详情页：申请加好友，或同意对方发来的申请；用户资料的请求与好友详情共用
 */
public interface NonFriendContract {

    interface View extends BaseView {
        /**
         * The presenter uses this to reach the hosting UserDetailActivity, so it can reload the
         * page after the relationship changes.
         */
        Activity getActivity();

        String getUid();

        /**
         * 从群里打开时的群 id；否则为 null
         */
        String getGroupId();

        /**
         * 资料到达前清空显示
         */
        void resetViews();

        void initViews();

        void onUserInfoFail(String errMsgTips);

        void onUserInfoResp(UserInfoResp data);
    }

    abstract class Presenter extends BasePresenter<FriendDetailContract.Model, View> {

        public Presenter(FriendDetailContract.Model model, View view) {
            super(model, view);
        }

        /**
         * 清空、设置界面并请求资料
         */
        public abstract void init();

        public abstract void reqUserInfo();

        /**
         * 填写验证消息后发出好友申请
         */
        public abstract void doAddFriend(android.view.View v);

        /**
         * 同意对方的好友申请
         */
        public abstract void doAgreeApply(String applyId);
    }
}
