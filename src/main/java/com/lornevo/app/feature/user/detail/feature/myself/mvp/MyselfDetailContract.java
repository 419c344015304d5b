/*
 * Contract for the page showing the current user's own profile. The view supplies the uid and an
 * optional group id, and it receives either the user info or a failure message. The presenter is
 * typed on the friend-detail model and offers init and a user-info request.
 */
package com.lornevo.app.feature.user.detail.feature.myself.mvp;

import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.feature.user.detail.feature.friend.mvp.FriendDetailContract;
import com.lornevo.app.httpclient.model.response.UserInfoResp;

/**
 * 自己的详情页；用户资料的请求与好友详情共用 FriendDetailContract.Model
 */
public interface MyselfDetailContract {

    interface View extends BaseView {
        String getUid();

        /**
         * 从群里打开时的群 id；否则为 null
         */
        String getGroupId();

        void onUserInfoFail(String msg);

        void initViews();

        void onUserInfoResp(UserInfoResp resp);
    }

    abstract class Presenter extends BasePresenter<FriendDetailContract.Model, View> {

        public Presenter(FriendDetailContract.Model model, View view) {
            super(model, view);
        }

        /**
         * Unlike the non-friend page, this init does not itself load the profile; reqUserInfo is a
         * separate call.
         */
        public abstract void init();

        public abstract void reqUserInfo();
    }
}
