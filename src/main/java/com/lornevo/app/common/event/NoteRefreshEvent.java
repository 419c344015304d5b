package com.lornevo.app.common.event;

/**
 * 笔记新建、修改或删除了：笔记列表重新加载
 */
public class NoteRefreshEvent {
}
