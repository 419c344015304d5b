/*
 * Displays each tab as plain text. The selected position is shown in blue with its underline
 * visible, and every other tab is grey with its underline hidden, so the selection is re-evaluated
 * whenever a row is bound.
 */
package com.lornevo.app.feature.newpay.feature.bill.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.watayouxiang.widgetlibrary.tablayout.TaoTabAdapter;
import com.watayouxiang.widgetlibrary.tablayout.TaoViewHolder;
import com.lornevo.app.R;

/**
 * 交易记录界面的tab adapter
 */
public class BillTabAdapter extends TaoTabAdapter {

    public BillTabAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.wallet_bill_tab_item;
    }

    @Override
    protected void convert(TaoViewHolder holder, int position) {
        // Each item in the tab data is cast to String, so a non-String entry throws
        // ClassCastException here.
        String data = (String) getData().get(position);
        boolean isSelected = getSelectPosition() == position;

        TextView tv_txt = holder.itemView.findViewById(R.id.tv_txt);
        View v_line = holder.itemView.findViewById(R.id.v_line);
        tv_txt.setText(String.valueOf(data));
        tv_txt.setTextColor(Color.parseColor(isSelected ? "#599CFD" : "#4B5563"));
        // INVISIBLE keeps the underline's layout space, so selected and unselected tabs stay the
        // same height.
        v_line.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
    }
}
