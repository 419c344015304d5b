// Stand-in for the maker's widget library (not served; written from this project's call sites
// only): the holder of one tab of a TaoTabAdapter.
package com.watayouxiang.widgetlibrary.tablayout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TaoViewHolder extends RecyclerView.ViewHolder {
    public TaoViewHolder(View itemView) {
        super(itemView);
    }
}
