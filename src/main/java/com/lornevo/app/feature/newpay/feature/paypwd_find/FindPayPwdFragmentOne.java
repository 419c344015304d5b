/*
 * Step one of the pay password reset: shows the masked wallet phone, requests a code and submits
 * the entered code. Both actions go to FindPayPwdActivity, which owns the phone number, the SMS
 * requests and the countdown, and which calls back into onCodeTimerRunning and onCodeTimerStop.
 */
package com.lornevo.app.feature.newpay.feature.paypwd_find;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingFragment;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.databinding.WalletFindPayPwdFragmentOneBinding;

import java.util.Locale;

/**
 * 找回支付密码第一步：向钱包绑定的手机号发验证码并输入
 */
public class FindPayPwdFragmentOne extends BindingFragment<WalletFindPayPwdFragmentOneBinding> {

    /**
     * 钱包绑定的手机号（取到后才可获取验证码）
     */
    public final ObservableField<String> txt_phone = new ObservableField<>("");
    /**
     * 提示：验证码发到哪个号码
     */
    public final ObservableField<String> txt_tip_phone = new ObservableField<>("");
    /**
     * Holds the code the user types; onClick_next passes its current value to checkCode.
     */
    public final ObservableField<String> txt_code = new ObservableField<>("");
    /**
     * True while the countdown runs; it is set by the activity's timer callbacks.
     */
    public final ObservableField<Boolean> isStartTimer = new ObservableField<>(false);

    @Override
    protected int getContentViewId() {
        return R.layout.wallet_find_pay_pwd_fragment_one;
    }

    @Override
    protected View statusBar_holder() {
        return binding.statusBar;
    }

    @Override
    protected Integer statusBar_color() {
        return Color.WHITE;
    }

    @Override
    protected Boolean statusBar_lightMode() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding the fragment lets the layout read the observable fields.
        binding.setData(this);
        // 不提供客服入口
        binding.retrieveKefuTv.setVisibility(View.GONE);
        // Reads the phone the activity may already hold. setPhone ignores null, and the activity
        // pushes the phone later if its fetch finishes afterwards.
        setPhone(getFindPayPwdActivity().getPhone());
    }

    /**
     * 钱包的手机号，如 13800001234 提示为 "验证码将发送至 138****1234"
     */
    public void setPhone(String phone) {
        if (phone == null) return;
        txt_phone.set(phone);
        // Only an 11-character number is masked; a number of any other length is shown in full.
        String shown = phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
        txt_tip_phone.set("验证码将发送至 " + shown);
    }

    public void onClick_reqPhoneCode(View view) {
        if (!ClickUtils.isViewSingleClick(view)) return;
        getFindPayPwdActivity().reqSendSms();
    }

    public void onClick_next(View view) {
        if (!ClickUtils.isViewSingleClick(view)) return;
        // The keyboard is hidden before the code check request is sent.
        KeyboardUtils.hideSoftInput(requireActivity());
        getFindPayPwdActivity().checkCode(txt_code.get());
    }

    public void onCodeTimerRunning(int sec) {
        isStartTimer.set(true);
        // The timer can fire after the view is gone, so the button text is set only while the
        // binding exists; the flag is still updated either way.
        if (binding != null) {
            binding.tvReqPhoneCode.setText(String.format(Locale.getDefault(), "已发送(%ds)", sec));
        }
    }

    public void onCodeTimerStop() {
        isStartTimer.set(false);
        if (binding != null) {
            binding.tvReqPhoneCode.setText("获取验证码");
        }
    }

    private FindPayPwdActivity getFindPayPwdActivity() {
        return (FindPayPwdActivity) requireActivity();
    }
}
