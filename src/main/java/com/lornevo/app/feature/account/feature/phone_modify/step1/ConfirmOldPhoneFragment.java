/*
 * Step one of the phone change: shows the masked old number, requests a code for it and submits
 * the typed code. The fragment holds only UI state. The number and all requests go through the
 * hosting PhoneModifyActivity, which also drives the countdown through onCodeTimerRunning and
 * onCodeTimerStop.
 */
package com.lornevo.app.feature.account.feature.phone_modify.step1;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingFragment;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.databinding.AccountConfirmOldPhoneFragmentBinding;
import com.lornevo.app.feature.account.feature.account.AccountActivity;
import com.lornevo.app.feature.account.feature.phone_modify.PhoneModifyActivity;

import java.util.Locale;

/**
 * 修改手机号第一步：向账号绑定的原手机号获取验证码并验证
 */
public class ConfirmOldPhoneFragment extends BindingFragment<AccountConfirmOldPhoneFragmentBinding> {

    /**
     * 原手机号（不可编辑，有值时才能获取验证码）
     */
    public final ObservableField<String> txt_phone = new ObservableField<>("");
    public final ObservableField<String> txt_code = new ObservableField<>("");
    public final ObservableField<Boolean> isStartTimer = new ObservableField<>(false);

    @Override
    protected int getContentViewId() {
        return R.layout.account_confirm_old_phone_fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String phone = getModifyActivity().getOldPhone();
        txt_phone.set(phone);
        // Masked with AccountActivity.maskPhone, so an 11-character number shows as 138****8000
        // and any other length appears in full.
        binding.tvTip.setText("验证码将发送至原手机号 " + AccountActivity.maskPhone(phone));
        binding.setData(this);
    }

    public void onClick_reqPhoneCode(View view) {
        if (!ClickUtils.isViewSingleClick(view)) return;
        // No number is passed; the activity uses its stored old phone.
        getModifyActivity().reqOldPhoneCode();
    }

    /**
     * 下一步：验证原手机号
     */
    public void onClick_ok(View view) {
        if (!ClickUtils.isViewSingleClick(view)) return;
        KeyboardUtils.hideSoftInput(requireActivity());
        // Only the code is passed; the activity checks it against its stored old phone.
        getModifyActivity().checkOldPhone(txt_code.get());
    }

    /**
     * The flag is set either way; the label is only updated while binding is non-null.
     */
    public void onCodeTimerRunning(int sec) {
        isStartTimer.set(true);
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

    /**
     * Unchecked cast, so this fragment only works inside PhoneModifyActivity.
     */
    private PhoneModifyActivity getModifyActivity() {
        return (PhoneModifyActivity) requireActivity();
    }
}
