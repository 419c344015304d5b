/*
 * Fetches one user's record within a circle, sends both the circle id and the user id, and decodes
 * a BaseResp<GetCircleUserResp> reply.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.GetCircleUserResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

public class GetCircleUserReq extends BaseReq<GetCircleUserResp> {
    //圈子id
    public String cid;
    //用户id
    private String uid;

    /**
     * The constructor takes uid first and cid second, while params() appends cid before uid.
     */
    public GetCircleUserReq(String uid, String cid) {
        this.cid = cid;
        this.uid = uid;
    }

    @Override
    public String path() {

        return HttpPreferences.getRoute() + "/circleuser/getCircleUser.tio_x";
    }

    @Override
    public TioMap<String, String> params() {

        // Both ids are appended after the base parameters without conversion.
        return super.params().append("cid", cid).append("uid", uid);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<GetCircleUserResp>>() {
        }.getType();
    }

}
