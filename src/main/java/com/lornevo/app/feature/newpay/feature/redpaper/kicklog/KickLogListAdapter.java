/*
 * Renders one row per group member for the picker list, showing an avatar, a nickname and a role
 * tag. The constructor fixes the row layout, and convert fills each recycled row from one
 * GroupMember.
 */
package com.lornevo.app.feature.newpay.feature.redpaper.kicklog;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.httpclient.model.response.GroupUserListResp;
import com.lornevo.app.httpclient.model.vo.GroupRoleEnum;

class KickLogListAdapter extends BaseQuickAdapter<GroupUserListResp.GroupMember, BaseViewHolder> {

    public KickLogListAdapter() {
        super(R.layout.wallet_group_member_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupUserListResp.GroupMember item) {

        // These views are looked up by id inside the row layout given to the constructor.
        TioImageView hiv_avatar = helper.getView(R.id.hiv_avatar);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_groupOwnerTag = helper.getView(R.id.tv_groupOwnerTag);

        // The avatar is loaded from the member's avatar field through the project's image view.
        hiv_avatar.load_tioAvatar(item.avatar);
        // The nickname goes through StringUtil.nonNull before it reaches setText.
        tv_name.setText(StringUtil.nonNull(item.nick));
        // The owner and managers each show a tag. Any other value hides it. Rows are recycled, so
        // without the GONE branch a reused row would keep the previous member's tag.
        if (item.grouprole == GroupRoleEnum.OWNER.value) {
            tv_groupOwnerTag.setVisibility(View.VISIBLE);
            tv_groupOwnerTag.setText("群主");
        } else if (item.grouprole == GroupRoleEnum.MGR.value) {
            tv_groupOwnerTag.setVisibility(View.VISIBLE);
            tv_groupOwnerTag.setText("管理员");
        } else {
            tv_groupOwnerTag.setVisibility(View.GONE);
        }
    }

}
