/*
 * Wraps one IM chat message, from a one-to-one or a group chat, as a list row item. Its getters
 * replace a null nickname or content with an empty string. A message counts as the user's own when
 * its sender uid equals the logged-in uid, and that also selects the right-hand layout through
 * getItemType. Non-text content is parsed from JSON on the first getContentObj call into the
 * InnerMsg* class for its content type, then cached. Text and quoted text are HTML-unescaped each
 * time they are read.
 */
package com.lornevo.app.feature.session.common.adapter.msg;

import android.text.Html;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lornevo.app.httpclient.preferences.HttpPreferences;
import com.lornevo.app.imclient.engine.TioJsonEngine;
import com.lornevo.app.imclient.model.MsgContentType;
import com.lornevo.app.imclient.model.body.wx.WxChatMsg;
import com.lornevo.app.imclient.model.body.wx.WxFriendChatNtf;
import com.lornevo.app.imclient.model.body.wx.WxGroupChatNtf;
import com.lornevo.app.imclient.model.body.wx.msg.InnerMsgCard;
import com.lornevo.app.imclient.model.body.wx.msg.InnerMsgCircle;
import com.lornevo.app.imclient.model.body.wx.msg.InnerMsgComposite;
import com.lornevo.app.imclient.model.body.wx.msg.InnerMsgFile;
import com.lornevo.app.imclient.model.body.wx.msg.InnerMsgImage;
import com.lornevo.app.imclient.model.body.wx.msg.InnerMsgNote;
import com.lornevo.app.imclient.model.body.wx.msg.InnerMsgPosition;
import com.lornevo.app.imclient.model.body.wx.msg.InnerMsgRed;
import com.lornevo.app.imclient.model.body.wx.msg.InnerMsgVideo;

/**
 * 聊天列表中的一条消息：包装 IM 的单聊 / 群聊消息（WxFriendChatNtf / WxGroupChatNtf）。
 * 列表条目类型 = 内容类型 * 2 + (自己发的 ? 1 : 0)，左右两侧的气泡各用一种布局
 */
public class TioMsg implements MultiItemEntity {

    private final WxChatMsg msg;
    /**
     * True for messages created from a friend-chat notice.
     */
    private final boolean p2p;
    /** 群 id（群聊消息），单聊为 0 */
    private final int groupId;
    /** 接收者（单聊消息），群聊为 0 */
    private final int toUid;
    /**
     * Cache for the parsed content. contentParsed records that parsing was already tried, so a
     * failed parse stays null and is not tried again.
     */
    private Object contentObj;
    private boolean contentParsed;

    private TioMsg(WxChatMsg msg, boolean p2p, int groupId, int toUid) {
        this.msg = msg;
        this.p2p = p2p;
        this.groupId = groupId;
        this.toUid = toUid;
    }

    public static TioMsg create(WxFriendChatNtf ntf) {
        // One-to-one: the group id is 0 and the receiver comes from the notice.
        return new TioMsg(ntf, true, 0, ntf.touid);
    }

    public static TioMsg create(WxGroupChatNtf ntf) {
        // Group: the receiver is 0 and the group id comes from the notice's g field.
        return new TioMsg(ntf, false, ntf.g, 0);
    }

    /**
     * 消息 id
     */
    public String getId() {
        return msg.mid;
    }

    public String getChatLinkId() {
        return msg.chatlinkid;
    }

    /**
     * 发送者 uid
     */
    public int getUid() {
        return msg.uid;
    }

    public int getToUid() {
        return toUid;
    }

    public int getGroupId() {
        return groupId;
    }

    /**
     * 发送者昵称
     */
    public String getName() {
        return msg.nick == null ? "" : msg.nick;
    }

    public String getAvatar() {
        return msg.avatar;
    }

    /**
     * 原始内容：文本为文字，其余类型为 InnerMsg* 的 JSON
     */
    public String getContent() {
        return msg.c == null ? "" : msg.c;
    }

    /**
     * 文本消息显示的文字（发送时做过 HTML 转义，这里还原）
     */
    public String getText() {
        return unescape(getContent());
    }

    public int getContentType() {
        return msg.ct;
    }

    /**
     * 发送时间 yyyy-MM-dd HH:mm:ss
     */
    public String getTime() {
        return msg.t;
    }

    public WxChatMsg.Quote getQuote() {
        return msg.quote;
    }

    /**
     * 引用的消息的摘要，"昵称：内容"；没有引用时为 null
     */
    public String getQuoteSummary() {
        WxChatMsg.Quote q = msg.quote;
        if (q == null) return null;
        // Quoted text is unescaped; any other content type uses the shared summary built from the
        // content type and raw content. A quote whose nick is null gives "：" followed by the
        // content.
        String content = q.ct == MsgContentType.TEXT ? unescape(q.c) : MsgContentType.summary(q.ct, q.c);
        return (q.nick == null ? "" : q.nick) + "：" + content;
    }

    /**
     * 自己发出的消息
     */
    public boolean isSendMsg() {
        // Uid 0 never counts as the user, even if the current uid is also 0. The result depends on
        // the logged-in uid at the moment of the call.
        return msg.uid != 0 && msg.uid == HttpPreferences.getCurrUid();
    }

    public boolean isP2PMsg() {
        return p2p;
    }

    /**
     * 会话列表、引用栏等处的摘要
     */
    public String getSummary() {
        // Uses the same text/non-text split as getQuoteSummary.
        return msg.ct == MsgContentType.TEXT ? getText() : MsgContentType.summary(msg.ct, msg.c);
    }

    /**
     * 内容对象：按内容类型解析成对应的 InnerMsg* 类；文本和无法解析的内容为 null
     */
    public Object getContentObj() {
        if (!contentParsed) {
            // Set before parsing, so every outcome, including an exception, is final.
            contentParsed = true;
            Class<?> type = contentClass(msg.ct);
            if (type != null) {
                try {
                    // Creates a new TioJsonEngine for each parse. Any exception leaves contentObj
                    // null.
                    contentObj = new TioJsonEngine().string2Object(msg.c, type);
                } catch (Exception e) {
                    contentObj = null;
                }
            }
        }
        return contentObj;
    }

    public WxChatMsg getWxMsg() {
        return msg;
    }

    @Override
    public int getItemType() {
        // Example: content type 3 gives 7 when sent by the user and 6 when received; MsgAdapter
        // registers the right-hand layout for odd types.
        return msg.ct * 2 + (isSendMsg() ? 1 : 0);
    }

    /**
     * Only the nine content types listed here have a parse target; text and every other type
     * return null.
     */
    private static Class<?> contentClass(int ct) {
        switch (ct) {
            case MsgContentType.FILE:
                return InnerMsgFile.class;
            case MsgContentType.VIDEO:
                return InnerMsgVideo.class;
            case MsgContentType.IMAGE:
                return InnerMsgImage.class;
            case MsgContentType.CARD:
                return InnerMsgCard.class;
            case MsgContentType.RED:
                return InnerMsgRed.class;
            case MsgContentType.CIRCLE:
                return InnerMsgCircle.class;
            case MsgContentType.POSITION:
                return InnerMsgPosition.class;
            case MsgContentType.COMPOSITE:
                return InnerMsgComposite.class;
            case MsgContentType.NOTE:
                return InnerMsgNote.class;
            default:
                return null;
        }
    }

    private static String unescape(String text) {
        if (text == null) return "";
        // Text without an ampersand contains no HTML entities, so it is returned as is and HTML
        // parsing is skipped.
        if (text.indexOf('&') < 0) return text;
        // Newlines become <br> first because HTML parsing would otherwise fold them into spaces.
        // Html.fromHtml also interprets any other markup in the text.
        return Html.fromHtml(text.replace("\n", "<br>"), Html.FROM_HTML_MODE_LEGACY).toString();
    }
}
