/*
 * Sends the followed-city list as one string parameter, cityids, to the circle-assist endpoint and
 * expects a response with no data. The caller joins the codes itself; nothing here checks how many
 * there are or how they are formatted.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 保存关注的城市（城市编码以逗号连接，最多四个；空串清空）
 */
public class UpdateCircleAssistCityGuanzhuReq extends BaseReq<Void> {

    private final String cityids;

    public UpdateCircleAssistCityGuanzhuReq(String cityids) {
        this.cityids = cityids;
    }

    @Override
    public TioMap<String, String> params() {
        // The map is started from TioMap.getParamMap() rather than from super.params(), unlike
        // most requests in this package.
        return TioMap.getParamMap().append("cityids", cityids);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<Void>>() {
        }.getType();
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/circleAssist/updateCircleAssistCityGuanzhu.tio_x";
    }
}
