/*
 * Describes one uploaded media file; getUrl() and getCoverurl() return the public fields, and
 * coverurl is empty for images.
 */
package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;

/**
 * 上传的多媒体文件
 */
public class CompositeUploadMediaResp implements Serializable {
    /** 资源地址 */
    public String url;
    /** 视频封面的资源地址；图片为空 */
    public String coverurl;
    /** "image" 或 "video" */
    public String type;
    public String filename;

    public String getUrl() {
        return url;
    }

    public String getCoverurl() {
        return coverurl;
    }
}
