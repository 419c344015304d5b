/*
 * Describes setting or clearing a friend's remark name. touid and the remark go to the chat modify
 * remark name endpoint, and the reply is read as BaseResp of String.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 修改好友备注；备注为空时清除
 */
public class ModifyRemarkNameReq extends BaseReq<String> {

    private final String touid;
    private final String remarkname;

    public ModifyRemarkNameReq(String touid, String remarkname) {
        this.touid = touid;
        this.remarkname = remarkname;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/chat/modifyRemarkname.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        return super.params()
                .append("touid", touid)
                .append("remarkname", remarkname == null ? "" : remarkname);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }
}
