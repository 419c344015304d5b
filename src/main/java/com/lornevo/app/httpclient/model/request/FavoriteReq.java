/*
 * Saves one message from a conversation to favorites. The reply's data is the favorite id, which
 * is what removing the favorite later needs.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 收藏会话中的一条消息（文本、图片、视频、文件、笔记）。应答为收藏 id（取消收藏用它）
 */
public class FavoriteReq extends BaseReq<String> {

    private final String chatlinkid;
    private final String mid;

    public FavoriteReq(String chatlinkid, String mid) {
        this.chatlinkid = chatlinkid;
        this.mid = mid;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/chat/favorite.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // The message is identified by the pair chatlinkid and mid, and both are sent on every
        // call.
        return super.params()
                .append("chatlinkid", chatlinkid)
                .append("mid", mid);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }
}
