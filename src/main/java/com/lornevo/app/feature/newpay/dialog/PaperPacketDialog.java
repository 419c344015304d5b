/*
 * Non-cancellable red-packet payment dialog driven by a PayDialogPresenter with an inline view.
 * onCreate draws the amount and the wallet line, then asks for wallet info, whose reply fills
 * dialogVo.packetCny and redraws. A full password pays from the wallet by rid. Tapping the way row
 * opens ChooseBankCardDialog: its wallet row redraws with that balance, and a card row opens
 * PaperCardDialog, whose password pays by card id. Dismissing also detaches the presenter's view.
 */
package com.lornevo.app.feature.newpay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.OnSingleClickListener;
import com.lornevo.app.androidutils.widget.dialog2.BaseBindingDialog;
import com.lornevo.app.androidutils.widget.dialog2.BaseDialog;
import com.lornevo.app.databinding.WalletPaperPacketDialogBinding;
import com.lornevo.app.feature.newpay.mvp.paydialog.PaperPacketView;
import com.lornevo.app.feature.newpay.mvp.paydialog.PayDialogContract;
import com.lornevo.app.feature.newpay.mvp.paydialog.PayDialogPresenter;
import com.lornevo.app.feature.newpay.tools.MoneyUtils;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.PayGetWalletInfoResp;
import com.lornevo.app.httpclient.model.response.PayRedPacketResp;

/**
 * 支付红包：显示金额与付款方式（默认钱包余额，可改选银行卡），输满 6 位支付密码即支付；
 * 红包发出后回调 OnPayFinishListener，由调用者关闭弹窗
 */
public class PaperPacketDialog extends BaseBindingDialog<WalletPaperPacketDialogBinding> {

    private final DialogVo dialogVo;
    private PayDialogContract.OnPayFinishListener onPayFinishListener;

    /**
     * Built by the field initializer before the constructor body sets dialogVo; the inline view
     * reads dialogVo only inside callbacks, which run after construction.
     */
    private final PayDialogPresenter presenter = new PayDialogPresenter(new PaperPacketView() {
        // Left empty; this dialog only calls the wallet and red-packet requests.
        @Override
        public void onAliPayWithholdResp(BaseResp resp, boolean isSuccess) {
        }

        @Override
        public void onPayGetWalletInfoResp(PayGetWalletInfoResp resp) {
            // Overwrites any balance picked in the chooser, then redraws everything from dialogVo.
            dialogVo.packetCny = resp.cny;
            resetUI();
        }

        @Override
        public void onPayRedPacketResp(PayRedPacketResp resp) {
            if (onPayFinishListener != null) {
                onPayFinishListener.onOnPayFinish();
            }
        }

        @Override
        public void onBuyKaopuResp(BaseResp resp, boolean isSuccess) {
        }
    });

    public PaperPacketDialog(Context context, DialogVo dialogVo) {
        super(context);
        this.dialogVo = dialogVo;
    }

    public void setOnPayFinishListener(PayDialogContract.OnPayFinishListener listener) {
        this.onPayFinishListener = listener;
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
        return R.layout.wallet_paper_packet_dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetUI();
        presenter.reqWalletInfo();
    }

    @Override
    public void dismiss() {
        // The view is detached after the dialog closes, on every dismiss path, including the
        // cancel button.
        super.dismiss();
        presenter.detachView();
    }

    /**
     * Rebuilds all text and listeners from dialogVo. It runs on create, after wallet info arrives
     * and after the wallet is picked again; each call simply replaces the previous listeners.
     */
    private void resetUI() {
        binding.tvTitle.setText("请输入支付密码");
        binding.ivCancelBtn.setOnClickListener(v -> dismiss());
        binding.tvMoneyAmount.setText(StringUtils.null2Length0(MoneyUtils.fen2yuan(dialogVo.cny)));
        binding.tvWayContent.setText(StringUtils.format("钱包 (¥%s)",
                StringUtils.null2Length0(MoneyUtils.fen2yuan(dialogVo.packetCny))));
        binding.rlWay.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(android.view.View v) {
                KeyboardUtils.hideSoftInput(binding.etPayPwd);
                selectWay();
            }
        });
        // This field always pays from the wallet; paying by card goes through PaperCardDialog
        // instead.
        binding.etPayPwd.setOnTextFinishListener(pwd -> {
            KeyboardUtils.hideSoftInput(binding.etPayPwd);
            binding.etPayPwd.post(binding.etPayPwd::clearText);
            presenter.reqPayRedPacket(dialogVo.rid, pwd);
        });
    }

    /**
     * 改选付款方式：选钱包留在本弹窗；选银行卡转到银行卡支付弹窗
     */
    private void selectWay() {
        // showPacket true puts the wallet row first. The add-card row never reaches this listener
        // because the chooser handles it itself.
        ChooseBankCardDialog chooser = new ChooseBankCardDialog(getContext(), true);
        chooser.setOnItemClickListener((adapter, view, position) -> {
            ChooseBankCardDialog.CardModel item = adapter.getData().get(position);
            chooser.dismiss();
            if (item.getItemType() == ChooseBankCardDialog.CardModel.TYPE_PACKET) {
                // The balance from the chooser's own wallet request replaces the stored one.
                dialogVo.packetCny = item.packetItem.originData.cny;
                resetUI();
            } else if (item.getItemType() == ChooseBankCardDialog.CardModel.TYPE_CARD) {
                PaperCardDialog cardDialog = new PaperCardDialog(getContext(),
                        new PaperCardDialog.DialogVo(dialogVo.cny, item.cardItem.originData));
                // Only the card dialog is dismissed. This dialog stays open underneath, and the
                // card password pays for the same rid.
                cardDialog.setOnCardPayListener((card, pwd) -> {
                    cardDialog.dismiss();
                    presenter.reqPayRedPacketByCard(dialogVo.rid, card.id, pwd);
                });
                cardDialog.show();
            }
        });
        chooser.show();
    }

    /**
     * 金额都是分
     */
    public static class DialogVo {
        /**
         * 红包总额
         */
        public String cny;
        /**
         * 红包 id
         */
        public String rid;
        /**
         * 钱包余额，取到后填入
         */
        public String packetCny;

        public DialogVo(String cny, String rid) {
            this.cny = cny;
            this.rid = rid;
        }
    }
}
