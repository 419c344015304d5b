/*
 * A contact row that works out its letter group once, in the constructor, and keeps it as groupId.
 * It also holds a flag that marks the last row of its group.
 */
package com.lornevo.app.feature.home.friend.adapter.model.item;

import androidx.annotation.Nullable;

import com.lornevo.app.feature.home.friend.adapter.model.IContact;
import com.lornevo.app.feature.home.friend.adapter.model.IItem;
import com.lornevo.app.feature.home.friend.task.maillist.MailListModel;

/**
 * 通讯录里的一个联系人行，按名称的首字母（A-Z，其余为 #）分组
 */
public class ContactItem extends IItem {

    private final IContact contact;
    private final String groupId;
    private boolean lastPosition;

    public ContactItem(IContact contact) {
        this.contact = contact;
        // The group is fixed at construction, so later changes to the contact's name or index do
        // not regroup the row.
        this.groupId = indexOf(contact);
    }

    public IContact getContact() {
        return contact;
    }

    /**
     * 是否是所在分组的最后一行（IData.build 设置）
     */
    public boolean isLastPosition() {
        return lastPosition;
    }

    public void setLastPosition(boolean lastPosition) {
        this.lastPosition = lastPosition;
    }

    @Override
    public int getType() {
        return Type.CONTACT;
    }

    @Override
    @Nullable
    public String groupId() {
        return groupId;
    }

    /**
     * 好友用服务端给出的 chatindex；其他联系人取名称的首字母
     */
    private static String indexOf(IContact contact) {
        String index = null;
        // The server index is used only for a MailListModel that has a friend set.
        if (contact instanceof MailListModel && ((MailListModel) contact).friend != null) {
            index = ((MailListModel) contact).friend.chatindex;
        }
        if (index == null || index.isEmpty()) {
            String name = contact.getName();
            // Without a usable index, the first character of the name is used; a null or empty
            // name falls back to "#".
            index = name == null || name.isEmpty() ? "#" : name.substring(0, 1);
        }
        // Only the first character counts. Examples: "ab" gives "A", "z" gives "Z", and "张" or "3"
        // gives "#".
        char ch = Character.toUpperCase(index.charAt(0));
        return ch >= 'A' && ch <= 'Z' ? String.valueOf(ch) : "#";
    }
}
