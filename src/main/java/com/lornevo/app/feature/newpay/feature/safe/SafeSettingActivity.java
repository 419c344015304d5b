/*
 * Shows the wallet security settings with two rows: one opens the change-payment-password page and
 * the other opens the forgot-payment-password page. The activity holds no state and sends no
 * requests; each row only starts its target page through an OnSingleClickListener.
 */
package com.lornevo.app.feature.newpay.feature.safe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.OnSingleClickListener;
import com.lornevo.app.androidutils.page.BindingLightActivity;
import com.lornevo.app.databinding.WalletSafeSettingActivityBinding;
import com.lornevo.app.feature.newpay.feature.paypwd_find.FindPayPwdActivity;
import com.lornevo.app.feature.newpay.feature.paypwd_modify.ModifyPayPwdActivity;

/**
 * 钱包安全设置：修改支付密码、忘记支付密码
 */
public class SafeSettingActivity extends BindingLightActivity<WalletSafeSettingActivityBinding> {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SafeSettingActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.wallet_safe_setting_activity;
    }

    @Override
    protected View statusBar_holder() {
        return binding.statusBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This activity is not finished when a row is tapped, so pressing back on the password
        // page returns here.
        binding.rlModifyPayPwd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ModifyPayPwdActivity.start(SafeSettingActivity.this);
            }
        });
        binding.rlFindPayPwd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                FindPayPwdActivity.start(SafeSettingActivity.this);
            }
        });
    }
}
