/*
 * Lists the group members barred from claiming red packets, that is, entries whose
 * forbiddenendtime is empty. Only groupid is added to the parameters, and the reply's data is an
 * ArrayList of ForbiddenGroupUserResp.ListBean.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.ForbiddenGroupUserResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 被禁止领取红包的群成员（forbiddenendtime 为空）
 */
public class ForbiddenRedUserListReq extends BaseReq<ArrayList<ForbiddenGroupUserResp.ListBean>> {

    private final String groupid;

    public ForbiddenRedUserListReq(String groupid) {
        this.groupid = groupid;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/group/forbiddenRedUserList.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        return super.params()
                .append("groupid", groupid);
    }

    @Override
    public Type bodyType() {
        // The TypeToken subclass must capture the full nested type. Otherwise Gson would fill the
        // list with generic maps instead of ListBean objects.
        return new TypeToken<BaseResp<ArrayList<ForbiddenGroupUserResp.ListBean>>>() {
        }.getType();
    }
}
