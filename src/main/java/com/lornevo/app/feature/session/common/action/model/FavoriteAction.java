/*
 * Opens the favorites screen for the current chat. It picks the one-to-one or the group entry
 * point depending on which target id is set. A non-empty uid takes priority over a group id.
 * One-to-one favorites also require setCanEnable(true), while group favorites do not. A missing
 * session activity, or having neither id, shows a failure toast.
 */
package com.lornevo.app.feature.session.common.action.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.feature.favorite.FavoritActivity;
import com.lornevo.app.feature.session.common.SessionActivity;
import com.lornevo.app.feature.session.common.action.model.base.BaseFavoritAction;

/**
 * 收藏
 */
public class FavoriteAction extends BaseFavoritAction {

    /**
     * Defaults to false, so one-to-one favorites are blocked until setCanEnable(true) is called.
     */
    boolean isCanEnable;

    public FavoriteAction() {
        super(R.drawable.icon_chat_collect, R.string.action_favorit);

    }

    public void setCanEnable(boolean isCanEnable) {
        this.isCanEnable = isCanEnable;
    }

    @Override
    public void onClick() {

        String uid = getToUid();
        String groupid = getToGroupId();

        SessionActivity sessionActivity = getSessionActivity();

        if (sessionActivity != null) {
            // The uid is checked first, so a chat with both ids set is treated as one-to-one.
            if (!TextUtils.isEmpty(uid)) {
                if (isCanEnable) FavoritActivity.Start_Uid(sessionActivity, uid);
                else ToastUtils.showShort("您被拉黑或对方在你的黑名单里");

            } else if (!TextUtils.isEmpty(groupid)) {
                // Group chats do not go through the isCanEnable check.
                FavoritActivity.Start_GroupId(sessionActivity, groupid);
            } else {
                TioToast.showShort("获取失败");
            }
        } else {
            TioToast.showShort("获取失败");
        }
    }
}
