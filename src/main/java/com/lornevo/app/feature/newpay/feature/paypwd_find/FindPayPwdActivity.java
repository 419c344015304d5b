/*
 * Runs the pay password reset as three fragment steps in one container: an SMS code for the wallet
 * phone, a new password, then the same password again. onCreate shows step one and fetches the
 * wallet's real info to get the phone number. The step-one fragment calls reqSendSms and
 * checkCode, and the two password steps report back through onPayPwdInput, with this activity as
 * the PayPwdInputFragment host. The checked SMS code and the confirmed password are then posted
 * together to reset the pay password.
 */
package com.lornevo.app.feature.newpay.feature.paypwd_find;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingActivity;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.databinding.WalletFindPayPwdActivityBinding;
import com.lornevo.app.feature.account.mvp.SmsCodeTimer;
import com.lornevo.app.feature.newpay.feature.paypwd_setup.PayPwdInputFragment;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.PayRealInfoReq;
import com.lornevo.app.httpclient.model.request.PayResetPwdReq;
import com.lornevo.app.httpclient.model.request.SmsCheckReq;
import com.lornevo.app.httpclient.model.request.SmsSendReq;
import com.lornevo.app.httpclient.model.response.PayRealInfoResp;

/**
 * 找回支付密码：钱包手机号的验证码（FindPayPwdFragmentOne）-> 新密码 -> 再输入一次新密码
 */
public class FindPayPwdActivity extends BindingActivity<WalletFindPayPwdActivityBinding> implements PayPwdInputFragment.Host {

    /**
     * 钱包的短信验证码不限用途（biztype 0）
     */
    private static final int SMS_BIZ_WALLET = 0;
    /**
     * Step numbers passed to PayPwdInputFragment and returned in onPayPwdInput. Step one is the
     * code fragment and has no number.
     */
    private static final int STEP_NEW = 2;
    private static final int STEP_CONFIRM = 3;

    private final SmsCodeTimer codeTimer = new SmsCodeTimer();
    /**
     * Set while step one is shown, and set to null once the code passes, so timer callbacks stop
     * reaching it.
     */
    private FindPayPwdFragmentOne stepOne;
    private String phone;
    /**
     * The SMS code that passed the check; it is sent later with the reset request.
     */
    private String code;
    private String newPwd;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, FindPayPwdActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.wallet_find_pay_pwd_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stepOne = new FindPayPwdFragmentOne();
        stepOne.setContainerId(binding.flContainer.getId());
        replaceFragment(stepOne);
        new PayRealInfoReq().setCancelTag(this).get(new TioCallback<PayRealInfoResp>() {
            @Override
            public void onTioSuccess(PayRealInfoResp resp) {
                phone = resp.phone;
                if (TextUtils.isEmpty(phone)) {
                    TioToast.showShort("钱包未绑定手机号");
                    return;
                }
                // The fetch may finish before or after the fragment attaches. If the fragment is
                // attached, the phone is pushed now; otherwise the fragment reads getPhone() when
                // its activity is created.
                if (stepOne != null && stepOne.isAdded()) {
                    stepOne.setPhone(phone);
                }
            }

            @Override
            public void onTioError(String msg, BaseResp<PayRealInfoResp> resp) {
                TioToast.showShort(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        codeTimer.cancel();
        TioHttpClient.cancel(this);
        super.onDestroy();
    }

    public String getPhone() {
        return phone;
    }

    public void reqSendSms() {
        // Does nothing until the wallet phone is known.
        if (TextUtils.isEmpty(phone)) return;
        new SmsSendReq(phone, SMS_BIZ_WALLET).setCancelTag(this).post(new TioCallback<Void>() {
            @Override
            public void onTioSuccess(Void v) {
                TioToast.showShort("验证码已发送");
                codeTimer.start(60, new SmsCodeTimer.Listener() {
                    @Override
                    public void onTimerRunning(int sec) {
                        if (stepOne != null) stepOne.onCodeTimerRunning(sec);
                    }

                    @Override
                    public void onTimerStop() {
                        if (stepOne != null) stepOne.onCodeTimerStop();
                    }
                });
            }

            @Override
            public void onTioError(String msg, BaseResp<Void> resp) {
                TioToast.showShort(msg);
            }
        });
    }

    public void checkCode(String code) {
        if (TextUtils.isEmpty(code)) {
            TioToast.showShort("请输入验证码");
            return;
        }
        new SmsCheckReq(phone, code, SMS_BIZ_WALLET).setCancelTag(this).post(new TioCallback<Void>() {
            @Override
            public void onTioSuccess(Void v) {
                // Keeps the checked code for the reset and stops the countdown before leaving step
                // one.
                FindPayPwdActivity.this.code = code;
                codeTimer.cancel();
                stepOne = null;
                showStep(STEP_NEW);
            }

            @Override
            public void onTioError(String msg, BaseResp<Void> resp) {
                TioToast.showShort(msg);
            }
        });
    }

    private void showStep(int step) {
        // STEP_NEW gets the new-password layout; any other step gets the confirmation layout.
        int layout = step == STEP_NEW ? R.layout.wallet_find_pay_pwd_fragment_two : R.layout.wallet_find_pay_pwd_fragment_three;
        PayPwdInputFragment fragment = PayPwdInputFragment.newInstance(layout, step);
        fragment.setContainerId(binding.flContainer.getId());
        replaceFragment(fragment);
    }

    @Override
    public void onPayPwdInput(int step, String pwd) {
        // Any step other than STEP_NEW is treated as the confirmation.
        if (step == STEP_NEW) {
            newPwd = pwd;
            showStep(STEP_CONFIRM);
            return;
        }
        // On a mismatch, for example 123456 then 654321, the first entry is discarded and the flow
        // returns to the new-password step.
        if (!pwd.equals(newPwd)) {
            TioToast.showShort("两次输入的新密码不一致，请重新输入");
            newPwd = null;
            showStep(STEP_NEW);
            return;
        }
        // The reset sends the checked SMS code together with the new password, and the page closes
        // only on success.
        new PayResetPwdReq(code, newPwd).setCancelTag(this).post(new TioCallback<Void>() {
            @Override
            public void onTioSuccess(Void v) {
                TioToast.showShort("支付密码已重新设置");
                finish();
            }

            @Override
            public void onTioError(String msg, BaseResp<Void> resp) {
                TioToast.showShort(msg);
            }
        });
    }
}
