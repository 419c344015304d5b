/*
 * Hosts BindPhoneFragment, which does all the binding work, in the layout's flContainer. The
 * fragment is given that container id before replaceFragment places it.
 */
package com.lornevo.app.feature.account.feature.bind_phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingActivity;
import com.lornevo.app.databinding.AccountBindPhoneActivityBinding;

/**
 * 绑定手机号（账号与安全中未绑定手机号时进入），页面内容为 BindPhoneFragment
 */
public class BindPhoneActivity extends BindingActivity<AccountBindPhoneActivityBinding> {

    public static void start(Context context) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        // Non-Activity contexts need the new-task flag to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.account_bind_phone_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setData(this);
        BindPhoneFragment fragment = new BindPhoneFragment();
        fragment.setContainerId(binding.flContainer.getId());
        replaceFragment(fragment);
    }
}
