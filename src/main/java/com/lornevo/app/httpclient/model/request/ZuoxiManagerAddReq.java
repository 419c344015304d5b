/*
 * Creates a seat from a time slot and a name. The server assigns the meeting number, and the
 * response carries no data, so this request does not return that number.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 创建坐席；服务器给坐席分配会议号（zuoxinum），应答不带数据
 */
public class ZuoxiManagerAddReq extends BaseReq<Void> {

    private final String shangxiawu;
    private final String roomid;

    /**
     * @param shangxiawu 坐席的时段，可为空串
     * @param roomid     坐席名称
     */
    public ZuoxiManagerAddReq(String shangxiawu, String roomid) {
        this.shangxiawu = shangxiawu;
        this.roomid = roomid;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/zuoxi/add.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // A null shangxiawu becomes "" so that key is always sent; roomid gets no such default.
        return super.params()
                .append("shangxiawu", shangxiawu == null ? "" : shangxiawu)
                .append("roomid", roomid);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<Void>>() {
        }.getType();
    }
}
