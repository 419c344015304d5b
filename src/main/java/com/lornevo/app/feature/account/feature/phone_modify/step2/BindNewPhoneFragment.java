/*
 * Second step of changing the phone number: the layout gets this fragment through setData and
 * reads the three text fields and the timer flag from it. Both buttons pass the current field
 * values to the hosting PhoneModifyActivity, which does the requests. onCodeTimerRunning and
 * onCodeTimerStop update isStartTimer and the resend label, and they leave the text alone when
 * binding is null.
 */
package com.lornevo.app.feature.account.feature.phone_modify.step2;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingFragment;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.databinding.AccountBindNewPhoneFragmentBinding;
import com.lornevo.app.feature.account.feature.phone_modify.PhoneModifyActivity;

import java.util.Locale;

/**
 * 修改手机号第二步：新手机号 + 验证码 + 登录密码
 */
public class BindNewPhoneFragment extends BindingFragment<AccountBindNewPhoneFragmentBinding> {

    /**
     * Input values that the click handlers read; each starts as an empty string, so get() gives ""
     * rather than null before anything is typed.
     */
    public final ObservableField<String> txt_phone = new ObservableField<>("");
    public final ObservableField<String> txt_code = new ObservableField<>("");
    public final ObservableField<String> txt_pwd = new ObservableField<>("");
    /**
     * Set true on each countdown tick and false when the countdown stops.
     */
    public final ObservableField<Boolean> isStartTimer = new ObservableField<>(false);

    @Override
    protected int getContentViewId() {
        return R.layout.account_bind_new_phone_fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout's data variable is this fragment, which exposes the fields and the onClick_
        // handlers to it.
        binding.setData(this);
    }

    public void onClick_reqPhoneCode(View view) {
        // Returns early unless ClickUtils.isViewSingleClick accepts the click, so a quick double
        // tap does not send two code requests.
        if (!ClickUtils.isViewSingleClick(view)) return;
        KeyboardUtils.hideSoftInput(requireActivity());
        getModifyActivity().reqNewPhoneCode(txt_phone.get());
    }

    /**
     * 下一步：绑定新手机号
     */
    public void onClick_ok(View view) {
        if (!ClickUtils.isViewSingleClick(view)) return;
        KeyboardUtils.hideSoftInput(requireActivity());
        // Sends all three values as they stand; this fragment checks none of them.
        getModifyActivity().bindNewPhone(txt_phone.get(), txt_code.get(), txt_pwd.get());
    }

    public void onCodeTimerRunning(int sec) {
        isStartTimer.set(true);
        if (binding != null) {
            // Formats the remaining seconds into the label, for example sec 45 gives 已发送(45s).
            binding.tvReqPhoneCode.setText(String.format(Locale.getDefault(), "已发送(%ds)", sec));
        }
    }

    public void onCodeTimerStop() {
        isStartTimer.set(false);
        if (binding != null) {
            binding.tvReqPhoneCode.setText("获取验证码");
        }
    }

    private PhoneModifyActivity getModifyActivity() {
        // Unchecked cast: the host must be PhoneModifyActivity, or any click or lookup here throws
        // ClassCastException.
        return (PhoneModifyActivity) requireActivity();
    }
}
