/*
 * Marks all post interactions as read, with no parameters beyond the inherited ones. The reply
 * carries no data, hence BaseResp<Void>.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 把朋友圈的互动消息全部标为已读
 */
public class PengyouquanUpdateUnreadReq extends BaseReq<Void> {

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<Void>>() {
        }.getType();
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pengyouquan/updateUnread.tio_x";
    }
}
