/*
 * File payload; size is a byte count and fileicontype picks the icon.
 */
package com.lornevo.app.imclient.model.body.wx.msg;

/**
 * 消息内容：文件
 */
public class InnerMsgFile {
    public String url;
    public String filename;
    /** 字节数 */
    public long size;
    /** 文件图标类型，见 FileType */
    public int fileicontype;
}
