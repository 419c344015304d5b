/*
 * Replaces the body of an existing note. The id selects the note and content is the full new body
 * JSON, sent unchanged, so the caller must build the same shape that GetNotebookResp later parses.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 修改自己的笔记：id 与新的正文 JSON（同 AddNotebookReq）
 */
public class UpdateNotebookReq extends BaseReq<String> {

    private final String id;
    private final String content;

    public UpdateNotebookReq(String id, String content) {
        this.id = id;
        this.content = content;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/notebook/updateNotebook.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // Both keys are appended in one chain on top of the base parameters, and neither is
        // null-checked.
        return super.params()
                .append("id", id)
                .append("content", content);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }
}
