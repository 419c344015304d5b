/*
 * Carries a location message's content: place name, address, coordinates and map snapshot address.
 */
package com.lornevo.app.imclient.model.body.wx.msg;

/**
 * 消息内容：位置
 */
public class InnerMsgPosition {
    public String name;
    public String address;
    public double latitude;
    public double longitude;
    /** 地图截图的资源地址 */
    public String mapSnapshot;
}
