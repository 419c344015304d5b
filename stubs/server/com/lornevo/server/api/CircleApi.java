/*
 * The stand-in of the app's server (stubs/server): the circles area. Creating a circle (VIP rank 4),
 * editing and disbanding it (the owner), the lists of the circles hub (created, followed,
 * recommended), the circle detail and its status, following (a request that the owner or a
 * manager approves; VIP when config wx_circle_guanzhu_need_vip is "1"), the followers, the
 * managers and the requests of a circle, and sharing a circle into chats (ct 13).
 * A circle is live until its owner disbands it; a disbanded circle answers only its status.
 */
package com.lornevo.server.api;

import com.lornevo.server.ApiError;
import com.lornevo.server.Call;
import com.lornevo.server.Json;
import com.lornevo.server.Routes;
import com.lornevo.server.Store;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CircleApi implements Routes.Area {

    /** CircleListReq types. */
    public static final String LIST_RECOMMENDED = "1", LIST_CREATED = "2", LIST_FOLLOWED = "3";

    public static final int MAX_NAME = 20, MAX_INFO = 200;

    /** The VIP rank that may create circles. */
    public static final int CREATE_VIP_RANK = 4;

    @Override
    public void register(Routes r) {
        r.login("/circle/addCircle.tio_x", CircleApi::add);
        r.login("/circle/updateCircle.tio_x", CircleApi::update);
        r.login("/circle/delCircle.tio_x", CircleApi::delete);
        r.login("/circle/getCircleList.tio_x", CircleApi::list);
        r.login("/circle/getCircleListForChoose.tio_x", CircleApi::listForChoose);
        r.login("/circle/getCircleById.tio_x", CircleApi::detail);
        r.login("/circle/getCircleStatus.tio_x", CircleApi::status);
        r.login("/circleuser/getCircleUser.tio_x", CircleApi::circleUser);
        r.login("/circleuser/applyForJoinCircle.tio_x", CircleApi::follow);
        r.login("/circleuser/quiteCircle.tio_x", CircleApi::quit);
        r.login("/circleuser/getCircleUserListByCid.tio_x", c -> users(c, false));
        r.login("/circleuser/getCircleManagerListByCid.tio_x", c -> users(c, true));
        r.login("/circleuser/getCircleUserApplyList.tio_x", CircleApi::applyList);
        r.login("/circleuser/checkForJoinApply.tio_x", CircleApi::checkApply);
        r.login("/circleuser/setUserManager.tio_x", c -> setManager(c, true));
        r.login("/circleuser/setUserNoManager.tio_x", c -> setManager(c, false));
        r.login("/circleuser/cancleCircle.tio_x", CircleApi::remove);
        r.login("/chat/circleForward.tio_x", CircleApi::forward);
        r.raw("/stand-in/circlestatus", CircleApi::reviewState);
    }

    // ---- the circle ----

    /** name, info: a new circle of mine (data: its id). Needs VIP rank 4. */
    private static Object add(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        if (me.isvip != 1 || me.viprank != CREATE_VIP_RANK) throw ApiError.fail("会员等级为4才可新增圈子");
        Store.Circle circle = new Store.Circle();
        circle.name = name(c.param("name"));
        circle.info = info(c.params().get("info"));
        // From the groups' sequence: the id also names the circle's group chat (GroupApi).
        circle.id = s.next("group", 1);
        circle.uid = me.id;
        s.circles.put(circle.id, circle);
        c.msg("添加成功");
        return String.valueOf(circle.id);
    }

    /** id, name, info (the owner): a field that is not sent stays as it is; info may be emptied. */
    private static Object update(Call c) throws ApiError {
        Store.User me = c.user();
        Store.Circle circle = live(c.store(), c.param("id"));
        if (circle.uid != me.id) throw ApiError.fail("只有圈主可以修改圈子");
        String name = c.params().get("name");
        String info = c.params().get("info");
        if (name != null) circle.name = name(name);
        if (info != null) circle.info = info(info);
        circle.updatetime = Store.now();
        c.msg("修改成功");
        return "修改成功";
    }

    /** id (the owner): disbands the circle. */
    private static Object delete(Call c) throws ApiError {
        Store.User me = c.user();
        Store.Circle circle = live(c.store(), c.param("id"));
        if (circle.uid != me.id) throw ApiError.fail("只有圈主可以解散圈子");
        circle.disbanded = true;
        circle.users.clear();
        c.msg("解散成功");
        return "解散成功";
    }

    /**
     * type, pageNum, pageSize (CircleListResp), newest first: 2 the circles I created (in any review
     * state), 3 those I follow or asked to follow, 1 the passed circles that are neither.
     */
    private static Object list(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        String type = c.need("type", "缺少参数type");
        if (!type.equals(LIST_CREATED) && !type.equals(LIST_FOLLOWED) && !type.equals(LIST_RECOMMENDED)) {
            throw ApiError.fail("参数格式不正确：type");
        }
        List<Object> list = new ArrayList<>();
        for (Store.Circle circle : newestFirst(s)) {
            boolean mine = circle.uid == me.id;
            boolean followed = circle.users.containsKey(me.id);
            boolean wanted = type.equals(LIST_CREATED) ? mine
                    : type.equals(LIST_FOLLOWED) ? followed
                    : !mine && !followed && circle.status == Store.Circle.PASSED;
            if (wanted) list.add(listView(circle, me));
        }
        return Json.page(list, c.intParam("pageNum", 1), c.intParam("pageSize", 10));
    }

    /** pageNum, pageSize: the passed circles I own or follow (GetCircleListForChooseResp). */
    private static Object listForChoose(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        List<Object> list = new ArrayList<>();
        for (Store.Circle circle : newestFirst(s)) {
            if (circle.status != Store.Circle.PASSED || !belongs(circle, me.id)) continue;
            list.add(Json.map("id", String.valueOf(circle.id), "name", circle.name, "info", circle.info,
                    "createtime", circle.createtime));
        }
        return Json.page(list, c.intParam("pageNum", 1), c.intParam("pageSize", 10));
    }

    /** cid: GetCircleByIdResp, with checkstatus telling whether I am in the circle (1) or not yet (0). */
    private static Object detail(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        Store.Circle circle = live(s, c.param("cid"));
        Store.User owner = s.user(circle.uid);
        List<Object> managers = new ArrayList<>();
        List<Object> users = new ArrayList<>();
        for (Store.CircleUser cu : circle.users.values()) {
            Store.User u = s.user(cu.uid);
            if (u == null || cu.checkstatus != 1) continue;
            users.add(ownerView(u));
            if (cu.role == Store.CircleUser.MANAGER) managers.add(ownerView(u));
        }
        Map<String, Object> m = Json.map("id", String.valueOf(circle.id), "uid", String.valueOf(circle.uid),
                "checkstatus", belongs(circle, me.id) ? 1 : 0, "status", String.valueOf(circle.status),
                "name", circle.name, "info", circle.info, "avatar", circle.avatar, "createtime", circle.createtime,
                "updatetime", circle.updatetime, "nick", owner == null ? "" : owner.nick,
                "owner", owner == null ? null : ownerView(owner), "managers", managers, "users", users,
                "pubNum", String.valueOf(circle.publishers.size()), "focusNum", String.valueOf(users.size()));
        return m;
    }

    /** cid: {isdisband}, true also for a circle that never was. */
    private static Object status(Call c) throws ApiError {
        Store.Circle circle = circle(c.store(), c.param("cid"));
        return Json.map("isdisband", circle == null || circle.disbanded);
    }

    /** cid, uid: that user's place in the circle (GetCircleUserResp). */
    private static Object circleUser(Call c) throws ApiError {
        Store s = c.store();
        Store.Circle circle = live(s, c.param("cid"));
        int uid = c.needId("uid", "用户不存在");
        Store.CircleUser cu = circle.users.get(uid);
        boolean owner = circle.uid == uid;
        return Json.map("isfocused", owner || cu != null, "checkstatus", belongs(circle, uid), "isadm", owner,
                "ismg", cu != null && cu.checkstatus == 1 && cu.role == Store.CircleUser.MANAGER,
                "isbelong", belongs(circle, uid), "totalpub", circle.publishers.contains(uid) ? 1 : 0);
    }

    // ---- following ----

    /** cid: asks to follow a passed circle; the owner or a manager approves. */
    private static Object follow(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        Store.Circle circle = live(s, c.param("cid"));
        if (circle.uid == me.id) throw ApiError.fail("不能关注自己的圈子");
        if (circle.status != Store.Circle.PASSED) throw ApiError.fail("圈子未通过审核，暂不能关注");
        if ("1".equals(s.configValue("wx_circle_guanzhu_need_vip")) && me.isvip != 1) throw ApiError.fail("关注需要VIP");
        Store.CircleUser cu = circle.users.get(me.id);
        if (cu != null) throw ApiError.fail(cu.checkstatus == 1 ? "你已关注该圈子" : "已申请，请等待审核");
        cu = new Store.CircleUser();
        cu.id = s.next("circleuser", 1);
        cu.cid = circle.id;
        cu.uid = me.id;
        circle.users.put(me.id, cu);
        c.msg("已发送申请");
        return "已发送申请";
    }

    /** cid: stops following, or takes back the request. The owner can't. */
    private static Object quit(Call c) throws ApiError {
        Store.User me = c.user();
        Store.Circle circle = circle(c.store(), c.param("cid"));
        if (circle == null) throw ApiError.fail("圈子不存在");
        if (circle.uid == me.id) throw ApiError.fail("圈主不能取消关注");
        Store.CircleUser cu = circle.users.remove(me.id);
        if (cu == null) throw ApiError.fail("你未关注该圈子");
        String msg = cu.checkstatus == 1 ? "取消关注成功" : "已撤回申请";
        c.msg(msg);
        return msg;
    }

    /**
     * cid, pageNum, pageSize, searchkey: the followers (the owner not among them), or only the
     * managers, by chatindex then nick (GetCircleUserListByCidResp). id is the follower's uid.
     */
    private static Object users(Call c, boolean managersOnly) throws ApiError {
        Store s = c.store();
        Store.Circle circle = live(s, c.param("cid"));
        String key = c.param("searchkey");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.CircleUser cu : circle.users.values()) {
            Store.User u = s.user(cu.uid);
            if (u == null || cu.checkstatus != 1) continue;
            if (managersOnly && cu.role != Store.CircleUser.MANAGER) continue;
            if (key != null && !u.nick.contains(key) && !u.tiono.contains(key)) continue;
            Map<String, Object> m = userView(circle, cu, u);
            m.put("id", String.valueOf(u.id));
            m.put("chatindex", FriendApi.chatIndex(u.nick));
            list.add(m);
        }
        list.sort(Comparator.comparing((Map<String, Object> m) -> "#".equals(m.get("chatindex")) ? "~" : (String) m.get("chatindex"))
                .thenComparing(m -> (String) m.get("nick")));
        return Json.page(list, c.intParam("pageNum", 1), c.intParam("pageSize", 10));
    }

    /** cid, pageNum, pageSize (the owner or a manager): the requests to follow, newest first. */
    private static Object applyList(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        Store.Circle circle = live(s, c.param("cid"));
        if (!canManage(circle, me.id)) throw ApiError.fail("只有圈主或管理员可以查看申请");
        List<Object> list = new ArrayList<>();
        for (Store.CircleUser cu : circle.users.values()) {
            Store.User u = s.user(cu.uid);
            if (u != null && cu.checkstatus == 0) list.add(0, userView(circle, cu, u));
        }
        return Json.page(list, c.intParam("pageNum", 1), c.intParam("pageSize", 10));
    }

    /** applyId, status: 1 lets the user in, 2 drops the request (the owner or a manager). */
    private static Object checkApply(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        int id = c.needId("applyId", "申请不存在");
        String status = c.need("status", "缺少参数status");
        if (!status.equals("1") && !status.equals("2")) throw ApiError.fail("参数格式不正确：status");
        for (Store.Circle circle : s.circles.values()) {
            if (circle.disbanded) continue;
            for (Store.CircleUser cu : circle.users.values()) {
                if (cu.id != id) continue;
                if (cu.checkstatus != 0) throw ApiError.fail("申请不存在或已处理");
                if (!canManage(circle, me.id)) throw ApiError.fail("只有圈主或管理员可以审核");
                String msg;
                if (status.equals("1")) {
                    cu.checkstatus = 1;
                    cu.updatetime = Store.now();
                    msg = "已同意";
                } else {
                    circle.users.remove(cu.uid);
                    msg = "已忽略";
                }
                c.msg(msg);
                return msg;
            }
        }
        throw ApiError.fail("申请不存在或已处理");
    }

    /** uid, cid (the owner or a manager): makes a follower a manager, or a manager a follower again. */
    private static Object setManager(Call c, boolean set) throws ApiError {
        Store.User me = c.user();
        Store.Circle circle = live(c.store(), c.param("cid"));
        if (!canManage(circle, me.id)) throw ApiError.fail("只有圈主或管理员可以设置管理员");
        Store.CircleUser cu = follower(circle, c);
        if (set == (cu.role == Store.CircleUser.MANAGER)) throw ApiError.fail(set ? "对方已是管理员" : "对方不是管理员");
        cu.role = set ? Store.CircleUser.MANAGER : Store.CircleUser.MEMBER;
        cu.updatetime = Store.now();
        String msg = set ? "设置成功" : "取消成功";
        c.msg(msg);
        return msg;
    }

    /** uid, cid: removes a follower (the owner; a manager only ordinary followers). */
    private static Object remove(Call c) throws ApiError {
        Store.User me = c.user();
        Store.Circle circle = live(c.store(), c.param("cid"));
        if (!canManage(circle, me.id)) throw ApiError.fail("只有圈主或管理员可以移除关注的人");
        Store.CircleUser cu = follower(circle, c);
        if (cu.role == Store.CircleUser.MANAGER && circle.uid != me.id) throw ApiError.fail("只有圈主可以移除管理员");
        circle.users.remove(cu.uid);
        c.msg("移除成功");
        return "移除成功";
    }

    // ---- sharing ----

    /**
     * cid, uids, groupids (comma separated): sends the circle as a circle message (ct 13, c the JSON
     * {id, name, info, avatar}) into my chat with each friend and into each group. Every target is
     * checked before anything is sent.
     */
    private static Object forward(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        Store.Circle circle = live(s, c.param("cid"));
        if (circle.status != Store.Circle.PASSED) throw ApiError.fail("圈子未通过审核，暂不能分享");
        Set<Integer> uids = ids(c.param("uids"));
        Set<Integer> groupids = ids(c.param("groupids"));
        if (uids.isEmpty() && groupids.isEmpty()) throw ApiError.fail("请选择分享对象");
        List<String> links = new ArrayList<>();
        for (int uid : uids) {
            Store.User to = s.user(uid);
            if (to == null || to.id == me.id) throw ApiError.fail("用户不存在");
            if (!s.isFriend(me.id, to.id)) throw ApiError.fail(to.nick + "不是你的好友");
            if (s.blocked(to.id, me.id) || s.blocked(me.id, to.id)) throw ApiError.fail("不能分享给" + to.nick + "：已拉黑");
            String link = String.valueOf(s.p2pLink(me.id, to.id).id);
            s.chatItem(me.id, link, Store.ChatItem.P2P, to.id);
            links.add(link);
        }
        for (int gid : groupids) {
            Store.Group g = s.groups.get(gid);
            if (g == null || !g.members.containsKey(me.id)) throw ApiError.fail("你不在该群中");
            links.add(Store.groupLinkId(g.id));
        }
        String content = Json.GSON.toJson(Json.map("id", String.valueOf(circle.id), "name", circle.name,
                "info", circle.info, "avatar", circle.avatar));
        for (String link : links) c.server().im().send(me, link, ChatApi.CT_CIRCLE, content);
        c.msg("分享成功");
        return "分享成功";
    }

    /** The stand-in's own call: id, status (0 in review, 1 passed, 2 refused) sets a circle's review state. */
    private static Object reviewState(Call c) throws ApiError {
        Store.Circle circle = live(c.store(), c.param("id"));
        int status = c.intParam("status", -1);
        if (status < Store.Circle.IN_REVIEW || status > Store.Circle.REFUSED) throw ApiError.fail("参数格式不正确：status");
        circle.status = status;
        return null;
    }

    // ---- rules and views ----

    private static Store.Circle circle(Store s, String id) {
        try {
            return id == null ? null : s.circles.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The circle of the id, refused when it does not exist or was disbanded. */
    private static Store.Circle live(Store s, String id) throws ApiError {
        Store.Circle circle = circle(s, id);
        if (circle == null || circle.disbanded) throw ApiError.fail("圈子不存在或已解散");
        return circle;
    }

    /** Whether uid owns the circle or follows it (approved). */
    private static boolean belongs(Store.Circle circle, int uid) {
        Store.CircleUser cu = circle.users.get(uid);
        return circle.uid == uid || (cu != null && cu.checkstatus == 1);
    }

    /** Whether uid owns the circle or manages it. */
    private static boolean canManage(Store.Circle circle, int uid) {
        Store.CircleUser cu = circle.users.get(uid);
        return circle.uid == uid || (cu != null && cu.checkstatus == 1 && cu.role == Store.CircleUser.MANAGER);
    }

    /** The follower named by the uid parameter; refused for the owner and for anyone else. */
    private static Store.CircleUser follower(Store.Circle circle, Call c) throws ApiError {
        int uid = c.needId("uid", "用户不存在");
        if (uid == circle.uid) throw ApiError.fail("不能对圈主操作");
        Store.CircleUser cu = circle.users.get(uid);
        if (cu == null || cu.checkstatus != 1) throw ApiError.fail("对方不是圈子成员");
        return cu;
    }

    private static String name(String name) throws ApiError {
        name = name == null ? "" : name.trim();
        if (name.isEmpty()) throw ApiError.fail("请输入圈子名称");
        if (name.length() > MAX_NAME) throw ApiError.fail("圈子名称不能超过" + MAX_NAME + "个字");
        return name;
    }

    private static String info(String info) throws ApiError {
        info = info == null ? "" : info.trim();
        if (info.length() > MAX_INFO) throw ApiError.fail("圈子简介不能超过" + MAX_INFO + "个字");
        return info;
    }

    /** A comma separated id list ("-" also separates); empty for none. */
    private static Set<Integer> ids(String text) throws ApiError {
        Set<Integer> ids = new LinkedHashSet<>();
        if (text == null) return ids;
        for (String part : text.split("[,-]")) {
            if (part.trim().isEmpty()) continue;
            try {
                ids.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException e) {
                throw ApiError.fail("参数格式不正确：" + text);
            }
        }
        return ids;
    }

    /** The live circles, newest first. */
    private static List<Store.Circle> newestFirst(Store s) {
        List<Store.Circle> list = new ArrayList<>();
        for (Store.Circle circle : s.circles.values()) if (!circle.disbanded) list.add(0, circle);
        return list;
    }

    /** A row of CircleListResp as me sees it. */
    private static Map<String, Object> listView(Store.Circle circle, Store.User me) {
        Store.CircleUser cu = circle.users.get(me.id);
        return Json.map("id", String.valueOf(circle.id), "uid", String.valueOf(circle.uid), "name", circle.name,
                "info", circle.info, "avatar", circle.avatar, "createtime", circle.createtime,
                "status", String.valueOf(circle.status),
                "checkstatus", circle.uid == me.id ? "1" : cu == null ? "" : String.valueOf(cu.checkstatus),
                "isowner", circle.uid == me.id ? "1" : "0",
                "ismanager", cu != null && cu.checkstatus == 1 && cu.role == Store.CircleUser.MANAGER ? "1" : "0");
    }

    /** GetCircleByIdResp.OwnerBean: the owner, a manager or a follower. */
    private static Map<String, Object> ownerView(Store.User u) {
        return Json.map("id", u.id, "nick", u.nick, "avatar", u.avatar, "tiono", u.tiono, "isvip", u.isvip,
                "vipRank", u.viprank, "hasRareNumber", u.hasRareNumber, "createtime", u.createtime);
    }

    /** A follower or a request (UserData of the circle user lists). */
    private static Map<String, Object> userView(Store.Circle circle, Store.CircleUser cu, Store.User u) {
        return Json.map("id", String.valueOf(cu.id), "uid", String.valueOf(u.id), "cid", String.valueOf(circle.id),
                "nick", u.nick, "name", u.nick, "avatar", u.avatar, "role", cu.role,
                "status", String.valueOf(cu.checkstatus), "createtime", cu.createtime, "updatetime", cu.updatetime);
    }
}
