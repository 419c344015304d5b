/*
 * Contract for binding a phone to an account that has none: request a code for the new phone, then
 * bind with phone, code and optionally the login password. The presenter creates a BindPhoneModel
 * and reports countdown ticks and success to the view.
 */
package com.lornevo.app.feature.account.mvp.bind_phone;

import android.app.Activity;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.httpclient.model.response.UserCurrResp;

/**
 * 给没有手机号的账号绑定手机号：新手机号获取验证码（biztype 4）-> 手机号 + 验证码（+ 登录密码）绑定
 */
public interface BindPhoneContract {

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
         * 手机号已绑定
         */
        void onBindPhoneSuccess(String phone);
    }

    abstract class Model extends BaseModel {

        /**
         * Sends the binding code to the given phone; the result is reported only through the
         * proxy.
         */
        public abstract void reqSendSms(String phone, DataProxy<Void> proxy);

        /**
         * @param pwd 登录密码（明文），null 时不校验
         */
        public abstract void bindPhone(String phone, String code, String pwd, DataProxy<Void> proxy);

        /**
         * Used after a successful bind to fetch the current user again.
         */
        public abstract void reqCurrUser(DataProxy<UserCurrResp> proxy);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(View view) {
            // Each presenter builds its own BindPhoneModel.
            super(new BindPhoneModel(), view);
        }

        /**
         * 向要绑定的手机号发送验证码，成功后开始 60 秒倒计时
         */
        public abstract void reqSendSms(Activity activity, String phone);

        /**
         * 绑定手机号，成功后刷新保存的当前用户
         *
         * @param pwd 登录密码；needPwd 为 false 时不发送
         */
        public abstract void bindPhone(Activity activity, String phone, String code, String pwd, boolean needPwd);
    }
}
