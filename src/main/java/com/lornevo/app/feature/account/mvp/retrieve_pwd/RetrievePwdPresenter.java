/*
 * Runs the retrieve-password steps: send a code and start a 60-second countdown, check the code,
 * then reset the password and cancel the countdown. The SmsCodeTimer is the only state; it blocks
 * repeated sends while running and is cancelled on reset success and on detachView.
 */
package com.lornevo.app.feature.account.mvp.retrieve_pwd;

import android.app.Activity;
import android.text.TextUtils;

import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.dialog.progress.SingletonProgressDialog;
import com.lornevo.app.feature.account.mvp.ProgressProxy;
import com.lornevo.app.feature.account.mvp.SmsCodeTimer;

public class RetrievePwdPresenter extends RetrievePwdContract.Presenter {

    private final SmsCodeTimer codeTimer = new SmsCodeTimer();

    public RetrievePwdPresenter(RetrievePwdContract.View view) {
        super(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        codeTimer.cancel();
        SingletonProgressDialog.dismiss();
    }

    @Override
    public boolean isCodeTimerRunning() {
        // Reports the same state that reqSendSms checks, so the view can tell whether a send would
        // be ignored.
        return codeTimer.isRunning();
    }

    @Override
    public void reqSendSms(Activity activity, String phone) {
        if (TextUtils.isEmpty(phone)) {
            TioToast.showShort("请输入手机号");
            return;
        }
        if (codeTimer.isRunning()) return;
        // The trimmed phone is both sent and passed to the view, so the view holds the exact value
        // the code went to.
        String p = phone.trim();
        SingletonProgressDialog.show_unCancel(activity, null);
        getModel().reqSendSms(p, new ProgressProxy<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                TioToast.showShort("验证码已发送");
                // The view is told of the send before the countdown is started.
                getView().onSendSmsSuccess(p);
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
    public void checkCode(Activity activity, String phone, String code) {
        if (TextUtils.isEmpty(code)) {
            TioToast.showShort("请输入验证码");
            return;
        }
        // The trimmed code is both sent and returned to the view, so the view holds the value the
        // server accepted.
        String c = code.trim();
        SingletonProgressDialog.show_unCancel(activity, null);
        getModel().checkCode(phone, c, new ProgressProxy<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                getView().onCheckCodeSuccess(c);
            }
        });
    }

    @Override
    public void resetPwd(Activity activity, String phone, String code, String pwd, String pwd2) {
        if (TextUtils.isEmpty(pwd)) {
            TioToast.showShort("请输入新密码");
            return;
        }
        // Only the new password is checked; phone and code go as given, and the password is not
        // trimmed, so "abc " and "abc" count as different.
        if (!pwd.equals(pwd2)) {
            TioToast.showShort("两次输入的密码不一致");
            return;
        }
        SingletonProgressDialog.show_unCancel(activity, null);
        getModel().resetPwd(phone, code, pwd, new ProgressProxy<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // The countdown is cancelled because no further code is needed once the password
                // has been reset.
                codeTimer.cancel();
                TioToast.showShort("密码已重置，请重新登录");
                getView().onResetPwdSuccess();
            }
        });
    }
}
