package com.lornevo.app.imclient.model.body.wx.msg;

import java.util.ArrayList;

/**
 * 图文消息的文件列表（InnerMsgComposite.files 解析的结果）
 */
public class CompositeFiles extends ArrayList<CompositeFile> {
}
