/*
 * Drives the two-step phone change: it sends verification codes guarded by one shared
 * SmsCodeTimer, checks the old-phone code, then binds the new phone and refreshes the current user
 * before reporting success. The timer is the only state; while it runs, further code requests are
 * ignored, and each successful step stops it so the next step's code can be requested at once.
 * detachView cancels it so no ticks reach a detached view.
 */
package com.lornevo.app.feature.account.mvp.phone_modify;

import android.app.Activity;
import android.text.TextUtils;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.dialog.progress.SingletonProgressDialog;
import com.lornevo.app.feature.account.mvp.ProgressProxy;
import com.lornevo.app.feature.account.mvp.SmsCodeTimer;
import com.lornevo.app.httpclient.model.request.SmsSendReq;
import com.lornevo.app.httpclient.model.response.UserCurrResp;

public class PhoneModifyPresenter extends PhoneModifyContract.Presenter {

    /**
     * One countdown shared by both steps; it starts only after a send succeeds.
     */
    private final SmsCodeTimer codeTimer = new SmsCodeTimer();

    public PhoneModifyPresenter(PhoneModifyContract.View view) {
        super(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        codeTimer.cancel();
        SingletonProgressDialog.dismiss();
    }

    @Override
    public void reqOldPhoneCode(Activity activity, String oldPhone) {
        reqSendSms(activity, oldPhone, SmsSendReq.BIZ_OWN_PHONE);
    }

    @Override
    public void reqNewPhoneCode(Activity activity, String phone) {
        if (TextUtils.isEmpty(phone)) {
            TioToast.showShort("请输入新手机号");
            return;
        }
        // Only the new phone is checked for empty and trimmed; the old phone reaches the model as
        // given.
        reqSendSms(activity, phone.trim(), SmsSendReq.BIZ_BIND_PHONE);
    }

    private void reqSendSms(Activity activity, String phone, int biztype) {
        // A request during the countdown returns silently, with no toast and no dialog.
        if (codeTimer.isRunning()) return;
        SingletonProgressDialog.show_unCancel(activity, null);
        getModel().reqSendSms(phone, biztype, new ProgressProxy<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                TioToast.showShort("验证码已发送");
                // The countdown starts only after the server accepted the send, so a failed send
                // leaves the timer stopped and another request allowed.
                codeTimer.start(60, new SmsCodeTimer.Listener() {
                    @Override
                    public void onTimerRunning(int sec) {
                        getView().onCodeTimerRunning(sec);
                    }

                    @Override
                    public void onTimerStop() {
                        getView().onCodeTimerStop();
                    }
                });
            }
        });
    }

    @Override
    public void checkOldPhone(Activity activity, String oldPhone, String code) {
        if (TextUtils.isEmpty(code)) {
            TioToast.showShort("请输入验证码");
            return;
        }
        SingletonProgressDialog.show_unCancel(activity, null);
        getModel().checkOldPhone(oldPhone, code.trim(), new ProgressProxy<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // Stopping both cancels the countdown and tells the view it stopped, so the
                // new-phone step can request a code without waiting out the old-phone countdown.
                stopCodeTimer();
                getView().onCheckOldPhoneSuccess();
            }
        });
    }

    @Override
    public void bindNewPhone(Activity activity, String phone, String code, String pwd) {
        if (TextUtils.isEmpty(phone)) {
            TioToast.showShort("请输入新手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            TioToast.showShort("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            TioToast.showShort("请输入登录密码");
            return;
        }
        // The trimmed phone is kept in p so the same value goes to the server and later to the
        // view.
        String p = phone.trim();
        SingletonProgressDialog.show_unCancel(activity, null);
        getModel().bindPhone(p, code.trim(), pwd, new ProgressProxy<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                stopCodeTimer();
                // 刷新保存的当前用户（新手机号），再显示修改成功
                getModel().reqCurrUser(new BaseModel.DataProxy<UserCurrResp>() {
                    @Override
                    public void onFinish() {
                        getView().onBindNewPhoneSuccess(p);
                    }
                });
            }
        });
    }

    /**
     * 倒计时停下，获取验证码按钮恢复可用
     */
    @Override
    public void stopCodeTimer() {
        // The isRunning guard keeps onCodeTimerStop from reaching the view when no countdown was
        // active.
        if (codeTimer.isRunning()) {
            codeTimer.cancel();
            getView().onCodeTimerStop();
        }
    }
}
