/*
 * Describes a paged, name-filtered fetch of a group's join records. The constructor keeps groupid,
 * pageNumber and searchkey, and params() appends all three to the base parameters whatever their
 * values. path() targets the invite log endpoint under the configured route, and the reply is
 * parsed into BaseResp of InviteLogResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.InviteLogResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 群成员加入记录（群主、管理员），分页（页码从 1 开始），searchkey 按昵称筛选
 */
public class InviteLogReq extends BaseReq<InviteLogResp> {

    private final String groupid;
    private final String pageNumber;
    private final String searchkey;

    public InviteLogReq(String groupid, String pageNumber, String searchkey) {
        this.groupid = groupid;
        this.pageNumber = pageNumber;
        this.searchkey = searchkey;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/group/inviteLog.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // None of the three values is checked, so a null searchkey or page number is handed to
        // append unchanged.
        return super.params()
                .append("groupid", groupid)
                .append("pageNumber", pageNumber)
                .append("searchkey", searchkey);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<InviteLogResp>>() {
        }.getType();
    }
}
