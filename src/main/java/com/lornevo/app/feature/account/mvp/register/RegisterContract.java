/*
 * Declares the registration contract with three flows sharing one model: phone registration, phone
 * registration that binds an email, and registration without a phone. Both phone flows use the
 * same model phoneRegister call, differing only in which of nick, invite code and email are
 * filled. The presenter base creates its own RegisterModel. Sending the SMS code does not start
 * the countdown; it runs only once startCodeTimer is called, for instance after onSendSmsSuccess.
 */
package com.lornevo.app.feature.account.mvp.register;

import android.app.Activity;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.httpclient.model.response.RegisterResp;

/**
 * 注册：手机号注册（可绑定邮箱）、无手机号注册
 */
public interface RegisterContract {

    interface View extends BaseView {

        /**
         * 手机号注册成功
         *
         * @param tiono 新账号的 ID号
         */
        void onPhoneRegisterSuccess(String tiono);

        /**
         * 验证码已发送
         */
        void onSendSmsSuccess();

        /**
         * 获取验证码的倒计时，sec 为剩余秒数
         */
        void onCodeTimerRunning(int sec);

        /**
         * 倒计时结束，可再次获取验证码
         */
        void onCodeTimerStop();

        /**
         * 无手机号注册成功
         *
         * @param tiono 新账号的 ID号，也是登录账号
         */
        void onRegisterNoPhoneSuccess(String tiono);

        /**
         * 手机号 + 邮箱注册成功
         */
        void onRegisterBindEmailSuccess();
    }

    abstract class Model extends BaseModel {

        /**
         * email is null for plain phone registration; nick and invitecode are null when an email
         * is bound, as the presenter passes them.
         */
        public abstract void phoneRegister(String phone, String code, String nick, String pwd,
                                           String invitecode, String email, DataProxy<RegisterResp> proxy);

        /**
         * Registers with no phone and no code; the presenter saves the returned tiono as the login
         * name.
         */
        public abstract void noPhoneRegister(String nick, String pwd, String invitecode, DataProxy<RegisterResp> proxy);

        /**
         * 发送注册用的短信验证码
         */
        public abstract void reqSendSms(String phone, DataProxy<Void> proxy);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(View view) {
            super(new RegisterModel(), view);
        }

        /**
         * 手机号注册
         *
         * @param isAgree 是否已勾选同意用户协议和隐私政策
         */
        public abstract void phoneRegister(String phone, String code, String nick, String pwd,
                                           String inviteCode, Boolean isAgree);

        /**
         * 手机号注册并绑定邮箱
         */
        public abstract void bindEmailRegister(String phone, String code, String email, String pwd, Boolean isAgree);

        /**
         * 无手机号注册
         */
        public abstract void noPhoneRegister(String nick, String pwd, String inviteCode, Boolean isAgree);

        /**
         * Requests a registration SMS code for phone; unlike the other flows it does not start the
         * countdown itself.
         */
        public abstract void reqSendSms(Activity activity, String phone);

        /**
         * 开始获取验证码的倒计时
         */
        public abstract void startCodeTimer(int sec);
    }
}
