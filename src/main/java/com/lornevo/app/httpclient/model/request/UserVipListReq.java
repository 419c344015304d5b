/*
 * Pages through the current user's membership purchases. limit and offset are passed as strings,
 * and the server returns the newest records first.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.UserVipListResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 当前用户的会员购买记录，新的在前：取 limit 条，跳过前 offset 条
 */
public class UserVipListReq extends BaseReq<UserVipListResp> {

    private final String limit;
    private final String offset;

    public UserVipListReq(String limit, String offset) {
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/vip/userVipList.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // Example: limit "10" with offset "20" skips the 20 newest records and returns the next
        // 10, which is the third page of ten.
        return super.params()
                .append("limit", limit)
                .append("offset", offset);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<UserVipListResp>>() {
        }.getType();
    }
}
