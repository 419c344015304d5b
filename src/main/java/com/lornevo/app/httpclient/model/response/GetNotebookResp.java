/*
 * Holds one note. content stays as raw JSON text; getNoteBookContent() parses it with
 * TioJsonEngine into NoteBookContent and caches the result in a transient field, so later calls
 * reuse the parsed object.
 */
package com.lornevo.app.httpclient.model.response;

import com.lornevo.app.imclient.engine.TioJsonEngine;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 一条笔记（笔记列表的一行、笔记详情）。content 是发布时提交的正文 JSON 文本
 * {text, files:[{type, url, coverurl}], firstpic}，由 getNoteBookContent() 解析
 */
public class GetNotebookResp implements Serializable {

    /**
     * id : 12
     * uid : 10001
     * name : 小明
     * content : {"files":[{"url":"/res/pengyouquan/3_x.jpg","type":"1"}],"text":"今天","firstpic":"/res/pengyouquan/3_x.jpg"}
     * status : 1
     * createtime : 2021-03-02 11:51:16
     * updatetime : 2021-03-02 11:51:16
     */

    public String id;
    /**
     * 作者 uid
     */
    public String uid;
    /**
     * 作者昵称
     */
    public String name;
    public String content;
    public String firstpic;
    public String status;
    public String createtime;
    public String updatetime;

    /**
     * 列表多选时的勾选状态，只在本地使用
     */
    public transient boolean isChecked;

    /**
     * Being transient keeps the cache out of Java serialization. It is set only when a parse
     * succeeds; a null result leaves it null, so the next call parses again.
     */
    private transient NoteBookContent noteBookContent;

    /**
     * 解析后的正文；content 为空或无法解析时为 null。files 不为 null
     */
    public NoteBookContent getNoteBookContent() {
        // The cache is not tied to content: if content changes after a successful parse, this
        // still returns the old object.
        if (noteBookContent == null) {
            noteBookContent = new TioJsonEngine().string2Object(content, NoteBookContent.class);
            // Example: a body such as {"text":"hi"} with no files key gets an empty list here.
            if (noteBookContent != null && noteBookContent.files == null) {
                noteBookContent.files = new ArrayList<>();
            }
        }
        return noteBookContent;
    }

    /**
     * 笔记正文
     */
    public static class NoteBookContent implements Serializable {
        public String text;
        public List<NoteBookContentFile> files;
    }

    /**
     * 笔记里的一个文件
     */
    public static class NoteBookContentFile implements Serializable {
        /**
         * "1" 图片，"2" 视频
         */
        public String type;
        /**
         * 资源路径
         */
        public String url;
        /**
         * 视频封面（图片为空）
         */
        public String coverurl;
    }
}
