/*
 * Lists report reasons as plain strings in a vertical list, one title per row. The constructor
 * attaches the adapter and its layout manager to the given RecyclerView, and setNewData only
 * passes the list to the base adapter.
 */
package com.lornevo.app.feature.pengyouquan.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;

import java.util.List;

public class PengyouquanReportReasonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PengyouquanReportReasonAdapter(RecyclerView recyclerView){
        super(R.layout.adapter_pengyouquan_reason);
        Context mContext = recyclerView.getContext();
        //设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //设置Adapter
        recyclerView.setAdapter(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.adapter_reason_title,item);
    }

    @Override
    public void setNewData( List<String> data) {
        super.setNewData(data);
    }
}
