/*
 * Non-cancellable dialog showing a recharge amount that is already in yuan, together with a
 * pay-password field. On completion it hides the keyboard and passes the password to
 * iOnfinishListener. It neither clears the field nor dismisses itself, leaving both to the
 * listener or the cancel button.
 */
package com.lornevo.app.feature.newpay.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.dialog2.BaseBindingDialog;
import com.lornevo.app.androidutils.widget.dialog2.BaseDialog;
import com.lornevo.app.databinding.WalletRechargeDialogBinding;

/**
 * 银行卡充值前确认：显示充值金额（元），输满 6 位支付密码后交给 iOnfinishListener
 */
public class RechargeDialog extends BaseBindingDialog<WalletRechargeDialogBinding> {

    private final RechargeVo rechargeVo;
    private iOnfinishListener onFinishListener;

    public RechargeDialog(Activity context, RechargeVo vo) {
        super(context);
        this.rechargeVo = vo;
    }

    public void setOnFinishListener(iOnfinishListener listener) {
        this.onFinishListener = listener;
    }

    @Override
    public BaseDialog.Builder getBuilder() {
        return super.getBuilder()
                .setAnimationsResId(R.style.tio_dialog_anim)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setWidth(SizeUtils.dp2px(284))
                .setBackgroundDrawableResId(R.drawable.wallet_recharge_dialog_bg)
                .setCancelable(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_recharge_dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.ivCancelBtn.setOnClickListener(v -> dismiss());
        // amountYuan goes in unconverted, unlike the fen amounts of the other pay dialogs, so the
        // caller must supply display-ready text.
        binding.tvMoneyAmount.setText(rechargeVo.amountYuan);
        binding.etPayPwd.setOnTextFinishListener(pwd -> {
            KeyboardUtils.hideSoftInput(binding.etPayPwd);
            // With no listener set, a completed password only hides the keyboard.
            if (onFinishListener != null) {
                onFinishListener.onFinish(pwd);
            }
        });
    }

    public interface iOnfinishListener {
        void onFinish(String psw);
    }

    /**
     * amountYuan 为充值金额（元）
     */
    public static class RechargeVo {
        public String amountYuan;

        public RechargeVo(String amountYuan) {
            this.amountYuan = amountYuan;
        }
    }
}
