/*
 * Upload result holding the picture's resource path, readable through getUrl.
 */
package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;

/**
 * 上传图片的应答：图片的资源路径
 */
public class PengyouquanUploadPicResp implements Serializable {

    public String url;

    public String getUrl() {
        return url;
    }
}
