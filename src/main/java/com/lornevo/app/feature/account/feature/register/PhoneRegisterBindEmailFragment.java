/*
 * Registration form for phone, SMS code, email and password. The click handlers read the
 * observable fields and pass them to a RegisterPresenter, which is created in onActivityCreated
 * and detached in onDestroyView; the presenter answers through the RegisterContract.View callbacks
 * below. After a successful SMS send the fragment asks for a 60-second countdown, whose ticks set
 * the resend label. Each success callback ends the same way: a toast, the password login page, and
 * this page closed.
 */
package com.lornevo.app.feature.account.feature.register;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingFragment;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.databinding.AccountPhoneRegisterBindEmailFragmentBinding;
import com.lornevo.app.feature.account.feature.login.LoginActivity;
import com.lornevo.app.feature.account.feature.login_sms.SmsLoginActivity;
import com.lornevo.app.feature.account.mvp.register.RegisterContract;
import com.lornevo.app.feature.account.mvp.register.RegisterPresenter;
import com.lornevo.app.feature.account.widget.ThirdPartyLoginView;

import java.util.Locale;

/**
 * 手机号 + 短信验证码注册并绑定邮箱，注册后可用邮箱登录
 */
public class PhoneRegisterBindEmailFragment extends BindingFragment<AccountPhoneRegisterBindEmailFragmentBinding> implements RegisterContract.View {

    /**
     * Input values, each starting as an empty string; the click handlers read them as they are,
     * with no trimming here.
     */
    public final ObservableField<String> txt_phone = new ObservableField<>("");
    public final ObservableField<String> txt_code = new ObservableField<>("");
    public final ObservableField<String> txt_email = new ObservableField<>("");
    public final ObservableField<String> txt_pwd = new ObservableField<>("");
    /**
     * True while the countdown runs, false once it stops.
     */
    public final ObservableField<Boolean> isStartTimer = new ObservableField<>(false);

    /**
     * Assigned in onActivityCreated, so every handler and onDestroyView depends on that having run
     * first.
     */
    private RegisterPresenter presenter;

    @Override
    protected int getContentViewId() {
        return R.layout.account_phone_register_bind_email_fragment;
    }

    @Override
    protected View statusBar_holder() {
        return binding.statusBar;
    }

    @Override
    protected Integer statusBar_color() {
        return Color.parseColor("#ffffff");
    }

    public AccountPhoneRegisterBindEmailFragmentBinding getBinding() {
        return binding;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout reads the fields and the onClick_ handlers through this fragment.
        binding.setData(this);
        presenter = new RegisterPresenter(this);
        // The bind-email toggle starts selected because this is the with-email form; clicking it
        // switches back to plain phone registration.
        binding.tvBindEmail.setSelected(true);
        // Only the exact string "1" shows the SMS login link; any other value, including null,
        // hides it with INVISIBLE, which keeps its space in the layout.
        if ("1".equals(AppConfigUtils.getInstance().getAppconfigBean().wx_login_smslogin_show)) {
            binding.tvCodeLogin.setVisibility(View.VISIBLE);
        } else {
            binding.tvCodeLogin.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching when the view goes away means presenter results arriving later are not
        // delivered to a dead view.
        presenter.detachView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed on to ThirdPartyLoginView.handleActivityResult without
        // filtering by request code.
        ThirdPartyLoginView.handleActivityResult(requestCode, resultCode, data);
    }

    public void onClick_topRight(View view) {
        if (!ClickUtils.isViewSingleClick(view)) return;
        // Opens password login and closes this page, so back does not return to the form.
        LoginActivity.start(getActivity());
        finish();
    }

    public void onClick_codeLogin(View view) {
        if (!ClickUtils.isViewSingleClick(view)) return;
        // Same pattern as the top-right button, but for SMS login.
        SmsLoginActivity.start(getActivity());
        finish();
    }

    /**
     * 不绑定邮箱：回到手机号注册
     */
    public void onClick_bindEmail(View view) {
        if (!ClickUtils.isViewSingleClick(view)) return;
        FragmentActivity activity = getActivity();
        // Only a RegisterActivity host can switch forms; under any other host the click does
        // nothing.
        if (activity instanceof RegisterActivity) {
            ((RegisterActivity) activity).showPhoneRegisterFragment();
        }
    }

    public void onClick_reqPhoneCode(View view) {
        if (!ClickUtils.isViewSingleClick(view)) return;
        // Hides the soft keyboard through the decor view's window token before the request.
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(requireActivity().getWindow().getDecorView().getWindowToken(), 0);
        // The phone goes to the presenter exactly as typed, so any validation is the presenter's
        // job.
        presenter.reqSendSms(getActivity(), txt_phone.get());
    }

    public void onClick_ok(View view) {
        if (!ClickUtils.isViewSingleClick(view)) return;
        // Sends the protocol checkbox value along with the four inputs; what happens when it is
        // unchecked is decided in the presenter.
        presenter.bindEmailRegister(txt_phone.get(), txt_code.get(), txt_email.get(), txt_pwd.get(),
                binding.protocolView.isCheckbox.get());
    }

    @Override
    public void onSendSmsSuccess() {
        // Asks the presenter for a 60-second countdown only after the send has succeeded, so a
        // failed send leaves the resend button as it was.
        presenter.startCodeTimer(60);
    }

    @Override
    public void onCodeTimerRunning(int sec) {
        isStartTimer.set(true);
        // For example, sec 60 shows 已发送(60s) on the resend label.
        binding.tvReqPhoneCode.setText(String.format(Locale.getDefault(), "已发送(%ds)", sec));
    }

    @Override
    public void onCodeTimerStop() {
        isStartTimer.set(false);
        binding.tvReqPhoneCode.setText("获取验证码");
    }

    /**
     * 注册成功：用邮箱登录
     */
    @Override
    public void onRegisterBindEmailSuccess() {
        // Registration here means logging in with the email afterwards, so the page goes to
        // password login rather than to the main page.
        TioToast.showShort("注册成功，请使用邮箱登录");
        LoginActivity.start(getActivity());
        finish();
    }

    /**
     * 本页只做“手机号 + 邮箱”注册，成功时回调 onRegisterBindEmailSuccess
     */
    @Override
    public void onPhoneRegisterSuccess(String tiono) {
        // The tiono value is not used; this result is treated as the email success.
        onRegisterBindEmailSuccess();
    }

    /**
     * 本页只做“手机号 + 邮箱”注册，成功时回调 onRegisterBindEmailSuccess
     */
    @Override
    public void onRegisterNoPhoneSuccess(String tiono) {
        // Same as above: the no-phone result also ends in email login, and tiono is ignored.
        onRegisterBindEmailSuccess();
    }
}
