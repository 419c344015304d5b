/*
 * Describes one request for a group's details. The constructor fixes userflag and groupid, and
 * params() appends both to the base parameters. path() joins the configured route with the group
 * info endpoint, and bodyType() tells the JSON parser to read the reply as BaseResp of
 * GroupInfoResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.GroupInfoResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 群详情：群的设置（group），userflag 为 "1" 时带上我在群内的身份（groupuser）
 */
public class GroupInfoReq extends BaseReq<GroupInfoResp> {

    private final String userflag;
    private final String groupid;

    public GroupInfoReq(String userflag, String groupid) {
        this.userflag = userflag;
        this.groupid = groupid;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/group/info.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // Both values are appended unchanged, userflag first, onto the map that the base class
        // returns.
        return super.params().append("userflag", userflag).append("groupid", groupid);
    }

    @Override
    public Type bodyType() {
        // The empty anonymous subclass lets TypeToken capture the full generic type, which erasure
        // would drop from a plain class literal, so Gson can build the GroupInfoResp inside
        // BaseResp.
        return new TypeToken<BaseResp<GroupInfoResp>>() {
        }.getType();
    }
}
