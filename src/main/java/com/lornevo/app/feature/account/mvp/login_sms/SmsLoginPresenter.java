/*
 * Sends the SMS login code and starts a 60-second countdown that it reports to the view, then logs
 * in with phone and code through LoginModel. detachView stops the countdown and closes the
 * progress dialog. A successful login cancels the countdown and calls onLoginSuccess.
 */
package com.lornevo.app.feature.account.mvp.login_sms;

import android.app.Activity;
import android.text.TextUtils;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.dialog.progress.SingletonProgressDialog;
import com.lornevo.app.feature.account.mvp.ProgressProxy;
import com.lornevo.app.feature.account.mvp.SmsCodeTimer;
import com.lornevo.app.httpclient.model.request.SmsSendReq;
import com.lornevo.app.httpclient.model.response.UserCurrResp;

public class SmsLoginPresenter extends SmsLoginContract.Presenter {

    private final SmsCodeTimer codeTimer = new SmsCodeTimer();

    public SmsLoginPresenter(SmsLoginContract.View view) {
        super(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        codeTimer.cancel();
        // Prevents ticks from reaching a detached view and closes a dialog whose request has not
        // finished.
        SingletonProgressDialog.dismiss();
    }

    @Override
    public void reqSendSms(Activity activity, String phone) {
        if (TextUtils.isEmpty(phone)) {
            TioToast.showShort("请输入手机号");
            return;
        }
        // Returns without any message while the countdown runs; isCodeTimerRunning exposes the
        // same check.
        if (codeTimer.isRunning()) return;
        // The trimmed phone goes to both the request and onSendSmsSuccess.
        String p = phone.trim();
        SingletonProgressDialog.show_unCancel(activity, null);
        getModel().reqSendSms(p, SmsSendReq.BIZ_LOGIN, new ProgressProxy<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                TioToast.showShort("验证码已发送");
                // The view hears of the sent code before the first tick, which start delivers at
                // once.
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
    public boolean isCodeTimerRunning() {
        return codeTimer.isRunning();
    }

    @Override
    public void smsLogin(Activity activity, String phone, String code) {
        if (TextUtils.isEmpty(phone)) {
            TioToast.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            TioToast.showShort("请输入验证码");
            return;
        }
        SingletonProgressDialog.show_unCancel(activity, activity.getString(R.string.logining));
        // Both phone and code are trimmed; LoginModel saves the phone as the login name after
        // success.
        getModel().smsLogin(phone.trim(), code.trim(), new ProgressProxy<UserCurrResp>() {
            @Override
            public void onSuccess(UserCurrResp user) {
                // cancel() stops further ticks without calling onTimerStop.
                codeTimer.cancel();
                getView().onLoginSuccess();
            }
        });
    }
}
