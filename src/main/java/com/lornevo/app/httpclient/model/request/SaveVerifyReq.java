/*
 * Posts a name and an ID card number to the saveVerify endpoint under the pay route, and reads the
 * reply as BaseResp of String.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 保存已通过人脸核验的实名信息
 */
public class SaveVerifyReq extends BaseReq<String> {

    private final String name;
    private final String idcard;

    /**
     * Takes the same two fields as RealAuthReq but targets a different endpoint and expects a
     * String reply. This class sends no face-check result of its own.
     */
    public SaveVerifyReq(String name, String idcard) {
        this.name = name;
        this.idcard = idcard;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pay/saveVerify.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        return super.params()
                .append("name", name)
                .append("idcard", idcard);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }
}
