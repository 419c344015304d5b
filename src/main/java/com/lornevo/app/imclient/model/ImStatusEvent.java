/*
 * Immutable status value; handshake true means packets are sent at once rather than queued.
 */
package com.lornevo.app.imclient.model;

/**
 * IM 连接状态的变化（握手成功、连接断开），由 TioIMClient 发到事件总线
 */
public class ImStatusEvent {
    public final boolean handshake;
    /** 断开的原因；握手成功时为 null */
    public final String reason;

    public ImStatusEvent(boolean handshake, String reason) {
        this.handshake = handshake;
        this.reason = reason;
    }
}
