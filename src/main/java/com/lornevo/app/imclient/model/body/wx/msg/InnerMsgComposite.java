package com.lornevo.app.imclient.model.body.wx.msg;

/**
 * 消息内容：图文（文字加若干图片、视频）
 */
public class InnerMsgComposite {
    public String content;
    /** CompositeFiles 的 JSON 文本（嵌在消息 JSON 中，需再解析一次） */
    public String files;
}
