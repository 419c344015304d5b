/*
 * Sets a new payment password in two screens: entry, then confirmation. Each screen is a
 * PayPwdInputFragment in flContainer that reports back through onPayPwdInput. firstPwd holds the
 * first entry between the two steps. A non-null value means the confirm screen is showing, and
 * onBackPressed relies on this. Only a matching second entry sends PaySetPwdReq. On success the
 * wallet opens and this screen closes.
 */
package com.lornevo.app.feature.newpay.feature.paypwd_setup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingActivity;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.databinding.WalletSetupPayPwdActivityBinding;
import com.lornevo.app.feature.newpay.feature.wallet.WalletActivity;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.PaySetPwdReq;

/**
 * 设置支付密码：输入 6 位密码，再输入一次确认；两次一致才提交，设置后进入钱包
 */
public class SetupPayPwdActivity extends BindingActivity<WalletSetupPayPwdActivityBinding> implements PayPwdInputFragment.Host {

    private static final int STEP_INPUT = 1;
    private static final int STEP_CONFIRM = 2;

    /**
     * Null while on the input step. Set when moving to confirmation, and reset to null on a
     * mismatch or on back.
     */
    private String firstPwd;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SetupPayPwdActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.wallet_setup_pay_pwd_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showStep(STEP_INPUT);
    }

    @Override
    protected void onDestroy() {
        TioHttpClient.cancel(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // 在确认这一步返回时回到第一步
        if (firstPwd != null) {
            firstPwd = null;
            showStep(STEP_INPUT);
            return;
        }
        // On the input step, firstPwd is null, so back leaves the activity as usual.
        super.onBackPressed();
    }

    private void showStep(int step) {
        // Any step other than STEP_INPUT shows the confirmation layout.
        int layout = step == STEP_INPUT ? R.layout.wallet_setup_pay_pwd_fragment_one : R.layout.wallet_setup_pay_pwd_fragment_two;
        PayPwdInputFragment fragment = PayPwdInputFragment.newInstance(layout, step);
        fragment.setContainerId(binding.flContainer.getId());
        replaceFragment(fragment);
    }

    @Override
    public void onPayPwdInput(int step, String pwd) {
        if (step == STEP_INPUT) {
            firstPwd = pwd;
            showStep(STEP_CONFIRM);
            return;
        }
        // A mismatch, for example 123456 then 123457, clears firstPwd and restarts at STEP_INPUT
        // with a new, empty input page.
        if (!pwd.equals(firstPwd)) {
            TioToast.showShort("两次输入的密码不一致，请重新设置");
            firstPwd = null;
            showStep(STEP_INPUT);
            return;
        }
        // pwd already equals firstPwd here, so the confirmed value is what gets sent.
        new PaySetPwdReq(pwd).setCancelTag(this).post(new TioCallback<Void>() {
            @Override
            public void onTioSuccess(Void v) {
                TioToast.showShort("支付密码设置成功");
                // The wallet page is started before finish, so it opens as this screen closes.
                WalletActivity.start(SetupPayPwdActivity.this);
                finish();
            }

            @Override
            public void onTioError(String msg, BaseResp<Void> resp) {
                TioToast.showShort(msg);
            }
        });
    }
}
