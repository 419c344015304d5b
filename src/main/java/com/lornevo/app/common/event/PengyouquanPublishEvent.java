package com.lornevo.app.common.event;

/**
 * 发布了朋友圈或帮办动态（或改了帮办的筛选条件）：收到的列表重新加载
 */
public class PengyouquanPublishEvent {
}
