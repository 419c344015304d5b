/*
 * Renders a tab strip whose data items are title strings, highlighting the tab at
 * getSelectPosition with a distinct text colour and a visible underline.
 */
package com.lornevo.app.feature.circlecenter.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.watayouxiang.widgetlibrary.tablayout.TaoTabAdapter;
import com.watayouxiang.widgetlibrary.tablayout.TaoViewHolder;
import com.lornevo.app.R;

public class CirclesCenterTabAdapter extends TaoTabAdapter {

    /**
     * @param recyclerView 父View
     */
    public CirclesCenterTabAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.activity_circle_tab_item;
    }

    @Override
    protected void convert(TaoViewHolder holder, int position) {
        // Data items must be Strings, or this cast throws ClassCastException.
        String title = (String) getData().get(position);
        boolean isSelect = (position == getSelectPosition());

        TextView tvTxt = holder.itemView.findViewById(R.id.tv_txt);
        View vLine = holder.itemView.findViewById(R.id.v_line);

        tvTxt.setText(String.valueOf(title));
        tvTxt.setTextColor(Color.parseColor(isSelect ? "#FF4C94FF" : "#FF888888"));
        // INVISIBLE rather than GONE keeps the underline's space on unselected tabs, so tab
        // heights match whichever tab is selected.
        vLine.setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);
    }
}
