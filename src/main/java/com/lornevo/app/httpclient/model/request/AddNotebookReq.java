/*
 * Sends one content string to the addNotebook path and expects a String in data. The content is
 * passed through unchanged, so the caller must build the JSON text itself.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 新建笔记：content 为正文 JSON {text, files:[{type, url, coverurl}], firstpic}。应答为笔记 id
 */
public class AddNotebookReq extends BaseReq<String> {

    private final String content;

    public AddNotebookReq(String content) {
        this.content = content;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/notebook/addNotebook.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // The whole JSON text travels as a single form field, which the form builder encodes; a
        // null content is not sent at all.
        return super.params()
                .append("content", content);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }
}
