/*
 * Base for "+" panel buttons. It holds a fixed icon and title, plus session context that is set
 * later. SessionActivity.bindActions calls setSession once the fragment exists; until then
 * activity, fragment, chatLinkId and sessionType are null, which is why the subclasses shown check
 * them in onClick. Every action receives every activity result, so onActivityResult
 * implementations must check requestCode.
 */
package com.lornevo.app.feature.session.common.action.model.base;

import android.content.Intent;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.lornevo.app.feature.session.common.SessionActivity;
import com.lornevo.app.feature.session.common.SessionFragment;
import com.lornevo.app.feature.session.common.model.SessionType;

/**
 * "+" 面板中的一个功能按钮（图标 + 文字）。会话界面建好后由 setSession 交给它所在的会话，
 * 之后点击时调用 onClick；其发出的页面结果经会话界面转给 onActivityResult
 */
public abstract class BaseAction {

    @DrawableRes
    private final int iconResId;
    @StringRes
    private final int titleId;

    /** 所在的会话界面 */
    protected SessionActivity activity;
    /** 所在的消息列表界面 */
    protected SessionFragment fragment;
    /**
     * Copied from the host at bind time and not refreshed if the host's id changes later.
     */
    protected String chatLinkId;
    protected SessionType sessionType;

    protected BaseAction(@DrawableRes int iconResId, @StringRes int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    /**
     * 会话界面建好后调用
     */
    public void setSession(SessionActivity activity, SessionFragment fragment, String chatLinkId, SessionType sessionType) {
        // Runs again on each bind, so the most recently bound fragment and id are the ones kept.
        this.activity = activity;
        this.fragment = fragment;
        this.chatLinkId = chatLinkId;
        this.sessionType = sessionType;
    }

    @DrawableRes
    public int getIconResId() {
        return iconResId;
    }

    @StringRes
    public int getTitleId() {
        return titleId;
    }

    public SessionActivity getActivity() {
        return activity;
    }

    public SessionFragment getFragment() {
        return fragment;
    }

    public String getChatLinkId() {
        return chatLinkId;
    }

    public SessionType getSessionType() {
        return sessionType;
    }

    /**
     * Tap handler. The subclasses shown guard against a missing host, or the wrong kind of host,
     * before acting.
     */
    public abstract void onClick();

    /**
     * 本按钮发出的页面的结果；按 requestCode 分辨
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
