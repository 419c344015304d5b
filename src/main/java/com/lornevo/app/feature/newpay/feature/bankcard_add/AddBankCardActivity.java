/*
 * Hosts the add-account form in one container and picks the fragment from the int extra passed to
 * start. getType falls back to TYPE_BANKCARD, so any value other than TYPE_ALIPAY, including a
 * missing extra, shows the bank-card form. The title bar text is set to match the chosen fragment.
 */
package com.lornevo.app.feature.newpay.feature.bankcard_add;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingLightActivity;
import com.lornevo.app.androidutils.page.TioFragment;
import com.lornevo.app.databinding.WalletAddBankcardActivityBinding;
import com.lornevo.app.feature.newpay.feature.bankcard_add.aliadd.AddAliFragment;

/**
 * 添加提现/付款账户：银行卡（AddBankCardFragment）或支付宝账户（AddAliFragment）
 */
public class AddBankCardActivity extends BindingLightActivity<WalletAddBankcardActivityBinding> {

    public static final int TYPE_BANKCARD = 1;
    public static final int TYPE_ALIPAY = 2;
    private static final String KEY_TYPE = "KEY_TYPE";

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, AddBankCardActivity.class);
        intent.putExtra(KEY_TYPE, type);
        // Starting an activity from a non-Activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK. An Activity context keeps the page in the caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public int getType() {
        return getIntent().getIntExtra(KEY_TYPE, TYPE_BANKCARD);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.wallet_add_bankcard_activity;
    }

    @Override
    protected View statusBar_holder() {
        return binding.statusBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TioFragment fragment;
        if (getType() == TYPE_ALIPAY) {
            binding.titleBar.setTitle("绑定支付宝");
            fragment = AddAliFragment.getInstance();
        } else {
            binding.titleBar.setTitle("添加银行卡");
            fragment = new AddBankCardFragment();
        }
        // The fragment gets flContainer's id before it is handed to replaceFragment.
        fragment.setContainerId(binding.flContainer.getId());
        replaceFragment(fragment);
    }
}
