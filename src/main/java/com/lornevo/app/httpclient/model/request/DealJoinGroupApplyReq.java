/*
 * Lets the group owner or an admin approve or reject a request to join a group. The constructor
 * turns the boolean decision into a status string, which is sent with the apply id.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 审核入群申请（群主、管理员）
 */
public class DealJoinGroupApplyReq extends BaseReq<String> {

    private final String applyid;
    private final String status;

    /**
     * @param agree true 同意（被邀请的人进群），false 拒绝
     */
    public DealJoinGroupApplyReq(String applyid, boolean agree) {
        this.applyid = applyid;
        // Agreeing sends status "1" and rejecting sends "2"; this constructor can produce no other
        // value.
        this.status = agree ? "1" : "2";
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/group/dealApply.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        return super.params()
                .append("applyid", applyid)
                .append("status", status);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }
}
