/*
 * Binds each tab cell of a TaoTabAdapter strip: the item is shown as text, and only the cell at
 * the selected position gets the highlight color and a visible underline.
 */
package com.lornevo.app.feature.circles.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.watayouxiang.widgetlibrary.tablayout.TaoTabAdapter;
import com.watayouxiang.widgetlibrary.tablayout.TaoViewHolder;
import com.lornevo.app.R;

public class MyCirclesTabAdapter extends TaoTabAdapter {
    public MyCirclesTabAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.activity_my_circle_tab_item;
    }

    @Override
    protected void convert(TaoViewHolder holder, int position) {
        // Data items must be Strings; any other type fails this cast.
        String item = (String) getData().get(position);
        int selectPosition = getSelectPosition();
        boolean selected = position == selectPosition;
        //View包含内容
        TextView tv_txt = holder.itemView.findViewById(R.id.tv_txt);
        View v_line = holder.itemView.findViewById(R.id.v_line);
        // 设置数据
        tv_txt.setText(String.valueOf(item));
        //设置颜色
        tv_txt.setTextColor(Color.parseColor(selected ? "#FF4C94FF" : "#FF888888"));
        // INVISIBLE rather than GONE keeps the underline's space, so a cell's layout does not
        // shift when the selection moves.
        v_line.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }
}
