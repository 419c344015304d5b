/*
 * The stand-in of the app's server (stubs/server): the circle center ("全民帮办";
 * "/circleAssist/...", "/circleAssistComment/...", "/circleAssistLike/..."). A post belongs to a
 * circle that CircleApi keeps (Store.circles) and to a city; whoever owns or follows a passed
 * circle may publish in it (the post's author joins Circle.publishers). Everyone sees the posts of
 * live circles: all of them, filtered by cities and circles (the followed cities are kept here too),
 * mine, one circle's, one post; likes (a toggle), comments and replies, deleting; the switch of
 * the circle center notifications (the current-user view carries it as isassistnotiopen); the
 * provinces and cities (administrative division codes).
 * Likes and comments follow config wx_circle_assist_islikeandcomment ("0" turns both off).
 */
package com.lornevo.server.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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
import java.util.Map;
import java.util.Set;

public final class CircleCenterApi implements Routes.Area {

    public static final int MAX_INFO = 1000, MAX_COMMENT = 200, MAX_ADDRESS = 50, MAX_FILES = 9,
            MAX_CITIES = 4;

    /** What the circle center keeps (Store.circleAssist). */
    public static final class Books {
        /** Posts by id, oldest first. */
        public final Map<Integer, Assist> posts = new LinkedHashMap<>();
        /** uid -> the codes of the cities the user follows (at most four). */
        public final Map<Integer, List<String>> cities = new HashMap<>();
    }

    /** A post of the circle center. */
    public static final class Assist {
        public int id;
        public int uid;
        /** The circle (Store.circles). */
        public int cid;
        public String info;
        /** 0 text, 1 pictures, 2 a video. */
        public String filetype = "0";
        /** Pictures (type "1") or one video (type "2"), as res paths. */
        public final List<Media> files = new ArrayList<>();
        public String provinceid;
        public String cityid;
        public String address = "";
        public String createtime = Store.now();
        public String updatetime = createtime;
        public final Set<Integer> likes = new LinkedHashSet<>();
        /** Comments and replies, oldest first; a reply's pid is its top-level comment. */
        public final List<MomentsApi.Comment> comments = new ArrayList<>();
    }

    public static final class Media {
        public int id;
        public String type;
        public String url;
    }

    /** A city of the picker: its code, name and province code. */
    public static final class City {
        public final String code, name, pcode;

        City(String code, String name, String pcode) {
            this.code = code;
            this.name = name;
            this.pcode = pcode;
        }
    }

    @Override
    public void register(Routes r) {
        r.login("/circleAssist/getAllCircleAssist.tio_x", CircleCenterApi::all);
        r.login("/circleAssist/getMYCircleAssist.tio_x", CircleCenterApi::mine);
        r.login("/circleAssist/getCircleAssistListByCid.tio_x", CircleCenterApi::byCircle);
        r.login("/circleAssist/getCircleAssistById.tio_x", CircleCenterApi::detail);
        r.login("/circleAssist/addCircleAssist.tio_x", CircleCenterApi::publish);
        r.login("/circleAssist/delCircleAssist.tio_x", CircleCenterApi::delete);
        r.login("/circleAssistLike/addCircleAssistLike.tio_x", CircleCenterApi::like);
        r.login("/circleAssistComment/addCircleAssistComment.tio_x", CircleCenterApi::addComment);
        r.login("/circleAssist/updateCircleAssistNotiStatus.tio_x", CircleCenterApi::notiStatus);
        r.login("/circleAssist/updateCircleAssistCityGuanzhu.tio_x", CircleCenterApi::followCities);
        r.login("/circleAssist/getCircleCity.tio_x", c -> cityList());
    }

    // ---- lists ----

    /**
     * provinceId, cityId, cid (comma separated lists; absent: no filter), areaId (not kept: no
     * filter), pageNum, pageSize: CircleCenterListResp page, newest first. Without cityId the cities
     * I follow filter the list, when I follow any.
     */
    private static Object all(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        Set<String> provinces = codes(c.param("provinceId"));
        Set<String> cities = codes(c.param("cityId"));
        if (c.param("cityId") == null) cities.addAll(s.circleAssist.cities.getOrDefault(me.id, new ArrayList<>()));
        Set<String> cids = codes(c.param("cid"));
        List<Object> list = new ArrayList<>();
        for (Assist a : newestFirst(s)) {
            if (!provinces.isEmpty() && !provinces.contains(a.provinceid)) continue;
            if (!cities.isEmpty() && !cities.contains(a.cityid)) continue;
            if (!cids.isEmpty() && !cids.contains(String.valueOf(a.cid))) continue;
            list.add(listView(s, me, a));
        }
        return Json.page(list, c.intParam("pageNum", 1), c.intParam("pageSize", 10));
    }

    /** pageNum, pageSize: my posts, newest first. */
    private static Object mine(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        List<Object> list = new ArrayList<>();
        for (Assist a : newestFirst(s)) if (a.uid == me.id) list.add(listView(s, me, a));
        return Json.page(list, c.intParam("pageNum", 1), c.intParam("pageSize", 10));
    }

    /** cid, pageNum, pageSize: the posts of a live circle, newest first. */
    private static Object byCircle(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        Store.Circle circle = circle(s, c.param("cid"));
        if (circle == null) throw ApiError.fail("圈子不存在或已解散");
        List<Object> list = new ArrayList<>();
        for (Assist a : newestFirst(s)) if (a.cid == circle.id) list.add(listView(s, me, a));
        return Json.page(list, c.intParam("pageNum", 1), c.intParam("pageSize", 10));
    }

    /** assid: GetCircleAssistByIdResp. */
    private static Object detail(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        Assist a = assist(s, c.param("assid"));
        if (a == null) throw ApiError.fail("动态不存在或已删除");
        Store.User author = s.user(a.uid);
        Store.Circle circle = s.circles.get(a.cid);
        City city = city(a.cityid);
        City province = province(a.provinceid);
        Map<String, Object> m = Json.map("id", String.valueOf(a.id), "cid", String.valueOf(a.cid), "uid", a.uid,
                "nick", author.nick, "avatar", author.avatar, "info", a.info, "desc", a.info,
                "createtime", a.createtime, "updatetime", a.updatetime,
                "province", province == null ? null : province.name, "provinceid", a.provinceid,
                "city", city == null ? null : city.name, "cityid", a.cityid, "area", a.address, "areaid", "",
                "filetype", a.filetype, "videourl", videoUrl(a), "likenum", a.likes.size(),
                "fileList", files(a), "commentList", comments(s, a),
                "likeMap", Json.map("likenum", a.likes.size(), "isliked", a.likes.contains(me.id)),
                "wxCircle", Json.map("id", String.valueOf(circle.id), "uid", String.valueOf(circle.uid),
                        "name", circle.name, "info", circle.info, "avatar", circle.avatar,
                        "createtime", circle.createtime, "status", String.valueOf(circle.status)),
                "pubUser", Json.map("uid", author.id, "nick", author.nick, "avatar", author.avatar),
                "hasRareNumber", String.valueOf(author.hasRareNumber));
        return m;
    }

    // ---- publish, delete ----

    /**
     * JSON body {info, cid, cityid, provinceid, address, filetype, fileList:[{type, url}]}: a new
     * post in a passed circle I own or follow, in a known city (the province follows from the
     * city). data: the new post's id.
     */
    private static Object publish(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        Assist a = new Assist();
        a.info = MomentsApi.text(c.params().get("info"), MAX_INFO, "内容");
        if (a.info.isEmpty()) throw ApiError.fail("请填写内容");
        Store.Circle circle = circle(s, c.param("cid"));
        if (circle == null) throw ApiError.fail("请选择圈子");
        if (circle.status != Store.Circle.PASSED) throw ApiError.fail("圈子还未通过审核");
        if (!belongs(circle, me.id)) throw ApiError.fail("只能在自己创建或关注的圈子发布");
        City city = city(c.param("cityid"));
        if (city == null) throw ApiError.fail("请选择发布地区");
        a.cityid = city.code;
        a.provinceid = city.pcode;
        a.address = MomentsApi.text(c.params().get("address"), MAX_ADDRESS, "地址");
        JsonObject body = c.json();
        JsonElement list = body == null ? null : body.get("fileList");
        if (list == null && c.param("fileList") != null) {
            try {
                list = com.google.gson.JsonParser.parseString(c.param("fileList"));
            } catch (RuntimeException e) {
                throw ApiError.fail("参数格式不正确：fileList");
            }
        }
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : (JsonArray) list) {
                if (!e.isJsonObject() || !e.getAsJsonObject().has("url")) throw ApiError.fail("参数格式不正确：fileList");
                JsonObject o = e.getAsJsonObject();
                Media m = new Media();
                m.id = s.next("assistFile", 1);
                m.url = MomentsApi.kept(s, o.get("url").getAsString(), "文件");
                m.type = o.has("type") && "2".equals(o.get("type").getAsString()) ? "2" : "1";
                a.files.add(m);
            }
        }
        long videos = a.files.stream().filter(m -> m.type.equals("2")).count();
        if (videos > 1 || (videos == 1 && a.files.size() > 1)) throw ApiError.fail("只能发布一个视频，且不能与图片同时发布");
        if (a.files.size() > MAX_FILES) throw ApiError.fail("最多" + MAX_FILES + "张图片");
        a.filetype = a.files.isEmpty() ? "0" : videos == 1 ? "2" : "1";
        a.id = s.next("assist", 1);
        a.uid = me.id;
        a.cid = circle.id;
        s.circleAssist.posts.put(a.id, a);
        circle.publishers.add(me.id);
        c.msg("发布成功");
        return String.valueOf(a.id);
    }

    /** id: my post (or one in a circle I own) goes. */
    private static Object delete(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        Assist a = assist(s, c.param("id"));
        if (a == null) throw ApiError.fail("动态不存在或已删除");
        Store.Circle circle = s.circles.get(a.cid);
        if (a.uid != me.id && circle.uid != me.id) throw ApiError.fail("只能删除自己的动态");
        s.circleAssist.posts.remove(a.id);
        boolean more = false;
        for (Assist x : s.circleAssist.posts.values()) more |= x.cid == a.cid && x.uid == a.uid;
        if (!more) circle.publishers.remove(a.uid);
        c.msg("删除成功");
        return "删除成功";
    }

    // ---- likes, comments ----

    /** assid: likes the post or takes the like back; data: "点赞成功" or "取消点赞成功". */
    private static Object like(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        if ("0".equals(s.configValue("wx_circle_assist_islikeandcomment"))) throw ApiError.fail("暂不支持点赞");
        Assist a = assist(s, c.param("assid"));
        if (a == null) throw ApiError.fail("动态不存在或已删除");
        String done;
        if (a.likes.remove(me.id)) {
            done = "取消点赞成功";
        } else {
            a.likes.add(me.id);
            done = "点赞成功";
        }
        c.msg(done);
        return done;
    }

    /**
     * JSON body {info, assid, cid, pid, touid}: pid "0" comments on the post, a comment's id replies
     * to that comment (touid, else the comment's author, is the replied user).
     */
    private static Object addComment(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        if ("0".equals(s.configValue("wx_circle_assist_islikeandcomment"))) throw ApiError.fail("暂不支持评论");
        Assist a = assist(s, c.param("assid"));
        if (a == null) throw ApiError.fail("动态不存在或已删除");
        String info = MomentsApi.text(c.params().get("info"), MAX_COMMENT, "评论");
        if (info.isEmpty()) throw ApiError.fail("请输入评论内容");
        MomentsApi.Comment cm = new MomentsApi.Comment();
        cm.mid = a.id;
        cm.uid = me.id;
        cm.info = info;
        String pid = c.param("pid", "0");
        if (pid.equals("0")) {
            cm.touid = a.uid;
        } else {
            MomentsApi.Comment target = null;
            for (MomentsApi.Comment x : a.comments) if (String.valueOf(x.id).equals(pid)) target = x;
            if (target == null) throw ApiError.fail("评论不存在");
            cm.pid = target.pid == 0 ? target.id : target.pid;
            cm.touid = c.intParam("touid", target.uid);
        }
        cm.id = s.next("assistComment", 1);
        a.comments.add(cm);
        c.msg("评论成功");
        return null;
    }

    // ---- settings ----

    /** status: 1 on, 0 off; the current-user view then carries it as isassistnotiopen. */
    private static Object notiStatus(Call c) throws ApiError {
        Store.User me = c.user();
        String status = c.need("status", "缺少参数status");
        if (!status.equals("0") && !status.equals("1")) throw ApiError.fail("参数格式不正确：status");
        me.extra.put("isassistnotiopen", Integer.parseInt(status));
        c.msg(status.equals("1") ? "已打开通知" : "已关闭通知");
        return null;
    }

    /** cityids: the codes of the cities I follow, comma separated (at most four; empty: none). */
    private static Object followCities(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        List<String> list = new ArrayList<>();
        for (String code : codes(c.param("cityids"))) {
            if (city(code) == null) throw ApiError.fail("城市不存在：" + code);
            list.add(code);
        }
        if (list.size() > MAX_CITIES) throw ApiError.fail("最多关注" + MAX_CITIES + "个城市");
        if (list.isEmpty()) s.circleAssist.cities.remove(me.id);
        else s.circleAssist.cities.put(me.id, list);
        return null;
    }

    /** CircleCityResp: [{name, code, pcode, childArea:[{name, code, pcode}]}]. */
    private static Object cityList() {
        List<Object> list = new ArrayList<>();
        for (City p : PROVINCES.values()) {
            List<Object> children = new ArrayList<>();
            for (City city : CITIES.values()) {
                if (city.pcode.equals(p.code)) children.add(Json.map("name", city.name, "code", city.code, "pcode", city.pcode));
            }
            list.add(Json.map("name", p.name, "code", p.code, "pcode", p.pcode, "childArea", children));
        }
        return list;
    }

    // ---- rules and views ----

    /** The post of the id, or null when it does not exist or its circle was disbanded. */
    static Assist assist(Store s, String id) {
        Assist a;
        try {
            a = id == null ? null : s.circleAssist.posts.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
        if (a == null || s.user(a.uid) == null) return null;
        Store.Circle circle = s.circles.get(a.cid);
        return circle == null || circle.disbanded ? null : a;
    }

    /** The live circle of the id, or null. */
    private static Store.Circle circle(Store s, String id) {
        try {
            Store.Circle circle = id == null ? null : s.circles.get(Integer.parseInt(id.trim()));
            return circle == null || circle.disbanded ? null : circle;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Whether uid owns the circle or follows it (approved). */
    private static boolean belongs(Store.Circle circle, int uid) {
        Store.CircleUser cu = circle.users.get(uid);
        return circle.uid == uid || (cu != null && cu.checkstatus == 1);
    }

    /** The posts that may be shown (live circle, author still there), newest first. */
    private static List<Assist> newestFirst(Store s) {
        List<Assist> list = new ArrayList<>();
        for (Assist a : s.circleAssist.posts.values()) {
            if (assist(s, String.valueOf(a.id)) != null) list.add(0, a);
        }
        return list;
    }

    /** A comma separated list ("" or null: empty). */
    private static Set<String> codes(String text) {
        Set<String> set = new LinkedHashSet<>();
        if (text == null) return set;
        for (String part : text.split(",")) if (!part.trim().isEmpty()) set.add(part.trim());
        return set;
    }

    private static String videoUrl(Assist a) {
        for (Media m : a.files) if (m.type.equals("2")) return m.url;
        return "";
    }

    private static List<Object> files(Assist a) {
        List<Object> list = new ArrayList<>();
        for (Media m : a.files) {
            list.add(Json.map("id", String.valueOf(m.id), "assid", String.valueOf(a.id), "mid", String.valueOf(a.id),
                    "type", m.type, "url", m.url, "createtime", a.createtime, "updatetime", a.updatetime));
        }
        return list;
    }

    private static List<Object> comments(Store s, Assist a) {
        List<Object> list = new ArrayList<>();
        for (MomentsApi.Comment cm : a.comments) {
            if (cm.pid != 0 || s.user(cm.uid) == null) continue;
            List<Object> children = new ArrayList<>();
            for (MomentsApi.Comment ch : a.comments) {
                if (ch.pid == cm.id && s.user(ch.uid) != null) children.add(commentView(s, ch));
            }
            Map<String, Object> m = commentView(s, cm);
            m.put("childList", children);
            list.add(m);
        }
        return list;
    }

    private static Map<String, Object> commentView(Store s, MomentsApi.Comment cm) {
        Store.User from = s.user(cm.uid);
        Store.User to = s.user(cm.touid);
        return Json.map("id", String.valueOf(cm.id), "mid", String.valueOf(cm.mid), "uid", cm.uid, "touid", cm.touid,
                "fromnick", from.nick, "tonick", to == null ? "" : to.nick, "info", cm.info,
                "pid", String.valueOf(cm.pid), "avatar", from.avatar, "createtime", cm.createtime);
    }

    /** CircleCenterListModel as me sees it; name is the address, or the circle's name without one. */
    private static Map<String, Object> listView(Store s, Store.User me, Assist a) {
        Store.User author = s.user(a.uid);
        Store.Circle circle = s.circles.get(a.cid);
        City city = city(a.cityid);
        City province = province(a.provinceid);
        Map<String, Object> citys = city == null ? null : Json.map("id", Integer.parseInt(city.code), "code", city.code,
                "name", city.name, "pcode", city.pcode, "provincename", province == null ? "" : province.name);
        return Json.map("id", String.valueOf(a.id), "uid", a.uid, "nick", author.nick, "avatar", author.avatar,
                "areaid", "", "cid", String.valueOf(a.cid), "filetype", a.filetype,
                "name", a.address.isEmpty() ? circle.name : a.address, "info", a.info, "desc", a.info,
                "videourl", videoUrl(a), "citys", citys, "createtime", a.createtime, "updatetime", a.updatetime,
                "picList", files(a), "commentList", comments(s, a),
                "likeMap", Json.map("likenum", a.likes.size(), "isliked", a.likes.contains(me.id)));
    }

    // ---- provinces and cities (administrative division codes) ----

    private static City city(String code) {
        return code == null ? null : CITIES.get(code.trim());
    }

    private static City province(String code) {
        return code == null ? null : PROVINCES.get(code.trim());
    }

    private static final Map<String, City> PROVINCES = new LinkedHashMap<>();
    private static final Map<String, City> CITIES = new LinkedHashMap<>();

    /** "province code name: city code name, ..." one province a row. */
    private static final String[] DIVISIONS = {
            "110000 北京市: 110100 北京市",
            "120000 天津市: 120100 天津市",
            "130000 河北省: 130100 石家庄市, 130200 唐山市, 130300 秦皇岛市, 130400 邯郸市, 130500 邢台市, 130600 保定市,"
                    + " 130700 张家口市, 130800 承德市, 130900 沧州市, 131000 廊坊市, 131100 衡水市",
            "140000 山西省: 140100 太原市, 140200 大同市, 140300 阳泉市, 140400 长治市, 140500 晋城市, 140600 朔州市,"
                    + " 140700 晋中市, 140800 运城市, 140900 忻州市, 141000 临汾市, 141100 吕梁市",
            "150000 内蒙古自治区: 150100 呼和浩特市, 150200 包头市, 150300 乌海市, 150400 赤峰市, 150500 通辽市,"
                    + " 150600 鄂尔多斯市, 150700 呼伦贝尔市, 150800 巴彦淖尔市, 150900 乌兰察布市",
            "210000 辽宁省: 210100 沈阳市, 210200 大连市, 210300 鞍山市, 210400 抚顺市, 210500 本溪市, 210600 丹东市,"
                    + " 210700 锦州市, 210800 营口市, 210900 阜新市, 211000 辽阳市, 211100 盘锦市, 211200 铁岭市,"
                    + " 211300 朝阳市, 211400 葫芦岛市",
            "220000 吉林省: 220100 长春市, 220200 吉林市, 220300 四平市, 220400 辽源市, 220500 通化市, 220600 白山市,"
                    + " 220700 松原市, 220800 白城市",
            "230000 黑龙江省: 230100 哈尔滨市, 230200 齐齐哈尔市, 230300 鸡西市, 230400 鹤岗市, 230500 双鸭山市,"
                    + " 230600 大庆市, 230700 伊春市, 230800 佳木斯市, 230900 七台河市, 231000 牡丹江市, 231100 黑河市,"
                    + " 231200 绥化市",
            "310000 上海市: 310100 上海市",
            "320000 江苏省: 320100 南京市, 320200 无锡市, 320300 徐州市, 320400 常州市, 320500 苏州市, 320600 南通市,"
                    + " 320700 连云港市, 320800 淮安市, 320900 盐城市, 321000 扬州市, 321100 镇江市, 321200 泰州市,"
                    + " 321300 宿迁市",
            "330000 浙江省: 330100 杭州市, 330200 宁波市, 330300 温州市, 330400 嘉兴市, 330500 湖州市, 330600 绍兴市,"
                    + " 330700 金华市, 330800 衢州市, 330900 舟山市, 331000 台州市, 331100 丽水市",
            "340000 安徽省: 340100 合肥市, 340200 芜湖市, 340300 蚌埠市, 340400 淮南市, 340500 马鞍山市, 340600 淮北市,"
                    + " 340700 铜陵市, 340800 安庆市, 341000 黄山市, 341100 滁州市, 341200 阜阳市, 341300 宿州市,"
                    + " 341500 六安市, 341600 亳州市, 341700 池州市, 341800 宣城市",
            "350000 福建省: 350100 福州市, 350200 厦门市, 350300 莆田市, 350400 三明市, 350500 泉州市, 350600 漳州市,"
                    + " 350700 南平市, 350800 龙岩市, 350900 宁德市",
            "360000 江西省: 360100 南昌市, 360200 景德镇市, 360300 萍乡市, 360400 九江市, 360500 新余市, 360600 鹰潭市,"
                    + " 360700 赣州市, 360800 吉安市, 360900 宜春市, 361000 抚州市, 361100 上饶市",
            "370000 山东省: 370100 济南市, 370200 青岛市, 370300 淄博市, 370400 枣庄市, 370500 东营市, 370600 烟台市,"
                    + " 370700 潍坊市, 370800 济宁市, 370900 泰安市, 371000 威海市, 371100 日照市, 371300 临沂市,"
                    + " 371400 德州市, 371500 聊城市, 371600 滨州市, 371700 菏泽市",
            "410000 河南省: 410100 郑州市, 410200 开封市, 410300 洛阳市, 410400 平顶山市, 410500 安阳市, 410600 鹤壁市,"
                    + " 410700 新乡市, 410800 焦作市, 410900 濮阳市, 411000 许昌市, 411100 漯河市, 411200 三门峡市,"
                    + " 411300 南阳市, 411400 商丘市, 411500 信阳市, 411600 周口市, 411700 驻马店市",
            "420000 湖北省: 420100 武汉市, 420200 黄石市, 420300 十堰市, 420500 宜昌市, 420600 襄阳市, 420700 鄂州市,"
                    + " 420800 荆门市, 420900 孝感市, 421000 荆州市, 421100 黄冈市, 421200 咸宁市, 421300 随州市",
            "430000 湖南省: 430100 长沙市, 430200 株洲市, 430300 湘潭市, 430400 衡阳市, 430500 邵阳市, 430600 岳阳市,"
                    + " 430700 常德市, 430800 张家界市, 430900 益阳市, 431000 郴州市, 431100 永州市, 431200 怀化市,"
                    + " 431300 娄底市",
            "440000 广东省: 440100 广州市, 440200 韶关市, 440300 深圳市, 440400 珠海市, 440500 汕头市, 440600 佛山市,"
                    + " 440700 江门市, 440800 湛江市, 440900 茂名市, 441200 肇庆市, 441300 惠州市, 441400 梅州市,"
                    + " 441500 汕尾市, 441600 河源市, 441700 阳江市, 441800 清远市, 441900 东莞市, 442000 中山市,"
                    + " 445100 潮州市, 445200 揭阳市, 445300 云浮市",
            "450000 广西壮族自治区: 450100 南宁市, 450200 柳州市, 450300 桂林市, 450400 梧州市, 450500 北海市,"
                    + " 450600 防城港市, 450700 钦州市, 450800 贵港市, 450900 玉林市, 451000 百色市, 451100 贺州市,"
                    + " 451200 河池市, 451300 来宾市, 451400 崇左市",
            "460000 海南省: 460100 海口市, 460200 三亚市, 460300 三沙市, 460400 儋州市",
            "500000 重庆市: 500100 重庆市",
            "510000 四川省: 510100 成都市, 510300 自贡市, 510400 攀枝花市, 510500 泸州市, 510600 德阳市, 510700 绵阳市,"
                    + " 510800 广元市, 510900 遂宁市, 511000 内江市, 511100 乐山市, 511300 南充市, 511400 眉山市,"
                    + " 511500 宜宾市, 511600 广安市, 511700 达州市, 511800 雅安市, 511900 巴中市, 512000 资阳市",
            "520000 贵州省: 520100 贵阳市, 520200 六盘水市, 520300 遵义市, 520400 安顺市, 520500 毕节市, 520600 铜仁市",
            "530000 云南省: 530100 昆明市, 530300 曲靖市, 530400 玉溪市, 530500 保山市, 530600 昭通市, 530700 丽江市,"
                    + " 530800 普洱市, 530900 临沧市",
            "540000 西藏自治区: 540100 拉萨市, 540200 日喀则市, 540300 昌都市, 540400 林芝市, 540500 山南市, 540600 那曲市",
            "610000 陕西省: 610100 西安市, 610200 铜川市, 610300 宝鸡市, 610400 咸阳市, 610500 渭南市, 610600 延安市,"
                    + " 610700 汉中市, 610800 榆林市, 610900 安康市, 611000 商洛市",
            "620000 甘肃省: 620100 兰州市, 620200 嘉峪关市, 620300 金昌市, 620400 白银市, 620500 天水市, 620600 武威市,"
                    + " 620700 张掖市, 620800 平凉市, 620900 酒泉市, 621000 庆阳市, 621100 定西市, 621200 陇南市",
            "630000 青海省: 630100 西宁市, 630200 海东市",
            "640000 宁夏回族自治区: 640100 银川市, 640200 石嘴山市, 640300 吴忠市, 640400 固原市, 640500 中卫市",
            "650000 新疆维吾尔自治区: 650100 乌鲁木齐市, 650200 克拉玛依市, 650400 吐鲁番市, 650500 哈密市",
    };

    static {
        for (String row : DIVISIONS) {
            String[] parts = row.split(":", 2);
            String[] p = parts[0].trim().split(" ");
            PROVINCES.put(p[0], new City(p[0], p[1], "0"));
            for (String entry : parts[1].split(",")) {
                String[] ct = entry.trim().split(" ");
                CITIES.put(ct[0], new City(ct[0], ct[1], p[0]));
            }
        }
    }
}
