// Stand-in for the ZIM face check's answer (com.alipay.face, not served; the check needs a device
// camera and the identity service), written from this project's call sites: they read code only,
// 1000 meaning the face matched. The stand-in never gives 1000.
package com.alipay.face.api;

public class ZIMResponse {

    /** 1000: the check passed; anything else: it did not. */
    public int code;
    /** Why the check ended. */
    public String reason;

    public ZIMResponse(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }
}
