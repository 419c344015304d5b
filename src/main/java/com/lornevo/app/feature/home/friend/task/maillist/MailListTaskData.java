/*
 * Result of a contact-loading task, holding either data with a friend count or a failure message.
 */
package com.lornevo.app.feature.home.friend.task.maillist;

import com.lornevo.app.feature.home.friend.adapter.model.IData;

// 加载通讯录任务回调结果
public class MailListTaskData {
	public IData data;
	public boolean ok;
	public int friendNum;
	public String msg;

	public MailListTaskData(IData data, int friendNum) {
		this.data = data;
		this.friendNum = friendNum;
		ok = true;
	}

	public MailListTaskData(String msg) {
		this.msg = msg;
		// On failure, data stays null and friendNum stays zero.
		ok = false;
	}
}
