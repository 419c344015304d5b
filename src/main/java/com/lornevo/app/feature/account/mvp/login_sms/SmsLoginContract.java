/*
 * Contract for SMS code login. The presenter reuses LoginContract.Model through a LoginModel, and
 * the view learns of the sent code, the countdown and the finished login.
 */
package com.lornevo.app.feature.account.mvp.login_sms;

import android.app.Activity;

import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.feature.account.mvp.login.LoginContract;
import com.lornevo.app.feature.account.mvp.login.LoginModel;

/**
 * 短信验证码登录：输入手机号获取验证码 -> 输入验证码登录（数据同账号密码登录，见 LoginModel）
 */
public interface SmsLoginContract {

    interface View extends BaseView {

        /**
         * 验证码已发送到 phone
         */
        void onSendSmsSuccess(String phone);

        /**
         * 获取验证码的倒计时，sec 为剩余秒数
         */
        void onCodeTimerRunning(int sec);

        /**
         * 倒计时结束，可再次获取验证码
         */
        void onCodeTimerStop();

        /**
         * 登录成功，当前用户已保存
         */
        void onLoginSuccess();
    }

    /**
     * Typed on LoginContract.Model, so SMS login shares the request chain of password login.
     */
    abstract class Presenter extends BasePresenter<LoginContract.Model, View> {

        public Presenter(View view) {
            super(new LoginModel(), view);
        }

        /**
         * 发送登录用的验证码，成功后开始 60 秒倒计时
         */
        public abstract void reqSendSms(Activity activity, String phone);

        /**
         * Checks phone and code, then logs in through the model.
         */
        public abstract void smsLogin(Activity activity, String phone, String code);

        /**
         * 上次发送的验证码是否还在倒计时中
         */
        public abstract boolean isCodeTimerRunning();
    }
}
