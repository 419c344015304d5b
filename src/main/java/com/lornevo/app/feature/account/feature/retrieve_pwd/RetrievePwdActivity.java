/*
 * Drives password recovery as a three-step flow in flContainer and holds the state the steps
 * share: the phone from the send step, the verified code, and the new password. Fragments call
 * reqSendSms, checkCode and resetPwd. RetrievePwdPresenter answers with onSendSmsSuccess,
 * onCheckCodeSuccess and onResetPwdSuccess, and each of these moves the flow forward. Countdown
 * callbacks are passed on to the code step when one exists.
 */
package com.lornevo.app.feature.account.feature.retrieve_pwd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingActivity;
import com.lornevo.app.androidutils.page.TioFragment;
import com.lornevo.app.databinding.AccountRetrievePwdActivityBinding;
import com.lornevo.app.db.dao.CurrUserTableCrud;
import com.lornevo.app.feature.account.data.AccountSP;
import com.lornevo.app.feature.account.data.LoginUserSP;
import com.lornevo.app.feature.account.feature.login.LoginActivity;
import com.lornevo.app.feature.account.mvp.retrieve_pwd.RetrievePwdContract;
import com.lornevo.app.feature.account.mvp.retrieve_pwd.RetrievePwdPresenter;
import com.lornevo.app.httpclient.model.response.UserCurrResp;

/**
 * 找回（重设）密码：输入手机号（InputPhoneFragment）-> 输入验证码（SmsCodeFragment）
 * -> 设置新密码（ResetPwdFragment），完成后重新登录
 */
public class RetrievePwdActivity extends BindingActivity<AccountRetrievePwdActivityBinding> implements RetrievePwdContract.View {

    private RetrievePwdPresenter presenter;
    /**
     * Reused when back is pressed on the code step, so the same phone step comes back.
     */
    private InputPhoneFragment inputPhoneFragment;
    /**
     * Non-null only while the code step is shown; it is set to null on back and after the code is
     * verified, and the checks in reqSendSms, onBackPressed and the timer callbacks rely on that.
     */
    private SmsCodeFragment smsCodeFragment;
    /**
     * Set only by onSendSmsSuccess, then used by checkCode, resetPwd and onResetPwdSuccess.
     */
    private String phone;
    /**
     * Code confirmed by onCheckCodeSuccess, sent again together with the new password.
     */
    private String code;
    /**
     * 正在设置的新密码
     */
    private String newPwd;

    public static void start(Context context) {
        Intent intent = new Intent(context, RetrievePwdActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.account_retrieve_pwd_activity;
    }

    @Override
    protected Boolean statusBar_lightMode() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setData(this);
        presenter = new RetrievePwdPresenter(this);
        // A new instance on each creation; after recreation it is swapped for the restored one if
        // that is what the container shows.
        inputPhoneFragment = new InputPhoneFragment();
        if (savedInstanceState == null) {
            showStep(inputPhoneFragment);
        } else {
            // Restores the values saved in onSaveInstanceState under the same keys.
            phone = savedInstanceState.getString("phone");
            code = savedInstanceState.getString("code");
            // After recreation the fragment fields are new or null, so the fragment the manager
            // restored is picked up again; back navigation and timer forwarding keep working that
            // way.
            Object current = getSupportFragmentManager().findFragmentById(binding.flContainer.getId());
            if (current instanceof SmsCodeFragment) {
                smsCodeFragment = (SmsCodeFragment) current;
            } else if (current instanceof InputPhoneFragment) {
                inputPhoneFragment = (InputPhoneFragment) current;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("phone", phone);
        outState.putString("code", code);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * 在输入验证码这一步时，返回到输入手机号
     */
    @Override
    public void onBackPressed() {
        // isAdded guards against a reference to a fragment that is no longer attached.
        if (smsCodeFragment != null && smsCodeFragment.isAdded()) {
            // Clearing it first lets the next reqSendSms from the phone step take the shortcut
            // while the countdown is still running.
            smsCodeFragment = null;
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
        if (smsCodeFragment == null && phone != null && phone.trim().equals(this.phone)
                && presenter.isCodeTimerRunning()) {
            // Example: after a send for 13800000000, typing " 13800000000" while the countdown
            // runs trims to the stored number, so no new SMS is sent and the code step just opens
            // again.
            onSendSmsSuccess(this.phone);
            return;
        }
        // Any other case is a real send, for example a different number, the same one after the
        // countdown ended, or a resend from the code step.
        presenter.reqSendSms(this, phone);
    }

    public void checkCode(String code) {
        // Uses the stored phone, not a value passed in, so the code is checked against the number
        // it was sent to.
        presenter.checkCode(this, phone, code);
    }

    public void resetPwd(String pwd, String pwd2) {
        // Stored before the request so onResetPwdSuccess can save it; it is set even if the
        // request later fails.
        newPwd = pwd;
        presenter.resetPwd(this, phone, code, pwd, pwd2);
    }

    @Override
    public void onSendSmsSuccess(String phone) {
        // Stores the number the code was sent to, which later steps use.
        this.phone = phone;
        // A resend from the code step keeps the fragment already shown; only the first send, or a
        // send after going back, creates and shows a new one.
        if (smsCodeFragment == null || !smsCodeFragment.isAdded()) {
            smsCodeFragment = new SmsCodeFragment();
            showStep(smsCodeFragment);
        }
    }

    @Override
    public void onCodeTimerRunning(int sec) {
        // Ticks are dropped when there is no code step, for example after going back to the phone
        // step while the countdown goes on.
        if (smsCodeFragment != null) {
            smsCodeFragment.onCodeTimerRunning(sec);
        }
    }

    @Override
    public void onCodeTimerStop() {
        if (smsCodeFragment != null) {
            smsCodeFragment.onCodeTimerStop();
        }
    }

    @Override
    public void onCheckCodeSuccess(String code) {
        this.code = code;
        // After this, back from the reset step leaves the activity instead of returning to the
        // phone step, and timer ticks no longer reach the old code fragment.
        smsCodeFragment = null;
        showStep(new ResetPwdFragment());
    }

    /**
     * 新密码已设置，该账号的登录都已失效：登录过的账号记录换成新密码；
     * 当前登录的正是该账号时清除本地的当前用户，然后用新密码重新登录
     */
    @Override
    public void onResetPwdSuccess() {
        UserCurrResp curr = CurrUserTableCrud.curr();
        // self is true when the stored current user has the recovered phone; the equals call
        // assumes phone was set by onSendSmsSuccess earlier in the flow.
        boolean self = curr != null && phone.equals(curr.phone);
        // For any other account, a new UserCurrResp that carries only the phone is passed to
        // LoginUserSP.updatePwd.
        UserCurrResp owner = self ? curr : new UserCurrResp();
        owner.phone = phone;
        LoginUserSP.updatePwd(owner, newPwd);
        // Three outcomes: another user is logged in, so the page just closes; this user is logged
        // in, so the local user is deleted and login starts again; nobody is logged in, so login
        // starts again.
        if (curr != null && !self) {
            // 当前登录的是另一个账号：它的登录不受影响
            finish();
            return;
        }
        if (self) {
            CurrUserTableCrud.delete();
        }
        // Puts the recovered phone in as the login name and removes the stored "pwd" entry.
        AccountSP.putLoginName(phone);
        SPUtils.getInstance().remove("pwd");
        // Closes every activity, then opens login from the application context, not from this
        // closing activity.
        ActivityUtils.finishAllActivities();
        LoginActivity.start(getApplicationContext());
    }
}
