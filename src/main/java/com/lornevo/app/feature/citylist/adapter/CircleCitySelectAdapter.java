/*
 * Binds each city's name into the city_name text of an adapter_circle_city row; CitySelectActivity
 * uses it for the right-hand list of the chosen province.
 */
package com.lornevo.app.feature.citylist.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.httpclient.model.response.CircleCityResp;

/**
 * 圈子(城)
 */
public class CircleCitySelectAdapter extends BaseQuickAdapter<CircleCityResp.CityModel, BaseViewHolder> {
    public CircleCitySelectAdapter() {
        super(R.layout.adapter_circle_city);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleCityResp.CityModel item) {
        helper.setText(R.id.city_name, item.name);
    }
}
