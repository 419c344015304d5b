/*
 * Sends the notification switch as a single "status" parameter to the circle-assist endpoint. The
 * response carries no data, so only success or error matters to the caller.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 帮办动态通知开关：status 1 打开，0 关闭
 */
public class UpdateCircleAssistNotiStatusReq extends BaseReq<Void> {

    private final String status;

    public UpdateCircleAssistNotiStatusReq(String status) {
        this.status = status;
    }

    @Override
    public TioMap<String, String> params() {
        // The value is sent as given, with no check that it is "1" or "0". The map is started from
        // TioMap.getParamMap().
        return TioMap.getParamMap().append("status", status);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<Void>>() {
        }.getType();
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/circleAssist/updateCircleAssistNotiStatus.tio_x";
    }
}
