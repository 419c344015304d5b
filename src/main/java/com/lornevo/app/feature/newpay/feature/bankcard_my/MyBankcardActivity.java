/*
 * Lists the bound bank cards returned by PayBankCardListReq. loadCards runs on every onResume, so
 * coming back from the add or remove page shows the updated list without any extra signal. Tapping
 * a card opens the removal page with that card. The add row and the title-bar "添加" button both
 * open the bank-card form. Pending requests are tagged with this activity and cancelled in
 * onDestroy.
 */
package com.lornevo.app.feature.newpay.feature.bankcard_my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingLightActivity;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.databinding.WalletMyBankcardActivityBinding;
import com.lornevo.app.feature.newpay.feature.bankcard_add.AddBankCardActivity;
import com.lornevo.app.feature.newpay.feature.bankcard_remove.RemoveBankcardActivity;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.PayBankCardListReq;
import com.lornevo.app.httpclient.model.response.PayBankCardListResp;

/**
 * 我的银行卡：点卡去解除绑定，列表下方添加银行卡；回到本页时重新加载
 */
public class MyBankcardActivity extends BindingLightActivity<WalletMyBankcardActivityBinding> {

    /**
     * Created in onCreate before the first onResume, so loadCards' callback can use it.
     */
    private CardAdapter adapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MyBankcardActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.wallet_my_bankcard_activity;
    }

    @Override
    protected View statusBar_holder() {
        return binding.statusBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CardAdapter();
        adapter.setOnItemClickListener((a, view, position) -> {
            if (!ClickUtils.isViewSingleClick(view)) return;
            // The tapped card is passed to the removal page, which stores it in its intent as a
            // Serializable extra.
            RemoveBankcardActivity.start(MyBankcardActivity.this, adapter.getItem(position));
        });
        binding.recyclerView.setAdapter(adapter);
        // The row is inflated against the RecyclerView for layout params but is not attached. It
        // is then set as the empty view, so it appears only while the adapter holds no cards.
        View footer = getLayoutInflater().inflate(R.layout.wallet_my_bankcard_additem, binding.recyclerView, false);
        footer.setOnClickListener(v -> {
            if (ClickUtils.isViewSingleClick(v)) {
                AddBankCardActivity.start(MyBankcardActivity.this, AddBankCardActivity.TYPE_BANKCARD);
            }
        });
        // 添加一行放在列表下方：列表为空时它就是空视图
        adapter.setEmptyView(footer);
        binding.titleBar.getTvRight().setText("添加");
        binding.titleBar.getTvRight().setOnClickListener(v -> AddBankCardActivity.start(MyBankcardActivity.this, AddBankCardActivity.TYPE_BANKCARD));
    }

    @Override
    public void onResume(int resumeCount) {
        super.onResume(resumeCount);
        loadCards();
    }

    @Override
    protected void onDestroy() {
        // The list request is cancelled before super so its callback cannot touch the adapter
        // afterwards.
        TioHttpClient.cancel(this);
        super.onDestroy();
    }

    private void loadCards() {
        new PayBankCardListReq().setCancelTag(this).get(new TioCallback<PayBankCardListResp>() {
            @Override
            public void onTioSuccess(PayBankCardListResp resp) {
                // Replaces the whole list. An empty list brings back the add row as the empty
                // view.
                adapter.setNewData(resp.list);
            }

            @Override
            public void onTioError(String msg, BaseResp<PayBankCardListResp> resp) {
                TioToast.showShort(msg);
            }
        });
    }

    private static class CardAdapter extends BaseQuickAdapter<PayBankCardListResp.Card, BaseViewHolder> {

        CardAdapter() {
            super(R.layout.wallet_my_bankcard_listitem);
        }

        @Override
        protected void convert(BaseViewHolder helper, PayBankCardListResp.Card item) {
            helper.setText(R.id.tv_bankName, item.bankname);
            // cardtype 2 shows as a credit card; any other value shows as a debit card.
            helper.setText(R.id.tv_cardType, item.cardtype == 2 ? "信用卡" : "储蓄卡");
            helper.setText(R.id.tv_cardNo, item.cardno);
        }
    }
}
