/*
 * First step of password recovery. It fills the phone field, can show a hint for contacting
 * customer service, and passes the entered number to RetrievePwdActivity.reqSendSms. That call
 * decides whether to send a new code or to go straight to the code step.
 */
package com.lornevo.app.feature.account.feature.retrieve_pwd;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingFragment;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.databinding.AccountRetrievePwdInputPhoneFragmentBinding;
import com.lornevo.app.feature.account.data.AccountSP;
import com.lornevo.app.httpclient.model.response.AppConfigResp;

/**
 * 找回密码第一步：输入账号绑定的手机号，获取验证码
 */
public class InputPhoneFragment extends BindingFragment<AccountRetrievePwdInputPhoneFragmentBinding> {

    /**
     * Holds the number entered for recovery; it is filled in onActivityCreated before the layout
     * is bound.
     */
    public final ObservableField<String> txt_phone = new ObservableField<>("");

    @Override
    protected int getContentViewId() {
        return R.layout.account_retrieve_pwd_input_phone_fragment;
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
        // Prefers the phone the activity already holds; that value is set after a successful send
        // and restored from saved state, so coming back from the code step shows the same number.
        String phone = ((RetrievePwdActivity) requireActivity()).getPhone();
        if (phone == null) {
            String name = AccountSP.getLoginName();
            // Otherwise falls back to the last login name only when it is "1" followed by ten
            // digits: 13800000000 is used, while an email or a ten-character name leaves the field
            // empty.
            phone = name != null && name.matches("1\\d{10}") ? name : "";
        }
        // Set before setData so the very first bind already shows the value.
        txt_phone.set(phone);
        binding.setData(this);
        resetKefuUI();
    }

    /**
     * 配置开启时显示“未绑定手机号？联系客服”
     */
    private void resetKefuUI() {
        AppConfigResp.AppconfigBean config = AppConfigUtils.getInstance().getAppconfigBean();
        // Only "1" shows both the hint text and the link; any other value hides both with GONE.
        int visibility = "1".equals(config.wx_user_findpwd_kefu) ? View.VISIBLE : View.GONE;
        binding.tvText.setVisibility(visibility);
        binding.retrieveKefuTv.setVisibility(visibility);
        binding.retrieveKefuTv.setOnClickListener(v -> {
            // The config object is captured when the listener is set; an empty im_register_kefuid
            // gives the short toast with no ID, and otherwise the ID is shown in a long toast.
            if (TextUtils.isEmpty(config.im_register_kefuid)) {
                TioToast.showShort("请联系客服找回密码");
            } else {
                TioToast.showLong("请联系客服找回密码，客服ID：" + config.im_register_kefuid);
            }
        });
    }

    /**
     * 下一步：获取验证码
     */
    public void onClick_ok(View view) {
        if (!ClickUtils.isViewSingleClick(view)) return;
        // The unchecked cast below means the host must be RetrievePwdActivity.
        KeyboardUtils.hideSoftInput(requireActivity());
        ((RetrievePwdActivity) requireActivity()).reqSendSms(txt_phone.get());
    }
}
