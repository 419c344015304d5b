/*
 * Shows the bills of one category, chosen by the BillVo argument, with data supplied by a
 * Presenter through Contract.View. The presenter is created in onActivityCreated. resetUI builds
 * the adapter and wires pull-to-refresh to refreshData and load-more to loadMoreData. Results come
 * back through setRefreshData and setLoadMoreData. Tapping a row opens one of three detail pages
 * depending on the row's content.
 */
package com.lornevo.app.feature.newpay.feature.bill.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingFragment;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.databinding.WalletBillFragmentBinding;
import com.lornevo.app.feature.newpay.feature.bill.fragment.adapter.BillListAdapter;
import com.lornevo.app.feature.newpay.feature.bill.fragment.adapter.BillModel;
import com.lornevo.app.feature.newpay.feature.bill.fragment.mvp.Contract;
import com.lornevo.app.feature.newpay.feature.bill.fragment.mvp.Presenter;
import com.lornevo.app.feature.newpay.feature.bill_detail.BillDetailActivity;
import com.lornevo.app.feature.newpay.feature.bill_detail.BillTransferDetailActivity;
import com.lornevo.app.feature.newpay.feature.bill_detail.BillVipDetailActivity;

import java.util.List;

/**
 * 一种账单的列表：下拉刷新、上拉加载更多，点一条看详情
 */
public class BillFragment extends BindingFragment<WalletBillFragmentBinding> implements Contract.View {

    private static final String KEY_BILL_VO = "KEY_BILL_VO";
    /**
     * 转账账单的类型
     */
    private static final int MODE_TRANSFER = 5;

    private Presenter presenter;
    private BillListAdapter adapter;

    /**
     * The BillVo is stored in the argument Bundle so it survives fragment recreation.
     */
    public static BillFragment newInstance(BillVo vo) {
        BillFragment fragment = new BillFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_BILL_VO, vo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BillVo getBillVo() {
        // requireArguments throws if the fragment was created without newInstance.
        return (BillVo) requireArguments().getSerializable(KEY_BILL_VO);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.wallet_bill_fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new Presenter(this);
        presenter.init();
    }

    @Override
    public void onResume(int resumeCount) {
        super.onResume(resumeCount);
        // The first resume (count 1) does not refresh. Later resumes, such as returning from a
        // detail page, call refreshData.
        if (resumeCount > 1) {
            presenter.refreshData();
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the view is torn down.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void resetUI() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BillListAdapter(null);
        // The listener is tied to the RecyclerView so the adapter triggers loadMoreData as the
        // list nears its end.
        adapter.setOnLoadMoreListener(() -> presenter.loadMoreData(), binding.recyclerView);
        adapter.setOnItemClickListener((a, view, position) -> {
            if (!ClickUtils.isViewSingleClick(view)) return;
            // Dispatch order: a row with VIP data opens the VIP detail page. Otherwise mode 5
            // opens the transfer detail by record id, and anything else opens the general detail
            // with the whole original record.
            BillModel model = adapter.getData().get(position);
            if (model.getUserVipBean() != null) {
                BillVipDetailActivity.start(getTioActivity(), model.getUserVipBean());
            } else if (model.getOriginal().mode == MODE_TRANSFER) {
                BillTransferDetailActivity.start(getTioActivity(), model.getOriginal().id);
            } else {
                BillDetailActivity.start(getTioActivity(), model.getOriginal());
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.refreshView.setOnRefreshListener(() -> presenter.refreshData());
    }

    @Override
    public void setRefreshData(boolean isSuccess, List<BillModel> list) {
        if (isSuccess) {
            // A failed refresh keeps the current list. The refresh spinner is stopped in both
            // cases below.
            adapter.setNewData(list);
            if (CollectionUtils.isEmpty(list)) {
                // The empty view is built only for an empty result, inflated against the list's
                // parent for layout params without being attached.
                View empty = getLayoutInflater().inflate(R.layout.wallet_bill_list_empty,
                        (ViewGroup) binding.recyclerView.getParent(), false);
                adapter.setEmptyView(empty);
            }
        }
        binding.refreshView.setRefreshing(false);
    }

    @Override
    public void setLoadMoreData(boolean isSuccess, boolean isEnd, List<BillModel> list) {
        if (!isSuccess) {
            // Nothing is appended on failure; the adapter is put into its load-failed state.
            adapter.loadMoreFail();
            return;
        }
        // A successful call with a null list still updates the load state below.
        if (list != null) {
            adapter.addData(list);
        }
        // loadMoreEnd stops further load-more calls. loadMoreComplete allows the next page to be
        // requested.
        if (isEnd) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }
}
