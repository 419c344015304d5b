/*
 * The stand-in of the app's server (stubs/server): the group area. Creating a group (hes), its
 * info and member list, the owner's and managers' work (name, notice, avatar, switches, managers,
 * the owner's transfer, invitations and their approval, removals, mutes, the red packet bars, the
 * join and removal records), leaving or disbanding (hes), and the chat settings that the group and
 * the P2P settings screens share (top, no-disturb, clearing my view of a chat, recalling all
 * messages of a user, a complaint about a user).
 * Roles: 1 owner, 2 member, 3 manager. The owner outranks a manager, a manager a member; a rule
 * that acts on another member needs a higher rank. The group chat itself goes through the IM
 * (ChatApi.addGroup asks checkSpeak before a message is kept).
 */
package com.lornevo.server.api;

import com.lornevo.server.ApiError;
import com.lornevo.server.Call;
import com.lornevo.server.Json;
import com.lornevo.server.Routes;
import com.lornevo.server.Store;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GroupApi implements Routes.Area {

    /** The refusal code of a group message from a muted member (WxGroupErrorNtf). */
    public static final int ERR_MUTED = 6;

    /** Switch values: 1 on, 2 off. */
    public static final int ON = 1, OFF = 2;

    /** ForbiddenReq modes. */
    public static final int MUTE_FOR = 1, MUTE_FOREVER = 2, MUTE_CANCEL = 3;

    private static final int MAX_NAME = 20, MAX_NOTICE = 500, MAX_INTRO = 200, MAX_NICK = 20;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            .withZone(ZoneId.systemDefault());

    @Override
    public void register(Routes r) {
        r.login("/chat/createGroup.tio_x", GroupApi::create);
        r.login("/chat/delGroup.tio_x", GroupApi::del);
        r.login("/chat/updateGroupAvatar.tio_x", GroupApi::avatar);
        r.login("/group/info.tio_x", GroupApi::info);
        r.login("/group/infoById.tio_x", GroupApi::infoById);
        r.login("/group/userList.tio_x", GroupApi::userList);
        r.login("/group/modify.tio_x", GroupApi::modify);
        r.login("/group/setting.tio_x", GroupApi::setting);
        r.login("/group/updateSetting.tio_x", GroupApi::updateSetting);
        r.login("/group/join.tio_x", GroupApi::join);
        r.login("/group/joinApply.tio_x", GroupApi::joinApply);
        r.login("/group/applyInfo.tio_x", GroupApi::applyInfo);
        r.login("/group/dealApply.tio_x", GroupApi::dealApply);
        r.login("/group/kick.tio_x", GroupApi::kick);
        r.login("/group/manager.tio_x", GroupApi::manager);
        r.login("/group/changeOwner.tio_x", GroupApi::changeOwner);
        r.login("/group/forbidden.tio_x", GroupApi::forbidden);
        r.login("/groupUser/getForbiddenGroupUser.tio_x", GroupApi::forbiddenList);
        r.login("/group/forbiddenRed.tio_x", GroupApi::forbiddenRed);
        r.login("/group/forbiddenRedUserList.tio_x", GroupApi::forbiddenRedList);
        r.login("/group/inviteLog.tio_x", c -> log(c, Store.GroupLog.JOIN));
        r.login("/group/kickLog.tio_x", c -> log(c, Store.GroupLog.LEAVE));
        r.login("/chat/chatSetting.tio_x", GroupApi::chatSetting);
        r.login("/chat/updateChatSetting.tio_x", GroupApi::updateChatSetting);
        r.login("/chat/clearChatRecord.tio_x", GroupApi::clearRecord);
        r.login("/chat/recallAllMsg.tio_x", GroupApi::recallAll);
        r.login("/chat/report.tio_x", GroupApi::report);
    }

    // ---- the rule the IM asks ----

    /** Refuses a message of a muted member, or of a plain member while everyone is muted. */
    public static void checkSpeak(Store.Group g, int uid) throws ApiError {
        Store.Member m = g.members.get(uid);
        if (m == null) return;
        if (muted(m)) throw new ApiError(ERR_MUTED, "你已被禁言");
        if (g.forbiddenflag == ON && m.grouprole == Store.Group.MEMBER) throw new ApiError(ERR_MUTED, "全员禁言中");
    }

    // ---- create, leave, avatar ----

    /** hes {name (optional), uidList ("5-6-7")}: a new group of me (owner) and those users. */
    private static Object create(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        Map<String, String> p = c.hes("name", "uidList");
        List<Store.User> users = new ArrayList<>();
        for (int uid : ids(p.get("uidList"))) {
            Store.User u = s.user(uid);
            if (u == null) throw ApiError.fail("用户不存在");
            if (u.id != me.id && !users.contains(u)) users.add(u);
        }
        if (users.isEmpty()) throw ApiError.fail("请至少选择一位好友");
        String name = p.get("name");
        if (name == null || name.isEmpty()) {
            StringBuilder sb = new StringBuilder(me.nick == null ? "" : me.nick);
            for (int i = 0; i < users.size() && i < 2; i++) sb.append("、").append(users.get(i).nick);
            name = sb.length() > MAX_NAME ? sb.substring(0, MAX_NAME) : sb.toString();
        }
        if (name.length() > MAX_NAME) throw ApiError.fail("群名称不能超过" + MAX_NAME + "个字");
        Store.Group g = newGroup(s, s.next("group", 1), name, me.id);
        for (Store.User u : users) addMember(s, g, u.id, me.id);
        c.msg("创建成功");
        return Json.map("id", String.valueOf(g.id), "name", g.name, "avatar", g.avatar, "uid", me.id,
                "joinnum", g.members.size());
    }

    /**
     * hes {uid (mine), groupid}: a member leaves; the owner disbands the group. data {state (1 left,
     * 2 disbanded), data (the group id)}.
     */
    private static Object del(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        Map<String, String> p = c.hes("uid", "groupid");
        if (!String.valueOf(me.id).equals(p.get("uid"))) throw ApiError.fail("只能退出自己所在的群");
        Store.Group g = group(s, p.get("groupid"));
        Store.Member mine = member(g, me.id);
        String link = Store.groupLinkId(g.id);
        if (mine.grouprole == Store.Group.OWNER) {
            s.groups.remove(g.id);
            s.msgs.remove(link);
            for (Map<String, Store.ChatItem> items : s.chatItems.values()) items.remove(link);
            c.msg("群聊已解散");
            return Json.map("state", "2", "data", String.valueOf(g.id));
        }
        removeMember(s, g, me.id, me.id);
        c.msg("已退出群聊");
        return Json.map("state", "1", "data", String.valueOf(g.id));
    }

    /** groupid + a file (multipart, any field): the new avatar's res path. Owner or manager. */
    private static Object avatar(Call c) throws ApiError {
        Store s = c.store();
        Store.Group g = group(s, c.param("groupid"));
        admin(g, c.user().id);
        Call.Upload file = c.file(null);
        if (file == null || file.bytes.length == 0) throw ApiError.fail("请选择图片");
        g.avatar = s.putFile("group", file.filename, file.contentType, file.bytes);
        c.msg("群头像已修改");
        return g.avatar;
    }

    // ---- info ----

    /**
     * userflag, groupid: GroupInfoResp {group, groupuser}; groupuser is my membership, null when I
     * am not in the group.
     */
    private static Object info(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        Store.Group g = group(s, c.param("groupid"));
        Store.Member mine = g.members.get(me.id);
        return Json.map("group", groupView(g), "groupuser", mine == null ? null : memberView(s, g, mine));
    }

    /** groupid: the group's settings the chat screen reads (GroupInfoByIdResp). */
    private static Object infoById(Call c) throws ApiError {
        return groupView(group(c.store(), c.param("groupid")));
    }

    /**
     * groupid, pageNumber, pageSize (20), searchkey (part of a nick or group nick): the members,
     * owner first, then the managers, then the others in joining order (GroupUserListResp).
     */
    private static Object userList(Call c) throws ApiError {
        Store s = c.store();
        Store.Group g = group(s, c.param("groupid"));
        member(g, c.user().id);
        String key = c.param("searchkey");
        List<Object> list = new ArrayList<>();
        for (Store.Member m : sorted(g)) {
            Store.User u = s.user(m.uid);
            if (u == null) continue;
            if (key != null && !contains(u.nick, key) && !contains(m.groupnick, key)) continue;
            list.add(memberView(s, g, m));
        }
        return Json.page(list, c.intParam("pageNumber", 1), c.intParam("pageSize", 20));
    }

    /**
     * groupid, field (name, notice, intro: owner or manager; groupnick: my own nick in the group),
     * value (blank clears the notice, the intro or the nick).
     */
    private static Object modify(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        Store.Group g = group(s, c.param("groupid"));
        Store.Member mine = member(g, me.id);
        String field = c.need("field", "缺少修改项");
        String value = c.param("value", "");
        switch (field) {
            case "name":
                admin(g, me.id);
                if (value.isEmpty()) throw ApiError.fail("群名称不能为空");
                if (value.length() > MAX_NAME) throw ApiError.fail("群名称不能超过" + MAX_NAME + "个字");
                g.name = value;
                break;
            case "notice":
                admin(g, me.id);
                if (value.length() > MAX_NOTICE) throw ApiError.fail("群公告不能超过" + MAX_NOTICE + "个字");
                g.notice = value;
                break;
            case "intro":
                admin(g, me.id);
                if (value.length() > MAX_INTRO) throw ApiError.fail("群简介不能超过" + MAX_INTRO + "个字");
                g.intro = value;
                break;
            case "groupnick":
                if (value.length() > MAX_NICK) throw ApiError.fail("群昵称不能超过" + MAX_NICK + "个字");
                mine.groupnick = value;
                break;
            default:
                throw ApiError.fail("不支持的修改项");
        }
        c.msg("修改成功");
        return null;
    }

    /**
     * groupid: the switches of the group with my role and the counts the management screen shows
     * (GroupSettingResp). applycount (waiting invitations) is counted for the owner and managers.
     */
    private static Object setting(Call c) throws ApiError {
        Store s = c.store();
        Store.Group g = group(s, c.param("groupid"));
        Store.Member mine = member(g, c.user().id);
        int applies = 0, muted = 0, barred = 0;
        for (Store.JoinApply a : g.applies) if (a.status == Store.JoinApply.WAITING) applies++;
        for (Store.Member m : g.members.values()) {
            if (muted(m)) muted++;
            if (m.forbiddenred != ON) barred++;
        }
        return Json.map("groupid", String.valueOf(g.id), "grouprole", mine.grouprole, "joinnum", g.members.size(),
                "friendflag", g.friendflag, "inviteflag", g.inviteflag, "joinmode", g.joinmode,
                "redamountflag", g.redamountflag, "forbiddenflag", g.forbiddenflag, "forbiddenred", g.forbiddenred,
                "applycount", isAdmin(mine) ? applies : 0, "forbiddencount", muted, "forbiddenredcount", barred);
    }

    /**
     * groupid, name (friendflag, inviteflag, joinmode, redamountflag, forbiddenflag, forbiddenred),
     * value: 1 on, 2 off (joinmode: 1 invitations need approval, 2 members invite freely). Owner or
     * manager.
     */
    private static Object updateSetting(Call c) throws ApiError {
        Store s = c.store();
        Store.Group g = group(s, c.param("groupid"));
        admin(g, c.user().id);
        String name = c.need("name", "缺少设置项");
        int v = c.intParam("value", 0);
        if (v != ON && v != OFF) throw ApiError.fail("设置值不正确");
        switch (name) {
            case "friendflag": g.friendflag = v; break;
            case "inviteflag": g.inviteflag = v; break;
            case "joinmode": g.joinmode = v; break;
            case "redamountflag": g.redamountflag = v; break;
            case "forbiddenflag": g.forbiddenflag = v; break;
            case "forbiddenred": g.forbiddenred = v; break;
            default: throw ApiError.fail("不支持的设置项");
        }
        c.msg("设置成功");
        return null;
    }

    // ---- members ----

    /**
     * groupid, uids ("5,6"): brings the users in at once. The owner and managers may always; a
     * member only when members may invite and invitations need no approval.
     */
    private static Object join(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        Store.Group g = group(s, c.param("groupid"));
        Store.Member mine = member(g, me.id);
        if (!isAdmin(mine)) {
            if (g.inviteflag != ON) throw ApiError.fail("群主已关闭成员邀请");
            if (g.joinmode != 2) throw ApiError.fail("邀请需群主或管理员审核，请提交入群申请");
        }
        List<Integer> uids = newcomers(s, g, c.param("uids"));
        for (int uid : uids) addMember(s, g, uid, me.id);
        c.msg("邀请成功");
        return null;
    }

    /** uids, groupid, applymsg: a member's invitation that waits for the owner or a manager; data its id. */
    private static Object joinApply(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        Store.Group g = group(s, c.param("groupid"));
        Store.Member mine = member(g, me.id);
        if (!isAdmin(mine) && g.inviteflag != ON) throw ApiError.fail("群主已关闭成员邀请");
        String msg = c.param("applymsg", "");
        if (msg.length() > 30) throw ApiError.fail("邀请理由不能超过30个字");
        Store.JoinApply a = new Store.JoinApply();
        a.id = s.next("groupapply", 1);
        a.uid = me.id;
        a.uids.addAll(newcomers(s, g, c.param("uids")));
        a.applymsg = msg;
        g.applies.add(a);
        c.msg("申请已提交，等待群主或管理员审核");
        return a.id;
    }

    /**
     * groupid, applyid (optional): an invitation (the given one, else the oldest waiting one) for the
     * owner or a manager (JoinGroupApplyInfoResp), with the number still waiting.
     */
    private static Object applyInfo(Call c) throws ApiError {
        Store s = c.store();
        Store.Group g = group(s, c.param("groupid"));
        admin(g, c.user().id);
        int id = c.intParam("applyid", 0);
        Store.JoinApply found = null;
        int waiting = 0;
        for (Store.JoinApply a : g.applies) {
            if (a.status == Store.JoinApply.WAITING) waiting++;
            if (found == null && (id > 0 ? a.id == id : a.status == Store.JoinApply.WAITING)) found = a;
        }
        if (found == null) throw ApiError.fail(id > 0 ? "申请不存在" : "暂无入群申请");
        Store.User from = s.user(found.uid);
        List<Object> users = new ArrayList<>();
        for (int uid : found.uids) {
            Store.User u = s.user(uid);
            if (u == null) continue;
            users.add(Json.map("uid", u.id, "nick", u.nick, "avatar", u.avatar, "ingroup",
                    g.members.containsKey(u.id) ? 1 : 0));
        }
        return Json.map("id", found.id, "groupid", String.valueOf(g.id), "applymsg", found.applymsg,
                "status", found.status, "createtime", found.createtime, "uid", found.uid,
                "nick", from == null ? "" : from.nick, "avatar", from == null ? "" : from.avatar,
                "users", users, "waitcount", waiting);
    }

    /** applyid, status (1 agree: the users join; 2 refuse). The owner or a manager of its group. */
    private static Object dealApply(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        int id = c.needId("applyid", "申请不存在");
        int status = c.intParam("status", 0);
        if (status != Store.JoinApply.ACCEPTED && status != Store.JoinApply.REFUSED) throw ApiError.fail("操作不正确");
        for (Store.Group g : s.groups.values()) {
            for (Store.JoinApply a : g.applies) {
                if (a.id != id) continue;
                admin(g, me.id);
                if (a.status != Store.JoinApply.WAITING) throw ApiError.fail("该申请已处理");
                a.status = status;
                a.dealuid = me.id;
                a.dealtime = Store.now();
                if (status == Store.JoinApply.ACCEPTED) {
                    // The inviter may have left since: then the one who approves brings them in.
                    int by = g.members.containsKey(a.uid) ? a.uid : me.id;
                    for (int uid : a.uids) if (s.user(uid) != null && !g.members.containsKey(uid)) addMember(s, g, uid, by);
                    c.msg("已同意入群");
                } else {
                    c.msg("已拒绝");
                }
                return null;
            }
        }
        throw ApiError.fail("申请不存在");
    }

    /** groupid, uid ("5" or "5,6"): removes members of a lower rank than mine. */
    private static Object kick(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        Store.Group g = group(s, c.param("groupid"));
        Store.Member mine = admin(g, me.id);
        List<Integer> uids = ids(c.param("uid"));
        if (uids.isEmpty()) throw ApiError.fail("请选择要移除的成员");
        for (int uid : uids) {
            if (uid == me.id) throw ApiError.fail("不能移除自己");
            Store.Member t = g.members.get(uid);
            if (t == null) throw ApiError.fail("该用户不在群中");
            outrank(mine, t);
        }
        for (int uid : uids) removeMember(s, g, uid, me.id);
        c.msg("移除成功");
        return null;
    }

    /** groupid, uid, grouprole (3 makes a manager, 2 takes it back). The owner only. */
    private static Object manager(Call c) throws ApiError {
        Store s = c.store();
        Store.Group g = group(s, c.param("groupid"));
        owner(g, c.user().id);
        int role = c.intParam("grouprole", 0);
        if (role != Store.Group.MANAGER && role != Store.Group.MEMBER) throw ApiError.fail("身份不正确");
        Store.Member t = g.members.get(c.needId("uid", "用户不存在"));
        if (t == null) throw ApiError.fail("该用户不在群中");
        if (t.grouprole == Store.Group.OWNER) throw ApiError.fail("不能修改群主的身份");
        t.grouprole = role;
        c.msg(role == Store.Group.MANAGER ? "已设为管理员" : "已取消管理员");
        return null;
    }

    /** groupid, otheruid: the member becomes the owner, I become a member (ChangeOwnerResp). */
    private static Object changeOwner(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        Store.Group g = group(s, c.param("groupid"));
        Store.Member mine = owner(g, me.id);
        Store.Member t = g.members.get(c.needId("otheruid", "用户不存在"));
        if (t == null) throw ApiError.fail("该用户不在群中");
        if (t == mine) throw ApiError.fail("你已是群主");
        t.grouprole = Store.Group.OWNER;
        mine.grouprole = Store.Group.MEMBER;
        g.owner = t.uid;
        c.msg("群主已转让");
        return Json.map("state", "1", "data", String.valueOf(t.uid));
    }

    // ---- mutes and red packet bars ----

    /**
     * groupid, uid, mode (1 for duration seconds, 2 for good, 3 lifts it). A member of a lower rank
     * than mine. data: the member's mute (as GroupInfoResp.GroupUser has it).
     */
    private static Object forbidden(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        Store.Group g = group(s, c.param("groupid"));
        Store.Member mine = admin(g, me.id);
        Store.Member t = g.members.get(c.needId("uid", "用户不存在"));
        if (t == null) throw ApiError.fail("该用户不在群中");
        if (t == mine) throw ApiError.fail("不能禁言自己");
        outrank(mine, t);
        int mode = c.intParam("mode", 0);
        if (mode == MUTE_FOR) {
            long seconds;
            try {
                seconds = Long.parseLong(c.need("duration", "请选择禁言时长"));
            } catch (NumberFormatException e) {
                throw ApiError.fail("禁言时长不正确");
            }
            if (seconds <= 0) throw ApiError.fail("禁言时长不正确");
            t.forbiddenUntil = System.currentTimeMillis() + seconds * 1000;
            c.msg("已禁言");
        } else if (mode == MUTE_FOREVER) {
            t.forbiddenUntil = Long.MAX_VALUE;
            c.msg("已禁言");
        } else if (mode == MUTE_CANCEL) {
            t.forbiddenUntil = 0;
            c.msg("已解除禁言");
        } else {
            throw ApiError.fail("不支持的操作");
        }
        return muteView(t);
    }

    /** hes {groupid}: the members muted now, with the end of the mute ("永久" for good). */
    private static Object forbiddenList(Call c) throws ApiError {
        Store s = c.store();
        Store.Group g = group(s, c.hes("groupid").get("groupid"));
        member(g, c.user().id);
        List<Object> list = new ArrayList<>();
        for (Store.Member m : sorted(g)) {
            if (!muted(m)) continue;
            String end = m.forbiddenUntil == Long.MAX_VALUE ? "永久" : TIME.format(Instant.ofEpochMilli(m.forbiddenUntil));
            list.add(barView(s, g, m, end));
        }
        return list;
    }

    /** groupid, uid, flag (1 may grab red packets, 2 barred). A member of a lower rank than mine. */
    private static Object forbiddenRed(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        Store.Group g = group(s, c.param("groupid"));
        Store.Member mine = admin(g, me.id);
        Store.Member t = g.members.get(c.needId("uid", "用户不存在"));
        if (t == null) throw ApiError.fail("该用户不在群中");
        if (t == mine) throw ApiError.fail("不能操作自己");
        outrank(mine, t);
        int flag = c.intParam("flag", 0);
        if (flag != ON && flag != OFF) throw ApiError.fail("设置值不正确");
        t.forbiddenred = flag;
        c.msg(flag == ON ? "已允许领取红包" : "已禁止领取红包");
        return null;
    }

    /** groupid: the members barred from grabbing red packets. */
    private static Object forbiddenRedList(Call c) throws ApiError {
        Store s = c.store();
        Store.Group g = group(s, c.param("groupid"));
        member(g, c.user().id);
        List<Object> list = new ArrayList<>();
        for (Store.Member m : sorted(g)) if (m.forbiddenred != ON) list.add(barView(s, g, m, null));
        return list;
    }

    /**
     * groupid, pageNumber, pageSize (20), searchkey: the joins (type 1) or the removals (type 2),
     * newest first (InviteLogResp). The owner and managers.
     */
    private static Object log(Call c, int type) throws ApiError {
        Store s = c.store();
        Store.Group g = group(s, c.param("groupid"));
        admin(g, c.user().id);
        String key = c.param("searchkey");
        List<Object> list = new ArrayList<>();
        for (int i = g.logs.size() - 1; i >= 0; i--) {
            Store.GroupLog l = g.logs.get(i);
            if (l.type != type) continue;
            Store.User by = s.user(l.uid), who = s.user(l.touid);
            String byNick = by == null ? "" : by.nick, whoNick = who == null ? "" : who.nick;
            if (key != null && !contains(byNick, key) && !contains(whoNick, key)) continue;
            boolean join = type == Store.GroupLog.JOIN;
            list.add(Json.map("id", l.id, "uid", l.uid, "username", byNick, "avatar", who == null ? "" : who.avatar,
                    "invitedname", join ? whoNick : null, "inviteduid", join ? l.touid : 0,
                    "deletedname", join ? null : whoNick, "deleteduid", join ? 0 : l.touid,
                    "createtime", l.createtime));
        }
        return Json.page(list, c.intParam("pageNumber", 1), c.intParam("pageSize", 20));
    }

    // ---- chat settings (group and P2P) ----

    /** touid (P2P) or groupid: my row's settings {chatlinkid, chatmode, bizid, topflag, msgfreeflag}. */
    private static Object chatSetting(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        Store.ChatItem it;
        if (c.param("groupid") != null) {
            Store.Group g = group(s, c.param("groupid"));
            member(g, me.id);
            it = s.chatItem(me.id, Store.groupLinkId(g.id), Store.ChatItem.GROUP, g.id);
        } else {
            Store.User to = s.user(c.needId("touid", "用户不存在"));
            if (to == null) throw ApiError.fail("用户不存在");
            if (to.id == me.id) throw ApiError.fail("不能和自己聊天");
            it = s.chatItem(me.id, String.valueOf(s.p2pLink(me.id, to.id).id), Store.ChatItem.P2P, to.id);
        }
        return Json.map("chatlinkid", it.chatlinkid, "chatmode", it.chatmode, "bizid", String.valueOf(it.bizid),
                "topflag", it.topflag, "msgfreeflag", it.msgfreeflag);
    }

    /** chatlinkid, topflag (1/0, optional), msgfreeflag (1/0, optional). */
    private static Object updateChatSetting(Call c) throws ApiError {
        Store.ChatItem it = myItem(c);
        String top = c.param("topflag"), free = c.param("msgfreeflag");
        if (top == null && free == null) throw ApiError.fail("缺少设置项");
        if (top != null) {
            it.topflag = "1".equals(top) ? 1 : 0;
            it.chatuptime = Store.now();
        }
        if (free != null) it.msgfreeflag = "1".equals(free) ? 1 : 0;
        c.msg("设置成功");
        return null;
    }

    /** chatlinkid: clears the chat's messages so far from my view (the others keep theirs). */
    private static Object clearRecord(Call c) throws ApiError {
        Store s = c.store();
        Store.ChatItem it = myItem(c);
        List<Store.Msg> all = s.msgs.getOrDefault(it.chatlinkid, Collections.emptyList());
        if (!all.isEmpty()) it.clearmid = Math.max(it.clearmid, all.get(all.size() - 1).mid);
        it.last = null;
        it.notreadcount = 0;
        c.msg("聊天记录已清空");
        return null;
    }

    /**
     * chatlinkid, uid (optional, default me): recalls every message of the user in the chat, for
     * everyone. Another member's messages: a group chat, by the owner or a manager of a higher
     * rank. data: how many were recalled.
     */
    private static Object recallAll(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        Store.ChatItem it = myItem(c);
        int uid = c.intParam("uid", me.id);
        if (uid != me.id) {
            if (it.chatmode != Store.ChatItem.GROUP) throw ApiError.fail("只能撤回自己的消息");
            Store.Group g = group(s, String.valueOf(it.bizid));
            Store.Member mine = admin(g, me.id);
            Store.Member t = g.members.get(uid);
            if (t != null) outrank(mine, t);
        }
        List<Store.Msg> all = s.msgs.getOrDefault(it.chatlinkid, new ArrayList<>());
        int before = all.size();
        all.removeIf(m -> m.uid == uid);
        int n = before - all.size();
        // Each row whose last message is gone shows the newest one left in its view.
        for (Map<String, Store.ChatItem> items : s.chatItems.values()) {
            Store.ChatItem row = items.get(it.chatlinkid);
            if (row == null || row.last == null || row.last.uid != uid) continue;
            row.last = null;
            for (int i = all.size() - 1; i >= 0; i--) {
                if (all.get(i).mid > row.clearmid) {
                    row.last = all.get(i);
                    break;
                }
            }
        }
        c.msg(n == 0 ? "没有可撤回的消息" : "已撤回" + n + "条消息");
        return n;
    }

    /** touid, reason: a complaint about a user. */
    private static Object report(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        Store.User to = s.user(c.needId("touid", "用户不存在"));
        if (to == null) throw ApiError.fail("用户不存在");
        if (to.id == me.id) throw ApiError.fail("不能投诉自己");
        String reason = c.need("reason", "请选择投诉原因");
        if (reason.length() > 100) throw ApiError.fail("投诉原因不能超过100个字");
        Store.Report r = new Store.Report();
        r.id = s.next("report", 1);
        r.uid = me.id;
        r.touid = to.id;
        r.reason = reason;
        s.reports.add(r);
        c.msg("投诉已提交");
        return null;
    }

    // ---- rules ----

    private static Store.Group group(Store s, String id) throws ApiError {
        Store.Group g = null;
        try {
            if (id != null) {
                int gid = Math.abs(Integer.parseInt(id.trim()));
                g = s.groups.containsKey(gid) ? s.groups.get(gid) : circleGroup(s, gid);
            }
        } catch (NumberFormatException ignored) {
        }
        if (g == null) throw ApiError.fail("群不存在");
        return g;
    }

    /** A new group of the owner alone, in the owner's chat list. */
    private static Store.Group newGroup(Store s, int id, String name, int ownerUid) {
        Store.Group g = new Store.Group();
        g.id = id;
        g.name = name;
        g.owner = ownerUid;
        Store.Member owner = new Store.Member();
        owner.uid = ownerUid;
        owner.grouprole = Store.Group.OWNER;
        g.members.put(ownerUid, owner);
        s.groups.put(g.id, g);
        s.chatItem(ownerUid, Store.groupLinkId(g.id), Store.ChatItem.GROUP, g.id);
        return g;
    }

    /**
     * The group chat of a live circle: the circle pages send the circle's id as a group id (circle
     * ids come from the groups' sequence, so no other group has it). Made on first use, of the
     * circle's owner, under the circle's name; null when no live circle has the id.
     */
    private static Store.Group circleGroup(Store s, int id) {
        Store.Circle circle = s.circles.get(id);
        return circle == null || circle.disbanded ? null : newGroup(s, id, circle.name, circle.uid);
    }

    private static Store.Member member(Store.Group g, int uid) throws ApiError {
        Store.Member m = g.members.get(uid);
        if (m == null) throw ApiError.fail("你不在该群中");
        return m;
    }

    /** My membership, when I am the owner or a manager. */
    private static Store.Member admin(Store.Group g, int uid) throws ApiError {
        Store.Member m = member(g, uid);
        if (!isAdmin(m)) throw ApiError.fail("只有群主或管理员可以操作");
        return m;
    }

    private static Store.Member owner(Store.Group g, int uid) throws ApiError {
        Store.Member m = member(g, uid);
        if (m.grouprole != Store.Group.OWNER) throw ApiError.fail("只有群主可以操作");
        return m;
    }

    private static boolean isAdmin(Store.Member m) {
        return m.grouprole == Store.Group.OWNER || m.grouprole == Store.Group.MANAGER;
    }

    private static int rank(Store.Member m) {
        return m.grouprole == Store.Group.OWNER ? 3 : m.grouprole == Store.Group.MANAGER ? 2 : 1;
    }

    private static void outrank(Store.Member mine, Store.Member other) throws ApiError {
        if (rank(mine) <= rank(other)) {
            throw ApiError.fail(other.grouprole == Store.Group.OWNER ? "不能操作群主" : "不能操作同级或更高身份的成员");
        }
    }

    private static boolean muted(Store.Member m) {
        return m.forbiddenUntil > System.currentTimeMillis();
    }

    /** The row of my chat list for the chatlinkid parameter. */
    private static Store.ChatItem myItem(Call c) throws ApiError {
        Store.ChatItem it = ChatApi.item(c.store(), c.user().id, c.need("chatlinkid", "缺少会话"));
        if (it == null) throw ApiError.fail("会话不存在");
        return it;
    }

    /** The users of a uid list who exist and are not in the group yet; refused when none is left. */
    private static List<Integer> newcomers(Store s, Store.Group g, String text) throws ApiError {
        List<Integer> uids = new ArrayList<>();
        for (int uid : ids(text)) {
            if (s.user(uid) == null) throw ApiError.fail("用户不存在");
            if (!g.members.containsKey(uid)) uids.add(uid);
        }
        if (uids.isEmpty()) throw ApiError.fail(ids(text).isEmpty() ? "请选择要邀请的好友" : "所选用户已在群中");
        return uids;
    }

    private static void addMember(Store s, Store.Group g, int uid, int by) {
        Store.Member m = new Store.Member();
        m.uid = uid;
        m.inviteUid = by;
        g.members.put(uid, m);
        addLog(s, g, Store.GroupLog.JOIN, by, uid);
        s.chatItem(uid, Store.groupLinkId(g.id), Store.ChatItem.GROUP, g.id);
    }

    private static void removeMember(Store s, Store.Group g, int uid, int by) {
        g.members.remove(uid);
        addLog(s, g, Store.GroupLog.LEAVE, by, uid);
        s.chatItems.getOrDefault(uid, Collections.emptyMap()).remove(Store.groupLinkId(g.id));
    }

    private static void addLog(Store s, Store.Group g, int type, int by, int uid) {
        Store.GroupLog l = new Store.GroupLog();
        l.id = s.next("grouplog", 1);
        l.type = type;
        l.uid = by;
        l.touid = uid;
        g.logs.add(l);
    }

    /** The members: the owner, the managers, then the others, each in joining order. */
    private static List<Store.Member> sorted(Store.Group g) {
        List<Store.Member> list = new ArrayList<>(g.members.values());
        list.sort(Comparator.comparingInt(m -> -rank(m)));
        return list;
    }

    /** User ids sent as "5,6,7" or "5-6-7"; repeats dropped. */
    private static List<Integer> ids(String text) throws ApiError {
        Set<Integer> ids = new LinkedHashSet<>();
        if (text != null) {
            for (String part : text.split("[,\\-\\s]+")) {
                if (part.isEmpty()) continue;
                try {
                    ids.add(Integer.parseInt(part));
                } catch (NumberFormatException e) {
                    throw ApiError.fail("用户不存在");
                }
            }
        }
        return new ArrayList<>(ids);
    }

    private static boolean contains(String text, String key) {
        return text != null && text.contains(key);
    }

    // ---- views ----

    /** GroupInfoResp.Group and GroupInfoByIdResp: red packet switches as "1"/"2", the others as numbers. */
    private static Map<String, Object> groupView(Store.Group g) {
        return Json.map("id", g.id, "name", g.name, "avatar", g.avatar, "intro", g.intro, "notice", g.notice,
                "owner", g.owner, "joinnum", g.members.size(), "joinmode", g.joinmode,
                "friendflag", g.friendflag, "inviteflag", g.inviteflag,
                "redamountflag", String.valueOf(g.redamountflag), "forbiddenflag", g.forbiddenflag,
                "forbiddenred", String.valueOf(g.forbiddenred), "createtime", g.createtime);
    }

    /** A member (GroupInfoResp.GroupUser, GroupUserListResp.GroupMember). */
    private static Map<String, Object> memberView(Store s, Store.Group g, Store.Member m) {
        Store.User u = s.user(m.uid);
        Map<String, Object> v = Json.map("uid", m.uid, "groupid", String.valueOf(g.id),
                "nick", u == null ? "" : u.nick, "avatar", u == null ? "" : u.avatar,
                "groupnick", m.groupnick, "grouprole", m.grouprole, "forbiddenred", String.valueOf(m.forbiddenred),
                "jointime", m.jointime);
        v.putAll(muteView(m));
        return v;
    }

    /** forbiddenflag (1 muted now, 2 not), cancelforbiddentime (null for good), forbiddenduration (seconds left, -1 for good). */
    private static Map<String, Object> muteView(Store.Member m) {
        boolean muted = muted(m);
        boolean forever = muted && m.forbiddenUntil == Long.MAX_VALUE;
        return Json.map("forbiddenflag", muted ? ON : OFF,
                "cancelforbiddentime", muted && !forever ? TIME.format(Instant.ofEpochMilli(m.forbiddenUntil)) : null,
                "forbiddenduration", !muted ? 0 : forever ? -1 : (m.forbiddenUntil - System.currentTimeMillis() + 999) / 1000);
    }

    /** A row of the mute and red packet lists (ForbiddenGroupUserResp.ListBean). */
    private static Map<String, Object> barView(Store s, Store.Group g, Store.Member m, String end) {
        Store.User u = s.user(m.uid);
        String nick = u == null ? "" : u.nick;
        return Json.map("uid", m.uid, "nick", m.groupnick.isEmpty() ? nick : m.groupnick,
                "avatar", u == null ? "" : u.avatar, "groupid", String.valueOf(g.id), "grouprole", m.grouprole,
                "forbiddenendtime", end);
    }
}
