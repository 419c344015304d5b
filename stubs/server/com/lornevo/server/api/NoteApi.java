/*
 * The stand-in of the app's server (stubs/server): the notes area ("/notebook/..."). A note is its
 * author's text with pictures and videos (uploaded first through the moments area's uploads and
 * kept here as res paths). The author lists, edits and deletes their notes; a note can be sent into
 * chats as a note message (ct 17, InnerMsgNote), and whoever is in a chat it was sent into may read
 * it (the chat's note opens the note) and send it on.
 */
package com.lornevo.server.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lornevo.server.ApiError;
import com.lornevo.server.Call;
import com.lornevo.server.Json;
import com.lornevo.server.Routes;
import com.lornevo.server.Store;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NoteApi implements Routes.Area {

    /** File kinds of a note (NoteBookContentFile.type). */
    public static final String FILE_IMAGE = "1", FILE_VIDEO = "2";

    public static final int MAX_TEXT = 5000, MAX_FILES = 18;

    /** What the notes area keeps (Store.notes). */
    public static final class Books {
        /** Notes by id, oldest first. */
        public final Map<Integer, Note> notes = new LinkedHashMap<>();
    }

    public static final class Note {
        public int id;
        /** The author. */
        public int uid;
        public String text = "";
        public final List<NoteFile> files = new ArrayList<>();
        /** The picture that stands for the note in lists (a res path, or ""). */
        public String firstpic = "";
        public String createtime = Store.now();
        public String updatetime = createtime;
        /** The chats it was sent into (chatlinkids): their users may read it. */
        public final Set<String> links = new LinkedHashSet<>();
    }

    public static final class NoteFile {
        public String type;
        public String url;
        public String coverurl = "";
    }

    @Override
    public void register(Routes r) {
        r.login("/notebook/addNotebook.tio_x", NoteApi::add);
        r.login("/notebook/updateNotebook.tio_x", NoteApi::update);
        r.login("/notebook/getNotebookList.tio_x", NoteApi::list);
        r.login("/notebook/getNotebookById.tio_x", NoteApi::get);
        r.login("/notebook/delNotebook.tio_x", NoteApi::delete);
        r.login("/notebook/forwardNotebook.tio_x", NoteApi::forward);
    }

    /** content (the note's JSON {text, files, firstpic}): a new note of mine (data: its id). */
    private static Object add(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        Note n = new Note();
        fill(c, n, c.need("content", "请输入笔记内容"));
        n.id = s.next("note", 1);
        n.uid = me.id;
        s.notes.notes.put(n.id, n);
        c.msg("保存成功");
        return String.valueOf(n.id);
    }

    /** id, content: replaces the text and files of a note of mine. */
    private static Object update(Call c) throws ApiError {
        Store.User me = c.user();
        Note n = note(c.store(), c.param("id"));
        if (n.uid != me.id) throw ApiError.fail("只能修改自己的笔记");
        Note changed = new Note();
        fill(c, changed, c.need("content", "请输入笔记内容"));
        n.text = changed.text;
        n.files.clear();
        n.files.addAll(changed.files);
        n.firstpic = changed.firstpic;
        n.updatetime = Store.now();
        c.msg("保存成功");
        return String.valueOf(n.id);
    }

    /** pageNum, pageSize (default 10): GetNotebookListResp page of my notes, last changed first. */
    private static Object list(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        List<Note> mine = new ArrayList<>();
        for (Note n : s.notes.notes.values()) if (n.uid == me.id) mine.add(n);
        mine.sort(Comparator.comparing((Note n) -> n.updatetime).thenComparingInt(n -> n.id).reversed());
        List<Object> list = new ArrayList<>();
        for (Note n : mine) list.add(view(s, n));
        return Json.page(list, c.intParam("pageNum", 1), c.intParam("pageSize", 10));
    }

    /** id: GetNotebookResp, for the author or a user of a chat it was sent into. */
    private static Object get(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        return view(s, readable(s, me, c.param("id")));
    }

    /** id: deletes a note of mine (the note messages already sent keep their copy). */
    private static Object delete(Call c) throws ApiError {
        Store.User me = c.user();
        Note n = note(c.store(), c.param("id"));
        if (n.uid != me.id) throw ApiError.fail("只能删除自己的笔记");
        c.store().notes.notes.remove(n.id);
        c.msg("删除成功");
        return null;
    }

    /**
     * ids (comma separated), groupid or uid (the other one empty): sends each note as a note
     * message (ct 17, c = {id, content}) of mine into that group's chat or my chat with that user,
     * under the IM's rules (data: the number sent). The notes must be readable by me.
     */
    private static Object forward(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        List<Note> notes = new ArrayList<>();
        for (String id : c.param("ids", "").split(",")) {
            if (!id.trim().isEmpty()) notes.add(readable(s, me, id.trim()));
        }
        if (notes.isEmpty()) throw ApiError.fail("请选择要转发的笔记");
        String link;
        String groupid = c.param("groupid");
        String uid = c.param("uid");
        if (groupid != null) {
            Store.Group g = s.groups.get(number(groupid));
            if (g == null) throw ApiError.fail("群不存在");
            link = Store.groupLinkId(g.id);
        } else if (uid != null) {
            Store.User to = s.user(number(uid));
            if (to == null) throw ApiError.fail("用户不存在");
            if (to.id == me.id) throw ApiError.fail("不能发给自己");
            link = String.valueOf(s.p2pLink(me.id, to.id).id);
        } else {
            throw ApiError.fail("请选择转发对象");
        }
        int sent = 0;
        for (Note n : notes) {
            String body = Json.GSON.toJson(Json.map("id", String.valueOf(n.id), "content", content(n)));
            c.server().im().send(me, link, ChatApi.CT_NOTE, body);
            n.links.add(link);
            sent++;
        }
        c.msg("已发送");
        return String.valueOf(sent);
    }

    // ---- rules and views ----

    /**
     * Reads the note JSON {text, files:[{type, url, coverurl}], firstpic} into n. Text or a file is
     * needed; files are kept uploads (a full res URL of this server counts as its path).
     */
    private static void fill(Call c, Note n, String content) throws ApiError {
        JsonObject o;
        try {
            JsonElement e = JsonParser.parseString(content);
            if (!e.isJsonObject()) throw ApiError.fail("笔记内容格式不正确");
            o = e.getAsJsonObject();
        } catch (RuntimeException e) {
            throw ApiError.fail("笔记内容格式不正确");
        }
        String text = string(o, "text");
        if (text.length() > MAX_TEXT) throw ApiError.fail("笔记最多" + MAX_TEXT + "字");
        n.text = text;
        JsonElement files = o.get("files");
        if (files != null && !files.isJsonNull()) {
            if (!files.isJsonArray()) throw ApiError.fail("笔记内容格式不正确");
            for (JsonElement fe : (JsonArray) files) {
                if (!fe.isJsonObject()) throw ApiError.fail("笔记内容格式不正确");
                JsonObject fo = fe.getAsJsonObject();
                NoteFile f = new NoteFile();
                f.type = string(fo, "type");
                if (!FILE_IMAGE.equals(f.type) && !FILE_VIDEO.equals(f.type)) throw ApiError.fail("不支持的文件类型");
                f.url = MomentsApi.kept(c.store(), path(c, string(fo, "url")), f.type.equals(FILE_IMAGE) ? "图片" : "视频");
                String cover = path(c, string(fo, "coverurl"));
                if (!cover.isEmpty()) f.coverurl = MomentsApi.kept(c.store(), cover, "封面");
                n.files.add(f);
            }
        }
        if (n.files.size() > MAX_FILES) throw ApiError.fail("最多" + MAX_FILES + "个图片或视频");
        if (n.text.trim().isEmpty() && n.files.isEmpty()) throw ApiError.fail("请输入笔记内容");
        String firstpic = path(c, string(o, "firstpic"));
        n.firstpic = "";
        for (NoteFile f : n.files) {
            if (f.type.equals(FILE_IMAGE) && (n.firstpic.isEmpty() || f.url.equals(firstpic))) n.firstpic = f.url;
        }
    }

    /** A res path sent as it is, or as a full URL of this server's res domain. */
    private static String path(Call c, String url) {
        String res = c.server().resUrl();
        return url.startsWith(res + "/") ? url.substring(res.length()) : url;
    }

    private static String string(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() || !v.isJsonPrimitive() ? "" : v.getAsString().trim();
    }

    private static int number(String id) throws ApiError {
        try {
            return Integer.parseInt(id.trim());
        } catch (NumberFormatException e) {
            throw ApiError.fail("参数格式不正确");
        }
    }

    private static Note note(Store s, String id) throws ApiError {
        Note n = null;
        if (id != null) {
            try {
                n = s.notes.notes.get(Integer.parseInt(id.trim()));
            } catch (NumberFormatException ignored) {
                // no such note
            }
        }
        if (n == null) throw ApiError.fail("笔记不存在");
        return n;
    }

    /** The note, refused unless I wrote it or am in a chat it was sent into. */
    private static Note readable(Store s, Store.User me, String id) throws ApiError {
        Note n = note(s, id);
        if (n.uid == me.id) return n;
        for (String link : n.links) if (inChat(s, me.id, link)) return n;
        throw ApiError.fail("无权查看该笔记");
    }

    /** Whether uid is in the chat now (a member of the group, or one of the link's two users). */
    private static boolean inChat(Store s, int uid, String link) {
        try {
            int id = Integer.parseInt(link);
            if (id < 0) {
                Store.Group g = s.groups.get(-id);
                return g != null && g.members.containsKey(uid);
            }
            Store.ChatLink l = s.chatLinks.get(id);
            return l != null && (l.uid == uid || l.touid == uid);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The note's JSON text {text, files, firstpic}, as the app wrote it. */
    private static String content(Note n) {
        List<Object> files = new ArrayList<>();
        for (NoteFile f : n.files) files.add(Json.map("type", f.type, "url", f.url, "coverurl", f.coverurl));
        return Json.GSON.toJson(Json.map("text", n.text, "files", files, "firstpic", n.firstpic));
    }

    /** A note (GetNotebookResp, a row of GetNotebookListResp); name is the author's nick. */
    private static Map<String, Object> view(Store s, Note n) {
        Store.User author = s.user(n.uid);
        return Json.map("id", String.valueOf(n.id), "uid", String.valueOf(n.uid),
                "name", author == null ? "" : author.nick, "content", content(n), "firstpic", n.firstpic,
                "status", "1", "createtime", n.createtime, "updatetime", n.updatetime);
    }
}
