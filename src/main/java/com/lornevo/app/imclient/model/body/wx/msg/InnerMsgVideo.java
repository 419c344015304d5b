/*
 * Carries a video message's content: the video address, its cover image, size and duration.
 */
package com.lornevo.app.imclient.model.body.wx.msg;

/**
 * 消息内容：视频
 */
public class InnerMsgVideo {
    public String url;
    public String coverurl;
    public int coverwidth;
    public int coverheight;
    /** 时长（秒） */
    public int seconds;
}
