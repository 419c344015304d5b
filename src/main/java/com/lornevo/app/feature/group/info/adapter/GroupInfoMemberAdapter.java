/*
 * Turns the member list and two permission flags into the cells of a 5-column grid and binds each
 * cell type to its layout. Member cells are cut short so that members plus buttons never exceed
 * fifteen cells. The invite and remove cells come after the members and share one button layout,
 * so convert sets their icon and label per type.
 */
package com.lornevo.app.feature.group.info.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.httpclient.model.response.GroupUserListResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 群聊信息页的成员格子（5 列）：前若干个成员，可邀请时加"邀请"格，群主、管理员再加"移除"格
 */
public class GroupInfoMemberAdapter extends BaseMultiItemQuickAdapter<GroupInfoMemberItem, BaseViewHolder> {

    /**
     * 最多显示的格子数（含按钮）
     */
    private static final int MAX_CELLS = 15;

    /**
     * The initial data is null; setMembers supplies the cells later.
     */
    public GroupInfoMemberAdapter(RecyclerView recyclerView) {
        super(null);
        addItemType(GroupInfoMemberItem.USER, R.layout.tio_group_info_member_item);
        addItemType(GroupInfoMemberItem.ADD, R.layout.tio_group_info_member_btn);
        addItemType(GroupInfoMemberItem.REMOVE, R.layout.tio_group_info_member_btn);
        // The adapter sets the grid layout manager on the list itself, so callers only pass the
        // RecyclerView.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 5, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(this);
    }

    public void setMembers(List<GroupUserListResp.GroupMember> members, boolean canInvite, boolean canRemove) {
        List<GroupInfoMemberItem> items = new ArrayList<>();
        // Counts the button cells, from 0 to 2, so they are reserved inside the fifteen-cell
        // limit.
        int buttons = (canInvite ? 1 : 0) + (canRemove ? 1 : 0);
        if (members != null) {
            // With 20 members and both buttons, 13 members are shown plus 2 buttons for 15 cells;
            // with 3 members and invite only, all 3 are shown plus 1 button.
            for (int i = 0; i < members.size() && i < MAX_CELLS - buttons; i++) {
                items.add(new GroupInfoMemberItem(members.get(i)));
            }
        }
        // Buttons are appended after the members, so they always sit at the end of the grid.
        if (canInvite) items.add(new GroupInfoMemberItem(GroupInfoMemberItem.ADD));
        if (canRemove) items.add(new GroupInfoMemberItem(GroupInfoMemberItem.REMOVE));
        // Replaces the whole cell list on each call rather than merging.
        setNewData(items);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupInfoMemberItem item) {
        switch (item.getItemType()) {
            case GroupInfoMemberItem.USER: {
                TioImageView hiv_avatar = helper.getView(R.id.hiv_avatar);
                hiv_avatar.load_tioAvatar(item.user.avatar);
                // The group nickname is preferred; when it is empty the account nick is shown
                // through StringUtil.nonNull.
                helper.setText(R.id.tv_name, TextUtils.isEmpty(item.user.groupnick) ? StringUtil.nonNull(item.user.nick) : item.user.groupnick);
            }
            break;
            case GroupInfoMemberItem.ADD: {
                ImageView iv_icon = helper.getView(R.id.iv_icon);
                iv_icon.setImageResource(R.drawable.sel_add_group);
                helper.setText(R.id.tv_btn, "邀请");
            }
            break;
            case GroupInfoMemberItem.REMOVE: {
                ImageView iv_icon = helper.getView(R.id.iv_icon);
                iv_icon.setImageResource(R.drawable.sel_delete_group);
                helper.setText(R.id.tv_btn, "移除");
            }
            break;
        }
    }
}
