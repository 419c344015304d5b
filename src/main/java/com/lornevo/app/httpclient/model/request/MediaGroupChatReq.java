/*
 * Describes sending one mixed text-and-files message into the conversation named by chatlinkid.
 * The constructor keeps the text and an already serialised JSON string of files, and params()
 * appends chatlinkid, content and files as plain strings. The media chat endpoint's reply is read
 * as BaseResp of String.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 发一条多媒体（图文）消息到会话：content 为文字，files 为 CompositeFiles 的 JSON
 * （每个文件 type、url、coverurl、filename）。应答为消息 id
 */
public class MediaGroupChatReq extends BaseReq<String> {

    private final String chatlinkid;
    private final String content;
    /**
     * Must already be JSON text; nothing here serialises it or checks it.
     */
    private final String files;

    public MediaGroupChatReq(String chatlinkid, String content, String files) {
        this.chatlinkid = chatlinkid;
        this.content = content;
        this.files = files;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/chat/mediaGroupChat.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        return super.params()
                .append("chatlinkid", chatlinkid)
                .append("content", content)
                .append("files", files);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }
}
