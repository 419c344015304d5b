/*
 * Stops or restores one group member's ability to claim red packets; only an owner or admin may do
 * this, and only to lower-ranked members. The constructor maps the boolean to a flag string, which
 * is sent with the group and user ids.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 禁止或恢复一个群成员领取红包（群主、管理员，只能操作身份更低的成员）
 */
public class ForbiddenRedReq extends BaseReq<String> {

    private final String groupid;
    private final String uid;
    private final String flag;

    /**
     * @param forbidden true 禁止领取红包，false 恢复
     */
    public ForbiddenRedReq(String groupid, String uid, boolean forbidden) {
        this.groupid = groupid;
        this.uid = uid;
        // true maps to "2" and false to "1", the reverse of the mapping in DealJoinGroupApplyReq.
        this.flag = forbidden ? "2" : "1";
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/group/forbiddenRed.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        return super.params()
                .append("groupid", groupid)
                .append("uid", uid)
                .append("flag", flag);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }
}
