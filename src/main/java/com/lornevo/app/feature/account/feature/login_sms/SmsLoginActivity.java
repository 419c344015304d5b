/*
 * Runs SMS login as two fragments swapped in one container. The activity keeps the number that
 * last received a code and the presenter that sends codes, counts down and logs in.
 * InputPhoneFragment calls reqSendSms; on success onSendSmsSuccess stores the number and shows
 * InputCodeFragment, which calls smsLogin with the code. Countdown ticks go to the code fragment
 * only while it is set, and back from the code step returns to the phone step. The stored number
 * survives recreation through the saved state.
 */
package com.lornevo.app.feature.account.feature.login_sms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingActivity;
import com.lornevo.app.androidutils.page.TioFragment;
import com.lornevo.app.databinding.AccountSmsLoginActivityBinding;
import com.lornevo.app.feature.account.mvp.login.LoginPresenter;
import com.lornevo.app.feature.account.mvp.login_sms.SmsLoginContract;
import com.lornevo.app.feature.account.mvp.login_sms.SmsLoginPresenter;
import com.lornevo.app.feature.account.widget.ThirdPartyLoginView;

/**
 * 短信验证码登录：第一步输入手机号（InputPhoneFragment），验证码发出后第二步输入验证码（InputCodeFragment）
 */
public class SmsLoginActivity extends BindingActivity<AccountSmsLoginActivityBinding> implements SmsLoginContract.View {

    private SmsLoginPresenter presenter;
    private InputPhoneFragment inputPhoneFragment;
    private InputCodeFragment inputCodeFragment;
    /**
     * 验证码已发送到的手机号
     */
    private String phone;

    public static void start(Context context) {
        Intent intent = new Intent(context, SmsLoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.account_sms_login_activity;
    }

    @Override
    protected Boolean statusBar_lightMode() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setData(this);
        presenter = new SmsLoginPresenter(this);
        inputPhoneFragment = new InputPhoneFragment();
        // On recreation the fragment manager has already restored the shown fragment, so the
        // fields are pointed at it instead of showing a new step.
        if (savedInstanceState == null) {
            showStep(inputPhoneFragment);
        } else {
            phone = savedInstanceState.getString("phone");
            Object current = getSupportFragmentManager().findFragmentById(binding.flContainer.getId());
            if (current instanceof InputCodeFragment) {
                inputCodeFragment = (InputCodeFragment) current;
            } else if (current instanceof InputPhoneFragment) {
                inputPhoneFragment = (InputPhoneFragment) current;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("phone", phone);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ThirdPartyLoginView.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * 在输入验证码这一步时，返回到输入手机号
     */
    @Override
    public void onBackPressed() {
        if (inputCodeFragment != null && inputCodeFragment.isAdded()) {
            // Cleared before switching, so later ticks are no longer forwarded to it and
            // reqSendSms can take its shortcut.
            inputCodeFragment = null;
            showStep(inputPhoneFragment);
            return;
        }
        super.onBackPressed();
    }

    private void showStep(TioFragment fragment) {
        fragment.setContainerId(binding.flContainer.getId());
        replaceFragment(fragment);
    }

    public String getPhone() {
        return phone;
    }

    /**
     * 获取验证码（输入手机号、重新获取时调用）
     */
    public void reqSendSms(String phone) {
        // 刚给这个手机号发过验证码（倒计时中）：直接去输入验证码
        if (inputCodeFragment == null && phone != null && phone.trim().equals(this.phone)
                && presenter.isCodeTimerRunning()) {
            // Shortcut example: a code went to 13800138000, the user backed out to step one and
            // taps send again with the same number while the countdown runs. The trimmed input
            // matches the stored number, so the code step is shown without a new request.
            onSendSmsSuccess(this.phone);
            return;
        }
        presenter.reqSendSms(this, phone);
    }

    /**
     * 用验证码登录
     */
    public void smsLogin(String code) {
        // Pairs the code with the stored number that received it, not with the phone field.
        presenter.smsLogin(this, phone, code);
    }

    @Override
    public void onSendSmsSuccess(String phone) {
        this.phone = phone;
        // When a resend succeeds on the code step, the shown fragment is kept along with its typed
        // code; a new one is created only when none is attached.
        if (inputCodeFragment == null || !inputCodeFragment.isAdded()) {
            inputCodeFragment = new InputCodeFragment();
            showStep(inputCodeFragment);
        }
    }

    @Override
    public void onCodeTimerRunning(int sec) {
        // Ticks that arrive while on the phone step are dropped, because no code fragment is set
        // then.
        if (inputCodeFragment != null) {
            inputCodeFragment.onCodeTimerRunning(sec);
        }
    }

    @Override
    public void onCodeTimerStop() {
        if (inputCodeFragment != null) {
            inputCodeFragment.onCodeTimerStop();
        }
    }

    @Override
    public void onLoginSuccess() {
        LoginPresenter.enterMain(this);
    }
}
