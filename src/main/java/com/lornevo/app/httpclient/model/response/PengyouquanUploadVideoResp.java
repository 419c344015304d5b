/*
 * Upload result with the video path and the cover path; either can be turned into a full address
 * with HttpCache.getResUrl(path).
 */
package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;

/**
 * 上传视频的应答：视频和封面的资源路径（没有封面时 coverurl 为空）
 */
public class PengyouquanUploadVideoResp implements Serializable {

    public String url;
    public String coverurl;

    public String getUrl() {
        return url;
    }

    public String getCoverurl() {
        return coverurl;
    }
}
