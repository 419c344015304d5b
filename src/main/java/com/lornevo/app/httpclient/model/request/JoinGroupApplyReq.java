/*
 * Describes a request asking that one or more users be let into a group, with a reason attached.
 * The constructor keeps the comma-separated uids, the groupid and the message, and params()
 * appends them in that order to the base parameters. The group join apply endpoint's reply is
 * parsed loosely, as BaseResp of Object.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 申请邀请好友入群（群开启邀请审核时，普通成员邀请需群主或管理员同意）
 */
public class JoinGroupApplyReq extends BaseReq<Object> {

    private final String uids;
    private final String groupid;
    private final String applymsg;

    /**
     * @param uids     被邀请人的 uid，逗号分隔
     * @param applymsg 邀请理由
     */
    public JoinGroupApplyReq(String uids, String groupid, String applymsg) {
        this.uids = uids;
        this.groupid = groupid;
        this.applymsg = applymsg;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/group/joinApply.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        return super.params().append("uids", uids).append("groupid", groupid).append("applymsg", applymsg);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<Object>>() {
        }.getType();
    }
}
