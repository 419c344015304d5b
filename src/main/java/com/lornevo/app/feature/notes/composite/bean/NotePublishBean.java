/*
 * Plain mutable holder for one media item; the accessors only store and return the four fields,
 * with no checks or defaults beyond Java's 0 and null.
 */
package com.lornevo.app.feature.notes.composite.bean;

/**
 * 笔记编辑页、详情页媒体列表的一项。type：0 添加按钮，1 图片，2 视频。
 * 刚选的文件 url 为其 content:// 地址、path 为本地路径；已上传的文件 url 为资源地址、path 为空
 */
public class NotePublishBean {

    /**
     * Starts at 0, so a new instance counts as the add button until a type is set.
     */
    private int type;
    private String url;
    private String path;
    private String coverurl;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCoverurl() {
        return coverurl;
    }

    public void setCoverurl(String coverurl) {
        this.coverurl = coverurl;
    }
}
