/*
 * Code entry step of password recovery. It shows the masked target number and sends resend and
 * check requests through RetrievePwdActivity. The activity passes countdown ticks to it, which
 * update isStartTimer and the resend label.
 */
package com.lornevo.app.feature.account.feature.retrieve_pwd;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingFragment;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.databinding.AccountRetrievePwdSmsCodeFragmentBinding;

import java.util.Locale;

/**
 * 找回密码第二步：输入发到手机的验证码，倒计时结束后可重新获取
 */
public class SmsCodeFragment extends BindingFragment<AccountRetrievePwdSmsCodeFragmentBinding> {

    /**
     * The typed code; the phone is not kept here but in the activity.
     */
    public final ObservableField<String> txt_code = new ObservableField<>("");
    public final ObservableField<Boolean> isStartTimer = new ObservableField<>(false);

    @Override
    protected int getContentViewId() {
        return R.layout.account_retrieve_pwd_sms_code_fragment;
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
        String phone = getRetrievePwdActivity().getPhone();
        // Masks only numbers that are exactly 11 characters long: 13812345678 shows as 138****5678
        // (the first three characters, four stars, then everything from index 7). Any other length
        // leaves the layout's label unchanged.
        if (phone != null && phone.length() == 11) {
            binding.tvLabel.setText("验证码已发送至 " + phone.substring(0, 3) + "****" + phone.substring(7));
        }
    }

    public void onClick_reqPhoneCode(View view) {
        if (!ClickUtils.isViewSingleClick(view)) return;
        RetrievePwdActivity activity = getRetrievePwdActivity();
        // Resends to the activity's stored phone; because this step is showing, the activity's
        // shortcut does not apply and a new SMS is requested.
        activity.reqSendSms(activity.getPhone());
    }

    /**
     * 下一步：校验验证码
     */
    public void onClick_ok(View view) {
        if (!ClickUtils.isViewSingleClick(view)) return;
        KeyboardUtils.hideSoftInput(requireActivity());
        // Only the code is passed; the activity adds the phone the code was sent to.
        getRetrievePwdActivity().checkCode(txt_code.get());
    }

    public void onCodeTimerRunning(int sec) {
        isStartTimer.set(true);
        // With a null binding only the flag changes; the label is left untouched.
        if (binding != null) {
            // For example, sec 12 shows 已发送(12s).
            binding.tvReqPhoneCode.setText(String.format(Locale.getDefault(), "已发送(%ds)", sec));
        }
    }

    public void onCodeTimerStop() {
        isStartTimer.set(false);
        if (binding != null) {
            binding.tvReqPhoneCode.setText("获取验证码");
        }
    }

    private RetrievePwdActivity getRetrievePwdActivity() {
        // Unchecked cast: the host must be RetrievePwdActivity.
        return (RetrievePwdActivity) requireActivity();
    }
}
