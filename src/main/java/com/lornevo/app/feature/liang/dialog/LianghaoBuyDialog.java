/*
 * Fixed-width payment dialog for buying a reserved number. It shows the amount to pay and the
 * wallet balance, then passes the typed payment password to a listener supplied by the caller. The
 * amount comes in through DialogVo. The balance is filled in later by the wallet-info callback of
 * PayDialogPresenter, which writes into the same DialogVo and redraws through resetUI. The
 * presenter is created with the instance and detached when the dialog is dismissed.
 */
package com.lornevo.app.feature.liang.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.dialog2.BaseBindingDialog;
import com.lornevo.app.androidutils.widget.dialog2.BaseDialog;
import com.lornevo.app.databinding.WalletPaperPacketDialogBinding;
import com.lornevo.app.feature.newpay.dialog.PaperCardDialog;
import com.lornevo.app.feature.newpay.mvp.paydialog.PaperPacketView;
import com.lornevo.app.feature.newpay.mvp.paydialog.PayDialogContract;
import com.lornevo.app.feature.newpay.mvp.paydialog.PayDialogPresenter;
import com.lornevo.app.feature.newpay.tools.MoneyUtils;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.PayGetWalletInfoResp;
import com.lornevo.app.httpclient.model.response.PayRedPacketResp;

public class LianghaoBuyDialog extends BaseBindingDialog<WalletPaperPacketDialogBinding> {


    /**
     * Must be set before the password entry finishes, because onInputPayPwdFinish drops the
     * password when no listener is set.
     */
    public void setInputPayPwdFinishListener(InputPayPwdFinishListener inputPayPwdFinishListener) {
        this.inputPayPwdFinishListener = inputPayPwdFinishListener;
    }

    public interface InputPayPwdFinishListener {
        void inputpayPwdFinishi(String pwd);
    }

    private final DialogVo dialogVo;
    private InputPayPwdFinishListener inputPayPwdFinishListener;

    public LianghaoBuyDialog(@NonNull Context context, DialogVo dialogVo) {
        super(context);
        this.dialogVo = dialogVo;
    }

    @Override
    public BaseDialog.Builder getBuilder() {
        // Width is fixed at 284dp and height wraps the content. The builder is marked not
        // cancelable, which leaves the cancel icon wired in resetUI as the way to close.
        return super.getBuilder()
                .setAnimationsResId(R.style.tio_dialog_anim)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setWidth(SizeUtils.dp2px(284))
                .setBackgroundDrawableResId(R.drawable.wallet_recharge_dialog_bg)
                .setCancelable(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_paper_packet_dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Draws once with whatever DialogVo holds, then requests the wallet balance; the balance
        // line updates when that reply arrives.
        resetUI();
        presenter.reqWalletInfo();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (presenter != null){
            presenter.detachView();
        }
    }

    private final PayDialogPresenter presenter = new PayDialogPresenter(new PaperPacketView() {
        @Override
        public void onPayGetWalletInfoResp(PayGetWalletInfoResp resp) {
            // Stores the balance on dialogVo, because resetUI reads only from dialogVo when
            // drawing.
            dialogVo.packetCny = resp.cny;
            resetUI();
        }

        @Override
        public void onPayRedPacketResp(PayRedPacketResp resp) {

        }

        @Override
        public void onAliPayWithholdResp(BaseResp resp, boolean isFromPacketDialog) {

        }

        @Override
        public void onBuyKaopuResp(BaseResp resp, boolean isFromPacketDialog) {

        }



    });

    /**
     * Rebuilds every text and listener from dialogVo, so it can run again after the data changes;
     * each setter replaces the earlier listener instead of adding one. null2Length0 turns a null
     * conversion result into an empty string, so an unknown balance shows as "¥" with nothing
     * after it.
     */
    private void resetUI() {
        binding.tvTitle.setText("购买靓号");
        binding.ivCancelBtn.setOnClickListener(me -> dismiss());

        final String cnyText = StringUtils.null2Length0(MoneyUtils.fen2yuan(dialogVo.cny));
        binding.tvMoneyAmount.setText(cnyText);

        final String packetCnyText = StringUtils.null2Length0(MoneyUtils.fen2yuan(dialogVo.packetCny));
        binding.tvWayContent.setText(StringUtils.format("钱包 (¥%s)", packetCnyText));

        binding.etPayPwd.setOnTextFinishListener(pwd -> {
            KeyboardUtils.hideSoftInput(binding.etPayPwd);
            onInputPayPwdFinish(pwd);
        });
    }
    private void onInputPayPwdFinish(String pwd) {
        if (inputPayPwdFinishListener != null){
            inputPayPwdFinishListener.inputpayPwdFinishi(pwd);
        }
    }

    private PayDialogContract.OnPayFinishListener onPayFinishListener;

    public void setOnPayFinishListener(PayDialogContract.OnPayFinishListener onPayFinishListener) {
        this.onPayFinishListener = onPayFinishListener;
    }

    /**
     * Holds the two amounts as strings, as received. getInstance copies only cny, so packetCny
     * stays null until the wallet reply fills it.
     */
    public static class DialogVo {
        public String cny;//支付金额
        public String packetCny;//钱包余额

        public DialogVo(String cny) {
            this.cny = cny;
        }

        public static DialogVo getInstance(PaperCardDialog.DialogVo paperCardDialogVo){
            return new DialogVo(paperCardDialogVo.cny);
        }

    }

}
