/*
 * Draws each chosen city as a chip with its name and a delete icon. Tapping the icon removes that
 * city from the adapter's data list and redraws all rows.
 */
package com.lornevo.app.feature.citylist.adapter;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.httpclient.model.response.CircleCityResp;

public class SelectedAdapter extends BaseQuickAdapter <CircleCityResp.CityModel, BaseViewHolder>{

    public SelectedAdapter() {
        super(R.layout.item_selected_type);
    }

    @Override
    protected void convert(BaseViewHolder holder, CircleCityResp.CityModel item) {
        Log.d("wgw_convert", item.name);
        TextView textView = holder.getView(R.id.tv_select_name);
        ImageView del = holder.getView(R.id.del_item);
        textView.setText(item.name);
        del.setOnClickListener(v ->{
            // remove(Object) drops the first entry equal to item; a full redraw follows because
            // the positions of later rows shift.
            getData().remove(item);
            notifyDataSetChanged();
        });
    }
}
