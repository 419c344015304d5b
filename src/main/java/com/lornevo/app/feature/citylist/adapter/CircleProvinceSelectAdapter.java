/*
 * Binds each province's name into the same adapter_circle_city row layout the city adapter uses;
 * CitySelectActivity shows it as the left-hand province list.
 */
package com.lornevo.app.feature.citylist.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.httpclient.model.response.CircleCityResp;

/**
 * 圈子(省)
 */
public class CircleProvinceSelectAdapter extends BaseQuickAdapter<CircleCityResp.ProvinceModel, BaseViewHolder> {
    public CircleProvinceSelectAdapter() {
        super(R.layout.adapter_circle_city);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleCityResp.ProvinceModel item) {
        helper.setText(R.id.city_name, item.name);
    }
}
