/*
 * Handles account deletion: it sends a verification code guarded by a 60-second countdown, then
 * deletes the account by code or by password, both ending in the same UnregisterProxy success
 * handler. The countdown is cancelled on success and on detachView.
 */
package com.lornevo.app.feature.account.mvp.unregister;

import android.app.Activity;
import android.text.TextUtils;

import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.dialog.progress.SingletonProgressDialog;
import com.lornevo.app.feature.account.mvp.ProgressProxy;
import com.lornevo.app.feature.account.mvp.SmsCodeTimer;

public class UnregisterPresenter extends UnregisterContract.Presenter {

    private final SmsCodeTimer codeTimer = new SmsCodeTimer();

    public UnregisterPresenter(UnregisterContract.View view) {
        super(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        codeTimer.cancel();
        SingletonProgressDialog.dismiss();
    }

    @Override
    public void reqSendSms(Activity activity, String phone) {
        // There is no empty check on phone here; repeated sends during the countdown return
        // silently.
        if (codeTimer.isRunning()) return;
        SingletonProgressDialog.show_unCancel(activity, null);
        getModel().reqSendSms(phone, new ProgressProxy<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                TioToast.showShort("验证码已发送");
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
    public void unregisterByCode(Activity activity, String code) {
        if (TextUtils.isEmpty(code)) {
            TioToast.showShort("请输入验证码");
            return;
        }
        SingletonProgressDialog.show_unCancel(activity, null);
        // The code is trimmed, while the password path sends pwd as typed.
        getModel().unregisterByCode(code.trim(), new UnregisterProxy());
    }

    @Override
    public void unregisterByPwd(Activity activity, String pwd) {
        if (TextUtils.isEmpty(pwd)) {
            TioToast.showShort("请输入登录密码");
            return;
        }
        SingletonProgressDialog.show_unCancel(activity, null);
        getModel().unregisterByPwd(pwd, new UnregisterProxy());
    }

    /**
     * An inner class, so it can reach this presenter's codeTimer and getView; a new instance is
     * made for each deletion request.
     */
    private class UnregisterProxy extends ProgressProxy<Void> {
        @Override
        public void onSuccess(Void aVoid) {
            // The countdown is cancelled since no code can be used once the account is gone.
            codeTimer.cancel();
            TioToast.showShort("账号已注销");
            getView().onUnregisterSuccess();
        }
    }
}
