/*
 * Collects a phone number, SMS code and password through bound fields and hands them to
 * BindPhonePresenter. The presenter drives the send-code countdown through onCodeTimerRunning and
 * onCodeTimerStop, which toggle isStartTimer and the button label. On a successful bind it calls
 * onBindPhoneSuccess, which closes the page. The presenter lives from onActivityCreated to
 * onDestroyView.
 */
package com.lornevo.app.feature.account.feature.bind_phone;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingFragment;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.databinding.AccountBindPhoneFragmentBinding;
import com.lornevo.app.feature.account.mvp.bind_phone.BindPhoneContract;
import com.lornevo.app.feature.account.mvp.bind_phone.BindPhonePresenter;

import java.util.Locale;

/**
 * 绑定手机号：手机号 + 验证码 + 登录密码
 */
public class BindPhoneFragment extends BindingFragment<AccountBindPhoneFragmentBinding> implements BindPhoneContract.View {

    public final ObservableField<String> txt_phone = new ObservableField<>("");
    public final ObservableField<String> txt_code = new ObservableField<>("");
    public final ObservableField<String> txt_pwd = new ObservableField<>("");
    /**
     * Set true on every countdown tick and false when the countdown stops.
     */
    public final ObservableField<Boolean> isStartTimer = new ObservableField<>(false);

    private BindPhonePresenter presenter;

    @Override
    protected int getContentViewId() {
        return R.layout.account_bind_phone_fragment;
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
        // Created once the view exists and detached in onDestroyView, pairing the presenter's
        // lifetime with the fragment's view.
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
        presenter.reqSendSms(getActivity(), txt_phone.get());
    }

    public void onClick_ok(View view) {
        if (!ClickUtils.isViewSingleClick(view)) return;
        KeyboardUtils.hideSoftInput(requireActivity());
        // All three field values are read at click time and passed together in one call.
        presenter.bindPhone(getActivity(), txt_phone.get(), txt_code.get(), txt_pwd.get(), true);
    }

    @Override
    public void onCodeTimerRunning(int sec) {
        isStartTimer.set(true);
        // Each tick rewrites the label with the remaining seconds, so a tick of 60 shows the sent
        // text followed by (60s).
        binding.tvReqPhoneCode.setText(String.format(Locale.getDefault(), "已发送(%ds)", sec));
    }

    @Override
    public void onCodeTimerStop() {
        isStartTimer.set(false);
        binding.tvReqPhoneCode.setText("获取验证码");
    }

    @Override
    public void onBindPhoneSuccess(String phone) {
        // Only the page closes; AccountActivity reloads the user on its next resume, so the new
        // number appears there.
        finish();
    }
}
