/*
 * The stand-in of the app's server (stubs/server): the chat area. The rules and views of chats and
 * messages, shared with the IM listener (ImServer), which sends and relays the messages; and the
 * HTTP side: opening a chat (ActChatReq), the chat list (ChatListReq), the chat records with
 * their search (ChatRecordsReq), and the messages that go in through HTTP: uploaded pictures and
 * videos, composite messages, locations and forwarded messages.
 * A P2P chat is one link per pair of users (chatlinkid = the link id); a group chat's chatlinkid is
 * "-" + the group id. Each user has a row (ChatItem) per chat: top flag, unread count, last message.
 */
package com.lornevo.server.api;

import com.lornevo.server.ApiError;
import com.lornevo.server.Call;
import com.lornevo.server.Json;
import com.lornevo.server.Routes;
import com.lornevo.server.Store;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class ChatApi implements Routes.Area {

    /** Content types (ct) of a message; c is the text, or the JSON of the kind of content. */
    public static final int CT_TEXT = 1, CT_FILE = 3, CT_AUDIO = 4, CT_VIDEO = 5, CT_IMAGE = 6, CT_CARD = 9,
            CT_CALL = 11, CT_RED = 12, CT_CIRCLE = 13, CT_POSITION = 14, CT_COMPOSITE = 15, CT_NOTE = 17;

    /** Refusal codes of a message (WxFriendErrorNtf / WxGroupErrorNtf). */
    public static final int ERR_NOT_LINKED = 1, ERR_BLOCKED_BY_OTHER = 2, ERR_BLOCKING_OTHER = 3, ERR_NO_CHAT = 4,
            ERR_BAD_CONTENT = 5;

    /** Messages of one history page (WxFriendMsgReq / WxGroupMsgReq). */
    public static final int HISTORY_PAGE = 20;

    @Override
    public void register(Routes r) {
        r.login("/chat/actChat.tio_x", ChatApi::actChat);
        r.login("/chat/chatList.tio_x", ChatApi::chatList);
        r.login("/chat/getChatRecords.tio_x", ChatApi::records);
        r.login("/chat/uploadImg.tio_x", ChatApi::uploadImg);
        r.login("/chat/uploadVideo.tio_x", ChatApi::uploadVideo);
        r.login("/chat/uploadMedia.tio_x", ChatApi::uploadMedia);
        r.login("/chat/mediaGroupChat.tio_x", ChatApi::mediaGroupChat);
        r.login("/chat/positionForward.tio_x", ChatApi::positionForward);
        r.login("/chat/msgForward.tio_x", ChatApi::msgForward);
    }

    // ---- HTTP ----

    /** touid (a P2P chat) or groupid: the row of the chat, made if missing; its unread count is cleared. */
    private static Object actChat(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        Store.ChatItem it;
        if (c.param("groupid") != null) {
            Store.Group g = s.groups.get(c.intParam("groupid", 0));
            if (g == null) throw ApiError.fail("群不存在");
            if (!g.members.containsKey(me.id)) throw ApiError.fail("你不在该群中");
            it = s.chatItem(me.id, Store.groupLinkId(g.id), Store.ChatItem.GROUP, g.id);
        } else {
            Store.User to = s.user(c.needId("touid", "用户不存在"));
            if (to == null) throw ApiError.fail("用户不存在");
            if (to.id == me.id) throw ApiError.fail("不能和自己聊天");
            Store.ChatLink l = s.p2pLink(me.id, to.id);
            it = s.chatItem(me.id, String.valueOf(l.id), Store.ChatItem.P2P, to.id);
        }
        it.notreadcount = 0;
        return itemView(s, it);
    }

    /** The current user's chat list: pinned first, then by the last message, newest first. */
    private static Object chatList(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        List<Store.ChatItem> items = new ArrayList<>(s.chatItems.getOrDefault(me.id, Collections.emptyMap()).values());
        items.sort(Comparator.comparingInt((Store.ChatItem i) -> -i.topflag)
                .thenComparing((Store.ChatItem i) -> i.last == null ? 0 : i.last.mid, Comparator.reverseOrder()));
        List<Object> list = new ArrayList<>();
        for (Store.ChatItem i : items) list.add(itemView(s, i));
        return list;
    }

    /**
     * chatlinkid, pageSize, pagerNum, type (a content type; absent: all), searchkey (a part of c):
     * a page of the chat's messages, newest first.
     */
    private static Object records(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        String link = c.need("chatlinkid", "缺少会话");
        Store.ChatItem it = item(s, me.id, link);
        if (it == null) throw ApiError.fail("会话不存在");
        int type = c.intParam("type", 0);
        String key = c.param("searchkey");
        List<Object> found = new ArrayList<>();
        List<Store.Msg> all = s.msgs.getOrDefault(link, Collections.emptyList());
        for (int i = all.size() - 1; i >= 0; i--) {
            Store.Msg m = all.get(i);
            if (m.mid <= it.clearmid) continue;
            if (type != 0 && m.ct != type) continue;
            if (key != null && (m.c == null || !m.c.contains(key))) continue;
            found.add(msgView(s, m));
        }
        return Json.page(found, c.intParam("pagerNum", 1), c.intParam("pageSize", 20));
    }

    /** Multipart picture + chatlinkid, width, height: kept, and sent into the chat as an image message (its mid). */
    private static Object uploadImg(Call c) throws ApiError {
        Store.User me = c.user();
        String link = c.need("chatlinkid", "缺少会话");
        Call.Upload file = c.file(null);
        if (file == null || file.bytes.length == 0) throw ApiError.fail("请选择图片");
        String url = c.store().putFile("chat", file.filename, file.contentType, file.bytes);
        String content = Json.GSON.toJson(Json.map("url", url, "width", c.intParam("width", 0),
                "height", c.intParam("height", 0)));
        return String.valueOf(c.server().im().send(me, link, CT_IMAGE, content).mid);
    }

    /** Multipart video + chatlinkid, seconds: kept, and sent into the chat as a video message (its mid). */
    private static Object uploadVideo(Call c) throws ApiError {
        Store.User me = c.user();
        String link = c.need("chatlinkid", "缺少会话");
        Call.Upload file = c.file(null);
        if (file == null || file.bytes.length == 0) throw ApiError.fail("请选择视频");
        String url = c.store().putFile("chat", file.filename, file.contentType, file.bytes);
        String content = Json.GSON.toJson(Json.map("url", url, "coverurl", "", "coverwidth", 0, "coverheight", 0,
                "seconds", c.intParam("seconds", 0)));
        return String.valueOf(c.server().im().send(me, link, CT_VIDEO, content).mid);
    }

    /** Multipart picture or video of a composite message: kept; {url, coverurl, type, filename}. */
    private static Object uploadMedia(Call c) throws ApiError {
        c.user();
        Call.Upload file = c.file(null);
        if (file == null || file.bytes.length == 0) throw ApiError.fail("请选择文件");
        String url = c.store().putFile("chat", file.filename, file.contentType, file.bytes);
        boolean video = file.contentType != null && file.contentType.startsWith("video/")
                || file.filename != null && file.filename.toLowerCase().matches(".*\\.(mp4|3gp|mov|avi|mkv|webm)$");
        return Json.map("url", url, "coverurl", video ? "" : url, "type", video ? "video" : "image",
                "filename", file.filename == null ? "" : file.filename);
    }

    /** chatlinkid, content, files (the JSON list of the uploaded files): a composite message (its mid). */
    private static Object mediaGroupChat(Call c) throws ApiError {
        Store.User me = c.user();
        String link = c.need("chatlinkid", "缺少会话");
        String text = c.param("content", "");
        String files = c.param("files", "[]");
        if (text.trim().isEmpty() && "[]".equals(files.trim())) throw ApiError.fail("请输入发布内容");
        String content = Json.GSON.toJson(Json.map("content", text, "files", files));
        return String.valueOf(c.server().im().send(me, link, CT_COMPOSITE, content).mid);
    }

    /** content (the location's JSON), groupid or uid: a location message into that chat (its mid). */
    private static Object positionForward(Call c) throws ApiError {
        Store.User me = c.user();
        String content = c.need("content", "缺少位置");
        String groupid = c.param("groupid");
        String uid = c.param("uid");
        String link;
        if (groupid != null && !groupid.trim().isEmpty()) {
            link = Store.groupLinkId(Integer.parseInt(groupid.trim()));
        } else if (uid != null && !uid.trim().isEmpty()) {
            link = p2pLinkId(c.store(), me, uid);
        } else {
            throw ApiError.fail("缺少发送对象");
        }
        return String.valueOf(c.server().im().send(me, link, CT_POSITION, content).mid);
    }

    /**
     * chatlinkid (where the messages are), mids, uids, groupids (comma lists): each message is sent
     * again by me into the chat with each user and group, with its kind and content.
     */
    private static Object msgForward(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        String from = c.need("chatlinkid", "缺少会话");
        if (item(s, me.id, from) == null) throw ApiError.fail("会话不存在");
        List<Store.Msg> msgs = new ArrayList<>();
        for (String mid : split(c.param("mids"))) {
            Store.Msg m;
            try {
                m = s.msg(from, Long.parseLong(mid));
            } catch (NumberFormatException e) {
                m = null;
            }
            if (m == null) throw ApiError.fail("消息不存在");
            msgs.add(m);
        }
        if (msgs.isEmpty()) throw ApiError.fail("请选择要转发的消息");
        List<String> links = new ArrayList<>();
        for (String uid : split(c.param("uids"))) links.add(p2pLinkId(s, me, uid));
        for (String g : split(c.param("groupids"))) {
            try {
                links.add(Store.groupLinkId(Integer.parseInt(g)));
            } catch (NumberFormatException e) {
                throw ApiError.fail("群不存在");
            }
        }
        if (links.isEmpty()) throw ApiError.fail("请选择转发对象");
        int sent = 0;
        for (String link : links) {
            for (Store.Msg m : msgs) {
                c.server().im().send(me, link, m.ct, m.c);
                sent++;
            }
        }
        return String.valueOf(sent);
    }

    /** The chatlinkid of my P2P chat with uid (made when missing). */
    private static String p2pLinkId(Store s, Store.User me, String uid) throws ApiError {
        Store.User to;
        try {
            to = s.user(Integer.parseInt(uid.trim()));
        } catch (NumberFormatException e) {
            to = null;
        }
        if (to == null) throw ApiError.fail("用户不存在");
        return String.valueOf(s.p2pLink(me.id, to.id).id);
    }

    private static List<String> split(String list) {
        List<String> out = new ArrayList<>();
        if (list == null) return out;
        for (String p : list.split(",")) {
            if (!p.trim().isEmpty()) out.add(p.trim());
        }
        return out;
    }

    // ---- rules shared with ImServer ----

    /**
     * The row of uid's chat list for chatlinkid, made when uid belongs to the chat but has no row
     * yet; null when there is no such chat or uid is not in it.
     */
    public static Store.ChatItem item(Store s, int uid, String chatlinkid) {
        if (chatlinkid == null) return null;
        Store.ChatItem it = s.chatItems.getOrDefault(uid, Collections.emptyMap()).get(chatlinkid);
        if (it != null) return it;
        int id;
        try {
            id = Integer.parseInt(chatlinkid);
        } catch (NumberFormatException e) {
            return null;
        }
        if (id < 0) {
            Store.Group g = s.groups.get(-id);
            if (g == null || !g.members.containsKey(uid)) return null;
            return s.chatItem(uid, chatlinkid, Store.ChatItem.GROUP, g.id);
        }
        Store.ChatLink l = s.chatLinks.get(id);
        if (l == null || (l.uid != uid && l.touid != uid)) return null;
        return s.chatItem(uid, chatlinkid, Store.ChatItem.P2P, l.other(uid));
    }

    /**
     * Checks and keeps a P2P message of me; refused with a code ERR_* and its text. A card
     * (CT_CARD) gets its content from cardid/cardtype.
     */
    public static Store.Msg addP2P(Store s, Store.User me, String chatlinkid, int ct, String c, long quotemid,
                                   Integer cardid, Integer cardtype) throws ApiError {
        Store.ChatItem mine = item(s, me.id, chatlinkid);
        if (mine == null || mine.chatmode != Store.ChatItem.P2P || s.user(mine.bizid) == null) {
            throw new ApiError(ERR_NO_CHAT, "会话不存在");
        }
        int to = mine.bizid;
        if (s.blocked(to, me.id)) throw new ApiError(ERR_BLOCKED_BY_OTHER, "对方已将你加入黑名单");
        if (s.blocked(me.id, to)) throw new ApiError(ERR_BLOCKING_OTHER, "你已将对方加入黑名单");
        if (!s.isFriend(me.id, to)) throw new ApiError(ERR_NOT_LINKED, "对方不是你的好友，请先添加好友");
        Store.Msg m = new Store.Msg();
        m.chatlinkid = chatlinkid;
        m.chatmode = Store.ChatItem.P2P;
        m.uid = me.id;
        m.touid = to;
        fill(s, m, ct, c, quotemid, cardid, cardtype);
        s.addMsg(m);
        mine.last = m;
        Store.ChatItem theirs = s.chatItem(to, chatlinkid, Store.ChatItem.P2P, me.id);
        theirs.last = m;
        theirs.notreadcount++;
        return m;
    }

    /** Checks and keeps a group message of me; refused with a code ERR_* and its text. */
    public static Store.Msg addGroup(Store s, Store.User me, int groupid, int ct, String c, long quotemid,
                                     Integer cardid, Integer cardtype) throws ApiError {
        Store.Group g = s.groups.get(groupid);
        if (g == null) throw new ApiError(ERR_NO_CHAT, "群不存在");
        if (!g.members.containsKey(me.id)) throw new ApiError(ERR_NOT_LINKED, "你不在该群中");
        GroupApi.checkSpeak(g, me.id);
        String link = Store.groupLinkId(g.id);
        Store.Msg m = new Store.Msg();
        m.chatlinkid = link;
        m.chatmode = Store.ChatItem.GROUP;
        m.uid = me.id;
        m.g = g.id;
        fill(s, m, ct, c, quotemid, cardid, cardtype);
        s.addMsg(m);
        for (int uid : g.members.keySet()) {
            Store.ChatItem it = s.chatItem(uid, link, Store.ChatItem.GROUP, g.id);
            it.last = m;
            if (uid != me.id) it.notreadcount++;
        }
        return m;
    }

    private static void fill(Store s, Store.Msg m, int ct, String c, long quotemid, Integer cardid, Integer cardtype)
            throws ApiError {
        if (ct == CT_CARD) {
            if (cardid == null) throw new ApiError(ERR_BAD_CONTENT, "名片不存在");
            int type = cardtype == null ? 1 : cardtype;
            Map<String, Object> card;
            if (type == 2) {
                Store.Group g = s.groups.get(cardid);
                if (g == null) throw new ApiError(ERR_BAD_CONTENT, "名片不存在");
                card = Json.map("cardtype", 2, "bizid", String.valueOf(g.id), "name", g.name, "avatar", g.avatar);
            } else {
                Store.User u = s.user(cardid);
                if (u == null) throw new ApiError(ERR_BAD_CONTENT, "名片不存在");
                card = Json.map("cardtype", 1, "bizid", String.valueOf(u.id), "name", u.nick, "avatar", u.avatar);
            }
            c = Json.GSON.toJson(card);
        } else if (c == null || c.trim().isEmpty()) {
            throw new ApiError(ERR_BAD_CONTENT, "消息内容不能为空");
        }
        m.ct = ct <= 0 ? CT_TEXT : ct;
        m.c = c;
        if (quotemid > 0 && s.msg(m.chatlinkid, quotemid) != null) m.quotemid = quotemid;
    }

    /**
     * One history page of the chat, oldest first: the newest page; with startmid the page before
     * it; with endmid the page that ends with it. lastPage[0] tells whether no older message is left.
     */
    public static List<Store.Msg> history(Store s, String chatlinkid, long startmid, long endmid, boolean[] lastPage) {
        return history(s, chatlinkid, startmid, endmid, 0, lastPage);
    }

    /** The same, leaving out the messages up to clearmid (cleared from the user's view). */
    public static List<Store.Msg> history(Store s, String chatlinkid, long startmid, long endmid, long clearmid,
                                          boolean[] lastPage) {
        List<Store.Msg> all = new ArrayList<>();
        for (Store.Msg m : s.msgs.getOrDefault(chatlinkid, Collections.emptyList())) if (m.mid > clearmid) all.add(m);
        int end = all.size();
        for (int i = 0; i < all.size(); i++) {
            long mid = all.get(i).mid;
            if ((endmid > 0 && mid > endmid) || (endmid <= 0 && startmid > 0 && mid >= startmid)) {
                end = i;
                break;
            }
        }
        int from = Math.max(0, end - HISTORY_PAGE);
        lastPage[0] = from == 0;
        return new ArrayList<>(all.subList(from, end));
    }

    // ---- views ----

    /** A chat row as its user sees it (the chat list, ActChatReq, WxChatItemInfoResp.data). */
    public static Map<String, Object> itemView(Store s, Store.ChatItem it) {
        String name = "", avatar = "";
        int linkflag = 0, joinnum = 0, grouprole = 0;
        if (it.chatmode == Store.ChatItem.GROUP) {
            Store.Group g = s.groups.get(it.bizid);
            if (g != null) {
                name = g.name;
                avatar = g.avatar;
                joinnum = g.members.size();
                Store.Member me = g.members.get(it.uid);
                if (me != null) {
                    linkflag = 1;
                    grouprole = me.grouprole;
                }
            }
        } else {
            Store.User u = s.user(it.bizid);
            Store.Friend f = s.friend(it.uid, it.bizid);
            if (u != null) {
                name = f != null && !f.remarkname.isEmpty() ? f.remarkname : u.nick;
                avatar = u.avatar;
            }
            linkflag = f != null ? 1 : 0;
        }
        return Json.map("id", it.chatlinkid, "chatlinkid", it.chatlinkid, "chatmode", it.chatmode,
                "bizid", String.valueOf(it.bizid), "uid", it.uid, "name", name, "avatar", avatar,
                "topflag", it.topflag, "notreadcount", it.notreadcount, "linkflag", linkflag,
                "sendtime", it.last == null ? null : it.last.t,
                "lastmsg", it.last == null ? "" : summary(it.last.ct, it.last.c),
                "chatuptime", it.chatuptime, "joinnum", joinnum, "grouprole", grouprole);
    }

    /** A message (WxFriendChatNtf / WxGroupChatNtf, the history, the chat records). */
    public static Map<String, Object> msgView(Store s, Store.Msg m) {
        Map<String, Object> v = brief(s, m);
        if (m.chatmode == Store.ChatItem.GROUP) v.put("g", m.g);
        else v.put("touid", m.touid);
        Store.Msg q = m.quotemid > 0 ? s.msg(m.chatlinkid, m.quotemid) : null;
        v.put("quote", q == null ? null : brief(s, q));
        return v;
    }

    private static Map<String, Object> brief(Store s, Store.Msg m) {
        Store.User u = s.user(m.uid);
        return Json.map("mid", String.valueOf(m.mid), "chatlinkid", m.chatlinkid, "uid", m.uid,
                "nick", u == null ? "" : u.nick, "avatar", u == null ? "" : u.avatar,
                "c", m.c, "ct", m.ct, "t", m.t);
    }

    /** The text of the chat list for a message. */
    public static String summary(int ct, String c) {
        switch (ct) {
            case CT_TEXT: return c;
            case CT_FILE: return "[文件]";
            case CT_AUDIO: return "[语音]";
            case CT_VIDEO: return "[视频]";
            case CT_IMAGE: return "[图片]";
            case CT_CARD: return "[名片]";
            case CT_CALL: return "[通话]";
            case CT_RED: return "[红包]";
            case CT_CIRCLE: return "[圈子]";
            case CT_POSITION: return "[位置]";
            case CT_COMPOSITE: return "[图文]";
            case CT_NOTE: return "[笔记]";
            default: return "[消息]";
        }
    }
}
