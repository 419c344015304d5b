/*
 * Compile-time constants for the server base address and the handshake key.
 */
package com.lornevo.app.constant;

public class TioConfig {
    /**
     * 请求地址
     */
    public static final String BASE_URL = "https://203.0.113.10:6060";


    public static final String HAND_SHAKE_KEY = "YOUR_HANDSHAKE_KEY";
}
