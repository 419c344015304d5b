package com.lornevo.app.feature.webrtc.webrtclib.listener;

import com.lornevo.app.imclient.model.body.webrtc.WxCall14EndNtf;

/**
 * TioWebRTC 的通话事件（主线程），按需覆写
 */
public abstract class OnSimpleRTCListener {

    /**
     * 对方接听（被叫：自己接听），通话接通
     */
    public void onRTCConnected() {
    }

    /**
     * 通话已结束（对方挂断、拒绝、超时或 IM 断开），页面应关闭
     */
    public void onRTCClosed() {
    }

    /**
     * 服务端通知通话结束，随后是 onRTCClosed
     */
    public void onCallEnd(WxCall14EndNtf wxCall14EndNtf) {
    }

    /**
     * 媒体连接出错。本实现的媒体由音视频引擎（RtcEngine）负责，其错误从引擎的回调报告，不经这里
     */
    public void onPeerConnectionError(String description) {
    }

    /**
     * 信令发不出去（IM 未连接），随后是 onRTCClosed
     */
    public void onWebSocketError(Exception e) {
    }

    /**
     * 通话中 IM 连接断开（服务端随之结束通话），随后是 onRTCClosed
     */
    public void onWebSocketClosed() {
    }
}
