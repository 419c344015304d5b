/*
 * Builds a multipart upload request. The endpoint is the configured route plus the pengyouquan
 * uploadPic path, and the single file part comes from the path given to the constructor. The reply
 * is parsed as BaseResp of PengyouquanUploadPicResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.PengyouquanUploadPicResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.io.File;
import java.lang.reflect.Type;

/**
 * 上传一张图片（multipart），应答为它的资源路径
 */
public class PengyouquanUploadPicReq extends BaseReq<PengyouquanUploadPicResp> {

    /**
     * This is a local file path. It is wrapped in a File only when fileParams runs, so nothing
     * here checks that the file exists.
     */
    private final String filePath;

    public PengyouquanUploadPicReq(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public TioMap<String, File> fileParams() {
        // Adds one part named uploadFile to whatever file parts the base class supplies.
        return super.fileParams().append("uploadFile", new File(filePath));
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<PengyouquanUploadPicResp>>() {
        }.getType();
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pengyouquan/uploadPic.tio_x";
    }
}
