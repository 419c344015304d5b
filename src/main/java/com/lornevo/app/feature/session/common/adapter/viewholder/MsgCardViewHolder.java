/*
 * Shows a shared contact card inside a message bubble and decides where a tap on it leads. The
 * base holder calls inflateContent once to look up the avatar, name and type views. It then calls
 * bindContent for each message, which reads the InnerMsgCard content object. A card whose cardtype
 * is 2 is labelled as a group card and opens that group's session. Any other cardtype value is
 * labelled as a personal card and opens the user detail screen.
 */
package com.lornevo.app.feature.session.common.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.feature.session.common.adapter.MsgAdapter;
import com.lornevo.app.feature.session.common.adapter.viewholder.base.MsgBaseViewHolder;
import com.lornevo.app.feature.session.group.GroupSessionActivity;
import com.lornevo.app.feature.user.detail.UserDetailActivity;
import com.lornevo.app.imclient.model.body.wx.msg.InnerMsgCard;

/**
 * 名片消息（个人 / 群）。点击个人名片看资料，点击群名片进入该群会话
 */
public class MsgCardViewHolder extends MsgBaseViewHolder {

    private TioImageView avatarIv;
    private TextView nameTv;
    private TextView typeTv;

    public MsgCardViewHolder(MsgAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int contentResId() {
        return R.layout.message_item_card;
    }

    @Override
    protected void inflateContent() {
        avatarIv = findViewById(R.id.message_item_card_avatar);
        nameTv = findViewById(R.id.message_item_card_name);
        typeTv = findViewById(R.id.message_item_card_type);
    }

    @Override
    protected void bindContent(BaseViewHolder helper) {
        // The cast assumes the adapter gives this holder only messages whose content object is an
        // InnerMsgCard. Any other content type throws ClassCastException here.
        InnerMsgCard card = (InnerMsgCard) getMessage().getContentObj();
        // Rows are reused, so a missing card resets every view instead of leaving the previous
        // card's name and avatar on screen.
        if (card == null) {
            nameTv.setText("");
            typeTv.setText("名片");
            avatarIv.load_tioMsgCard(null);
            return;
        }
        avatarIv.load_tioMsgCard(card.avatar);
        nameTv.setText(card.name);
        typeTv.setText(card.cardtype == 2 ? "群名片" : "个人名片");
    }

    @Override
    protected boolean isShowContentBg() {
        return true;
    }

    @Override
    protected View.OnClickListener onContentClick() {
        return v -> {
            // The card is read again when the tap happens, so the tap opens whichever message is
            // bound to the row at that moment.
            InnerMsgCard card = (InnerMsgCard) getMessage().getContentObj();
            // Without a bizid there is no group or user to open, so the tap is ignored.
            if (card == null || card.bizid == null) return;
            if (card.cardtype == 2) {
                GroupSessionActivity.active(getActivity(), card.bizid);
            } else {
                UserDetailActivity.start(getActivity(), card.bizid);
            }
        };
    }
}
