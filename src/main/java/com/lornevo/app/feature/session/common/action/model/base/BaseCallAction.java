/*
 * Base for call buttons that work only inside a one-to-one chat. It exposes the host as a
 * P2PSessionActivity and the peer uid as an int.
 */
package com.lornevo.app.feature.session.common.action.model.base;

import android.text.TextUtils;

import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.feature.session.p2p.P2PSessionActivity;

/**
 * 音视频通话按钮（只在单聊中）
 */
public abstract class BaseCallAction extends BaseAction {

    protected BaseCallAction(int iconResId, int titleId) {
        super(iconResId, titleId);
    }

    protected void showToast(String msg) {
        TioToast.showShort(msg);
    }

    /**
     * 单聊的对方 uid；取不到时为 0
     */
    public int getToUid() {
        // 0 means there is no usable peer: the action is not in a one-to-one chat, the uid is
        // empty, or the uid is not a number. For example, "42" gives 42 and "12ab" gives 0.
        P2PSessionActivity p2p = getP2PActivity();
        if (p2p == null) return 0;
        String uid = p2p.getUid();
        if (TextUtils.isEmpty(uid)) return 0;
        try {
            return Integer.parseInt(uid);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 所在的单聊界面；不在单聊中时为 null
     */
    public P2PSessionActivity getP2PActivity() {
        return activity instanceof P2PSessionActivity ? (P2PSessionActivity) activity : null;
    }
}
