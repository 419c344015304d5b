/*
 * Mutes or unmutes one group member; owners and admins may act only on lower-ranked members. Three
 * factories choose the mode: forTime sends "1" with a duration in seconds, while forever sends "2"
 * and cancel sends "3", both with a null duration. The private constructor stores the four values,
 * params() appends all of them, and the reply is parsed as BaseResp<ForbiddenResp>.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.ForbiddenResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 禁言或解除禁言一个群成员（群主、管理员，只能操作身份更低的成员）
 */
public class ForbiddenReq extends BaseReq<ForbiddenResp> {

    private final String groupid;
    private final String uid;
    private final String mode;
    private final String duration;

    /**
     * 禁言 seconds 秒
     */
    public static ForbiddenReq forTime(String groupid, String uid, long seconds) {
        // The seconds are turned into text, so forTime(g, u, 3600) sends mode "1" and duration
        // "3600".
        return new ForbiddenReq(groupid, uid, "1", String.valueOf(seconds));
    }

    /**
     * 长久禁言
     */
    public static ForbiddenReq forever(String groupid, String uid) {
        return new ForbiddenReq(groupid, uid, "2", null);
    }

    /**
     * 解除禁言
     */
    public static ForbiddenReq cancel(String groupid, String uid) {
        return new ForbiddenReq(groupid, uid, "3", null);
    }

    /**
     * Private, so mode and duration only come in the pairings the three factories produce: mode
     * "1" with a duration, or "2" and "3" with null.
     */
    private ForbiddenReq(String groupid, String uid, String mode, String duration) {
        this.groupid = groupid;
        this.uid = uid;
        this.mode = mode;
        this.duration = duration;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/group/forbidden.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        return super.params()
                .append("groupid", groupid)
                .append("uid", uid)
                .append("mode", mode)
                .append("duration", duration);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<ForbiddenResp>>() {
        }.getType();
    }
}
