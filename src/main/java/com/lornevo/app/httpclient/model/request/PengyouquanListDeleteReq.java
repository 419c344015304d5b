/*
 * Deletes one of the user's own posts by id. Only that id is sent, on a fresh TioMap.getParamMap()
 * map, and the reply data is a String.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 删除自己的一条朋友圈
 */
public class PengyouquanListDeleteReq extends BaseReq<String> {

    private final String id;

    public PengyouquanListDeleteReq(String id) {
        this.id = id;
    }

    @Override
    public TioMap<String, String> params() {
        // Here "id" names a post, while in PengyouquanCommentDeleteReq it names a comment. The
        // path alone decides which.
        return TioMap.getParamMap().append("id", id);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pengyouquan/del.tio_x";
    }
}
