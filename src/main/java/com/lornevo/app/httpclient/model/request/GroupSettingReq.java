/*
 * Describes a request for one group's settings. The groupid fixed at construction is the only
 * parameter added to the base ones, the path is the group setting endpoint under the configured
 * route, and the reply is read as BaseResp of GroupSettingResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.GroupSettingResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 群的开关、我的身份和群管理页要显示的人数（入群申请、禁言、禁领红包）
 */
public class GroupSettingReq extends BaseReq<GroupSettingResp> {

    /**
     * Sent as the groupid parameter without any check, so a null or empty id reaches append as it
     * stands.
     */
    private final String groupid;

    public GroupSettingReq(String groupid) {
        this.groupid = groupid;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/group/setting.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        return super.params()
                .append("groupid", groupid);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<GroupSettingResp>>() {
        }.getType();
    }
}
