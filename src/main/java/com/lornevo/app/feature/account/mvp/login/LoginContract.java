/*
 * Contract for logging in with an account and password, with an empty View. The model also offers
 * SMS login and code sending, which SmsLoginContract reuses through LoginModel.
 */
package com.lornevo.app.feature.account.mvp.login;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.httpclient.model.response.UserCurrResp;

/**
 * 账号密码登录
 */
public interface LoginContract {

    /**
     * Has no callbacks; the presenter reports through toasts and navigation instead.
     */
    interface View extends BaseView {
    }

    abstract class Model extends BaseModel {

        /**
         * 账号密码登录，成功后取得并保存当前用户
         *
         * @param loginname 手机号、ID号或邮箱
         * @param pwd       明文密码
         */
        public abstract void pwdLogin(String loginname, String pwd, DataProxy<UserCurrResp> proxy);

        /**
         * 短信验证码登录，成功后取得并保存当前用户
         */
        public abstract void smsLogin(String phone, String code, DataProxy<UserCurrResp> proxy);

        /**
         * 发送短信验证码
         *
         * @param biztype 见 SmsSendReq.BIZ_*
         */
        public abstract void reqSendSms(String phone, int biztype, DataProxy<Void> proxy);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(View view) {
            super(new LoginModel(), view);
        }

        /**
         * 账号密码登录，成功后进入主页
         */
        public abstract void pwdLogin(String account, String pwd, TioActivity activity);
    }
}
