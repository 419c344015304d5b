/*
 * Starts face verification. The name, identity number and device metadata given to the constructor
 * are sent under snake_case keys. The reply is parsed as BaseResp<AliVeriFyResp>, which supplies
 * the certifyId.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.AliVeriFyResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 人脸核验的初始化：姓名、身份证号与设备信息，应答给出 certifyId
 */
public class AliVeriFyReq extends BaseReq<AliVeriFyResp> {

    private final String certName;
    private final String certNo;
    /**
     * Passed through unchanged under the key meta_info.
     */
    private final String metaInfo;

    public AliVeriFyReq(String certName, String certNo, String metaInfo) {
        this.certName = certName;
        this.certNo = certNo;
        this.metaInfo = metaInfo;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pay/aliVerify.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // The keys cert_name, cert_no and meta_info differ from the field names, and only these
        // strings decide what the server receives.
        return super.params()
                .append("cert_name", certName)
                .append("cert_no", certNo)
                .append("meta_info", metaInfo);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<AliVeriFyResp>>() {
        }.getType();
    }
}
