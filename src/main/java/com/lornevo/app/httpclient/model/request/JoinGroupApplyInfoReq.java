/*
 * Describes a request for the details of one join-group application. Both constructors fill the
 * same two fields, and the one-argument form delegates with a null applyid. params() sends groupid
 * and applyid to the group apply info endpoint, and the reply is parsed as BaseResp of
 * JoinGroupApplyInfoResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.JoinGroupApplyInfoResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 入群申请详情（群主、管理员）：指定的一条，或最早一条待审核的
 */
public class JoinGroupApplyInfoReq extends BaseReq<JoinGroupApplyInfoResp> {

    private final String groupid;
    private final String applyid;

    /**
     * 最早一条待审核的入群申请
     */
    public JoinGroupApplyInfoReq(String groupid) {
        this(groupid, null);
    }

    public JoinGroupApplyInfoReq(String groupid, String applyid) {
        this.groupid = groupid;
        this.applyid = applyid;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/group/applyInfo.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // applyid is appended even when it is null, which is exactly the case the one-argument
        // constructor produces.
        return super.params()
                .append("groupid", groupid)
                .append("applyid", applyid);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<JoinGroupApplyInfoResp>>() {
        }.getType();
    }
}
