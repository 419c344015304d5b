/*
 * Declares the change-phone contract: the view receives countdown ticks and step results, the
 * model wraps the send-code, check-old-phone, bind-phone and current-user requests, and the
 * presenter base creates its own PhoneModifyModel. The steps run as old-phone code, check old
 * phone, new-phone code, then bind. stopCodeTimer between steps lets the next step request its
 * code at once, since sends are ignored while a countdown runs.
 */
package com.lornevo.app.feature.account.mvp.phone_modify;

import android.app.Activity;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.httpclient.model.response.UserCurrResp;

/**
 * 修改手机号：第一步验证原手机号（验证码 biztype 5）-> 第二步绑定新手机号（验证码 biztype 4 + 登录密码）
 * -> 第三步修改成功
 */
public interface PhoneModifyContract {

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
         * 原手机号验证通过
         */
        void onCheckOldPhoneSuccess();

        /**
         * 新手机号已绑定
         */
        void onBindNewPhoneSuccess(String phone);
    }

    abstract class Model extends BaseModel {

        /**
         * @param biztype 见 SmsSendReq.BIZ_*
         */
        public abstract void reqSendSms(String phone, int biztype, DataProxy<Void> proxy);

        /**
         * 校验发到原手机号的验证码，通过后本次登录可绑定新手机号
         */
        public abstract void checkOldPhone(String phone, String code, DataProxy<Void> proxy);

        /**
         * pwd is the account's login password and is sent as typed; code is the one sent to the
         * new phone.
         */
        public abstract void bindPhone(String phone, String code, String pwd, DataProxy<Void> proxy);

        /**
         * Fetches the current user; the presenter only waits for completion and does not read the
         * response.
         */
        public abstract void reqCurrUser(DataProxy<UserCurrResp> proxy);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(View view) {
            super(new PhoneModifyModel(), view);
        }

        /**
         * 向账号绑定的原手机号发送验证码
         */
        public abstract void reqOldPhoneCode(Activity activity, String oldPhone);

        /**
         * Checks the code sent to oldPhone; only its success lets the view move on to the bind
         * step.
         */
        public abstract void checkOldPhone(Activity activity, String oldPhone, String code);

        /**
         * 向新手机号发送验证码
         */
        public abstract void reqNewPhoneCode(Activity activity, String phone);

        /**
         * 绑定新手机号，成功后刷新保存的当前用户
         */
        public abstract void bindNewPhone(Activity activity, String phone, String code, String pwd);

        /**
         * 结束正在进行的倒计时（换到下一步时）
         */
        public abstract void stopCodeTimer();
    }
}
