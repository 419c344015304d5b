/*
 * Request body that ends a call.
 */
package com.lornevo.app.imclient.model.body.webrtc;

import com.lornevo.app.imclient.model.HangUpType;

/**
 * 结束通话（取消、挂断）
 */
public class WxCall14EndReq {
    public String id;
    public int hanguptype;

    public WxCall14EndReq(String id, HangUpType hangUpType) {
        this.id = id;
        // Stores the enum's numeric code; a null type throws NullPointerException here.
        this.hanguptype = hangUpType.value;
    }
}
