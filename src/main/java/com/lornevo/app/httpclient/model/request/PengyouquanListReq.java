/*
 * Fetches a page of posts, either the user's own feed or one user's timeline depending on uid.
 * Page number and size are kept as ints and turned to text by string concatenation, so 2 and 20 go
 * out as "2" and "20".
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.PengyouquanListResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 朋友圈列表（分页）。uid 为空时是我的朋友圈（自己、好友和公开的动态），否则是这个用户的动态
 */
public class PengyouquanListReq extends BaseReq<PengyouquanListResp> {

    private final String uid;
    private final int pageNum;
    private final int pageSize;

    public PengyouquanListReq(String uid, int pageNum, int pageSize) {
        this.uid = uid;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public TioMap<String, String> params() {
        // uid is appended even when empty, and that empty value is what selects the user's own
        // feed.
        return TioMap.getParamMap()
                .append("uid", uid)
                .append("pageNum", pageNum + "")
                .append("pageSize", pageSize + "");
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<PengyouquanListResp>>() {
        }.getType();
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pengyouquan/list.tio_x";
    }
}
