package com.lornevo.app.common.event;

/**
 * 朋友圈的互动消息已读：收到的页面（发现页）重新获取未读数
 */
public class PengyouquanUnreadEvent {
}
