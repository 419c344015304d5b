/*
 * A plain event holder: one public list field, with no constructor, checks or copying.
 */
package com.lornevo.app.feature.citylist.bean;

import com.lornevo.app.httpclient.model.response.CircleCityResp;

import java.util.List;

/**
 * 城市选择页确定后发出：选中的城市，按选择的先后
 */
public class EventCitySelect {
    public List<CircleCityResp.CityModel> selected;
}
