/*
 * Adapts one friend entry from the mail-list response to IContact, reading the wrapped fields on
 * every call.
 */
package com.lornevo.app.feature.home.friend.task.maillist;

import android.text.TextUtils;

import com.lornevo.app.feature.home.friend.adapter.model.IContact;
import com.lornevo.app.httpclient.model.response.MailListResp;

/**
 * 通讯录接口返回的一个好友；名称优先显示备注
 */
public class MailListModel implements IContact {

    public final MailListResp.Friend friend;

    public MailListModel(MailListResp.Friend friend) {
        this.friend = friend;
    }

    @Override
    public String getId() {
        // Turns the numeric uid into text; friend must be non-null, or every getter throws.
        return String.valueOf(friend.uid);
    }

    @Override
    public String getName() {
        // A remark that is null or empty falls back to the nickname.
        return TextUtils.isEmpty(friend.remarkname) ? friend.nick : friend.remarkname;
    }

    @Override
    public String getAvatar() {
        return friend.avatar;
    }

    /**
     * 在线状态：1 在线
     */
    @Override
    public int getstatus() {
        return friend.isonline;
    }
}
