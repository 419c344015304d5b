/*
 * Transfers group ownership. The group id and the new owner's uid are appended as groupid and
 * otheruid, the path is formed from the current route, and the reply is parsed as
 * BaseResp<ChangeOwnerResp>.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.ChangeOwnerResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 转让群主
 */
public class ChangeOwnerReq extends BaseReq<ChangeOwnerResp> {

    private final String groupid;
    private final String otheruid;

    /**
     * @param otheruid 新群主的 uid
     */
    public ChangeOwnerReq(String groupid, String otheruid) {
        this.groupid = groupid;
        this.otheruid = otheruid;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/group/changeOwner.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        return super.params().append("groupid", groupid).append("otheruid", otheruid);
    }

    /**
     * The anonymous TypeToken subclass keeps the generic argument ChangeOwnerResp at runtime; a
     * plain class literal would lose it to erasure.
     */
    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<ChangeOwnerResp>>() {
        }.getType();
    }
}
