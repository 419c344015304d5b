/*
 * Binds a ShareTarget to a row with its avatar, name, a "群" tag for groups only, and a checkbox.
 * The checkbox only reflects the row's selected flag. Taps reach the activity through the item
 * click listener each fragment installs, and toggle then redraws the row.
 */
package com.lornevo.app.feature.share.msg.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.feature.share.msg.model.ShareTarget;

/**
 * 转发对象的列表：头像、名称（群标注 "群"）、勾选框
 */
public class ShareTargetAdapter extends BaseQuickAdapter<ShareTarget, BaseViewHolder> {

    public ShareTargetAdapter() {
        super(R.layout.item_share_target);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareTarget item) {
        TioImageView avatar = helper.getView(R.id.share_target_avatar);
        avatar.load_tioAvatar(item.avatar);
        helper.setText(R.id.share_target_name, item.name);
        // Users get an empty string rather than no call, so a recycled row that showed a group
        // loses the tag.
        helper.setText(R.id.share_target_type, item.type == ShareTarget.TYPE_GROUP ? "群" : "");
        CheckBox checkBox = helper.getView(R.id.share_target_check);
        // Set on every bind from the model flag, so recycled views never keep an old tick.
        checkBox.setChecked(item.selected);
    }
}
