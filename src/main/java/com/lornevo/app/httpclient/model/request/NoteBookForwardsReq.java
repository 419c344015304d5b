/*
 * Describes sending notes into one friend or group conversation. ids, groupid and uid are stored,
 * and params() appends all three to the base parameters, including whichever target is left empty.
 * The notebook forward endpoint's reply is read as BaseResp of String.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 把笔记发到群（groupid）或好友（uid）的会话，另一个传空；ids 为笔记 id（可多个，逗号分隔），
 * 每条笔记发一条笔记消息。应答为发出的消息条数
 */
public class NoteBookForwardsReq extends BaseReq<String> {

    private final String ids;
    private final String groupid;
    private final String uid;

    public NoteBookForwardsReq(String ids, String groupid, String uid) {
        this.ids = ids;
        this.groupid = groupid;
        this.uid = uid;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/notebook/forwardNotebook.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // Nothing here enforces that only one of groupid and uid is set; that choice rests with
        // the caller.
        return super.params()
                .append("ids", ids)
                .append("groupid", groupid)
                .append("uid", uid);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }
}
