/*
 * Renders the reserved-number hall as a list of categories, each with a clickable header and its
 * own two-column grid of numbers. Tapping the header opens LianghaoMoreActivity for that
 * category's id and name. Tapping a number opens LianghaoDetailActivity with that number's id.
 */
package com.lornevo.app.feature.liang.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.OnSingleClickListener;
import com.lornevo.app.feature.liang.LianghaoDetailActivity;
import com.lornevo.app.feature.liang.LianghaoMoreActivity;
import com.lornevo.app.httpclient.model.response.ReserverNumListResp;

public class LianghaoHallParentAdapter extends BaseQuickAdapter<ReserverNumListResp.ReserverNumParentModel, BaseViewHolder> {
    /**
     * Used only as the source of a Context for the layout managers and activity launches.
     */
    RecyclerView parentRecyclerView;

    public LianghaoHallParentAdapter(RecyclerView recyclerView) {
        super(R.layout.adapter_lianghao_parent);
        this.parentRecyclerView = recyclerView;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ReserverNumListResp.ReserverNumParentModel item) {
        helper.setText(R.id.lianghao_parent_name, item.name);
        ConstraintLayout tagLayout = helper.getView(R.id.lianghao_parent_header);
        // A new listener is set on every bind, so a recycled header always opens the category it
        // now shows.
        tagLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                LianghaoMoreActivity.start(parentRecyclerView.getContext(), item.id+"",item.name);
            }
        });
        RecyclerView recyclerView = helper.getView(R.id.lianghao_child_recycle);
        // Each bind builds a new child adapter and grid for the nested list, so no adapter state
        // carries over between parent rows.
        LianghaoHallChildAdapter lianghaoHallChildAdapter = new LianghaoHallChildAdapter(recyclerView);
        recyclerView.setAdapter(lianghaoHallChildAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(parentRecyclerView.getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        lianghaoHallChildAdapter.setNewData(item.list);
        lianghaoHallChildAdapter.notifyDataSetChanged();
        lianghaoHallChildAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Indexes item.list, the same list passed to setNewData, so the position maps to
                // the tapped cell.
                LianghaoDetailActivity.start(parentRecyclerView.getContext(), item.list.get(position).id + "");
            }
        });

    }
}
