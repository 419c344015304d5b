/*
 * Requests a user's profile by uid. The two-argument form also sends a group id, so the response
 * can name who invited that user into the group.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.UserInfoResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 用户资料；带群 id 时一并给出邀请其进群的人
 */
public class UserInfoReq extends BaseReq<UserInfoResp> {

    private final String uid;
    private final String groupid;

    public UserInfoReq(String uid) {
        // The one-argument form delegates with a null groupid.
        this(uid, null);
    }

    public UserInfoReq(String uid, String groupid) {
        this.uid = uid;
        this.groupid = groupid;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/user/info.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // groupid is appended even when it is null; whether the key is then sent depends on how
        // TioMap handles a null value.
        return super.params().append("uid", uid).append("groupid", groupid);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<UserInfoResp>>() {
        }.getType();
    }
}
