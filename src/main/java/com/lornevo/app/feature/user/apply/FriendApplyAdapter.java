/*
 * Binds one friend-request row: the avatar, the nickname (empty when null), and the greeting, with
 * a default line when the greeting is empty. A pending request (status 0) shows the accept button;
 * any other status shows the done label instead. The accept button is registered as a child click
 * target so the activity's child-click listener receives the tap.
 */
package com.lornevo.app.feature.user.apply;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.httpclient.model.response.ApplyListResp;

/**
 * 一条好友申请：头像、昵称、附加消息；待处理的显示“接受”按钮，已处理的显示“已添加”
 */
public class FriendApplyAdapter extends BaseQuickAdapter<ApplyListResp.Data, BaseViewHolder> {

    public FriendApplyAdapter() {
        super(R.layout.tio_friend_apply_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyListResp.Data item) {
        TioImageView avatar = helper.getView(R.id.apply_avatar);
        avatar.load_tioAvatar(item.avatar);
        helper.setText(R.id.apply_nick, StringUtil.nonNull(item.nick));
        helper.setText(R.id.apply_greet, TextUtils.isEmpty(item.greet) ? "请求添加你为朋友" : item.greet);
        TextView agree = helper.getView(R.id.apply_agree);
        TextView done = helper.getView(R.id.apply_done);
        boolean waiting = item.status == 0;
        agree.setVisibility(waiting ? View.VISIBLE : View.GONE);
        done.setVisibility(waiting ? View.GONE : View.VISIBLE);
        // Registered on every bind, even when the button is hidden; a GONE view receives no taps.
        helper.addOnClickListener(R.id.apply_agree);
    }
}
