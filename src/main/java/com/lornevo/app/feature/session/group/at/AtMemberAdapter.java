/*
 * Binds each group member to one row layout showing the avatar and the same display name that
 * AtActivity returns.
 */
package com.lornevo.app.feature.session.group.at;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.httpclient.model.response.GroupUserListResp;

/**
 * "@" 选人页的成员行：头像和名字（有群昵称时用群昵称）
 */
public class AtMemberAdapter extends BaseQuickAdapter<GroupUserListResp.GroupMember, BaseViewHolder> {

    public AtMemberAdapter() {
        super(R.layout.item_at_member);
    }

    /**
     * Returns groupnick unless it is null or empty, otherwise nick. For example, groupnick "" and
     * nick "x" give "x". The member must be non-null.
     */
    public static String showName(GroupUserListResp.GroupMember member) {
        return TextUtils.isEmpty(member.groupnick) ? member.nick : member.groupnick;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupUserListResp.GroupMember item) {
        TioImageView avatar = helper.getView(R.id.at_member_avatar);
        avatar.load_tioAvatar(item.avatar);
        helper.setText(R.id.at_member_name, showName(item));
    }
}
