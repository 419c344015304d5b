/*
 * Fetches the number of unread interactions on the user's posts and the avatar of the latest
 * sender. No parameters are added beyond the inherited ones, and the reply is
 * PengyouquanUnreadResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUnreadResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 朋友圈的未读消息数（别人对我的动态的评论、点赞）和最近一条的发送人头像
 */
public class PengyouquanUnreadReq extends BaseReq<PengyouquanUnreadResp> {

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pengyouquan/unread.tio_x";
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<PengyouquanUnreadResp>>() {
        }.getType();
    }
}
