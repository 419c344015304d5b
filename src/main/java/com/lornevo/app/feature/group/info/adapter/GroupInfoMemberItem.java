package com.lornevo.app.feature.group.info.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lornevo.app.httpclient.model.response.GroupUserListResp;

/**
 * One cell of the member grid: a member, or the invite / remove button. Only the member cell
 * carries a member.
 */
public class GroupInfoMemberItem implements MultiItemEntity {
    public static final int USER = 1;
    public static final int ADD = 2;
    public static final int REMOVE = 3;

    public final int itemType;
    public final GroupUserListResp.GroupMember user;

    public GroupInfoMemberItem(GroupUserListResp.GroupMember user) {
        this.itemType = USER;
        this.user = user;
    }

    public GroupInfoMemberItem(int buttonType) {
        this.itemType = buttonType;
        this.user = null;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
