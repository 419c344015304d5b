/*
 * Callback contract for a contact task: supplies items, receives progress data or an error, then
 * completion.
 */
package com.lornevo.app.feature.home.friend.task.contact;

import com.lornevo.app.feature.home.friend.adapter.model.IData;
import com.lornevo.app.feature.home.friend.adapter.model.IItem;

import java.util.List;

// 通讯录任务代理
public interface ContactTaskProxy {
	// 任务准备就绪
	List<? extends IItem> onTaskPrepare();

	// 任务进度
	void onTaskUpdate(IData newData, Throwable e);

	void onTaskDone(ContactTask task);
}
