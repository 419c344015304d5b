/*
 * Shows a list of strings in a vertical RecyclerView, writing each string into the title view of
 * its row. The constructor attaches the adapter to the given list itself, so callers only create
 * it and then supply rows through setNewData.
 */
package com.lornevo.app.androidutils.widget.dialog.listdialog.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;

import java.util.List;

public class BottomListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Gives the list a vertical LinearLayoutManager and attaches this adapter before any data
     * arrives, so the list starts empty.
     */
    public BottomListAdapter(RecyclerView rvListview) {
        super(R.layout.utils_adapter_pengyouquan_reason);
        Context mContext = rvListview.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvListview.setLayoutManager(layoutManager);
        rvListview.setAdapter(this);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.adapter_reason_title, item);
    }

    @Override
    public void setNewData(List<String> data) {
        super.setNewData(data);
    }
}
