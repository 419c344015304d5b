/*
 * Shows a fixed-width confirmation dialog with a withdrawal amount and fee that the caller has
 * already formatted in yuan, then waits for the payment password. The dialog submits nothing
 * itself. When the password view reports that input is complete, the callback set in onCreate
 * hides the keyboard and passes the text to the listener from setOnFinishListener. If no listener
 * is set, the password is dropped.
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
import com.lornevo.app.databinding.WalletWithdrawDialogBinding;

/**
 * 提现前确认：提现金额与手续费（元），输满 6 位支付密码后交给 iOnfinishListener
 */
public class WithdrawDialog extends BaseBindingDialog<WalletWithdrawDialogBinding> {

    private final String amountYuan;
    private final String feeYuan;
    /**
     * Null until setOnFinishListener is called. The completion callback reads it only when the
     * password is finished, so setting it after show() still takes effect.
     */
    private iOnfinishListener onFinishListener;

    public WithdrawDialog(Activity context, String amountYuan, String feeYuan) {
        super(context);
        this.amountYuan = amountYuan;
        this.feeYuan = feeYuan;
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
        return R.layout.wallet_withdraw_dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBuilder turns cancelable off, so this button is the dialog's own close path.
        binding.ivCancelBtn.setOnClickListener(v -> dismiss());
        binding.tvMoneyAmount.setText(amountYuan);
        // The fee is prefixed, so feeYuan "2.00" shows as "手续费 ¥2.00".
        binding.tvFee.setText(String.format("手续费 ¥%s", feeYuan));
        binding.etPayPwd.setOnTextFinishListener(pwd -> {
            KeyboardUtils.hideSoftInput(binding.etPayPwd);
            if (onFinishListener != null) {
                onFinishListener.onFinish(pwd);
            }
        });
    }

    public interface iOnfinishListener {
        void onFinish(String psw);
    }
}
