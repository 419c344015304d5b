/*
 * Password-login screen whose layout binds to this activity, reading three observable text fields
 * and the onClick_ handlers. onCreate creates a LoginPresenter, and onDestroy detaches it. resetUI
 * pre-fills the saved login name and the "pwd" preference, and shows the SMS-login link when the
 * app config says so. onClick_ok runs its checks before handing the account and password to the
 * presenter, and the register and SMS buttons replace this screen.
 */
package com.lornevo.app.feature.account.feature.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.OnSingleClickListener;
import com.lornevo.app.androidutils.page.BindingActivity;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.databinding.AccountLoginActivityBinding;
import com.lornevo.app.feature.account.data.AccountSP;
import com.lornevo.app.feature.account.feature.login_sms.SmsLoginActivity;
import com.lornevo.app.feature.account.feature.register.RegisterActivity;
import com.lornevo.app.feature.account.feature.retrieve_pwd.RetrievePwdActivity;
import com.lornevo.app.feature.account.mvp.login.LoginContract;
import com.lornevo.app.feature.account.mvp.login.LoginPresenter;
import com.lornevo.app.feature.account.widget.ProtocolView;
import com.lornevo.app.feature.account.widget.ThirdPartyLoginView;

public class LoginActivity extends BindingActivity<AccountLoginActivityBinding> implements LoginContract.View {
    private LoginPresenter presenter;
    public final ObservableField<String> txt_top_right = new ObservableField<>("");

    public final ObservableField<String> txt_account = new ObservableField<>("");

    public final ObservableField<String> txt_pwd = new ObservableField<>("");

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Starting an activity from a non-Activity context such as the application requires
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.account_login_activity;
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
    protected Integer background_color() {
        return Color.WHITE;
    }

    @Override
    protected Boolean statusBar_lightMode() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the layout's bindings read txt_account, txt_pwd, txt_top_right or
        // the click methods.
        binding.setData(this);
        presenter = new LoginPresenter(this);
        resetUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance does not pass through onCreate again, so the fields and config-driven
        // visibility are refreshed here.
        resetUI();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from third-party sign-in screens are forwarded so ThirdPartyLoginView can finish
        // that flow.
        ThirdPartyLoginView.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The "pwd" value is re-read on every resume, so a password stored while another screen
        // was on top appears. An empty or missing value leaves the current text unchanged.
        if (!StringUtils.isEmpty(SPUtils.getInstance().getString("pwd"))) {
            txt_pwd.set(SPUtils.getInstance().getString("pwd"));
        }
    }

    private void resetUI() {

        txt_top_right.set("账号注册");
        String name = AccountSP.getLoginName();
        // Null means no name was ever saved, so the field keeps its initial "".
        if (name != null) {
            txt_account.set(name);
        }
        if (!StringUtils.isEmpty(SPUtils.getInstance().getString("pwd"))) {
            txt_pwd.set(SPUtils.getInstance().getString("pwd"));
        }
        // Only the exact string "1" shows the link. Any other value hides it with INVISIBLE, which
        // still reserves its layout space.
        if ("1".equals(AppConfigUtils.getInstance().getAppconfigBean().wx_login_smslogin_show)) {
            binding.tvCodeLogin.setVisibility(View.VISIBLE);
        } else {
            binding.tvCodeLogin.setVisibility(View.INVISIBLE);

        }
        // The checkbox's selected state, not a checked state, is what onClick_ok tests as
        // "remember password".
        binding.checkboxRemberpwd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                binding.checkboxRemberpwd.setSelected(!binding.checkboxRemberpwd.isSelected());
            }
        });

    }

    public void onClick_topRight(View v) {
        // Repeated taps on the same view are dropped by ClickUtils, so the register screen opens
        // once.
        if (!ClickUtils.isViewSingleClick(v)){return;}
        RegisterActivity.start(getActivity());
        // This screen is finished so Back from registration does not return to it.
        finish();
    }

    public void onClick_ok(View v) {
        if (!ClickUtils.isViewSingleClick(v)){return;}
        ProtocolView view = findViewById(R.id.protocol_view);
        // The checks run in order: protocol consent, then remember-password, then a non-empty
        // account, then a non-empty password. Only the first failure is toasted. For example, if
        // consent is given but the box is unselected, the toast asks to tick remember-password
        // even when both fields are empty.
        if (view.isCheckbox.get()) {
            if (binding.checkboxRemberpwd.isSelected()) {
                if (TextUtils.isEmpty(txt_account.get())) {
                    ToastUtils.showShort("请输入账号");
                } else if (TextUtils.isEmpty(txt_pwd.get())) {
                    ToastUtils.showShort("请输入密码");
                } else {
                    presenter.pwdLogin(txt_account.get(), txt_pwd.get(), getActivity());
                }
            } else {
                ToastUtils.showShort("请勾选记住密码");
            }

        } else {
            ToastUtils.showShort("请同意隐私政策");
        }
    }

    public void onClick_codeLogin(View v) {
        if (!ClickUtils.isViewSingleClick(v)){return;}
        goSmsLogin();
    }

    public void goSmsLogin() {
        SmsLoginActivity.start(getActivity());
        // This screen is finished so SMS login replaces it in the back stack.
        finish();
    }

    public void onClick_forgetPwd(View v) {
        if (!ClickUtils.isViewSingleClick(v)){return;}
        // Unlike register and SMS login, this screen is not finished, so Back from password
        // retrieval returns here.
        RetrievePwdActivity.start(getActivity());
    }

}
