/*
 * Binds a list of RechargePayTypeBean items to rows of a RecyclerView, showing each item's icon,
 * its title and a selected or unselected marker.
 */
package com.lornevo.app.feature.newpay.feature.payment.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.feature.newpay.feature.payment.bean.RechargePayTypeBean;

import java.util.List;

public class RechargePayTypeAdapter extends BaseQuickAdapter<RechargePayTypeBean, BaseViewHolder> {

    /**
     * The constructor wires itself in: it gives the RecyclerView a vertical LinearLayoutManager
     * and attaches this adapter, so callers only construct it and then supply data.
     */
    public RechargePayTypeAdapter(RecyclerView recyclerView) {
        super(R.layout.adapter_recharge_pay_type);
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargePayTypeBean item) {
        helper.setImageResource(R.id.adapter_pay_type_iv, item.getIcon());
        helper.setText(R.id.adapter_pay_type_tv, item.getTitle());

        // isState alone picks the marker drawable, so changing the selection means changing the
        // beans and rebinding the rows.
        if (item.isState()) {
            helper.setImageResource(R.id.adapter_pay_type_select_state, R.drawable.ic_pay_type_selected);
        } else {
            helper.setImageResource(R.id.adapter_pay_type_select_state, R.drawable.ic_pay_type_normal);
        }
    }

    @Override
    public void setNewData(List<RechargePayTypeBean> data) {
        super.setNewData(data);
    }
}
