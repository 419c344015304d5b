/*
 * The stand-in of the app's server (stubs/server): the friends area. The mail list (friends and
 * groups, MailListResp), friend requests (friendApply and checkAddFriend send their parameters in
 * the AES "hes" value), the request list and its acceptance, deleting a friend (hes), the black
 * list (GetBlackListReq, OperReq block/unblock, BlackStatusReq) and the remark name.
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

public final class FriendApi implements Routes.Area {

    /** OperReq codes. */
    public static final int OPER_BLACK = 1, OPER_UNBLACK = 2;

    @Override
    public void register(Routes r) {
        r.login("/chat/mailList.tio_x", FriendApi::mailList);
        r.login("/chat/friendApply.tio_x", FriendApi::apply);
        r.login("/chat/checkAddFriend.tio_x", FriendApi::checkAddFriend);
        r.login("/chat/applyList.tio_x", FriendApi::applyList);
        r.login("/chat/applyCount.tio_x", FriendApi::applyCount);
        r.login("/chat/dealApply.tio_x", FriendApi::dealApply);
        r.login("/chat/delFriend.tio_x", FriendApi::delFriend);
        r.login("/chat/modifyRemarkname.tio_x", FriendApi::remark);
        r.login("/chat/getBlackList.tio_x", FriendApi::blackList);
        r.login("/chat/oper.tio_x", FriendApi::oper);
        r.login("/chat/blackStatus.tio_x", FriendApi::blackStatus);
    }

    /** mode: 1 friends, 2 groups, other both; searchkey filters names and ID numbers. */
    private static Object mailList(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        int mode = c.intParam("mode", 0);
        String key = c.param("searchkey");
        List<Map<String, Object>> fd = new ArrayList<>();
        List<Map<String, Object>> groups = new ArrayList<>();
        if (mode != 2) {
            for (Store.Friend f : s.friends.getOrDefault(me.id, Collections.emptyMap()).values()) {
                Store.User u = s.user(f.frienduid);
                if (u == null || (key != null && !u.nick.contains(key) && !f.remarkname.contains(key) && !u.tiono.contains(key))) continue;
                Map<String, Object> m = UserApi.brief(u);
                m.put("remarkname", f.remarkname);
                m.put("chatindex", chatIndex(f.remarkname.isEmpty() ? u.nick : f.remarkname));
                fd.add(m);
            }
            fd.sort(Comparator.comparing((Map<String, Object> m) -> "#".equals(m.get("chatindex")) ? "~" : (String) m.get("chatindex"))
                    .thenComparing(m -> String.valueOf(m.get("remarkname")).isEmpty() ? (String) m.get("nick") : (String) m.get("remarkname")));
        }
        if (mode != 1) {
            for (Store.Group g : s.groups.values()) {
                Store.Member mine = g.members.get(me.id);
                if (mine == null || (key != null && !g.name.contains(key))) continue;
                groups.add(Json.map("groupid", g.id, "name", g.name, "avatar", g.avatar, "joinnum", g.members.size(),
                        "grouprole", mine.grouprole, "owner", g.owner, "chatindex", chatIndex(g.name)));
            }
        }
        return Json.map("fd", fd, "group", groups);
    }

    /** The index letter of a name: A-Z, or "#". */
    static String chatIndex(String name) {
        char ch = name == null || name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
        return ch >= 'A' && ch <= 'Z' ? String.valueOf(ch) : "#";
    }

    /** hes {touid, greet}: FriendApplyResp. Both asking makes them friends at once (autoflag 1). */
    private static Object apply(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        Map<String, String> p = c.hes("touid", "greet");
        Store.User to = target(s, me, p.get("touid"), "不能添加自己为好友");
        if (s.isFriend(me.id, to.id)) throw ApiError.fail("对方已是你的好友");
        if (s.blocked(to.id, me.id)) throw ApiError.fail("对方已将你加入黑名单");
        if (s.blocked(me.id, to.id)) throw ApiError.fail("请先将对方移出黑名单");
        String greet = p.get("greet") == null ? "" : p.get("greet");
        Store.Apply mine = null;
        for (Store.Apply a : s.applies) {
            if (a.status != Store.Apply.WAITING) continue;
            if (a.fromuid == to.id && a.touid == me.id) {
                // They asked first: accept theirs and record ours as accepted too.
                s.makeFriends(me.id, to.id, null);
                a.status = Store.Apply.ACCEPTED;
                a.autoflag = 1;
                a.replytime = Store.now();
                mine = newApply(s, me.id, to.id, greet);
                mine.status = Store.Apply.ACCEPTED;
                mine.autoflag = 1;
                mine.replytime = a.replytime;
                c.msg("你们已成为好友");
                return applyResp(mine);
            }
            if (a.fromuid == me.id && a.touid == to.id) mine = a;
        }
        if (mine == null) {
            mine = newApply(s, me.id, to.id, greet);
        } else {
            mine.greet = greet;
            mine.createtime = Store.now();
        }
        c.msg("好友申请已发送");
        return applyResp(mine);
    }

    private static Store.Apply newApply(Store s, int from, int to, String greet) {
        Store.Apply a = new Store.Apply();
        a.id = s.next("apply", 1);
        a.fromuid = from;
        a.touid = to;
        a.greet = greet;
        s.applies.add(a);
        return a;
    }

    private static Object applyResp(Store.Apply a) {
        return Json.map("id", a.id, "touid", a.touid, "fromuid", a.fromuid, "greet", a.greet, "status", a.status,
                "autoflag", a.autoflag, "replytime", a.replytime);
    }

    /** hes {touid}: 1 when already friends, 0 when not. */
    private static Object checkAddFriend(Call c) throws ApiError {
        Store.User me = c.user();
        Store.User to = target(c.store(), me, c.hes("touid").get("touid"), "不能添加自己为好友");
        return c.store().isFriend(me.id, to.id) ? 1 : 0;
    }

    /** The requests sent to me, newest first (ApplyListResp). */
    private static Object applyList(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = s.applies.size() - 1; i >= 0; i--) {
            Store.Apply a = s.applies.get(i);
            Store.User from = s.user(a.fromuid);
            if (a.touid != me.id || from == null) continue;
            list.add(Json.map("id", a.id, "uid", from.id, "nick", from.nick, "avatar", from.avatar, "tiono", from.tiono,
                    "greet", a.greet, "status", a.status, "autoflag", a.autoflag, "createtime", a.createtime,
                    "replytime", a.replytime));
        }
        return list;
    }

    /** The number of requests waiting for me (the new-friend badge). */
    private static Object applyCount(Call c) throws ApiError {
        int me = c.user().id;
        return (int) c.store().applies.stream().filter(a -> a.touid == me && a.status == Store.Apply.WAITING).count();
    }

    /** applyid, remarkname: accepts a request (DealApplyResp). */
    private static Object dealApply(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        int id = c.needId("applyid", "申请不存在");
        Store.Apply a = s.applies.stream().filter(x -> x.id == id).findFirst().orElse(null);
        if (a == null || a.touid != me.id || a.status != Store.Apply.WAITING || s.user(a.fromuid) == null) {
            throw ApiError.fail("申请不存在或已处理");
        }
        if (s.blocked(a.fromuid, me.id)) throw ApiError.fail("对方已将你加入黑名单");
        Store.Friend f = s.makeFriends(me.id, a.fromuid, c.param("remarkname", ""));
        a.status = Store.Apply.ACCEPTED;
        a.replytime = Store.now();
        c.msg("已添加好友");
        return Json.map("id", f.id, "uid", me.id, "frienduid", a.fromuid, "remarkname", f.remarkname);
    }

    /** hes {touid}: ends the friendship on both sides. */
    private static Object delFriend(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        Store.User to = target(s, me, c.hes("touid").get("touid"), "不能删除自己");
        if (!s.isFriend(me.id, to.id)) throw ApiError.fail("对方不是你的好友");
        s.unfriend(me.id, to.id);
        c.msg("删除成功");
        return null;
    }

    /** touid, remarkname (blank clears it). */
    private static Object remark(Call c) throws ApiError {
        Store.User me = c.user();
        Store.Friend f = c.store().friend(me.id, c.needId("touid", "用户不存在"));
        if (f == null) throw ApiError.fail("对方不是你的好友");
        String remark = c.param("remarkname", "");
        if (remark.length() > 20) throw ApiError.fail("备注不能超过20个字");
        f.remarkname = remark;
        c.msg("备注修改成功");
        return null;
    }

    /** pagerNum, pageSize: my black list, newest first (GetBlackListResp). */
    private static Object blackList(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        List<Map<String, Object>> all = new ArrayList<>();
        for (Store.Black b : s.blacks.getOrDefault(me.id, Collections.emptyMap()).values()) {
            Store.User to = s.user(b.touid);
            if (to == null) continue;
            all.add(0, Json.map("id", b.id, "uid", me.id, "touid", to.id, "nick", me.nick, "avatar", me.avatar,
                    "blacknick", to.nick, "blackavatar", to.avatar, "blacktiono", to.tiono, "tiono", to.tiono,
                    "createtime", b.createtime, "updatetime", b.updatetime));
        }
        return Json.page(all, c.intParam("pagerNum", 1), c.intParam("pageSize", 20));
    }

    /** touid, oper: 1 puts the user on my black list, 2 takes them off. */
    private static Object oper(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        int oper = c.intParam("oper", 0);
        if (oper == OPER_BLACK) {
            Store.User to = target(s, me, c.param("touid"), "不能拉黑自己");
            Map<Integer, Store.Black> mine = s.blacks.computeIfAbsent(me.id, k -> new java.util.LinkedHashMap<>());
            if (!mine.containsKey(to.id)) {
                Store.Black b = new Store.Black();
                b.id = s.next("black", 1);
                b.uid = me.id;
                b.touid = to.id;
                mine.put(to.id, b);
            }
            c.msg("已加入黑名单");
        } else if (oper == OPER_UNBLACK) {
            int touid = c.needId("touid", "用户不存在");
            if (s.blacks.getOrDefault(me.id, Collections.emptyMap()).remove(touid) == null) {
                throw ApiError.fail("对方不在黑名单中");
            }
            c.msg("已移出黑名单");
        } else {
            throw ApiError.fail("不支持的操作");
        }
        return null;
    }

    /** touid: 0 none, 1 I block them, 2 they block me, 3 both. */
    private static Object blackStatus(Call c) throws ApiError {
        Store s = c.store();
        int me = c.user().id;
        int to = c.needId("touid", "用户不存在");
        return (s.blocked(me, to) ? 1 : 0) | (s.blocked(to, me) ? 2 : 0);
    }

    /** The other user of a request: must exist and not be me. */
    private static Store.User target(Store s, Store.User me, String touid, String selfMsg) throws ApiError {
        Store.User to;
        try {
            to = touid == null ? null : s.user(Integer.parseInt(touid.trim()));
        } catch (NumberFormatException e) {
            to = null;
        }
        if (to == null) throw ApiError.fail("用户不存在");
        if (to.id == me.id) throw ApiError.fail(selfMsg);
        return to;
    }
}
