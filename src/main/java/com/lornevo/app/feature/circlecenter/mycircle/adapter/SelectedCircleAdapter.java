/*
 * Shows picked circles as name chips with a delete icon each, using a holder that looks up both
 * views once when it is created.
 */
package com.lornevo.app.feature.circlecenter.mycircle.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;

public class SelectedCircleAdapter extends BaseQuickAdapter<CirclesModel, SelectedCircleAdapter.SelectedViewHoder> {

    public SelectedCircleAdapter() {
        super(R.layout.item_selected_type);
    }

    @Override
    protected void convert(SelectedViewHoder holder, CirclesModel item) {
        Log.d("sel_convert", item.original.name);
        holder.tv_select_name.setText(item.original.name);
        // Delete removes this model from the adapter's data list by equality and redraws the whole
        // strip.
        holder.del_item.setOnClickListener(v -> {
            //删除item
            getData().remove(item);
            notifyDataSetChanged();
        });
    }

    class SelectedViewHoder extends BaseViewHolder {

        TextView tv_select_name;
        ImageView del_item;

        public SelectedViewHoder(View view) {
            super(view);
            tv_select_name = view.findViewById(R.id.tv_select_name);
            del_item = view.findViewById(R.id.del_item);
        }
    }

}
