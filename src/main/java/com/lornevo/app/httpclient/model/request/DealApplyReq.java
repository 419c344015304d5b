/*
 * Accepts one friend request, after which both users are friends. The request id and an optional
 * remark name for the new friend are sent, and the reply is parsed as BaseResp<DealApplyResp>.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.DealApplyResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 同意一条好友申请，双方成为好友
 */
public class DealApplyReq extends BaseReq<DealApplyResp> {

    private final String applyid;
    private final String remarkname;

    /**
     * @param applyid    申请 id
     * @param remarkname 给对方的备注，可为 null
     */
    public DealApplyReq(String applyid, String remarkname) {
        this.applyid = applyid;
        this.remarkname = remarkname;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/chat/dealApply.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // remarkname is appended even when the caller passed null. Whether that drops the key or
        // sends it empty is up to TioMap.
        return super.params()
                .append("applyid", applyid)
                .append("remarkname", remarkname);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<DealApplyResp>>() {
        }.getType();
    }
}
