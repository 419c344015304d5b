/*
 * Note payload whose content is itself JSON; getContent() decodes it on first use and caches the
 * result.
 */
package com.lornevo.app.imclient.model.body.wx.msg;

import com.lornevo.app.imclient.engine.TioJsonEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息内容：笔记。content 是笔记正文 {text, files} 的 JSON 文本
 */
public class InnerMsgNote {
    /** 笔记 id */
    public String id;
    public String content;

    /**
     * Marked transient, so Gson skips this cache when reading or writing the note.
     */
    private transient Content parsed;

    /**
     * 解析后的正文；content 为空或无法解析时为 null
     */
    public Content getContent() {
        if (parsed == null) {
            // A failed parse is not cached, so each call tries again while content stays empty or
            // invalid.
            parsed = new TioJsonEngine().string2Object(content, Content.class);
            // A missing files array becomes an empty list, so callers can loop over it without a
            // null check.
            if (parsed != null && parsed.files == null) parsed.files = new ArrayList<>();
        }
        return parsed;
    }

    public static class Content {
        public String text;
        public List<ContentFile> files;
    }

    public static class ContentFile {
        /** "1" 图片，"2" 视频 */
        public String type;
        public String url;
        public String coverurl;
    }
}
