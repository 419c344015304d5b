/*
 * Uploads one image as a multipart request, which the server turns into an image message in the
 * conversation named by chatlinkid. The text fields go through params(), with width and height
 * converted by String.valueOf. The file goes through fileParams() under the key uploadFile, and
 * the reply's data is the new message id.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.io.File;
import java.lang.reflect.Type;

/**
 * 上传一张图片并作为图片消息发到会话（multipart）；应答为消息 id。
 * 消息由服务端经 IM 发给会话双方
 */
public class ChatUploadImgReq extends BaseReq<String> {

    private final String chatlinkid;
    private final String filePath;
    private final int width;
    private final int height;

    public ChatUploadImgReq(String chatlinkid, String filePath, int width, int height) {
        this.chatlinkid = chatlinkid;
        // A local path; it is wrapped in a File only when fileParams() runs, not when the request
        // is built.
        this.filePath = filePath;
        this.width = width;
        this.height = height;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/chat/uploadImg.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        return super.params()
                .append("chatlinkid", chatlinkid)
                .append("width", String.valueOf(width))
                .append("height", String.valueOf(height));
    }

    @Override
    public TioMap<String, File> fileParams() {
        return super.fileParams().append("uploadFile", new File(filePath));
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }
}
