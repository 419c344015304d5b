/*
 * Uploads one image or video that belongs to a composite media message. The file is sent as the
 * multipart part uploadFile with no extra text parameters. The reply gives the resource address
 * and, for a video, a cover.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.CompositeUploadMediaResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.io.File;
import java.lang.reflect.Type;

/**
 * 上传多媒体消息中的一个图片或视频（multipart）；应答为其资源地址（视频另有封面）
 */
public class CompositeUploadMediaReq extends BaseReq<CompositeUploadMediaResp> {

    private final String filePath;

    public CompositeUploadMediaReq(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/chat/uploadMedia.tio_x";
    }

    @Override
    public TioMap<String, File> fileParams() {
        // Wrapping the path in a File touches nothing on disk, so a wrong path shows up only when
        // the upload runs.
        return super.fileParams().append("uploadFile", new File(filePath));
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<CompositeUploadMediaResp>>() {
        }.getType();
    }
}
