/*
 * Declares the retrieve-password contract for three steps: send a code to a phone, check that
 * code, then reset the password with the same phone and code. The view receives the trimmed phone
 * and the checked code, both of which resetPwd takes again, and isCodeTimerRunning lets it ask
 * whether a new send would be ignored.
 */
package com.lornevo.app.feature.account.mvp.retrieve_pwd;

import android.app.Activity;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;

/**
 * 找回密码：输入手机号获取验证码 -> 校验验证码 -> 设置新密码
 */
public interface RetrievePwdContract {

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
         * 验证码正确
         */
        void onCheckCodeSuccess(String code);

        /**
         * 新密码已设置
         */
        void onResetPwdSuccess();
    }

    abstract class Model extends BaseModel {

        public abstract void reqSendSms(String phone, DataProxy<Void> proxy);

        /**
         * Checks code for phone under the retrieve-password business type, without changing the
         * password.
         */
        public abstract void checkCode(String phone, String code, DataProxy<Void> proxy);

        /**
         * @param pwd 新的明文密码
         */
        public abstract void resetPwd(String phone, String code, String pwd, DataProxy<Void> proxy);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(View view) {
            super(new RetrievePwdModel(), view);
        }

        /**
         * 发送找回密码的验证码，成功后开始 60 秒倒计时
         */
        public abstract void reqSendSms(Activity activity, String phone);

        /**
         * Verifies the code; on success the view receives the trimmed code.
         */
        public abstract void checkCode(Activity activity, String phone, String code);

        /**
         * 设置新密码，两次输入须一致
         */
        public abstract void resetPwd(Activity activity, String phone, String code, String pwd, String pwd2);

        /**
         * 上次发送的验证码是否还在倒计时中
         */
        public abstract boolean isCodeTimerRunning();
    }
}
