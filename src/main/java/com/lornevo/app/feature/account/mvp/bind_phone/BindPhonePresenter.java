/*
 * Drives phone binding: it validates the input, shows the progress dialog, calls the model, and
 * runs a 60-second SmsCodeTimer after a code is sent. After a successful bind it fetches the
 * current user again before telling the view. detachView stops the timer and dismisses the dialog.
 */
package com.lornevo.app.feature.account.mvp.bind_phone;

import android.app.Activity;
import android.text.TextUtils;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.dialog.progress.SingletonProgressDialog;
import com.lornevo.app.feature.account.mvp.ProgressProxy;
import com.lornevo.app.feature.account.mvp.SmsCodeTimer;
import com.lornevo.app.httpclient.model.response.UserCurrResp;

public class BindPhonePresenter extends BindPhoneContract.Presenter {

    /**
     * Each presenter has its own timer; while the timer runs, new code requests are ignored.
     */
    private final SmsCodeTimer codeTimer = new SmsCodeTimer();

    public BindPhonePresenter(BindPhoneContract.View view) {
        super(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Stops pending ticks so they do not call the view after detach, and closes a dialog left
        // open by an unfinished request.
        codeTimer.cancel();
        SingletonProgressDialog.dismiss();
    }

    @Override
    public void reqSendSms(Activity activity, String phone) {
        if (TextUtils.isEmpty(phone)) {
            TioToast.showShort("请输入手机号");
            return;
        }
        // Returns without any message while the previous countdown is still running.
        if (codeTimer.isRunning()) return;
        // Shown before the request; ProgressProxy.onFinish dismisses it after either outcome.
        SingletonProgressDialog.show_unCancel(activity, null);
        getModel().reqSendSms(phone.trim(), new ProgressProxy<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                TioToast.showShort("验证码已发送");
                // The view receives 60 down to 1, then onCodeTimerStop one second after the last
                // tick.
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
    public void bindPhone(Activity activity, String phone, String code, String pwd, boolean needPwd) {
        if (TextUtils.isEmpty(phone)) {
            TioToast.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            TioToast.showShort("请输入验证码");
            return;
        }
        // The password is required only when needPwd is true, and unlike phone and code it is not
        // trimmed.
        if (needPwd && TextUtils.isEmpty(pwd)) {
            TioToast.showShort("请输入登录密码");
            return;
        }
        String p = phone.trim();
        SingletonProgressDialog.show_unCancel(activity, null);
        // When needPwd is false, null is sent even if pwd has text.
        getModel().bindPhone(p, code.trim(), needPwd ? pwd : null, new ProgressProxy<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // cancel() stops further ticks without calling onTimerStop.
                codeTimer.cancel();
                TioToast.showShort("手机号绑定成功");
                // 刷新保存的当前用户（手机号、绑定标记），账号与安全页据此显示
                getModel().reqCurrUser(new BaseModel.DataProxy<UserCurrResp>() {
                    @Override
                    public void onFinish() {
                        getView().onBindPhoneSuccess(p);
                    }
                });
            }
        });
    }
}
