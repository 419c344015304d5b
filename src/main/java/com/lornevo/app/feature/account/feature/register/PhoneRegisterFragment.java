/*
 * Drives the phone-number registration screen through data binding. binding.setData(this) gives
 * the layout this fragment, so input arrives in the public ObservableField members and the
 * onClick_ handlers forward it to RegisterPresenter. Requesting a code calls the presenter; on
 * success onSendSmsSuccess starts a 60-second countdown, whose running and stop callbacks relabel
 * the code button and flip isStartTimer. A successful phone registration closes this screen and
 * opens RegisterResultActivity with the returned number. Other buttons go to password login, SMS
 * login, or the host's bind-email fragment.
 */
package com.lornevo.app.feature.account.feature.register;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingFragment;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.databinding.AccountPhoneRegisterFragmentBinding;
import com.lornevo.app.feature.account.feature.login.LoginActivity;
import com.lornevo.app.feature.account.feature.login_sms.SmsLoginActivity;
import com.lornevo.app.feature.account.mvp.register.RegisterContract;
import com.lornevo.app.feature.account.mvp.register.RegisterPresenter;
import com.lornevo.app.feature.account.widget.ThirdPartyLoginView;

import java.util.Locale;

public class PhoneRegisterFragment extends BindingFragment<AccountPhoneRegisterFragmentBinding> implements RegisterContract.View {
    /**
     * Every text field starts as "", so onClick_ok passes empty strings, not null, for fields the
     * user never touched.
     */
    public final ObservableField<String> txt_phone = new ObservableField("");
    public final ObservableField<String> txt_code = new ObservableField("");
    public final ObservableField<String> txt_nick = new ObservableField("");
    public final ObservableField<String> txt_pwd = new ObservableField("");
    public final ObservableField<String> txt_inviteCode = new ObservableField("");
    /**
     * True only between onCodeTimerRunning and onCodeTimerStop; exposed to the layout as the
     * countdown state.
     */
    public final ObservableField<Boolean> isStartTimer = new ObservableField(false);


    private RegisterPresenter presenter;

    @Override
    protected int getContentViewId() {
        return R.layout.account_phone_register_fragment;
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
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before anything the layout reads from this fragment, because the bound fields
        // and handlers resolve through it.
        binding.setData(this);
        presenter = new RegisterPresenter(this);
        resetUI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 第三方登录需要转发结果
        ThirdPartyLoginView.handleActivityResult(requestCode, resultCode, data);
    }


    private void resetUI() {
        binding.tvBindEmail.setSelected(false);
        // Same rule as the no-phone screen: the null-safe check shows the SMS-login link only for
        // "1", and INVISIBLE keeps its space.
        if("1".equals(AppConfigUtils.getInstance().getAppconfigBean().wx_login_smslogin_show)) {
            binding.tvCodeLogin.setVisibility(View.VISIBLE);
        }else{
            binding.tvCodeLogin.setVisibility(View.INVISIBLE);
        }
        if(!AppConfigUtils.getInstance().getAppconfigBean().wx_user_reg_need_invitecode.equals("1")){
            binding.llInvitecode.setVisibility(View.GONE);
        }
    }

    public void onClick_topRight(View view) {
        if(!ClickUtils.isViewSingleClick(view))return;
        LoginActivity.start(getActivity());
        finish();
    }

    public void onClick_codeLogin(View view) {
        if(!ClickUtils.isViewSingleClick(view))return;
        SmsLoginActivity.start(getActivity());
        finish();
    }

    public void onClick_ok(View view) {
        if(!ClickUtils.isViewSingleClick(view))return;
        // All five text fields and the protocol checkbox state go to the presenter unchecked.
        presenter.phoneRegister(txt_phone.get(), txt_code.get(), txt_nick.get(), txt_pwd.get(), txt_inviteCode.get(), binding.protocolView.isCheckbox.get());
    }

    public void onClick_bindEmail(View view) {
        // Asks the host activity to swap in its bind-email fragment; this button has no
        // single-click guard.
        getRegisterActivity().showPhoneRegisterBindEmailFragment();
    }

    public void onClick_reqPhoneCode(View view) {
        if(!ClickUtils.isViewSingleClick(view))return;
        // 收缩键盘
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Using the decor view's window token closes the keyboard whichever field holds focus.
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);

        // Sends the current phone text; only a successful send reaches onSendSmsSuccess.
        presenter.reqSendSms(getActivity(), txt_phone.get());
    }

    @Override
    public void onPhoneRegisterSuccess(String tiono) {
        finish();
        RegisterResultActivity.start(getRegisterActivity(),tiono);
    }

    @Override
    public void onRegisterBindEmailSuccess() {
    }



    @Override
    public void onSendSmsSuccess() {
        // The countdown starts only after the server accepts the request, so a failed send leaves
        // the button on its idle label.
        presenter.startCodeTimer(60);
    }

    @Override
    public void onCodeTimerRunning(int sec) {
        isStartTimer.set(true);
        // Shows the remaining seconds; for example, sec = 42 gives "已发送(42s)", formatted with the
        // device locale.
        binding.tvReqPhoneCode.setText(String.format(Locale.getDefault(), "已发送(%ds)", sec));
    }

    @Override
    public void onCodeTimerStop() {
        isStartTimer.set(false);
        // Restores the idle label and clears the flag, so the layout can treat the button as ready
        // again.
        binding.tvReqPhoneCode.setText("获取验证码");
    }

    @Override
    public void onRegisterNoPhoneSuccess(String tiono) {

    }

    private RegisterActivity getRegisterActivity() {
        FragmentActivity activity = getActivity();
        if (activity instanceof RegisterActivity) {
            return (RegisterActivity) activity;
        }
        return null;
    }


}
