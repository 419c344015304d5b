/*
 * Second step of deleting an account: it shows the masked bound phone, lets the user request an
 * SMS code, and after a confirmation dialog passes the typed code to the hosting
 * UnregisterActivity. Sending the SMS and deleting the account are left to the activity, which
 * reports the countdown back through onCodeTimerRunning and onCodeTimerStop. The observable fields
 * feed the layout through data binding once binding.setData(this) has run.
 */
package com.lornevo.app.feature.account.feature.unregister;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingFragment;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.androidutils.widget.dialog.oper.EasyOperDialog;
import com.lornevo.app.databinding.AccountUnregisterVerifysafeFragmentBinding;
import com.lornevo.app.feature.account.feature.account.AccountActivity;

import java.util.Locale;

/**
 * 注销账号第二步：向账号绑定的手机号获取验证码，确认后注销
 */
public class VerifySafeFragment extends BindingFragment<AccountUnregisterVerifysafeFragmentBinding> {

    /**
     * 账号绑定的手机号（不可编辑，有值时才能获取验证码）
     */
    public final ObservableField<String> txt_phone = new ObservableField<>("");
    /**
     * Bound to the code input; it is read only once, when the confirm button is tapped.
     */
    public final ObservableField<String> txt_code = new ObservableField<>("");
    /**
     * Set to true on every countdown tick and to false when the countdown stops.
     */
    public final ObservableField<Boolean> isStartTimer = new ObservableField<>(false);

    @Override
    protected int getContentViewId() {
        return R.layout.account_unregister_verifysafe_fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The bound phone may be null, in which case the tip keeps its layout text and txt_phone
        // holds null.
        String phone = getUnregisterActivity().getBoundPhone();
        txt_phone.set(phone);
        if (phone != null) {
            binding.tvTip.setText("为了账号安全，需验证账号绑定的手机号 " + AccountActivity.maskPhone(phone));
        }
        // Called last, so the bound views see txt_phone already filled in.
        binding.setData(this);
    }

    public void onClick_reqPhoneCode(View view) {
        // Repeated taps that ClickUtils rejects send nothing.
        if (!ClickUtils.isViewSingleClick(view)) return;
        getUnregisterActivity().reqSendSms();
    }

    /**
     * 确认注销：再次确认后提交
     */
    public void onClick_ok(View view) {
        if (!ClickUtils.isViewSingleClick(view)) return;
        KeyboardUtils.hideSoftInput(requireActivity());
        // The code is captured at tap time, so edits made while the confirmation dialog is open
        // are not sent.
        String code = txt_code.get();
        new EasyOperDialog.Builder("注销后账号的资料、好友和群聊都将被删除且无法恢复，确定注销？")
                .setPositiveBtnTxt("注销")
                .setNegativeBtnTxt("取消")
                .setOnBtnListener(new EasyOperDialog.OnBtnListener() {
                    @Override
                    public void onClickPositive(View view, EasyOperDialog dialog) {
                        dialog.dismiss();
                        getUnregisterActivity().unregisterByCode(code);
                    }
                })
                .build()
                .show_cancelable(requireActivity());
    }

    public void onCodeTimerRunning(int sec) {
        isStartTimer.set(true);
        // Timer callbacks can arrive when binding is null, so the button text is updated only when
        // it exists.
        if (binding != null) {
            // With sec = 60 the button reads "已发送(60s)"; the default locale formats the number.
            binding.tvReqPhoneCode.setText(String.format(Locale.getDefault(), "已发送(%ds)", sec));
        }
    }

    public void onCodeTimerStop() {
        isStartTimer.set(false);
        if (binding != null) {
            binding.tvReqPhoneCode.setText("获取验证码");
        }
    }

    private UnregisterActivity getUnregisterActivity() {
        // requireActivity throws if the fragment is not attached, and the cast fails if the host
        // is not an UnregisterActivity.
        return (UnregisterActivity) requireActivity();
    }
}
