/*
 * Shows the outcome of a recharge. start puts the yuan amount and a status code in the intent, and
 * onCreate copies them into a ResultFragment's arguments. The fragment picks one of three layouts
 * from the status. It then fills in the amount and a description, plus a reason for failures.
 */
package com.lornevo.app.feature.newpay.feature.recharge_result;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingFragment;
import com.lornevo.app.androidutils.page.BindingLightActivity;
import com.lornevo.app.databinding.WalletRechargeResultActivityBinding;

/**
 * 充值结果：成功、处理中（订单待支付）或失败，各用一个结果页
 */
public class RechargeResultActivity extends BindingLightActivity<WalletRechargeResultActivityBinding> {

    /**
     * These are page codes, not the server's order status numbers; Presenter.resultStatus converts
     * between the two.
     */
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_PROCESS = 2;
    public static final int STATUS_FAILED = 3;

    private static final String KEY_AMOUNT = "KEY_AMOUNT";
    private static final String KEY_STATUS = "KEY_STATUS";

    /**
     * @param amount 金额（元）
     * @param status STATUS_SUCCESS、STATUS_PROCESS 或 STATUS_FAILED
     */
    public static void start(Activity activity, String amount, int status) {
        Intent intent = new Intent(activity, RechargeResultActivity.class);
        intent.putExtra(KEY_AMOUNT, amount);
        intent.putExtra(KEY_STATUS, status);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.wallet_recharge_result_activity;
    }

    @Override
    protected View statusBar_holder() {
        return binding.statusBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultFragment fragment = ResultFragment.newInstance(
                getIntent().getStringExtra(KEY_AMOUNT), getIntent().getIntExtra(KEY_STATUS, STATUS_PROCESS));
        fragment.setContainerId(binding.flContainer.getId());
        replaceFragment(fragment);
    }

    /**
     * 一种结果的页面（wallet_recharge_result_fragment_success / _process / _failed）
     */
    public static class ResultFragment extends BindingFragment<ViewDataBinding> {

        static ResultFragment newInstance(String amount, int status) {
            ResultFragment fragment = new ResultFragment();
            Bundle args = new Bundle();
            args.putString(KEY_AMOUNT, amount);
            args.putInt(KEY_STATUS, status);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * The status is read from the arguments on each call, so the layout choice and the texts
         * always agree.
         */
        private int status() {
            return requireArguments().getInt(KEY_STATUS);
        }

        @Override
        protected int getContentViewId() {
            int status = status();
            // Any value other than success or failed, including 0 when the key is missing, shows
            // the in-process layout.
            if (status == STATUS_SUCCESS) return R.layout.wallet_recharge_result_fragment_success;
            if (status == STATUS_FAILED) return R.layout.wallet_recharge_result_fragment_failed;
            return R.layout.wallet_recharge_result_fragment_process;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            View root = binding.getRoot();
            String amount = requireArguments().getString(KEY_AMOUNT);
            TextView tvMoney = root.findViewById(R.id.tv_money);
            // tv_money is checked for null, so a layout may leave it out. tv_desc and tv_reason
            // are used without a check, so every layout needs tv_desc, and the failed layout also
            // needs tv_reason.
            if (tvMoney != null) {
                // A missing amount shows "¥0.00". Otherwise the text is shown as given, for
                // example "50" shows "¥50" with no extra formatting.
                tvMoney.setText("¥" + (amount == null ? "0.00" : amount));
            }
            TextView tvDesc = root.findViewById(R.id.tv_desc);
            int status = status();
            if (status == STATUS_SUCCESS) {
                tvDesc.setText("充值金额已存入钱包余额");
            } else if (status == STATUS_FAILED) {
                TextView tvReason = root.findViewById(R.id.tv_reason);
                tvReason.setText("订单已关闭");
                tvReason.setTextColor(Color.parseColor("#F04D4D"));
                tvDesc.setText("本次充值未完成，余额未变");
            } else {
                tvDesc.setText("订单待支付：完成支付后金额存入钱包余额，可在账单中查看");
            }
            root.findViewById(R.id.tv_ok).setOnClickListener(v -> finish());
        }
    }
}
