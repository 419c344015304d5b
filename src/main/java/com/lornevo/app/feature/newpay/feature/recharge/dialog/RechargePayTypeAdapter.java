/*
 * Lists payment methods, each row showing the method's icon and title plus a selected or normal
 * indicator chosen by its state flag. The constructor wires the adapter into the given
 * RecyclerView, so callers only need to supply the data afterwards.
 */
package com.lornevo.app.feature.newpay.feature.recharge.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.feature.newpay.feature.recharge.bean.RechargePayTypeBean;

import java.util.List;

public class RechargePayTypeAdapter extends BaseQuickAdapter<RechargePayTypeBean, BaseViewHolder> {

    /**
     * The RecyclerView's own context builds a vertical linear layout manager, and the adapter then
     * attaches itself, so no separate Context argument is needed.
     */
    public RechargePayTypeAdapter( RecyclerView recyclerView) {
        super(R.layout.adapter_recharge_pay_type);
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(this);

    }

    @Override
    protected void convert(BaseViewHolder helper, RechargePayTypeBean item) {
        helper.setImageResource(R.id.adapter_pay_type_iv, item.getIcon());
        helper.setText(R.id.adapter_pay_type_tv, item.getTitle());
        // The indicator is set in both branches, so a reused row never shows a stale selection
        // mark.
        if (item.isState()) {
            helper.setImageResource(R.id.adapter_pay_type_select_state, R.drawable.ic_pay_type_selected);
        } else {
            helper.setImageResource(R.id.adapter_pay_type_select_state, R.drawable.ic_pay_type_normal);
        }
    }

    /**
     * Only delegates to the base class; the override adds no behaviour of its own.
     */
    @Override
    public void setNewData(List<RechargePayTypeBean> data) {
        super.setNewData(data);
    }
}
