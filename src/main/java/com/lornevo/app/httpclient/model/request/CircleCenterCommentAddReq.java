/*
 * Builds a request that posts a comment on a circle help entry. The five string fields are
 * collected once in params(), and paramsJson() turns that same map into a JSONObject, so both
 * forms of the body come from one source. The reply is read as a BaseResp nested inside another
 * BaseResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

import org.json.JSONObject;

public class CircleCenterCommentAddReq extends BaseReq<BaseResp> {
    private final String info;//信息
    private final String assid;//丢给我们的帮助信息id
    private final String cid;//评论帮助人圈子Id
    private final String pid;//评论帮助人Id
    private final String touid;//回复评论人

    public CircleCenterCommentAddReq(String info, String assid, String cid, String pid, String touid) {
        this.info = info;
        this.assid = assid;
        this.cid = cid;
        this.pid = pid;
        this.touid = touid;
    }

    @Override
    public JSONObject paramsJson() {
        // The JSON is rebuilt from params() on every call, so an entry added there reaches the
        // JSON body with no change here.
        return new JSONObject(params());
    }
    @Override
    public TioMap<String, String> params() {
        // This uses a fresh TioMap rather than super.params(), so the base class adds nothing to
        // either the map or the JSON.
        return TioMap.getParamMap().append("info",info).append("assid",assid).append("cid",cid).append("pid",pid).append("touid",touid);
    }
    @Override
    public Type bodyType() {
        // The data part of the reply is itself read as a BaseResp, which gives a two-level
        // envelope.
        return new TypeToken<BaseResp<BaseResp>>() {
        }.getType();
    }
    @Override
    public String path() {
        return HttpPreferences.getRoute()+"/circleAssistComment/addCircleAssistComment.tio_x";
    }
}
