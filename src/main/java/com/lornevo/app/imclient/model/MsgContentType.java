/*
 * Holds the numeric codes carried in a message's ct field and turns a code into the short preview
 * text used in lists.
 */
package com.lornevo.app.imclient.model;

/**
 * 聊天消息的内容类型（消息的 ct）。文本的 c 是文字本身，其余类型的 c 是对应 InnerMsg* 的 JSON
 */
public final class MsgContentType {
    /** 文本 */
    public static final int TEXT = 1;
    /** 文件：InnerMsgFile */
    public static final int FILE = 3;
    /** 语音 */
    public static final int AUDIO = 4;
    /** 视频：InnerMsgVideo */
    public static final int VIDEO = 5;
    /** 图片：InnerMsgImage */
    public static final int IMAGE = 6;
    /** 名片（个人 / 群）：InnerMsgCard */
    public static final int CARD = 9;
    /** 音视频通话记录 */
    public static final int CALL = 11;
    /** 红包：InnerMsgRed */
    public static final int RED = 12;
    /** 圈子分享：InnerMsgCircle */
    public static final int CIRCLE = 13;
    /** 位置：InnerMsgPosition */
    public static final int POSITION = 14;
    /** 图文：InnerMsgComposite */
    public static final int COMPOSITE = 15;
    /** 笔记：InnerMsgNote */
    public static final int NOTE = 17;

    /**
     * The private constructor keeps this class from being created; it only holds constants and a
     * static helper.
     */
    private MsgContentType() {
    }

    /**
     * 会话列表等处显示的摘要
     */
    public static String summary(int ct, String c) {
        switch (ct) {
            case TEXT:
                // A text message previews as its own content, and null text shows as an empty
                // string.
                return c == null ? "" : c;
            case FILE:
                return "[文件]";
            case AUDIO:
                return "[语音]";
            case VIDEO:
                return "[视频]";
            case IMAGE:
                return "[图片]";
            case CARD:
                return "[名片]";
            case CALL:
                return "[通话]";
            case RED:
                return "[红包]";
            case CIRCLE:
                return "[圈子]";
            case POSITION:
                return "[位置]";
            case COMPOSITE:
                return "[图文]";
            case NOTE:
                return "[笔记]";
            default:
                // Codes with no constant here, such as 2, 7 or 10, show a generic placeholder.
                return "[消息]";
        }
    }
}
