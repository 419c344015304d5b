/*
 * Verification reply: a numeric code and message, a request id, and a nested object whose
 * certifyId is the result.
 */
package com.lornevo.app.httpclient.model.response;

public class AliVeriFyResp {


    /**
     * code : 1000
     * message : SUCCESS
     * requestId : FC83FA6C-AF2F-4E92-AF96-C5F183678A6C
     * resultObject : {"certifyId":"<certify-id>"}
     */
    public int code;
    public String message;
    public String requestId;
    public certify resultObject;

    public class certify {
        public String certifyId;
    }
}
