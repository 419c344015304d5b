/*
 * Renders each tab title in a tab strip whose data list holds strings. The selected position gets
 * white text and a visible underline. Every other position gets pale pink text and a hidden
 * underline, so only one tab looks active.
 */
package com.lornevo.app.feature.newpay.feature.redpaper.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.watayouxiang.widgetlibrary.tablayout.TaoTabAdapter;
import com.watayouxiang.widgetlibrary.tablayout.TaoViewHolder;
import com.lornevo.app.R;

public class RedPacketTabAdapter extends TaoTabAdapter {

    public RedPacketTabAdapter(RecyclerView mRecyclerView) {
        super(mRecyclerView);
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.wallet_redpacket_tab_item;
    }

    @Override
    protected void convert(TaoViewHolder holder, int position) {
        // The cast assumes every data item is a String; any other type would throw
        // ClassCastException here.
        String item = (String) getData().get(position);
        int selectPos = getSelectPosition();
        boolean select = position == selectPos;
        TextView tv_txt = holder.itemView.findViewById(R.id.tv_txt);
        View v_line = holder.itemView.findViewById(R.id.v_line);
        tv_txt.setText(String.valueOf(item));
        tv_txt.setTextColor(Color.parseColor(select ? "#FFFFFF" : "#FFBEBE"));
        // INVISIBLE rather than GONE keeps the line's space, so a tab's height does not change
        // when selection moves.
        v_line.setVisibility(select ? View.VISIBLE : View.INVISIBLE);
    }
}
