/*
 * Contract for the account and security page. The presenter always builds an AccountModel, and
 * init first shows the locally saved user and then fetches the latest one, so the view may receive
 * onUserCurrResp twice.
 */
package com.lornevo.app.feature.account.mvp.account;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.httpclient.model.response.UserCurrResp;

/**
 * 账号与安全：显示当前账号的 ID、邮箱、手机号与邀请码
 */
public interface AccountContract {

    interface View extends BaseView {

        /**
         * 当前用户（先是本地保存的，再是服务器返回的最新信息）
         */
        void onUserCurrResp(UserCurrResp user);
    }

    abstract class Model extends BaseModel {

        /**
         * The result is delivered through the proxy, with no return value.
         */
        public abstract void reqCurrUser(DataProxy<UserCurrResp> proxy);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(View view) {
            // The model is created here, so every presenter gets a new AccountModel.
            super(new AccountModel(), view);
        }

        /**
         * 先显示本地保存的当前用户，再向服务器取最新的
         */
        public abstract void init();

        /**
         * 向服务器取最新的当前用户（回到本页时，手机号可能已修改）
         */
        public abstract void reqCurrUser();
    }
}
