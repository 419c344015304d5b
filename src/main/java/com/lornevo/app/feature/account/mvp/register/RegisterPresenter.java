/*
 * Validates registration input locally, shows a progress dialog on the top activity, and calls the
 * model; on success it stores a login name in AccountSP before telling the view. The saved login
 * name depends on the flow: the server's loginname for phone registration, the trimmed email when
 * an email is bound, and the new tiono for registration without a phone. One SmsCodeTimer guards
 * SMS requests, but only startCodeTimer starts it, not reqSendSms.
 */
package com.lornevo.app.feature.account.mvp.register;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.dialog.progress.SingletonProgressDialog;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.feature.account.data.AccountSP;
import com.lornevo.app.feature.account.mvp.ProgressProxy;
import com.lornevo.app.feature.account.mvp.SmsCodeTimer;
import com.lornevo.app.httpclient.model.response.RegisterResp;

public class RegisterPresenter extends RegisterContract.Presenter {

    /**
     * Runs only from startCodeTimer until it ends or detachView cancels it; reqSendSms reads it to
     * ignore repeated requests.
     */
    private final SmsCodeTimer codeTimer = new SmsCodeTimer();

    public RegisterPresenter(RegisterContract.View view) {
        super(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        codeTimer.cancel();
        SingletonProgressDialog.dismiss();
    }

    @Override
    public void phoneRegister(String phone, String code, String nick, String pwd, String inviteCode, Boolean isAgree) {
        // Short-circuit order: agreement first, then phone, code and password, then invite code;
        // only the first failing check shows its toast.
        if (!checkAgree(isAgree) || !checkPhoneCodePwd(phone, code, pwd) || !checkInviteCode(inviteCode)) return;
        showProgress();
        // Phone and code are trimmed, but nick, password and invite code go as given; email is
        // null in this flow.
        getModel().phoneRegister(phone.trim(), code.trim(), nick, pwd, inviteCode, null, new ProgressProxy<RegisterResp>() {
            @Override
            public void onSuccess(RegisterResp resp) {
                // A null response is routed to onFailure with a generic "registration failed"
                // message, since loginname and tiono cannot be read from it.
                if (resp == null) {
                    onFailure("注册失败");
                    return;
                }
                AccountSP.putLoginName(resp.loginname);
                getView().onPhoneRegisterSuccess(resp.tiono);
            }
        });
    }

    @Override
    public void bindEmailRegister(String phone, String code, String email, String pwd, Boolean isAgree) {
        // The invite code is not checked in this flow, and nick and invite code are sent as null
        // along with the trimmed email.
        if (!checkAgree(isAgree) || !checkPhoneCodePwd(phone, code, pwd)) return;
        if (TextUtils.isEmpty(email)) {
            TioToast.showShort("请输入邮箱");
            return;
        }
        showProgress();
        getModel().phoneRegister(phone.trim(), code.trim(), null, pwd, null, email.trim(), new ProgressProxy<RegisterResp>() {
            @Override
            public void onSuccess(RegisterResp resp) {
                // 绑定邮箱后可用邮箱登录
                AccountSP.putLoginName(email.trim());
                getView().onRegisterBindEmailSuccess();
            }
        });
    }

    @Override
    public void noPhoneRegister(String nick, String pwd, String inviteCode, Boolean isAgree) {
        if (!checkAgree(isAgree)) return;
        // Together the two checks reject null and whitespace-only nicks; e.g. "  " trims to "" and
        // shows the nickname toast.
        if (TextUtils.isEmpty(nick) || TextUtils.isEmpty(nick.trim())) {
            TioToast.showShort("请输入昵称");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            TioToast.showShort("请输入密码");
            return;
        }
        if (!checkInviteCode(inviteCode)) return;
        showProgress();
        getModel().noPhoneRegister(nick.trim(), pwd, inviteCode, new ProgressProxy<RegisterResp>() {
            @Override
            public void onSuccess(RegisterResp resp) {
                if (resp == null) {
                    onFailure("注册失败");
                    return;
                }
                // Without a phone, the new account's tiono is both the saved login name and the
                // value given to the view.
                AccountSP.putLoginName(resp.tiono);
                getView().onRegisterNoPhoneSuccess(resp.tiono);
            }
        });
    }

    @Override
    public void reqSendSms(Activity activity, String phone) {
        if (TextUtils.isEmpty(phone)) {
            TioToast.showShort("请输入手机号");
            return;
        }
        // Blocks only while a countdown started by startCodeTimer is running.
        if (codeTimer.isRunning()) return;
        // With a null activity the request still goes out, just without a progress dialog.
        if (activity != null) SingletonProgressDialog.show_unCancel(activity, null);
        getModel().reqSendSms(phone.trim(), new ProgressProxy<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                TioToast.showShort("验证码已发送");
                getView().onSendSmsSuccess();
            }
        });
    }

    @Override
    public void startCodeTimer(int sec) {
        // The listener forwards each remaining-seconds tick and the final stop to the view.
        codeTimer.start(sec, new SmsCodeTimer.Listener() {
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

    private static boolean checkAgree(Boolean isAgree) {
        // Boolean.TRUE.equals treats null like false, so a null isAgree fails the check without an
        // unboxing exception.
        if (!Boolean.TRUE.equals(isAgree)) {
            TioToast.showShort("请同意隐私政策");
            return false;
        }
        return true;
    }

    private static boolean checkPhoneCodePwd(String phone, String code, String pwd) {
        if (TextUtils.isEmpty(phone)) {
            TioToast.showShort("请输入手机号");
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            TioToast.showShort("请输入验证码");
            return false;
        }
        if (TextUtils.isEmpty(pwd)) {
            TioToast.showShort("请输入密码");
            return false;
        }
        return true;
    }

    /**
     * 配置要求邀请码时必须填写
     */
    private static boolean checkInviteCode(String inviteCode) {
        // The literal comes first, so a null config value does not throw; any value other than "1"
        // leaves the invite code optional.
        if ("1".equals(AppConfigUtils.getInstance().getAppconfigBean().wx_user_reg_need_invitecode)
                && TextUtils.isEmpty(inviteCode)) {
            TioToast.showShort("请输入邀请码");
            return false;
        }
        return true;
    }

    private static void showProgress() {
        // Uses the top activity rather than a passed one; if there is none, the caller still makes
        // the request, only without a dialog.
        Activity top = ActivityUtils.getTopActivity();
        if (top != null) {
            SingletonProgressDialog.show_unCancel(top, top.getString(R.string.registering));
        }
    }
}
