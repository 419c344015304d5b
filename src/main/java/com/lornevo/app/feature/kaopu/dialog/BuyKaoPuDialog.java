/*
 * Payment dialog for buying the kaopu item, showing the amount, a wallet payment option with its
 * balance, and a pay-password field. onCreate draws the UI and asks the presenter for wallet info;
 * the reply writes the balance into the shared DialogVo and redraws. A finished password goes to
 * the presenter's purchase request. A successful purchase reply, or a red-packet reply, calls the
 * pay-finish listener, and a failed purchase reply shows the server message. Picking a channel in
 * ChooseBankCardDialog either switches the balance shown or closes this dialog. dismiss detaches
 * the presenter view.
 */
package com.lornevo.app.feature.kaopu.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.OnSingleClickListener;
import com.lornevo.app.androidutils.widget.dialog2.BaseBindingDialog;
import com.lornevo.app.androidutils.widget.dialog2.BaseDialog;
import com.lornevo.app.databinding.BuyKaopuDialogBinding;
import com.lornevo.app.feature.newpay.dialog.ChooseBankCardDialog;
import com.lornevo.app.feature.newpay.mvp.paydialog.PaperPacketView;
import com.lornevo.app.feature.newpay.mvp.paydialog.PayDialogContract;
import com.lornevo.app.feature.newpay.mvp.paydialog.PayDialogPresenter;
import com.lornevo.app.feature.newpay.tools.MoneyUtils;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.PayGetWalletInfoResp;
import com.lornevo.app.httpclient.model.response.PayRedPacketResp;

public class BuyKaoPuDialog extends BaseBindingDialog<BuyKaopuDialogBinding> {
    /**
     * Mutable shared state: wallet replies and channel picks overwrite packetCny, and resetUI
     * reads the current values each time it runs.
     */
    private final DialogVo dialogVo;


    /**
     * Built as a field so it exists before onCreate calls reqWalletInfo. The callbacks read
     * dialogVo and onPayFinishListener only when replies arrive, after the constructor has set
     * dialogVo.
     */
    private final PayDialogPresenter presenter = new PayDialogPresenter(new PaperPacketView() {
        @Override
        public void onAliPayWithholdResp(BaseResp resp, boolean isSuccess) {
        }

        @Override
        public void onPayGetWalletInfoResp(PayGetWalletInfoResp resp) {
            // Stores the wallet balance, then redraws so the channel label shows it.
            dialogVo.packetCny = resp.cny;
            resetUI();
        }

        @Override
        public void onPayRedPacketResp(PayRedPacketResp resp) {
            // A red-packet reply is treated as a finished payment too.
            if (onPayFinishListener != null) {
                onPayFinishListener.onOnPayFinish();
            }
        }

        @Override
        public void onBuyKaopuResp(BaseResp resp, boolean isSuccess) {
            if (isSuccess) {
                if (onPayFinishListener != null) {
                    onPayFinishListener.onOnPayFinish();
                }
            } else {
                // Failure keeps the dialog open with the server message shown.
                ToastUtils.showShort(resp.getMsg());
            }
        }
    });

    public BuyKaoPuDialog(Context context, DialogVo dialogVo) {
        super(context);
        this.dialogVo = dialogVo;
    }

    @Override
    public BaseDialog.Builder getBuilder() {
        // Fixed 284dp width and content height. Because it is not cancelable, the cancel icon or
        // the finish listener must close it.
        return super.getBuilder()
                .setAnimationsResId(R.style.tio_dialog_anim)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setWidth(SizeUtils.dp2px(284))
                .setBackgroundDrawableResId(R.drawable.wallet_recharge_dialog_bg)
                .setCancelable(false);
    }


    @Override
    public int getLayoutId() {
        return R.layout.buy_kaopu_dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Draws once before the wallet reply, so the amount shows at once while the balance reads
        // empty until the reply triggers another resetUI.
        resetUI();
        presenter.reqWalletInfo();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Detaches after every dismiss, including the one taken when a bank card is chosen in
        // selectWay.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * Set by the caller after construction; both reply callbacks skip it when it is null.
     */
    private PayDialogContract.OnPayFinishListener onPayFinishListener;

    public void setOnPayFinishListener(PayDialogContract.OnPayFinishListener onPayFinishListener) {
        this.onPayFinishListener = onPayFinishListener;
    }

    private void resetUI() {
        // Re-run on each refresh; setting a listener again replaces the previous one, so repeat
        // calls do not stack handlers.
        binding.ivCancelBtn.setOnClickListener(v -> {
            dismiss();
        });
        // dialogVo.cny is in fen and is converted to yuan for display; null2Length0 turns a null
        // result into empty text.
        String cnyYuan = StringUtils.null2Length0(MoneyUtils.fen2yuan(dialogVo.cny));
        binding.tvMoneyAmount.setText(cnyYuan);
        binding.rlWay.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                KeyboardUtils.hideSoftInput(binding.etPayPwd);
                selectWay();
            }
        });
        String packetCnyYuan = StringUtils.null2Length0(MoneyUtils.fen2yuan(dialogVo.packetCny));
        // Produces a label of the form "钱包 (¥<balance>)" with the yuan balance inserted.
        binding.tvWayContent.setText(StringUtils.format("钱包 (¥%s)", packetCnyYuan));
        // Fires once the password field reports complete input; the keyboard is hidden before the
        // purchase request starts.
        binding.etPayPwd.setOnTextFinishListener(pwd -> {
            KeyboardUtils.hideSoftInput(binding.etPayPwd);
            onInputPayPwdFinish(pwd);
        });
    }


    private void onInputPayPwdFinish(String input) {
        // Only the password is passed; the amount in dialogVo does not go to the presenter here.
        presenter.reqBuyKaopu(input);
    }

    /**
     * 选择支付渠道
     */
    private void selectWay() {
        ChooseBankCardDialog chooseBankCardDialog = new ChooseBankCardDialog(getContext(), true);
        chooseBankCardDialog.setOnItemClickListener(new ChooseBankCardDialog.OnItemClickListener() {
            @Override
            public void onItemClick(ChooseBankCardDialog.CardListAdapter adapter, View view, int position) {
                ChooseBankCardDialog.CardModel item = adapter.getData().get(position);
                int itemType = item.getItemType();
                // Type 1 is a bank card: it closes the chooser and this dialog, which also
                // detaches the presenter, before handing the card on.
                if (itemType == 1) {
                    ChooseBankCardDialog.CardItem cardItem = item.cardItem;
                    chooseBankCardDialog.dismiss();
                    dismiss();
                    showPaperCardDialog(cardItem);
                } else if (itemType == 2) {
                    ChooseBankCardDialog.PacketItem packetItem = item.packetItem;
                    dialogVo.packetCny = packetItem.originData.cny;
                    resetUI();
                    chooseBankCardDialog.dismiss();
                }
            }
        });
        chooseBankCardDialog.show();
    }

    private void showPaperCardDialog(ChooseBankCardDialog.CardItem item) {

    }

    /**
     * Amounts are strings in fen. packetCny starts null and is filled from the wallet reply or a
     * channel pick.
     */
    public static class DialogVo {
        public String cny;//总金额
        public String packetCny;//钱包余额
        public String rid;

        public DialogVo(String cny, String rid) {
            this.cny = cny;
            this.rid = rid;
        }

        /**
         * Copies only cny and rid, so the copy starts with no balance.
         */
        public static DialogVo getInstance(DialogVo dialogVo) {
            return new DialogVo(dialogVo.cny, dialogVo.rid);
        }
    }

}
