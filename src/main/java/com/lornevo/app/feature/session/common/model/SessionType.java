/*
 * Tells a one-to-one session (P2P) apart from a group session (GROUP).
 */
package com.lornevo.app.feature.session.common.model;

/**
 * 会话类型：单聊 / 群聊
 */
public enum SessionType {
    P2P,
    GROUP
}
