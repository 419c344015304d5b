/*
 * Posts a conversation id and an optional member uid to the recallAllMsg endpoint, and reads the
 * reply as BaseResp of Integer.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 一键撤回一个用户在会话中的全部消息（所有人都看不到了），应答为撤回的条数
 */
public class RecallAllMsgReq extends BaseReq<Integer> {

    private final String chatlinkid;
    private final String uid;

    /**
     * 撤回我在会话中的全部消息
     */
    public RecallAllMsgReq(String chatlinkid) {
        // Delegates with a null uid, so the one-argument form always targets the caller's own
        // messages.
        this(chatlinkid, null);
    }

    /**
     * @param uid 群聊中由群主、管理员撤回身份更低的成员的全部消息
     */
    public RecallAllMsgReq(String chatlinkid, String uid) {
        this.chatlinkid = chatlinkid;
        this.uid = uid;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/chat/recallAllMsg.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // uid is appended even when it is null, as it is for the one-argument constructor. Whether
        // the key reaches the form depends on TioMap.append.
        return super.params()
                .append("chatlinkid", chatlinkid)
                .append("uid", uid);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<Integer>>() {
        }.getType();
    }
}
