/*
 * Binds one reserved number into a grid cell: a corner badge chosen by category id, the number
 * text, and its price.
 */
package com.lornevo.app.feature.liang.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.httpclient.model.response.ReserverNumListResp;

public class LianghaoHallChildAdapter extends BaseQuickAdapter<ReserverNumListResp.ReserverNumChildModel, BaseViewHolder> {
    public LianghaoHallChildAdapter(RecyclerView recyclerView) {
        super(R.layout.adapter_lianghao_child);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ReserverNumListResp.ReserverNumChildModel item) {
        TextView jiaobiaoView = helper.getView(R.id.jiaobiao_tv);
        jiaobiaoView.setVisibility(View.VISIBLE);
        // Categories 1, 2 and 3 each get their own badge text, and any other id clears and hides
        // the badge. Views are recycled, so VISIBLE is set first to stop a reused cell from
        // keeping a hidden badge.
        if (item.categoryid == 1) {
            jiaobiaoView.setText("靓");
        } else if (item.categoryid == 2) {
            jiaobiaoView.setText("至尊");
        } else if (item.categoryid == 3) {
            jiaobiaoView.setText("特价");
        }else {
            jiaobiaoView.setText("");
            jiaobiaoView.setVisibility(View.GONE);
        }
        helper.setText(R.id.lianghao_num_tv , item.number);
        TextView  priceTv = helper.getView(R.id.lianghao_price_tv);
        // money is in hundredths and shown with two decimals; for example, 12345 becomes ￥123.45.
        priceTv.setText("￥"+String.format("%.2f",item.money/100.0));
    }
}
