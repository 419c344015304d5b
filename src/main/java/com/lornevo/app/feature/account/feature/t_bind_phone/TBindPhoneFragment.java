/*
 * Phone binding form for an account signed in through a third party. The click handlers pass the
 * phone and code to BindPhonePresenter, which is created in onActivityCreated and detached in
 * onDestroyView. Its callbacks either update the countdown label or, on success, open the main
 * page through the AccountBridge and close this page. No password is sent.
 */
package com.lornevo.app.feature.account.feature.t_bind_phone;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingFragment;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.databinding.AccountTBindPhoneFragmentBinding;
import com.lornevo.app.feature.account.AccountBridge;
import com.lornevo.app.feature.account.TioAccount;
import com.lornevo.app.feature.account.mvp.bind_phone.BindPhoneContract;
import com.lornevo.app.feature.account.mvp.bind_phone.BindPhonePresenter;

import java.util.Locale;

/**
 * 第三方授权登录的账号绑定手机号：手机号 + 验证码（这类账号没有自己设的登录密码），绑定后进入主页
 */
public class TBindPhoneFragment extends BindingFragment<AccountTBindPhoneFragmentBinding> implements BindPhoneContract.View {

    /**
     * Input values that the click handlers read, starting as empty strings.
     */
    public final ObservableField<String> txt_phone = new ObservableField<>("");
    public final ObservableField<String> txt_code = new ObservableField<>("");
    public final ObservableField<Boolean> isStartTimer = new ObservableField<>(false);

    /**
     * Assigned in onActivityCreated; onDestroyView assumes it exists.
     */
    private BindPhonePresenter presenter;

    @Override
    protected int getContentViewId() {
        return R.layout.account_t_bind_phone_fragment;
    }

    @Override
    protected View statusBar_holder() {
        return binding.statusBar;
    }

    @Override
    protected Integer statusBar_color() {
        return Color.TRANSPARENT;
    }

    @Override
    protected Boolean statusBar_lightMode() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setData(this);
        // Created after setData, before any click can reach a handler that uses it.
        presenter = new BindPhonePresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    public void onClick_reqPhoneCode(View view) {
        if (!ClickUtils.isViewSingleClick(view)) return;
        KeyboardUtils.hideSoftInput(requireActivity());
        // The phone goes to the presenter as typed, so any format check happens there.
        presenter.reqSendSms(getActivity(), txt_phone.get());
    }

    public void onClick_ok(View view) {
        if (!ClickUtils.isViewSingleClick(view)) return;
        KeyboardUtils.hideSoftInput(requireActivity());
        // The password argument is null and the last flag is false; what the flag means is up to
        // BindPhonePresenter.
        presenter.bindPhone(getActivity(), txt_phone.get(), txt_code.get(), null, false);
    }

    @Override
    public void onCodeTimerRunning(int sec) {
        isStartTimer.set(true);
        // For example, sec 30 shows 已发送(30s).
        binding.tvReqPhoneCode.setText(String.format(Locale.getDefault(), "已发送(%ds)", sec));
    }

    @Override
    public void onCodeTimerStop() {
        isStartTimer.set(false);
        // Resets the label to 获取验证码 and clears the flag once the countdown ends.
        binding.tvReqPhoneCode.setText("获取验证码");
    }

    @Override
    public void onBindPhoneSuccess(String phone) {
        AccountBridge bridge = TioAccount.getBridge();
        // When no bridge is registered the main page is not opened, but the page still closes.
        if (bridge != null) {
            bridge.startMainActivity(requireActivity());
        }
        finish();
    }
}
