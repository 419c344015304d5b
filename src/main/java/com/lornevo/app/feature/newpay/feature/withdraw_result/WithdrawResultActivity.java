/*
 * Confirms a submitted withdrawal: start puts the requested amount and the expected arrival
 * amount, both strings in fen, into the intent, and onCreate copies them into a ResultFragment
 * argument bundle. The fragment converts both to yuan for display, and its button closes the
 * screen.
 */
package com.lornevo.app.feature.newpay.feature.withdraw_result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingFragment;
import com.lornevo.app.androidutils.page.BindingLightActivity;
import com.lornevo.app.databinding.WalletWithdrawResultActivityBinding;
import com.lornevo.app.databinding.WalletWithdrawResultFragmentBinding;
import com.lornevo.app.feature.newpay.tools.MoneyUtils;

/**
 * 提现申请已提交：提现金额与预计到账金额
 */
public class WithdrawResultActivity extends BindingLightActivity<WalletWithdrawResultActivityBinding> {

    private static final String KEY_AMOUNT = "KEY_AMOUNT";
    private static final String KEY_ARRIVAL = "KEY_ARRIVAL";

    /**
     * @param amountFen  提现金额（分）
     * @param arrivalFen 扣除手续费后的到账金额（分）
     */
    public static void start(Activity activity, String amountFen, String arrivalFen) {
        Intent intent = new Intent(activity, WithdrawResultActivity.class);
        // Both values are fen strings straight from the withdraw response, not formatted yuan.
        intent.putExtra(KEY_AMOUNT, amountFen);
        intent.putExtra(KEY_ARRIVAL, arrivalFen);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.wallet_withdraw_result_activity;
    }

    @Override
    protected View statusBar_holder() {
        return binding.statusBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultFragment fragment = new ResultFragment();
        Bundle args = new Bundle();
        // A missing extra is copied as null, and the fragment then shows 0.00 for it.
        args.putString(KEY_AMOUNT, getIntent().getStringExtra(KEY_AMOUNT));
        args.putString(KEY_ARRIVAL, getIntent().getStringExtra(KEY_ARRIVAL));
        fragment.setArguments(args);
        fragment.setContainerId(binding.flContainer.getId());
        replaceFragment(fragment);
    }

    public static class ResultFragment extends BindingFragment<WalletWithdrawResultFragmentBinding> {

        @Override
        protected int getContentViewId() {
            return R.layout.wallet_withdraw_result_fragment;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // fen2yuan turns "10000" into "100.00" and returns null for an empty or non-integer
            // value, which then shows as 0.00.
            String amount = MoneyUtils.fen2yuan(requireArguments().getString(KEY_AMOUNT));
            String arrival = MoneyUtils.fen2yuan(requireArguments().getString(KEY_ARRIVAL));
            binding.tvMoney.setText("¥" + (amount == null ? "0.00" : amount));
            binding.tvDesc.setText(String.format("扣除手续费后预计到账 ¥%s，1-3个工作日内到账，可在提现记录中查看进度",
                    arrival == null ? "0.00" : arrival));
            // The OK button calls finish().
            binding.tvOk.setOnClickListener(v -> finish());
        }
    }
}
