package com.lornevo.app.feature.session.common.proxy;

import android.view.View;

import com.lornevo.app.feature.session.common.adapter.msg.TioMsg;

/**
 * Bridge between a message-list fragment and its host activity.
 *
 * <p>Fragment calls these when it needs to drive the input panel or open a
 * selection-mode delete / forward flow.
 */
public interface SessionProxy {
    boolean onBackPressed();
    void collapseInputPanel();
    void onInputPanelExpand();

    boolean sendMessage(String text);

    void selectDelete(boolean editing);

    void selectForward(boolean editing);

    /**
     * Returns a listener for the caller to attach to that message's avatar, instead of handling
     * the click itself.
     */
    View.OnClickListener onAvatarClick(TioMsg msg);
    boolean onAvatarLongClick(View v, TioMsg msg);
}
