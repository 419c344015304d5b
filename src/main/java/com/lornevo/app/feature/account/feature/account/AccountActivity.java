/*
 * Shows the current user's account details and routes to the phone, password and unregister pages.
 * The presenter is created and initialised in onCreate and reports the user through
 * onUserCurrResp. That callback fills the observable fields bound to the layout and records
 * whether a phone is bound. The flag then decides whether the phone row opens the bind page or the
 * modify page. Later resumes request the user again so edits made in those pages show up, and the
 * presenter is detached in onDestroy.
 */
package com.lornevo.app.feature.account.feature.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingActivity;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.databinding.AccountAccountActivityBinding;
import com.lornevo.app.feature.account.AccountBridge;
import com.lornevo.app.feature.account.TioAccount;
import com.lornevo.app.feature.account.feature.bind_phone.BindPhoneActivity;
import com.lornevo.app.feature.account.feature.modify_pwd.ModifyPwdActivity;
import com.lornevo.app.feature.account.feature.phone_modify.PhoneModifyActivity;
import com.lornevo.app.feature.account.feature.unregister.UnregisterActivity;
import com.lornevo.app.feature.account.mvp.account.AccountContract;
import com.lornevo.app.feature.account.mvp.account.AccountPresenter;
import com.lornevo.app.httpclient.model.response.UserCurrResp;

/**
 * 账号与安全：账号 ID、邮箱、手机号（修改 / 绑定）、邀请码，修改密码，注销账号
 */
public class AccountActivity extends BindingActivity<AccountAccountActivityBinding> implements AccountContract.View {

    /**
     * Observable fields read by the layout through binding.setData(this); they start empty and are
     * filled only by onUserCurrResp.
     */
    public final ObservableField<String> curr_account = new ObservableField<>("");
    public final ObservableField<String> email = new ObservableField<>("");
    public final ObservableField<String> phone = new ObservableField<>("");
    public final ObservableField<String> invitecode = new ObservableField<>("");

    private AccountPresenter presenter;
    /**
     * 当前账号是否已绑定手机号：已绑定时“修改”进入修改手机号，否则进入绑定手机号
     */
    private boolean phoneBound;

    /**
     * The new-task flag is added only for non-Activity contexts, which Android requires to start
     * an activity outside an existing task.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AccountActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.account_account_activity;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setData(this);
        // 好友验证没有可改的设置，不显示这行说明
        binding.tvVerifyAddFriend.setVisibility(View.GONE);
        presenter = new AccountPresenter(this);
        presenter.init();
    }

    @Override
    public void onResume(int resumeCount) {
        super.onResume(resumeCount);
        // 从绑定 / 修改手机号回来时，显示最新的手机号
        if (resumeCount > 1) {
            presenter.reqCurrUser();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onUserCurrResp(UserCurrResp user) {
        // Both the server flag and a non-empty number are required; a set flag with an empty phone
        // still counts as unbound, so the row shows the placeholder and offers binding.
        phoneBound = user.isBindPhone() && !TextUtils.isEmpty(user.phone);
        // Shows tiono, falling back to loginname when tiono is null or empty.
        curr_account.set(TextUtils.isEmpty(user.tiono) ? user.loginname : user.tiono);
        email.set(TextUtils.isEmpty(user.email) ? "未绑定" : user.email);
        phone.set(phoneBound ? maskPhone(user.phone) : "未绑定");
        invitecode.set(TextUtils.isEmpty(user.invitecode) ? "无" : user.invitecode);
        binding.tvPhoneModify.setText(phoneBound ? "修改" : "绑定");
    }

    /**
     * 138****8000
     */
    public static String maskPhone(String phone) {
        // Only 11-character numbers are masked: 13800138000 keeps characters 0 to 2 and 7 to 10
        // and becomes 138****8000. Null and any other length are returned unchanged.
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public void onClick_modifyPhone(View view) {
        if (!ClickUtils.isViewSingleClick(view)) return;
        if (phoneBound) {
            PhoneModifyActivity.start(this);
        } else {
            BindPhoneActivity.start(this);
        }
    }

    public void onClick_modifyPwd(View view) {
        if (!ClickUtils.isViewSingleClick(view)) return;
        // An installed bridge takes over the password page; without one the built-in
        // ModifyPwdActivity is opened.
        AccountBridge bridge = TioAccount.getBridge();
        if (bridge != null) {
            bridge.startModifyPwdActivity(this);
        } else {
            ModifyPwdActivity.start(this);
        }
    }

    public void onClick_unregisterAccount(View view) {
        if (!ClickUtils.isViewSingleClick(view)) return;
        UnregisterActivity.start(this);
    }
}
