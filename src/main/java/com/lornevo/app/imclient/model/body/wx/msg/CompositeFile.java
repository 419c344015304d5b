package com.lornevo.app.imclient.model.body.wx.msg;

/**
 * 图文消息中的一个文件
 */
public class CompositeFile {
    /** "image" 或 "video" */
    public String type;
    public String url;
    /** 视频封面 */
    public String coverurl;
    public String filename;
    /** 上传前的本地地址 */
    public String initurl;
}
