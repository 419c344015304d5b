package com.lornevo.app.httpclient.model.response;

/**
 * 朋友圈详情：字段与列表中的一条相同
 */
public class PengyouquanDetailResp extends PengyouquanListResp.PengyouquanListModel {
}
