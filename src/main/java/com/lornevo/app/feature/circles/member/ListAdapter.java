/*
 * Binds each member row of tio_circle_member_item: avatar, nickname and a tag shown only for role
 * 1.
 */
package com.lornevo.app.feature.circles.member;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.httpclient.model.response.GetCircleUserListByCidResp;

class ListAdapter extends BaseQuickAdapter<GetCircleUserListByCidResp.UserData, BaseViewHolder> {
    public ListAdapter() {
        super(R.layout.tio_circle_member_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCircleUserListByCidResp.UserData item) {
        TioImageView hiv_avatar = helper.getView(R.id.hiv_avatar);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_groupOwnerTag = helper.getView(R.id.tv_groupOwnerTag);

        hiv_avatar.load_tioAvatar(item.avatar);
        // nonNull keeps a missing nick from reaching setText.
        tv_name.setText(StringUtil.nonNull(item.nick));
        // Any role other than 1 sets the tag to GONE, which also clears the tag on a recycled row
        // that showed it before.
        if (item.role == 1) {
            tv_groupOwnerTag.setVisibility(View.VISIBLE);
            tv_groupOwnerTag.setText("管理员");
        } else {
            tv_groupOwnerTag.setVisibility(View.GONE);
        }
    }
}
