/*
 * First step of SMS login: prefills the phone field and asks the hosting SmsLoginActivity to send
 * a code for the typed number. The activity then decides whether to switch to the code step. The
 * fragment also offers a jump to registration and forwards activity results to
 * ThirdPartyLoginView.
 */
package com.lornevo.app.feature.account.feature.login_sms;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingFragment;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.databinding.AccountSmsLoginInputPhoneFragmentBinding;
import com.lornevo.app.feature.account.data.AccountSP;
import com.lornevo.app.feature.account.feature.register.RegisterActivity;
import com.lornevo.app.feature.account.widget.ThirdPartyLoginView;

/**
 * 短信登录第一步：输入手机号，获取验证码
 */
public class InputPhoneFragment extends BindingFragment<AccountSmsLoginInputPhoneFragmentBinding> {

    public final ObservableField<String> txt_phone = new ObservableField<>("");

    @Override
    protected int getContentViewId() {
        return R.layout.account_sms_login_input_phone_fragment;
    }

    @Override
    protected View statusBar_holder() {
        return binding.statusBar;
    }

    @Override
    protected Integer statusBar_color() {
        return Color.parseColor("#ffffff");
    }

    @Override
    protected Boolean statusBar_lightMode() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String phone = getSmsLoginActivity().getPhone();
        // A non-null activity phone means a code was already sent, for example when returning from
        // the code step, and that number is shown instead of the saved login name.
        if (phone == null) {
            // 上次登录的账号是手机号时直接填入
            String name = AccountSP.getLoginName();
            // Accepts only 11 digits starting with 1, e.g. 13800138000; no saved name, or one in
            // any other form, leaves the field empty.
            phone = name != null && name.matches("1\\d{10}") ? name : "";
        }
        txt_phone.set(phone);
        binding.setData(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ThirdPartyLoginView.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * 获取验证码
     */
    public void onClick_ok(View view) {
        if (!ClickUtils.isViewSingleClick(view)) return;
        KeyboardUtils.hideSoftInput(requireActivity());
        // The typed value goes to the activity as is; it compares it with the last number that
        // received a code.
        getSmsLoginActivity().reqSendSms(txt_phone.get());
    }

    /**
     * 注册账号
     */
    public void onClick_register(View view) {
        if (!ClickUtils.isViewSingleClick(view)) return;
        RegisterActivity.start(getActivity());
        finish();
    }

    /**
     * Casts without a check, so this fragment must be hosted by SmsLoginActivity.
     */
    private SmsLoginActivity getSmsLoginActivity() {
        return (SmsLoginActivity) requireActivity();
    }
}
