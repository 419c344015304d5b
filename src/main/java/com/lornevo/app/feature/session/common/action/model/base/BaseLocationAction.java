/*
 * Base for sending a location into the chat. It exposes the host's peer uid and group id. Both are
 * null until setSession binds a host, and after that each is whatever the host returns.
 */
package com.lornevo.app.feature.session.common.action.model.base;

import com.lornevo.app.feature.session.common.SessionActivity;

/**
 * 发送位置
 */
public abstract class BaseLocationAction extends BaseAction {

    protected BaseLocationAction(int iconResId, int titleId) {
        super(iconResId, titleId);
    }

    /**
     * 单聊的对方 uid；群聊中为 null
     */
    public String getToUid() {
        // Returns null when no host has been bound yet.
        return activity == null ? null : activity.getToUid();
    }

    /**
     * 群聊的群 id；单聊中为 null
     */
    public String getToGroupId() {
        return activity == null ? null : activity.getToGroupId();
    }

    public SessionActivity getSessionActivity() {
        return activity;
    }
}
