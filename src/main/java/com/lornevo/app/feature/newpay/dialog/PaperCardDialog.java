/*
 * Non-cancellable dialog that shows an amount given in fen, converted for display, and the chosen
 * card as bank name plus tail number, then waits for the pay password. When the field reports
 * completion, it hides the keyboard, schedules the field to be cleared and hands the card and
 * password to OnCardPayListener. It does not dismiss itself; closing is left to the listener or
 * the cancel button.
 */
package com.lornevo.app.feature.newpay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.dialog2.BaseBindingDialog;
import com.lornevo.app.androidutils.widget.dialog2.BaseDialog;
import com.lornevo.app.databinding.WalletPaperCardDialogBinding;
import com.lornevo.app.feature.newpay.tools.MoneyUtils;
import com.lornevo.app.httpclient.model.response.PayBankCardListResp;

/**
 * 银行卡支付：显示金额与所选的卡，输满 6 位支付密码后交给 OnCardPayListener
 */
public class PaperCardDialog extends BaseBindingDialog<WalletPaperCardDialogBinding> {

    private final DialogVo dialogVo;
    private OnCardPayListener onCardPayListener;

    public PaperCardDialog(Context context, DialogVo dialogVo) {
        super(context);
        this.dialogVo = dialogVo;
    }

    public void setOnCardPayListener(OnCardPayListener listener) {
        this.onCardPayListener = listener;
    }

    @Override
    public BaseDialog.Builder getBuilder() {
        // setCancelable(false) makes back presses and outside taps do nothing, so ivCancelBtn and
        // the listener are the only ways to close the dialog.
        return super.getBuilder()
                .setAnimationsResId(R.style.tio_dialog_anim)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setWidth(SizeUtils.dp2px(284))
                .setBackgroundDrawableResId(R.drawable.wallet_recharge_dialog_bg)
                .setCancelable(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_paper_card_dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.ivCancelBtn.setOnClickListener(v -> dismiss());
        binding.tvMoneyAmount.setText(StringUtils.null2Length0(MoneyUtils.fen2yuan(dialogVo.cny)));
        PayBankCardListResp.Card card = dialogVo.card;
        // dialogVo.card must be non-null; its fields are read here, and the same object is passed
        // to the listener.
        binding.tvWayContent.setText(String.format("%s（%s）", card.bankname, card.tailno));
        binding.etPayPwd.setOnTextFinishListener(pwd -> {
            KeyboardUtils.hideSoftInput(binding.etPayPwd);
            // Clearing is posted, so it runs after this callback returns; the password has already
            // been captured in pwd.
            binding.etPayPwd.post(binding.etPayPwd::clearText);
            if (onCardPayListener != null) {
                onCardPayListener.onCardPay(card, pwd);
            }
        });
    }

    public interface OnCardPayListener {
        void onCardPay(PayBankCardListResp.Card card, String payPwd);
    }

    /**
     * cny 为金额（分）
     */
    public static class DialogVo {
        public String cny;
        public PayBankCardListResp.Card card;

        public DialogVo(String cny, PayBankCardListResp.Card card) {
            this.cny = cny;
            this.card = card;
        }
    }
}
