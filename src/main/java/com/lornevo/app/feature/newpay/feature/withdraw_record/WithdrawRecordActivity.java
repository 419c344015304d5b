/*
 * Shows the withdrawal history as a paged list: load(1) runs on create and on pull-to-refresh and
 * replaces the data, while load-more asks for the page after the last one loaded and appends it.
 * The server's lastPage flag decides whether load-more stays armed. Tapping a row opens
 * WithdrawDetailActivity with that record, and onDestroy cancels the requests tagged with this
 * activity.
 */
package com.lornevo.app.feature.newpay.feature.withdraw_record;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingLightActivity;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.databinding.WalletWithdrawRecordActivityBinding;
import com.lornevo.app.feature.newpay.feature.withdraw_detail.WithdrawDetailActivity;
import com.lornevo.app.feature.newpay.tools.MoneyUtils;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.PayWithdrawListReq;
import com.lornevo.app.httpclient.model.response.PayWithdrawListResp;

/**
 * 提现记录：下拉刷新、上拉加载更多，点一条看详情
 */
public class WithdrawRecordActivity extends BindingLightActivity<WalletWithdrawRecordActivityBinding> {

    private RecordAdapter adapter;
    /**
     * The last page that loaded successfully, or 0 before the first success; load-more requests
     * pageNumber + 1.
     */
    private int pageNumber;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, WithdrawRecordActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.wallet_withdraw_record_activity;
    }

    @Override
    protected View statusBar_holder() {
        return binding.statusBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecordAdapter();
        // Binding the listener to the recycler view lets the adapter call it when the list nears
        // its end.
        adapter.setOnLoadMoreListener(() -> load(pageNumber + 1), binding.recyclerView);
        adapter.setOnItemClickListener((a, view, position) -> {
            if (ClickUtils.isViewSingleClick(view)) {
                WithdrawDetailActivity.start(WithdrawRecordActivity.this, adapter.getItem(position));
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // A refresh reloads page 1, which replaces the whole list and resets the paging.
        binding.refreshView.setOnRefreshListener(() -> load(1));
        load(1);
    }

    @Override
    protected void onDestroy() {
        TioHttpClient.cancel(this);
        super.onDestroy();
    }

    private void load(int page) {
        new PayWithdrawListReq(String.valueOf(page)).setCancelTag(this).get(new TioCallback<PayWithdrawListResp>() {
            @Override
            public void onTioSuccess(PayWithdrawListResp resp) {
                // Updated only on success: if page 3 fails after page 2 loaded, the next load-more
                // asks for page 3 again.
                pageNumber = page;
                if (page == 1) {
                    // Page 1 replaces the data and ends the refresh spinner; later pages are
                    // appended, and a null list on a later page adds nothing.
                    adapter.setNewData(resp.list);
                    binding.refreshView.setRefreshing(false);
                    if (resp.list == null || resp.list.isEmpty()) {
                        // The empty layout is installed only when the first page has no records.
                        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.wallet_withdraw_record_list_empty, binding.recyclerView, false));
                    }
                } else if (resp.list != null) {
                    adapter.addData(resp.list);
                }
                // loadMoreEnd stops further paging; loadMoreComplete re-arms it for the next page.
                if (resp.lastPage) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            }

            @Override
            public void onTioError(String msg, BaseResp<PayWithdrawListResp> resp) {
                TioToast.showShort(msg);
                // A page 1 failure only stops the spinner; a later-page failure goes through
                // loadMoreFail, so paging is not marked ended.
                if (page == 1) {
                    binding.refreshView.setRefreshing(false);
                } else {
                    adapter.loadMoreFail();
                }
            }
        });
    }

    private static class RecordAdapter extends BaseQuickAdapter<PayWithdrawListResp.Withdraw, BaseViewHolder> {

        RecordAdapter() {
            super(R.layout.wallet_withdraw_record_list_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, PayWithdrawListResp.Withdraw item) {
            String yuan = MoneyUtils.fen2yuan(item.amount);
            helper.setText(R.id.tv_title, "提现到" + item.account);
            helper.setText(R.id.tv_subtitle, item.createtime);
            // Amounts come in fen and show as an outgoing value, e.g. "1230" becomes "-12.30"; an
            // unreadable amount shows "-0.00".
            helper.setText(R.id.tv_rightTitle, "-" + (yuan == null ? "0.00" : yuan));
            helper.setText(R.id.tv_rightSubtitle, item.statustext);
            helper.<android.widget.TextView>getView(R.id.tv_rightSubtitle)
                    .setTextColor(Color.parseColor(item.status == 3 ? "#F04D4D" : item.status == 2 ? "#22AC38" : "#FF9500"));
        }
    }
}
