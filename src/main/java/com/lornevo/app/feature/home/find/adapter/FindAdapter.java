/*
 * Shows discovery entries as a grid, each with a title and an icon loaded from a string, or a
 * placeholder when the string is empty. The constructor gives the passed RecyclerView a
 * four-column GridLayoutManager and sets this adapter on it. Creating the adapter is therefore
 * enough, and data then arrives through setNewData.
 */
package com.lornevo.app.feature.home.find.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.httpclient.model.response.FindResp;

import java.util.List;

public class FindAdapter extends BaseQuickAdapter<FindResp.FindChildModeel, BaseViewHolder> {
    /**
     * The RecyclerView passed in supplies the context and is wired to this adapter right away.
     */
    public FindAdapter(RecyclerView recyclerView) {
        super(R.layout.tio_find_list_item);
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindResp.FindChildModeel item) {
        helper.setText(R.id.find_title, item.name);
        TioImageView find_icon = helper.getView(R.id.find_icon);
        // An empty icon skips loading and clears whatever image a recycled cell showed before.
        if (!StringUtils.isEmpty(item.icon)) {
            find_icon.load_tioAvatar(item.icon);
        } else {
            helper.setImageResource(R.id.find_icon, R.drawable.tio_img_placeholder);
        }
    }

    /**
     * 设置数据
     */
    @Override
    public void setNewData(List<FindResp.FindChildModeel> data) {
        // Only delegates to the base implementation and adds no behaviour of its own.
        super.setNewData(data);
    }
}
