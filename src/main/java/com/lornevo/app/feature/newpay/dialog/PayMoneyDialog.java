/*
 * Shows a payment amount and collects a payment password in a dialog that cannot be cancelled. On
 * creation it writes the amount from its RechargeVo into the layout and hooks the password field's
 * completion event. When entry completes, the password goes to the listener given to
 * setOnFinishListener; that listener is called with no null check, so it must be set before the
 * user finishes typing.
 */
package com.lornevo.app.feature.newpay.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.dialog2.BaseBindingDialog;
import com.lornevo.app.androidutils.widget.dialog2.BaseDialog;
import com.lornevo.app.androidutils.widget.edittext.PayPwdEditText;
import com.lornevo.app.databinding.WalletPaymoneyDialogBinding;

public class PayMoneyDialog extends BaseBindingDialog<WalletPaymoneyDialogBinding> {
    private final RechargeVo rechargeVo;

    private final Activity activity;

    iOnfinishListener mIOnfinish;

    public PayMoneyDialog(Activity context, RechargeVo vo) {
        super(context);
        rechargeVo = vo;
        activity = context;
    }

    public void setOnFinishListener(iOnfinishListener onfinishListener) {
        mIOnfinish = onfinishListener;
    }

    @Override
    public BaseDialog.Builder getBuilder() {
        // Width is fixed at 284 dp, converted to pixels for the current screen density, while
        // height wraps the layout's content.
        return super.getBuilder()
                .setAnimationsResId(R.style.tio_dialog_anim)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setWidth(SizeUtils.dp2px(284))
                .setBackgroundDrawableResId(R.drawable.wallet_recharge_dialog_bg)
                .setCancelable(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_paymoney_dialog;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetUI();
        // amountYuan is shown exactly as given, with no formatting, so the caller supplies the
        // display text.
        binding.tvMoneyAmount.setText(rechargeVo.amountYuan);
        binding.etPayPwd.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String psw) {
                // Passes the completed password on unchanged.
                mIOnfinish.onFinish(psw);
            }
        });
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }


    private void resetUI() {
    }


    public interface iOnfinishListener {
        void onFinish(String psw);
    }


    public static class RechargeVo {
        public String amountYuan;

        public String phone;

        public String bankName;

        public String agrno;

        private String merorderid;

        private String rid;

        public String bankCardLastFourNum;


        /**
         * Only the amount is set here; every other field stays null until the caller assigns it.
         */
        public RechargeVo(String amountYuan) {
            this.amountYuan = amountYuan;
        }
    }
}
