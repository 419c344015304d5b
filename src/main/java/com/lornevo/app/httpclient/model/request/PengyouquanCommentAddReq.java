/*
 * Posts a comment on a post, or a reply to an existing comment. Unlike the Pay requests, params()
 * starts from TioMap.getParamMap() instead of super.params(), so whatever the base class adds is
 * not included. The reply body is a BaseResp nested inside the outer BaseResp, matching the
 * class's type argument.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 朋友圈评论。pid 为 "0" 时评论动态本身，否则回复这条评论（一级或二级评论的 id）
 */
public class PengyouquanCommentAddReq extends BaseReq<BaseResp> {

    private final String info;//评论内容
    private final String mid;//动态id
    private final String pid;//回复的评论id，"0" 为直接评论
    private final String touid;//被评论人

    public PengyouquanCommentAddReq(String info, String mid, String pid, String touid) {
        this.info = info;
        this.mid = mid;
        this.pid = pid;
        this.touid = touid;
    }

    @Override
    public TioMap<String, String> params() {
        // All four keys are appended unconditionally, touid included.
        return TioMap.getParamMap()
                .append("info", info)
                .append("mid", mid)
                .append("pid", pid)
                .append("touid", touid);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<BaseResp>>() {
        }.getType();
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pengyouquan/addComment.tio_x";
    }
}
