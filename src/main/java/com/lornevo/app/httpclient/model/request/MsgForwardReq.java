/*
 * Describes forwarding messages from one conversation to several friends and groups at once. The
 * five constructor strings are stored, and params() appends all of them to the base parameters on
 * every call, with each target list and the message ids given as single strings. The path is the
 * chat message forward endpoint, and the reply is parsed as BaseResp of String.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 转发一个会话中的若干消息给若干好友、群；消息由服务端以当前用户的名义发到各会话
 */
public class MsgForwardReq extends BaseReq<String> {

    private final String chatlinkid;
    private final String uids;
    private final String groupids;
    private final String mids;
    /**
     * Passed through unchanged; the values it accepts are not defined in this class.
     */
    private final String chatmode;

    public MsgForwardReq(String chatlinkid, String uids, String groupids, String mids, String chatmode) {
        this.chatlinkid = chatlinkid;
        this.uids = uids;
        this.groupids = groupids;
        this.mids = mids;
        this.chatmode = chatmode;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/chat/msgForward.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        return super.params()
                .append("chatlinkid", chatlinkid)
                .append("uids", uids)
                .append("groupids", groupids)
                .append("mids", mids)
                .append("chatmode", chatmode);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }
}
