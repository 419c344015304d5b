/*
 * Second step of SMS login: holds the typed code and shows the resend countdown. It keeps no phone
 * or presenter of its own. Resend and login are delegated to the hosting SmsLoginActivity, which
 * supplies the number that received the code and forwards countdown ticks here. Activity results
 * reaching this fragment are passed to ThirdPartyLoginView as well.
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
import com.lornevo.app.databinding.AccountSmsLoginInputCodeFragmentBinding;
import com.lornevo.app.feature.account.widget.ThirdPartyLoginView;

import java.util.Locale;

/**
 * 短信登录第二步：输入验证码登录，倒计时结束后可重新获取
 */
public class InputCodeFragment extends BindingFragment<AccountSmsLoginInputCodeFragmentBinding> {

    public final ObservableField<String> txt_code = new ObservableField<>("");
    public final ObservableField<Boolean> isStartTimer = new ObservableField<>(false);

    @Override
    protected int getContentViewId() {
        return R.layout.account_sms_login_input_code_fragment;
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
        binding.setData(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ThirdPartyLoginView.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * 重新获取验证码
     */
    public void onClick_reqPhoneCode(View view) {
        if (!ClickUtils.isViewSingleClick(view)) return;
        // Resends to the number the activity stored on the last successful send, not to any typed
        // value.
        SmsLoginActivity activity = (SmsLoginActivity) requireActivity();
        activity.reqSendSms(activity.getPhone());
    }

    /**
     * 登录
     */
    public void onClick_ok(View view) {
        // Only the code is passed on; the activity pairs it with its stored phone.
        if (!ClickUtils.isViewSingleClick(view)) return;
        KeyboardUtils.hideSoftInput(requireActivity());
        ((SmsLoginActivity) requireActivity()).smsLogin(txt_code.get());
    }

    /**
     * The flag is set even without a view; the label is updated only while binding is non-null.
     */
    public void onCodeTimerRunning(int sec) {
        isStartTimer.set(true);
        if (binding != null) {
            binding.tvReqPhoneCode.setText(String.format(Locale.getDefault(), "已发送(%ds)", sec));
        }
    }

    /**
     * Resets the flag and the label, with the same null check as for ticks.
     */
    public void onCodeTimerStop() {
        isStartTimer.set(false);
        if (binding != null) {
            binding.tvReqPhoneCode.setText("获取验证码");
        }
    }
}
