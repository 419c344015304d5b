/*
 * The stand-in of the app's server (stubs/server): the favorites area. A user favorites a message
 * of a chat they are in (FavoriteReq: text, picture, video, file or note); the favorite keeps a
 * copy of the message's content as it was, and the chat and message it came from, so that it can
 * be forwarded from the favorites (MsgForwardReq, served by ChatApi). The list (FavoriteMsgListReq)
 * and cancelling (CancelFavoriteReq) are the user's own.
 */
package com.lornevo.server.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lornevo.server.ApiError;
import com.lornevo.server.Call;
import com.lornevo.server.Json;
import com.lornevo.server.Routes;
import com.lornevo.server.Store;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FavoriteApi implements Routes.Area {

    /** The kinds of message that can be favorited: those the favorites screens show. */
    public static final Set<Integer> KINDS = Set.of(ChatApi.CT_TEXT, ChatApi.CT_FILE, ChatApi.CT_VIDEO,
            ChatApi.CT_IMAGE, ChatApi.CT_NOTE);

    /** FavoriteMsgListReq.type of the favorited chat messages (the only kind of favorite). */
    public static final String TYPE_MSG = "1";

    /** What the favorites area keeps (Store.favorites). */
    public static final class Books {
        /** Favorites by id, oldest first. */
        public final Map<Integer, Favorite> favorites = new LinkedHashMap<>();
    }

    /** A message that uid favorited, with a copy of its content. */
    public static final class Favorite {
        public int id;
        /** Who favorited it. */
        public int uid;
        public String chatlinkid;
        public int chatmode;
        public long mid;
        /** The message's sender. */
        public int fromuid;
        public int ct;
        public String c;
        public String createtime = Store.now();
        public String updatetime = createtime;
    }

    @Override
    public void register(Routes r) {
        r.login("/chat/favorite.tio_x", FavoriteApi::favorite);
        r.login("/chat/favoritelist.tio_x", FavoriteApi::list);
        r.login("/chat/cancelfavorite.tio_x", FavoriteApi::cancel);
    }

    /** chatlinkid, mid: favorites a message of a chat of mine (data: the favorite's id). */
    private static Object favorite(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        String link = c.need("chatlinkid", "缺少会话");
        Store.ChatItem it = ChatApi.item(s, me.id, link);
        if (it == null) throw ApiError.fail("会话不存在");
        Store.Msg m;
        try {
            m = s.msg(link, Long.parseLong(c.need("mid", "缺少消息")));
        } catch (NumberFormatException e) {
            m = null;
        }
        // messages cleared from my view of the chat count as gone
        if (m == null || m.mid <= it.clearmid) throw ApiError.fail("消息不存在");
        if (!KINDS.contains(m.ct)) throw ApiError.fail("该消息暂不支持收藏");
        for (Favorite f : s.favorites.favorites.values()) {
            if (f.uid == me.id && f.mid == m.mid && f.chatlinkid.equals(link)) throw ApiError.fail("已收藏过该消息");
        }
        Favorite f = new Favorite();
        f.id = s.next("favorite", 1);
        f.uid = me.id;
        f.chatlinkid = link;
        f.chatmode = m.chatmode;
        f.mid = m.mid;
        f.fromuid = m.uid;
        f.ct = m.ct;
        f.c = m.c;
        s.favorites.favorites.put(f.id, f);
        c.msg("收藏成功");
        return String.valueOf(f.id);
    }

    /**
     * type (1: favorited messages; other types have none), pageNumber, pageSize (default 20):
     * FavoritMsgListResp page of my favorites, newest first.
     */
    private static Object list(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        String type = c.param("type", TYPE_MSG);
        List<Object> list = new ArrayList<>();
        if (TYPE_MSG.equals(type)) {
            List<Favorite> all = new ArrayList<>(s.favorites.favorites.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                if (all.get(i).uid == me.id) list.add(view(s, all.get(i)));
            }
        }
        return Json.page(list, c.intParam("pageNumber", 1), c.intParam("pageSize", 20));
    }

    /** fid: cancels a favorite of mine. */
    private static Object cancel(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        Favorite f;
        try {
            f = s.favorites.favorites.get(Integer.parseInt(c.need("fid", "缺少收藏")));
        } catch (NumberFormatException e) {
            f = null;
        }
        if (f == null || f.uid != me.id) throw ApiError.fail("收藏不存在");
        s.favorites.favorites.remove(f.id);
        c.msg("已取消收藏");
        return null;
    }

    /**
     * A favorite as FavoritMsgListResp.List: type is the message's kind, msgtext its content
     * (the text, or the JSON of InnerMsgImage / InnerMsgVideo / InnerMsgFile / InnerMsgNote), bizstr
     * the picture's, video's or file's res path (a note: its id); nick and avatar are the sender's.
     */
    private static Map<String, Object> view(Store s, Favorite f) {
        Store.User from = s.user(f.fromuid);
        String bizstr = "";
        if (f.ct != ChatApi.CT_TEXT) {
            bizstr = field(f.c, f.ct == ChatApi.CT_NOTE ? "id" : "url");
        }
        return Json.map("id", f.id, "mid", String.valueOf(f.mid), "uid", String.valueOf(f.fromuid), "status", 1,
                "createtime", f.createtime, "updatetime", f.updatetime, "linkid", f.chatlinkid, "type", f.ct,
                "msgtext", f.c, "bizstr", bizstr, "avatar", from == null ? "" : from.avatar,
                "chatlinkid", f.chatlinkid, "chatmode", f.chatmode, "nick", from == null ? "" : from.nick);
    }

    /** A text field of a JSON object text, or "" when there is none. */
    private static String field(String json, String key) {
        try {
            JsonElement e = JsonParser.parseString(json);
            if (!e.isJsonObject()) return "";
            JsonObject o = e.getAsJsonObject();
            JsonElement v = o.get(key);
            return v == null || v.isJsonNull() || !v.isJsonPrimitive() ? "" : v.getAsString();
        } catch (RuntimeException e) {
            return "";
        }
    }
}
