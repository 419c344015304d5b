/*
 * Shows a vertical list of discovery groups. Each row shows a group name above a nested
 * FindAdapter grid of that group's children. Tapping a child opens its url in TioBrowserActivity,
 * but only when the url is non-empty. The constructor attaches this adapter to the given
 * RecyclerView with a LinearLayoutManager.
 */
package com.lornevo.app.feature.home.find.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.feature.browser.TioBrowserActivity;
import com.lornevo.app.httpclient.model.response.FindResp;

import java.util.List;

public class FindBottomAdapter extends BaseQuickAdapter<FindResp.FindModel, BaseViewHolder> {
    /**
     * Taken from the outer RecyclerView. It is used for the child layout managers and to start the
     * browser.
     */
    Context context;

    public FindBottomAdapter(RecyclerView recyclerView) {
        super(R.layout.tio_find_bottom_item);
        context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindResp.FindModel item) {
        helper.setText(R.id.find_name, item.name);

        // A new FindAdapter is built every time a row binds, so a reused row gets a fresh grid for
        // the new item's children.
        childRecyclerView = helper.getView(R.id.find_bottom_recycleView);
        findAdapter = new FindAdapter(childRecyclerView);
        childRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        childRecyclerView.setAdapter(findAdapter);
        findAdapter.setNewData(item.children);

        //设置点击事件
        findAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转到对应的H5页面
                if (item.children.size() > 0) {
                    String url = item.children.get(position).url;
                    if (!StringUtils.isEmpty(url)) {
                        TioBrowserActivity.start(context, item.children.get(position).url);
                    }
                }
            }
        });
    }

    /**
     * 设置数据
     */
    @Override
    public void setNewData(List<FindResp.FindModel> data) {
        super.setNewData(data);
    }

    /**
     * Overwritten on each convert call, so these fields refer only to the row bound most recently.
     */
    RecyclerView childRecyclerView;
    FindAdapter findAdapter;

}
