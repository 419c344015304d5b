/*
 * Binds one group member row: avatar, a display name from showName, an optional subtitle with the
 * account nickname, and a role tag. GroupMemberActivity also uses showName for dialog text, so
 * list rows and prompts name a member the same way.
 */
package com.lornevo.app.feature.group.member;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.httpclient.model.response.GroupUserListResp;
import com.lornevo.app.httpclient.model.vo.GroupRoleEnum;

/**
 * 群成员一行：头像、群昵称（没有时为昵称）、有群昵称时另示昵称，群主、管理员带标签
 */
class GroupMemberAdapter extends BaseQuickAdapter<GroupUserListResp.GroupMember, BaseViewHolder> {

    GroupMemberAdapter() {
        super(R.layout.tio_group_member_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupUserListResp.GroupMember item) {
        TioImageView hiv_avatar = helper.getView(R.id.hiv_avatar);
        TextView tv_subtitle = helper.getView(R.id.tv_subtitle);
        TextView tv_tag = helper.getView(R.id.tv_tag);

        hiv_avatar.load_tioAvatar(item.avatar);
        helper.setText(R.id.tv_name, showName(item));
        // The subtitle appears only when a group nickname takes the title: groupnick 小王 with nick
        // Wang shows 小王 above 昵称：Wang.
        if (TextUtils.isEmpty(item.groupnick)) {
            tv_subtitle.setVisibility(View.GONE);
        } else {
            tv_subtitle.setVisibility(View.VISIBLE);
            tv_subtitle.setText("昵称：" + StringUtil.nonNull(item.nick));
        }
        // Every branch sets visibility because rows are recycled; plain members hide the tag.
        if (item.grouprole == GroupRoleEnum.OWNER.value) {
            tv_tag.setVisibility(View.VISIBLE);
            tv_tag.setText("群主");
        } else if (item.grouprole == GroupRoleEnum.MGR.value) {
            tv_tag.setVisibility(View.VISIBLE);
            tv_tag.setText("管理员");
        } else {
            tv_tag.setVisibility(View.GONE);
        }
    }

    /**
     * 群昵称优先
     */
    static String showName(GroupUserListResp.GroupMember item) {
        // A null or empty groupnick falls back to nick, passed through StringUtil.nonNull.
        return TextUtils.isEmpty(item.groupnick) ? StringUtil.nonNull(item.nick) : item.groupnick;
    }
}
