/*
 * The stand-in of the app's server (stubs/server): the moments area ("/pengyouquan/..."). Posts
 * with text, up to nine pictures or one video (uploaded here first, kept and served back from the
 * res URL), public or for friends only; the feed, one user's posts, a post's detail; likes
 * (a toggle), comments and replies, deleting one's comments and posts; the interactions on my
 * posts and comments (comments, replies, likes) with their unread count; reports, complaints and
 * feedback (PengyouquanReportReq, also used by the circle center and the circles).
 * Who sees a post: its author, the author's friends, and everyone when it is public; never
 * someone on either side of a black list entry.
 */
package com.lornevo.server.api;

import com.lornevo.server.ApiError;
import com.lornevo.server.Call;
import com.lornevo.server.Json;
import com.lornevo.server.Routes;
import com.lornevo.server.Store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class MomentsApi implements Routes.Area {

    /** Interaction types (PengyouquanUnreadListModel.type). */
    public static final int TYPE_COMMENT = 1, TYPE_LIKE = 2;

    /** Post kinds (filetype). */
    public static final String FILE_TEXT = "0", FILE_PICS = "1", FILE_VIDEO = "2";

    /** Report types (PengyouquanReportReq.type). */
    public static final String REPORT_GROUP = "2", REPORT_FEEDBACK = "4", REPORT_MOMENT = "5",
            REPORT_ASSIST = "6", REPORT_CIRCLE = "7";

    public static final int MAX_DESC = 1000, MAX_COMMENT = 200, MAX_PICS = 9, MAX_ADDRESS = 50,
            MAX_REPORT = 500;

    /** What the moments area keeps (Store.moments). */
    public static final class Books {
        /** Posts by id, oldest first. */
        public final Map<Integer, Post> posts = new LinkedHashMap<>();
        /** Interactions, oldest first. */
        public final List<Interaction> interactions = new ArrayList<>();
        /** uid -> the id of the newest interaction the user has seen. */
        public final Map<Integer, Integer> lastRead = new HashMap<>();
        public final List<Report> reports = new ArrayList<>();
    }

    public static final class Post {
        public int id;
        public int uid;
        public String desc = "";
        /** 1 everyone may see it, 0 friends only. */
        public int ispublic;
        public String filetype = FILE_TEXT;
        /** Res paths of the pictures. */
        public final List<String> pics = new ArrayList<>();
        public String videourl = "";
        /** The video's cover (may be empty). */
        public String picurl = "";
        public String address = "";
        public String createtime = Store.now();
        /** The users who like it, in the order they did. */
        public final Set<Integer> likes = new LinkedHashSet<>();
        /** Comments and replies, oldest first; a reply's pid is its top-level comment. */
        public final List<Comment> comments = new ArrayList<>();
    }

    /** A comment (pid 0) or a reply to one (pid: the top-level comment's id). */
    public static final class Comment {
        public int id;
        public int mid;
        public int uid;
        public int touid;
        public int pid;
        public String info;
        public String createtime = Store.now();
    }

    /** Something another user did to my post or comment. */
    public static final class Interaction {
        public int id;
        /** Who is told. */
        public int uid;
        /** Who did it. */
        public int fromuid;
        public int mid;
        public int type;
        /** The comment (0 for a like). */
        public int commentid;
        public String content = "";
        public String createtime = Store.now();
    }

    /** A report, a complaint or a feedback. */
    public static final class Report {
        public int id;
        public int uid;
        public String type;
        /** What is reported (null for a feedback). */
        public String mid;
        public String reason = "";
        public String content;
        public final List<String> pics = new ArrayList<>();
        public String createtime = Store.now();
    }

    @Override
    public void register(Routes r) {
        r.login("/pengyouquan/list.tio_x", MomentsApi::list);
        r.login("/pengyouquan/detail.tio_x", MomentsApi::detail);
        r.login("/pengyouquan/publish.tio_x", MomentsApi::publish);
        r.login("/pengyouquan/del.tio_x", MomentsApi::delete);
        r.login("/pengyouquan/like.tio_x", MomentsApi::like);
        r.login("/pengyouquan/addComment.tio_x", MomentsApi::addComment);
        r.login("/pengyouquan/delComment.tio_x", MomentsApi::delComment);
        r.login("/pengyouquan/uploadPic.tio_x", MomentsApi::uploadPic);
        r.login("/pengyouquan/uploadVideo.tio_x", MomentsApi::uploadVideo);
        r.login("/pengyouquan/unread.tio_x", MomentsApi::unread);
        r.login("/pengyouquan/unreadList.tio_x", MomentsApi::unreadList);
        r.login("/pengyouquan/updateUnread.tio_x", MomentsApi::updateUnread);
        r.login("/pengyouquan/report.tio_x", MomentsApi::report);
    }

    // ---- posts ----

    /**
     * uid (optional), pageNum, pageSize: PengyouquanListResp page, newest first. Without uid the
     * posts I may see (mine, my friends', the public ones); with uid that user's posts I may see.
     */
    private static Object list(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        String uidText = c.param("uid");
        Integer uid = null;
        if (uidText != null) {
            try {
                uid = Integer.parseInt(uidText);
            } catch (NumberFormatException e) {
                throw ApiError.fail("用户不存在");
            }
            if (s.user(uid) == null) throw ApiError.fail("用户不存在");
        }
        List<Object> list = new ArrayList<>();
        List<Post> all = new ArrayList<>(s.moments.posts.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            Post p = all.get(i);
            if (uid != null && p.uid != uid) continue;
            if (s.user(p.uid) == null || !canSee(s, me.id, p)) continue;
            list.add(view(s, me, p));
        }
        return Json.page(list, c.intParam("pageNum", 1), c.intParam("pageSize", 10));
    }

    /** id: PengyouquanDetailResp, the post as in the list. */
    private static Object detail(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        return view(s, me, visible(c, me, c.param("id")));
    }

    /**
     * desc, ispublic (1/0), pics (res paths, comma separated, up to nine) or videourl (a res path)
     * with its cover picurl, address: a new post of mine. Text or media must be there.
     */
    private static Object publish(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        Post p = new Post();
        p.desc = text(c.params().get("desc"), MAX_DESC, "正文");
        p.ispublic = "1".equals(c.param("ispublic")) ? 1 : 0;
        p.address = text(c.params().get("address"), MAX_ADDRESS, "位置");
        String pics = c.param("pics");
        if (pics != null) {
            for (String pic : pics.split(",")) {
                if (pic.trim().isEmpty()) continue;
                p.pics.add(kept(s, pic.trim(), "图片"));
            }
        }
        if (p.pics.size() > MAX_PICS) throw ApiError.fail("最多" + MAX_PICS + "张图片");
        String video = c.param("videourl");
        if (video != null) {
            if (!p.pics.isEmpty()) throw ApiError.fail("图片和视频不能同时发布");
            p.videourl = kept(s, video, "视频");
            String cover = c.param("picurl");
            if (cover != null) p.picurl = kept(s, cover, "封面");
        }
        p.filetype = !p.pics.isEmpty() ? FILE_PICS : !p.videourl.isEmpty() ? FILE_VIDEO : FILE_TEXT;
        if (p.desc.isEmpty() && p.filetype.equals(FILE_TEXT)) throw ApiError.fail("请输入发布内容");
        p.id = s.next("pyq", 1);
        p.uid = me.id;
        s.moments.posts.put(p.id, p);
        c.msg("发布成功");
        return null;
    }

    /** id: my post goes, with its interactions. */
    private static Object delete(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        Post p = post(s, c.param("id"));
        if (p.uid != me.id) throw ApiError.fail("只能删除自己的动态");
        s.moments.posts.remove(p.id);
        s.moments.interactions.removeIf(i -> i.mid == p.id);
        c.msg("删除成功");
        return null;
    }

    /** id: likes the post, or takes the like back; PengyouquanLikeResp {isliked, likenum}. */
    private static Object like(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        Post p = visible(c, me, c.param("id"));
        boolean liked = !p.likes.remove(me.id);
        if (liked) {
            p.likes.add(me.id);
            tell(s, p.uid, me.id, p.id, TYPE_LIKE, 0, "");
            c.msg("点赞成功");
        } else {
            s.moments.interactions.removeIf(i -> i.mid == p.id && i.type == TYPE_LIKE && i.fromuid == me.id);
            c.msg("取消点赞成功");
        }
        return Json.map("isliked", liked, "likenum", p.likes.size());
    }

    // ---- comments ----

    /**
     * info, mid, pid ("0" or absent: a comment on the post; a comment's id: a reply to it), touid
     * (the replied user of a reply, else the comment's author; a comment on the post is to its author).
     * Refused on a public post when config wx_pengyouquan_public_iscomment is "0".
     */
    private static Object addComment(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        Post p = visible(c, me, c.param("mid"));
        if ("0".equals(s.configValue("wx_pengyouquan_public_iscomment")) && p.ispublic == 1) {
            throw ApiError.fail("该动态不允许评论");
        }
        String info = text(c.params().get("info"), MAX_COMMENT, "评论");
        if (info.isEmpty()) throw ApiError.fail("请输入评论内容");
        Comment cm = new Comment();
        cm.mid = p.id;
        cm.uid = me.id;
        cm.info = info;
        String pid = c.param("pid", "0");
        if (pid.equals("0")) {
            cm.touid = p.uid;
        } else {
            Comment target = comment(p, pid);
            if (target == null) throw ApiError.fail("评论不存在");
            cm.pid = target.pid == 0 ? target.id : target.pid;
            cm.touid = c.intParam("touid", target.uid);
        }
        cm.id = s.next("pyqComment", 1);
        p.comments.add(cm);
        tell(s, p.uid, me.id, p.id, TYPE_COMMENT, cm.id, info);
        if (cm.touid != p.uid) tell(s, cm.touid, me.id, p.id, TYPE_COMMENT, cm.id, info);
        c.msg("评论成功");
        return null;
    }

    /** id: deletes my comment (or one on my post); a top-level comment takes its replies along. */
    private static Object delComment(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        String id = c.need("id", "评论不存在");
        for (Post p : s.moments.posts.values()) {
            Comment cm = comment(p, id);
            if (cm == null) continue;
            if (cm.uid != me.id && p.uid != me.id) throw ApiError.fail("只能删除自己的评论");
            Set<Integer> gone = new LinkedHashSet<>();
            for (Comment x : p.comments) if (x.id == cm.id || (cm.pid == 0 && x.pid == cm.id)) gone.add(x.id);
            p.comments.removeIf(x -> gone.contains(x.id));
            s.moments.interactions.removeIf(i -> i.type == TYPE_COMMENT && gone.contains(i.commentid));
            c.msg("删除成功");
            return null;
        }
        throw ApiError.fail("评论不存在");
    }

    // ---- uploads ----

    /** A multipart picture (any file field): kept and served back; PengyouquanUploadPicResp {url}. */
    private static Object uploadPic(Call c) throws ApiError {
        Store s = c.store();
        c.user();
        Call.Upload file = c.file(null);
        if (file == null || file.bytes.length == 0) throw ApiError.fail("请选择图片");
        if (!isKind(file, "image/", ".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp", ".heic")) {
            throw ApiError.fail("只能上传图片");
        }
        return Json.map("url", s.putFile("pengyouquan", file.filename, file.contentType, file.bytes));
    }

    /**
     * A multipart video (field uploadFile, or the first file) and its cover picture (field cover,
     * optional): kept and served back; PengyouquanUploadVideoResp {url, coverurl}.
     */
    private static Object uploadVideo(Call c) throws ApiError {
        Store s = c.store();
        c.user();
        Call.Upload video = c.file("uploadFile");
        if (video == null) video = c.file(null);
        if (video == null || video.bytes.length == 0) throw ApiError.fail("请选择视频");
        if (!isKind(video, "video/", ".mp4", ".3gp", ".mov", ".m4v", ".mkv", ".webm", ".avi")) {
            throw ApiError.fail("只能上传视频");
        }
        String url = s.putFile("pengyouquan", video.filename, video.contentType, video.bytes);
        String coverurl = "";
        Call.Upload cover = c.file("cover");
        if (cover != null && cover.bytes.length > 0 && cover != video) {
            coverurl = s.putFile("pengyouquan", cover.filename, cover.contentType, cover.bytes);
        }
        return Json.map("url", url, "coverurl", coverurl);
    }

    // ---- interactions ----

    /** PengyouquanUnreadResp {num, avatar}: the interactions I have not seen, and the newest one's sender. */
    private static Object unread(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        int seen = s.moments.lastRead.getOrDefault(me.id, 0);
        int num = 0;
        String avatar = "";
        for (Interaction i : s.moments.interactions) {
            if (i.uid != me.id || i.id <= seen || s.user(i.fromuid) == null) continue;
            num++;
            avatar = s.user(i.fromuid).avatar;
        }
        return Json.map("num", num, "avatar", avatar);
    }

    /** pageNum, pageSize: PengyouquanUnreadListResp page of my interactions, read or not, newest first. */
    private static Object unreadList(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        List<Object> list = new ArrayList<>();
        for (int k = s.moments.interactions.size() - 1; k >= 0; k--) {
            Interaction i = s.moments.interactions.get(k);
            Store.User from = s.user(i.fromuid);
            Post p = s.moments.posts.get(i.mid);
            if (i.uid != me.id || from == null || p == null) continue;
            list.add(Json.map("id", String.valueOf(i.id), "mid", String.valueOf(i.mid), "type", i.type,
                    "uid", from.id, "nick", from.nick, "avatar", from.avatar, "content", i.content,
                    "info", summary(p), "createtime", i.createtime));
        }
        return Json.page(list, c.intParam("pageNum", 1), c.intParam("pageSize", 20));
    }

    /** Marks all my interactions as seen. */
    private static Object updateUnread(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        int newest = 0;
        for (Interaction i : s.moments.interactions) if (i.uid == me.id) newest = Math.max(newest, i.id);
        s.moments.lastRead.put(me.id, Math.max(newest, s.moments.lastRead.getOrDefault(me.id, 0)));
        return null;
    }

    // ---- reports ----

    /**
     * mid, reason, content (required), pics (res paths, comma separated), type: 2 a group, 4 a
     * feedback (no mid), 5 a moment (the default), 6 a circle center post, 7 a circle.
     */
    private static Object report(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        Report r = new Report();
        r.type = c.param("type", REPORT_MOMENT);
        r.mid = c.param("mid");
        r.reason = text(c.params().get("reason"), 50, "原因");
        r.content = text(c.params().get("content"), MAX_REPORT, "描述");
        if (r.content.isEmpty()) throw ApiError.fail("请输入描述");
        switch (r.type) {
            case REPORT_FEEDBACK:
                break;
            case REPORT_MOMENT:
                post(s, r.mid);
                break;
            case REPORT_ASSIST:
                if (CircleCenterApi.assist(s, r.mid) == null) throw ApiError.fail("动态不存在或已删除");
                break;
            case REPORT_CIRCLE:
                if (number(r.mid) == null || !s.circles.containsKey(number(r.mid))) throw ApiError.fail("圈子不存在");
                break;
            case REPORT_GROUP:
                if (number(r.mid) == null || !s.groups.containsKey(number(r.mid))) throw ApiError.fail("群不存在");
                break;
            default:
                if (r.mid == null) throw ApiError.fail("缺少举报对象");
        }
        String pics = c.param("pics");
        if (pics != null) {
            for (String pic : pics.split(",")) if (!pic.trim().isEmpty()) r.pics.add(kept(s, pic.trim(), "图片"));
        }
        r.id = s.next("pyqReport", 1);
        r.uid = me.id;
        s.moments.reports.add(r);
        c.msg(REPORT_FEEDBACK.equals(r.type) ? "反馈成功" : "提交成功");
        return null;
    }

    // ---- rules and views ----

    /** Whether the viewer may see the post. */
    static boolean canSee(Store s, int viewer, Post p) {
        if (p.uid == viewer) return true;
        if (s.blocked(p.uid, viewer) || s.blocked(viewer, p.uid)) return false;
        return p.ispublic == 1 || s.isFriend(viewer, p.uid);
    }

    private static Integer number(String id) {
        try {
            return id == null ? null : Integer.parseInt(id.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The post of the id; refused when it does not exist. */
    private static Post post(Store s, String id) throws ApiError {
        Integer n = number(id);
        Post p = n == null ? null : s.moments.posts.get(n);
        if (p == null || s.user(p.uid) == null) throw ApiError.fail("动态不存在或已删除");
        return p;
    }

    /** The post of the id, refused when the current user may not see it. */
    private static Post visible(Call c, Store.User me, String id) throws ApiError {
        Post p = post(c.store(), id);
        if (!canSee(c.store(), me.id, p)) throw ApiError.fail("无权查看该动态");
        return p;
    }

    private static Comment comment(Post p, String id) {
        Integer n = number(id);
        if (n == null) return null;
        for (Comment cm : p.comments) if (cm.id == n) return cm;
        return null;
    }

    /** Tells uid about what fromuid did (nothing when it is the user's own doing). */
    private static void tell(Store s, int uid, int fromuid, int mid, int type, int commentid, String content) {
        if (uid == fromuid || s.user(uid) == null) return;
        Interaction i = new Interaction();
        i.id = s.next("pyqMsg", 1);
        i.uid = uid;
        i.fromuid = fromuid;
        i.mid = mid;
        i.type = type;
        i.commentid = commentid;
        i.content = content;
        s.moments.interactions.add(i);
    }

    /** A trimmed text of at most max characters ("" when absent). */
    static String text(String v, int max, String what) throws ApiError {
        v = v == null ? "" : v.trim();
        if (v.length() > max) throw ApiError.fail(what + "不能超过" + max + "个字");
        return v;
    }

    /** A res path of a kept upload. */
    static String kept(Store s, String path, String what) throws ApiError {
        if (!s.files.containsKey(path)) throw ApiError.fail(what + "不存在，请重新上传");
        return path;
    }

    private static boolean isKind(Call.Upload file, String typePrefix, String... exts) {
        if (file.contentType != null && file.contentType.toLowerCase(Locale.ROOT).startsWith(typePrefix)) return true;
        String name = file.filename == null ? "" : file.filename.toLowerCase(Locale.ROOT);
        for (String ext : exts) if (name.endsWith(ext)) return true;
        return false;
    }

    /** What the interaction list shows of a post: its text, else its kind. */
    private static String summary(Post p) {
        if (!p.desc.isEmpty()) return p.desc;
        return p.filetype.equals(FILE_PICS) ? "[图片]" : p.filetype.equals(FILE_VIDEO) ? "[视频]" : "";
    }

    /** A post as the viewer sees it (PengyouquanListModel, PengyouquanDetailResp). */
    private static Map<String, Object> view(Store s, Store.User viewer, Post p) {
        Store.User author = s.user(p.uid);
        List<Object> pics = new ArrayList<>();
        for (int k = 0; k < p.pics.size(); k++) {
            pics.add(Json.map("id", p.id + "_" + k, "mid", String.valueOf(p.id), "type", "1", "url", p.pics.get(k),
                    "createtime", p.createtime, "updatetime", p.createtime));
        }
        List<Object> comments = new ArrayList<>();
        for (Comment cm : p.comments) {
            if (cm.pid != 0 || s.user(cm.uid) == null) continue;
            List<Object> children = new ArrayList<>();
            for (Comment ch : p.comments) {
                if (ch.pid == cm.id && s.user(ch.uid) != null) children.add(commentView(s, ch));
            }
            Map<String, Object> m = commentView(s, cm);
            m.put("childList", children);
            comments.add(m);
        }
        return Json.map("id", String.valueOf(p.id), "uid", p.uid, "nick", author.nick, "avatar", author.avatar,
                "desc", p.desc, "ispublic", p.ispublic, "filetype", p.filetype, "picList", pics,
                "picurl", p.picurl, "videourl", p.videourl, "address", p.address, "createtime", p.createtime,
                "commentList", comments,
                "likeMap", Json.map("likenum", p.likes.size(), "isliked", p.likes.contains(viewer.id)));
    }

    private static Map<String, Object> commentView(Store s, Comment cm) {
        Store.User from = s.user(cm.uid);
        Store.User to = s.user(cm.touid);
        return Json.map("id", String.valueOf(cm.id), "mid", String.valueOf(cm.mid), "uid", cm.uid, "touid", cm.touid,
                "fromnick", from.nick, "tonick", to == null ? "" : to.nick, "info", cm.info,
                "pid", String.valueOf(cm.pid), "avatar", from.avatar, "createtime", cm.createtime);
    }
}
