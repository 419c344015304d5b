/*
 * Shows one withdrawal record: start puts the record in the intent, onCreate copies it into a
 * DetailFragment argument bundle, and the fragment fills its views from that argument.
 */
package com.lornevo.app.feature.newpay.feature.withdraw_detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingFragment;
import com.lornevo.app.androidutils.page.BindingLightActivity;
import com.lornevo.app.databinding.WalletWithdrawDetailActivityBinding;
import com.lornevo.app.databinding.WalletWithdrawDetailFragmentBinding;
import com.lornevo.app.feature.newpay.tools.MoneyUtils;
import com.lornevo.app.httpclient.model.response.PayWithdrawListResp;

/**
 * 一笔提现的详情
 */
public class WithdrawDetailActivity extends BindingLightActivity<WalletWithdrawDetailActivityBinding> {

    private static final String KEY_WITHDRAW = "KEY_WITHDRAW";

    public static void start(Activity activity, PayWithdrawListResp.Withdraw withdraw) {
        Intent intent = new Intent(activity, WithdrawDetailActivity.class);
        // The record travels as a Serializable extra, because onCreate reads it back with
        // getSerializableExtra.
        intent.putExtra(KEY_WITHDRAW, withdraw);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.wallet_withdraw_detail_activity;
    }

    @Override
    protected View statusBar_holder() {
        return binding.statusBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DetailFragment fragment = new DetailFragment();
        Bundle args = new Bundle();
        // The fragment reads only its own arguments, so the record is copied from the intent into
        // the bundle under the same key.
        args.putSerializable(KEY_WITHDRAW, getIntent().getSerializableExtra(KEY_WITHDRAW));
        fragment.setArguments(args);
        fragment.setContainerId(binding.flContainer.getId());
        replaceFragment(fragment);
    }

    public static class DetailFragment extends BindingFragment<WalletWithdrawDetailFragmentBinding> {

        @Override
        protected int getContentViewId() {
            return R.layout.wallet_withdraw_detail_fragment;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // requireArguments throws if no bundle is set; a missing record returns early and
            // leaves the views as the layout defines them.
            PayWithdrawListResp.Withdraw w = (PayWithdrawListResp.Withdraw) requireArguments().getSerializable(KEY_WITHDRAW);
            if (w == null) return;
            // The amount and the fee come in fen; the amount shows without a ¥ sign, while the fee
            // line adds one.
            binding.tvMoney.setText(yuan(w.amount));
            binding.tvStatus.setText(w.statustext);
            binding.tvAccount.setText(w.account);
            binding.tvFee.setText("¥" + yuan(w.fee));
            binding.tvTime.setText(w.createtime);
            binding.tvSerialNumber.setText(w.id);
        }

        /**
         * Converts fen to a yuan string, showing 0.00 for an empty or non-integer value, e.g.
         * "250" becomes "2.50".
         */
        private static String yuan(String fen) {
            String yuan = MoneyUtils.fen2yuan(fen);
            return yuan == null ? "0.00" : yuan;
        }
    }
}
