/*
 * Sends one report or feedback entry to an endpoint shared by several kinds of target, told apart
 * by type. All five values are Strings appended as given. The caller joins pics with commas
 * beforehand, unlike PengyouquanPublishReq, which joins its list itself.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 举报、投诉与反馈。type：2 投诉群，4 客服反馈，5 举报朋友圈（默认），6 举报帮办动态，7 举报圈子；
 * mid 是被举报的对象（反馈时为空）
 */
public class PengyouquanReportReq extends BaseReq<BaseResp> {

    private final String mid;//被举报的对象
    private final String reason;//原因
    private final String content;//描述
    private final String pics;//图片或视频路径，逗号连接
    private final String type;

    public PengyouquanReportReq(String mid, String reason, String content, String pics) {
        // The four-argument form fixes type to "5", a post report. Any other target needs the
        // five-argument constructor.
        this(mid, reason, content, pics, "5");
    }

    public PengyouquanReportReq(String mid, String reason, String content, String pics, String type) {
        this.mid = mid;
        this.reason = reason;
        this.content = content;
        this.pics = pics;
        this.type = type;
    }

    @Override
    public TioMap<String, String> params() {
        // mid is appended even for feedback, where it is empty.
        return TioMap.getParamMap()
                .append("mid", mid)
                .append("reason", reason)
                .append("content", content)
                .append("pics", pics)
                .append("type", type);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<BaseResp>>() {
        }.getType();
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pengyouquan/report.tio_x";
    }
}
