/*
 * Declares the account-deletion contract with two ways to confirm: an SMS code sent to the bound
 * phone, or the login password when no phone is bound. The view gets countdown ticks and one
 * success callback shared by both ways; the presenter base creates its own UnregisterModel.
 */
package com.lornevo.app.feature.account.mvp.unregister;

import android.app.Activity;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;

/**
 * 注销账号：阅读须知 -> 安全验证（已绑定手机号：发到该手机号的验证码；未绑定：登录密码）-> 注销
 */
public interface UnregisterContract {

    interface View extends BaseView {

        /**
         * 获取验证码的倒计时，sec 为剩余秒数
         */
        void onCodeTimerRunning(int sec);

        /**
         * 倒计时结束，可再次获取验证码
         */
        void onCodeTimerStop();

        /**
         * 账号已注销，本机的登录随之失效
         */
        void onUnregisterSuccess();
    }

    abstract class Model extends BaseModel {

        /**
         * 向账号绑定的手机号发送验证码（biztype 5）
         */
        public abstract void reqSendSms(String phone, DataProxy<Void> proxy);

        /**
         * Takes only the code; no phone number is passed along with it.
         */
        public abstract void unregisterByCode(String code, DataProxy<Void> proxy);

        /**
         * pwd is the login password as the user typed it.
         */
        public abstract void unregisterByPwd(String pwd, DataProxy<Void> proxy);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(View view) {
            super(new UnregisterModel(), view);
        }

        /**
         * Sends a code to phone and starts a countdown on success; ignored while a countdown runs.
         */
        public abstract void reqSendSms(Activity activity, String phone);

        /**
         * 用验证码注销（已绑定手机号的账号）
         */
        public abstract void unregisterByCode(Activity activity, String code);

        /**
         * 用登录密码注销（未绑定手机号的账号）
         */
        public abstract void unregisterByPwd(Activity activity, String pwd);
    }
}
