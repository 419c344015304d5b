/*
 * Receives the single result object when contact loading finishes.
 */
package com.lornevo.app.feature.home.friend.task.maillist;

// 加载通讯录任务代理
public interface MailListTaskProxy {
	void onTaskDone(MailListTaskData mailListTaskData);
}
