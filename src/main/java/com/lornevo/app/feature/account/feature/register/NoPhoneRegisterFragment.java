/*
 * Runs the registration screen for signing up without a phone number. Nickname, password and
 * invite code are read from the inflated views and passed to RegisterPresenter, which answers
 * through the RegisterContract.View callbacks. onActivityCreated creates the presenter before
 * initView, so the register button always has a presenter to call; onDestroyView detaches it. Two
 * links open password login or SMS login and close this screen. A successful registration opens
 * RegisterResultActivity with the returned number, and app config flags decide whether the
 * SMS-login link and the invite-code row are shown.
 */
package com.lornevo.app.feature.account.feature.register;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioFragment;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.androidutils.utils.FormatRegEx;
import com.lornevo.app.androidutils.widget.edittext.TioEditText;
import com.lornevo.app.androidutils.widget.qmui.TioShadowLayout;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.feature.account.feature.login.LoginActivity;
import com.lornevo.app.feature.account.feature.login_sms.SmsLoginActivity;
import com.lornevo.app.feature.account.mvp.register.RegisterContract;
import com.lornevo.app.feature.account.mvp.register.RegisterPresenter;
import com.lornevo.app.feature.account.widget.ProtocolView;
import com.lornevo.app.feature.account.widget.ThirdPartyLoginView;

public class NoPhoneRegisterFragment extends TioFragment implements RegisterContract.View {
    private ProtocolView protocolView;
    private TextView pwdLoginTv;
    private TextView codeLoginTv;
    private TioEditText nicknameEt;
    private TioEditText pwdEt;
    private TioEditText invitecodeEt;
    private TextView registLayout;
    private TioShadowLayout inviteLayout;
    /**
     * Created in onActivityCreated and detached in onDestroyView; registration results come back
     * to this fragment's callbacks.
     */
    private RegisterPresenter presenter;
    @Override
    protected View statusBar_holder() {
        return findViewById(R.id.no_phone_register_status_bar);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; passing true would attach it twice.
        return inflater.inflate(R.layout.account_no_phone_register_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        statusBar_holder();
        // Must come before initView, because the register click listener calls presenter directly.
        presenter = new RegisterPresenter(this);
        initView();
    }

    void initView() {
        pwdLoginTv=findViewById(R.id.tv_top_right);
        pwdLoginTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when ClickUtils judges the tap a repeat, so a fast double tap
                // cannot open two login screens.
                if(!ClickUtils.isViewSingleClick(pwdLoginTv))return;
                LoginActivity.start(NoPhoneRegisterFragment.this.getActivity());
                finish();
            }
        });
        codeLoginTv=findViewById(R.id.tv_codeLogin);
        // The literal is the receiver of equals, so a null flag hides the link instead of
        // throwing. INVISIBLE keeps the link's space in the layout, unlike the GONE used for the
        // invite row.
        if("1".equals(AppConfigUtils.getInstance().getAppconfigBean().wx_login_smslogin_show)) {
            codeLoginTv.setVisibility(View.VISIBLE);
        }else{
            codeLoginTv.setVisibility(View.INVISIBLE);
        }
        codeLoginTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!ClickUtils.isViewSingleClick(codeLoginTv))return;
                SmsLoginActivity.start(NoPhoneRegisterFragment.this.getActivity());
                finish();
            }
        });
        nicknameEt=findViewById(R.id.et_nickname);
        pwdEt=findViewById(R.id.et_pwd);
        FormatRegEx.setEditTextInhibitInputSpeChat(pwdEt);
        registLayout=findViewById(R.id.regist_btn);
        registLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!ClickUtils.isViewSingleClick(registLayout))return;
                KeyboardUtils.hideSoftInput(getRegisterActivity());
                // No checks are made here: the raw text of all three fields and the protocol
                // checkbox state go straight to the presenter. The invite field is read even when
                // its row is hidden.
                presenter.noPhoneRegister(nicknameEt.getText().toString(),pwdEt.getText().toString(),invitecodeEt.getText().toString(),protocolView.isCheckbox.get());
            }
        });
        inviteLayout=findViewById(R.id.ll_invitecode);
        invitecodeEt=findViewById(R.id.et_invitecode);
        // The invite row is removed with GONE, taking no space, unless the config flag is exactly
        // "1".
        if(!AppConfigUtils.getInstance().getAppconfigBean().wx_user_reg_need_invitecode.equals("1")){
            inviteLayout.setVisibility(View.GONE);
        }
        protocolView=findViewById(R.id.protocolView);
    }


    /**
     * The phone, SMS and timer callbacks of the shared contract have nothing to update here,
     * because this screen has no phone or code fields.
     */
    @Override
    public void onPhoneRegisterSuccess(String tiono) {
    }

    @Override
    public void onSendSmsSuccess() {
    }

    @Override
    public void onCodeTimerRunning(int sec) {

    }

    @Override
    public void onCodeTimerStop() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    public void onClick_reqPhoneCode(View view) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 第三方登录需要转发结果
        ThirdPartyLoginView.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRegisterNoPhoneSuccess(String tiono) {
        // The number returned by the presenter is forwarded as the ID shown on the result screen.
        finish();
        RegisterResultActivity.start(getRegisterActivity(),tiono);
    }

    @Override
    public void onRegisterBindEmailSuccess() {

    }
    /**
     * Returns the host only when it is a RegisterActivity and null otherwise; callers pass the
     * value straight on as a Context.
     */
    private RegisterActivity getRegisterActivity() {
        FragmentActivity activity = getActivity();
        if (activity instanceof RegisterActivity) {
            return (RegisterActivity) activity;
        }
        return null;
    }
}
