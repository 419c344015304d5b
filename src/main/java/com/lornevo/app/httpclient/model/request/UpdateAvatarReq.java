/*
 * Uploads an image file under the part name uploadFile to the updateAvatar endpoint, and reads the
 * reply as BaseResp of String.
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
 * 上传并修改自己的头像（multipart），应答为头像的资源路径
 */
public class UpdateAvatarReq extends BaseReq<String> {

    private final String filePath;

    public UpdateAvatarReq(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/user/updateAvatar.tio_x";
    }

    @Override
    public TioMap<String, File> fileParams() {
        // The File is built from the stored path when this method runs. Nothing here checks that
        // the file exists.
        return super.fileParams().append("uploadFile", new File(filePath));
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }
}
