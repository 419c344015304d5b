/*
 * Holds one cell of the publish grid, with getters and setters only. The publish page sets type,
 * url and path, and reads type to route uploads and path to upload the file.
 */
package com.lornevo.app.feature.pengyouquan.bean;

/**
 * 发布页九宫格中的一格。type：0 添加按钮，1 图片，2 视频；
 * url 是选中文件的 Uri 文本（用于显示），path 是本地文件路径（用于上传）
 */
public class PengyouquanPublishBean {

    private int type;
    private String url;
    private String path;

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
}
