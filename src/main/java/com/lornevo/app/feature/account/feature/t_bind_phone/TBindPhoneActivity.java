/*
 * Host page for binding a phone after a third-party login: it only places a new TBindPhoneFragment
 * into flContainer.
 */
package com.lornevo.app.feature.account.feature.t_bind_phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingActivity;
import com.lornevo.app.databinding.AccountTBindPhoneActivityBinding;

/**
 * 第三方（微信）授权登录的账号绑定手机号，页面内容为 TBindPhoneFragment
 */
public class TBindPhoneActivity extends BindingActivity<AccountTBindPhoneActivityBinding> {

    public static void start(Context context) {
        // Adds FLAG_ACTIVITY_NEW_TASK when started from a context that is not an Activity.
        Intent intent = new Intent(context, TBindPhoneActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.account_t_bind_phone_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setData(this);
        // A new fragment is placed on every onCreate, including after recreation, so a restored
        // form is replaced by an empty one.
        TBindPhoneFragment fragment = new TBindPhoneFragment();
        fragment.setContainerId(binding.flContainer.getId());
        replaceFragment(fragment);
    }
}
