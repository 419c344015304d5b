/*
 * Bottom sheet listing payment sources: the wallet balance first when showPacket is set, then each
 * bound card, then a fixed add-card row. loadData fires the wallet request (only with showPacket)
 * and the card-list request side by side. Each success stores its part in a field and calls
 * showData, which rebuilds the whole list from both fields, so the result is the same whichever
 * reply arrives first. While the dialog is started it is registered on the IM client's event
 * engine, so a RefreshDataEvent reloads both parts.
 */
package com.lornevo.app.feature.newpay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.dialog2.BaseBindingDialog;
import com.lornevo.app.androidutils.widget.dialog2.BaseDialog;
import com.lornevo.app.databinding.WalletChooseBankcardDialogBinding;
import com.lornevo.app.feature.newpay.feature.bankcard_add.AddBankCardActivity;
import com.lornevo.app.feature.newpay.tools.MoneyUtils;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.PayBankCardListReq;
import com.lornevo.app.httpclient.model.request.PayGetWalletInfoReq;
import com.lornevo.app.httpclient.model.response.PayBankCardListResp;
import com.lornevo.app.httpclient.model.response.PayGetWalletInfoResp;
import com.lornevo.app.imclient.TioIMClient;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择付款方式：钱包余额（showPacket 为 true 时）、已绑定的银行卡，最后一行是"添加银行卡"。
 * 选中钱包或银行卡交给 OnItemClickListener；添加银行卡回来后（RefreshDataEvent）重新加载
 */
public class ChooseBankCardDialog extends BaseBindingDialog<WalletChooseBankcardDialogBinding> {

    /**
     * Fixed at construction; decides both whether the wallet is requested and whether it is
     * listed.
     */
    private final boolean showPacket;
    private OnItemClickListener onItemClickListener;
    private CardListAdapter adapter;
    /**
     * Last wallet reply, kept so that a later card reply can rebuild the list with it; null until
     * the wallet request succeeds.
     */
    private PayGetWalletInfoResp walletInfo;
    /**
     * Last card list; null if none has arrived yet or the reply itself was null.
     */
    private List<PayBankCardListResp.Card> cards;

    /**
     * @param showPacket 是否列出钱包余额
     */
    public ChooseBankCardDialog(Context context, boolean showPacket) {
        super(context);
        this.showPacket = showPacket;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public BaseDialog.Builder getBuilder() {
        return super.getBuilder()
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundDrawableResId(android.R.color.transparent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_choose_bankcard_dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CardListAdapter(new ArrayList<>());
        // Add-card rows are handled here and never reach onItemClickListener, so a listener only
        // ever sees wallet or card rows.
        adapter.setOnItemClickListener((a, view, position) -> {
            CardModel model = adapter.getItem(position);
            if (model == null) return;
            if (model.getItemType() == CardModel.TYPE_ADD) {
                // The dialog is not dismissed, so it is still open to reload when the user comes
                // back from adding a card.
                AddBankCardActivity.start(getContext(), AddBankCardActivity.TYPE_BANKCARD);
                return;
            }
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(adapter, view, position);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        loadData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 窗口贴底显示
        Window window = getWindow();
        if (window != null) window.setGravity(Gravity.BOTTOM);
        // onStart can run again after onStop, so the check keeps the dialog from being registered
        // twice. Because onStop removes it, events only arrive while the dialog is shown.
        if (!TioIMClient.getInstance().getEventEngine().isRegistered(this)) {
            TioIMClient.getInstance().getEventEngine().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        TioIMClient.getInstance().getEventEngine().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDataEvent(RefreshDataEvent event) {
        loadData();
    }

    private void loadData() {
        // Without showPacket the wallet is neither requested nor kept, so walletInfo stays null.
        if (showPacket) {
            new PayGetWalletInfoReq().setCancelTag(this).get(new TioCallback<PayGetWalletInfoResp>() {
                @Override
                public void onTioSuccess(PayGetWalletInfoResp resp) {
                    walletInfo = resp;
                    showData();
                }

                @Override
                public void onTioError(String msg, BaseResp<PayGetWalletInfoResp> resp) {
                    // A failed request only shows a toast and leaves the list as it was. If both
                    // requests fail, showData never runs and the list stays empty, without even
                    // the add-card row.
                    TioToast.showShort(msg);
                }
            });
        }
        new PayBankCardListReq().setCancelTag(this).get(new TioCallback<PayBankCardListResp>() {
            @Override
            public void onTioSuccess(PayBankCardListResp resp) {
                // A null reply is treated like no cards: cards becomes null and only the other
                // rows are shown.
                cards = resp == null ? null : resp.list;
                showData();
            }

            @Override
            public void onTioError(String msg, BaseResp<PayBankCardListResp> resp) {
                TioToast.showShort(msg);
            }
        });
    }

    private void showData() {
        // Guards against a reply arriving before onCreate has built the adapter.
        if (adapter == null) return;
        // Rows are ordered wallet, cards, add-card. With showPacket, a wallet reply and two cards,
        // there are four rows: wallet at 0, cards at 1 and 2, add at 3. Without showPacket the
        // cards start at 0.
        List<CardModel> list = new ArrayList<>();
        if (showPacket && walletInfo != null) {
            list.add(new CardModel(new PacketItem(walletInfo)));
        }
        if (cards != null) {
            for (PayBankCardListResp.Card card : cards) {
                list.add(new CardModel(new CardItem(card)));
            }
        }
        list.add(new CardModel());
        // setNewData replaces the data wholesale, so a reload after RefreshDataEvent does not
        // duplicate rows.
        adapter.setNewData(list);
    }

    public interface OnItemClickListener {
        void onItemClick(CardListAdapter adapter, View view, int position);
    }

    /**
     * 添加银行卡后发出（TioIMClient 的事件总线），打开着的选择弹窗会重新加载
     */
    public static class RefreshDataEvent {
    }

    /**
     * 一张银行卡
     */
    public static class CardItem {
        public final PayBankCardListResp.Card originData;

        public CardItem(PayBankCardListResp.Card originData) {
            this.originData = originData;
        }
    }

    /**
     * 钱包余额
     */
    public static class PacketItem {
        public final PayGetWalletInfoResp originData;

        public PacketItem(PayGetWalletInfoResp originData) {
            this.originData = originData;
        }
    }

    /**
     * 一行：银行卡（1）、钱包（2）或添加银行卡（3）
     */
    public static class CardModel implements MultiItemEntity {
        /**
         * Each instance holds one row kind. A card row has only cardItem, a wallet row only
         * packetItem, and an add row neither, so readers must check getItemType before
         * dereferencing either field.
         */
        public static final int TYPE_CARD = 1;
        public static final int TYPE_PACKET = 2;
        public static final int TYPE_ADD = 3;

        private final int itemType;
        public final CardItem cardItem;
        public final PacketItem packetItem;

        CardModel(CardItem cardItem) {
            this.itemType = TYPE_CARD;
            this.cardItem = cardItem;
            this.packetItem = null;
        }

        CardModel(PacketItem packetItem) {
            this.itemType = TYPE_PACKET;
            this.cardItem = null;
            this.packetItem = packetItem;
        }

        CardModel() {
            this.itemType = TYPE_ADD;
            this.cardItem = null;
            this.packetItem = null;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }

    public static class CardListAdapter extends BaseMultiItemQuickAdapter<CardModel, BaseViewHolder> {

        public CardListAdapter(List<CardModel> data) {
            super(data);
            // Card and wallet rows share one item layout and differ only in what convert writes;
            // the add row has its own layout, which convert leaves untouched.
            addItemType(CardModel.TYPE_CARD, R.layout.wallet_choose_bankcard_item);
            addItemType(CardModel.TYPE_PACKET, R.layout.wallet_choose_bankcard_item);
            addItemType(CardModel.TYPE_ADD, R.layout.wallet_my_bankcard_additem);
        }

        @Override
        protected void convert(BaseViewHolder helper, CardModel item) {
            if (item.getItemType() == CardModel.TYPE_CARD) {
                PayBankCardListResp.Card card = item.cardItem.originData;
                helper.setImageResource(R.id.iv_icon, R.drawable.ic_pay_type_bankcard);
                helper.setText(R.id.tv_title, String.format("%s（%s）", card.bankname, card.tailno));
                // cardtype 2 is labelled credit card; every other value, including unknown ones,
                // is labelled debit card.
                helper.setText(R.id.tv_subtitle, card.cardtype == 2 ? "信用卡" : "储蓄卡");
            } else if (item.getItemType() == CardModel.TYPE_PACKET) {
                String yuan = MoneyUtils.fen2yuan(item.packetItem.originData.cny);
                helper.setImageResource(R.id.iv_icon, R.drawable.ic_pay_type_normal);
                helper.setText(R.id.tv_title, "钱包");
                // A null conversion result is shown as 0.00.
                helper.setText(R.id.tv_subtitle, String.format("余额 ¥%s", yuan == null ? "0.00" : yuan));
            }
        }
    }
}
