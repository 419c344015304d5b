/*
 * Data carried by the call-started notice; the field names are the JSON keys, so renaming a field
 * changes the format.
 */
package com.lornevo.app.imclient.model.body.webrtc;

/**
 * 通话已发起：发给被叫（来电）和主叫（带回通话 id）
 */
public class WxCall02Ntf {
    /** 通话 id，应答和挂断时带上 */
    public String id;
    public int fromuid;
    public int touid;
    public byte type;
    public String channel;
    /** 主叫的昵称和头像 */
    public String fromnick;
    public String fromavatar;
}
