/*
 * Uploads a new group avatar as multipart: params() supplies the group id as a text field and
 * fileParams() attaches the local file under "uploadFile". The response data is a String.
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
 * 上传并修改群头像（multipart），应答为头像的资源路径
 */
public class UpdateGroupAvatarReq extends BaseReq<String> {

    private final String groupid;
    private final String filePath;

    public UpdateGroupAvatarReq(String groupid, String filePath) {
        this.groupid = groupid;
        this.filePath = filePath;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/chat/updateGroupAvatar.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        return super.params().append("groupid", groupid);
    }

    @Override
    public TioMap<String, File> fileParams() {
        // A new File is built from filePath each time fileParams() runs. Nothing here checks that
        // the path exists or is readable before the request goes out.
        return super.fileParams().append("uploadFile", new File(filePath));
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }
}
