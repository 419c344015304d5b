/*
 * The stand-in of the app's server (stubs/server): the users area. The current user
 * (UserCurrReq), a user's profile as another user sees it (UserInfoReq), the user search of "add
 * friend", the avatar upload, the nick, sign and sex of the profile page, and the online status
 * (ChangeUserOnlineStatusReq). The views built
 * here (curr, info, brief) are shared with the other areas.
 */
package com.lornevo.server.api;

import com.lornevo.server.ApiError;
import com.lornevo.server.Call;
import com.lornevo.server.Json;
import com.lornevo.server.Routes;
import com.lornevo.server.Store;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class UserApi implements Routes.Area {

    @Override
    public void register(Routes r) {
        r.login("/user/curr.tio_x", c -> curr(c.user()));
        r.login("/user/info.tio_x", UserApi::info);
        r.login("/user/search.tio_x", UserApi::search);
        r.login("/user/updateAvatar.tio_x", UserApi::updateAvatar);
        r.login("/user/updateNick.tio_x", UserApi::updateNick);
        r.login("/user/updateSign.tio_x", UserApi::updateSign);
        r.login("/user/updateSex.tio_x", UserApi::updateSex);
        r.login("/chat/changeUserOnlineState.tio_x", UserApi::onlineState);
    }

    /** UserCurrResp: the logged-in user as the user sees it. */
    public static Map<String, Object> curr(Store.User u) {
        Map<String, Object> m = Json.map("id", u.id, "nick", u.nick, "avatar", u.avatar, "tiono", u.tiono,
                "loginname", u.loginname(), "phone", u.phone, "email", u.email,
                "phonebindflag", u.phone != null ? 1 : 0, "thirdbindflag", 0, "invitecode", u.invitecode,
                "sign", u.sign, "sex", u.sex, "country", u.country, "city", u.city, "isonline", u.isonline,
                "isvip", u.isvip, "viprank", u.viprank, "vip", u.vip, "hasRareNumber", u.hasRareNumber,
                "createtime", u.createtime);
        m.putAll(u.extra);
        return m;
    }

    /** The fields every list of users carries. */
    public static Map<String, Object> brief(Store.User u) {
        return Json.map("uid", u.id, "nick", u.nick, "avatar", u.avatar, "tiono", u.tiono,
                "isonline", u.isonline, "isvip", u.isvip, "viprank", u.viprank, "hasRareNumber", u.hasRareNumber);
    }

    /** UserInfoResp: target as viewer sees it; with a group, who brought target into it (applyuser). */
    public static Map<String, Object> info(Store s, Store.User viewer, Store.User target, Store.Group group) {
        Store.Friend f = s.friend(viewer.id, target.id);
        Map<String, Object> m = Json.map("id", target.id);
        m.putAll(brief(target));
        m.putAll(Json.map("sign", target.sign, "sex", target.sex, "country", target.country, "city", target.city,
                "isfriend", f != null ? 1 : 0, "remarkname", f == null ? "" : f.remarkname,
                "applyuser", null));
        if (group != null && group.members.containsKey(target.id)) {
            Store.User inviter = s.user(group.members.get(target.id).inviteUid);
            if (inviter != null) m.put("applyuser", Json.map("uid", inviter.id, "nick", inviter.nick, "avatar", inviter.avatar));
        }
        return m;
    }

    /** uid, groupid (optional). */
    private static Object info(Call c) throws ApiError {
        Store s = c.store();
        Store.User target = s.user(c.needId("uid", "用户不存在"));
        if (target == null) throw ApiError.fail("用户不存在");
        Store.Group group = c.param("groupid") == null ? null : s.groups.get(c.intParam("groupid", 0));
        return info(s, c.user(), target, group);
    }

    /** key: an ID number or phone (exact) or a part of a nick. */
    private static Object search(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        String key = c.need("key", "请输入搜索内容");
        List<Object> list = new ArrayList<>();
        for (Store.User u : s.users.values()) {
            if (key.equals(u.tiono) || key.equals(u.phone) || u.nick.contains(key)) list.add(info(s, me, u, null));
        }
        return list;
    }

    /** A multipart image (any file field): kept and served from the res URL; answers its path. */
    private static Object updateAvatar(Call c) throws ApiError {
        Store.User u = c.user();
        Call.Upload file = c.file(null);
        if (file == null || file.bytes.length == 0) throw ApiError.fail("请选择头像");
        u.avatar = c.store().putFile("avatar", file.filename, file.contentType, file.bytes);
        c.msg("头像修改成功");
        return u.avatar;
    }

    /** nick: 1-16 characters, not blank. */
    private static Object updateNick(Call c) throws ApiError {
        Store.User u = c.user();
        String nick = c.param("nick", "").trim();
        if (nick.isEmpty()) throw ApiError.fail("昵称不能为空");
        if (nick.length() > 16) throw ApiError.fail("昵称不能超过16个字");
        u.nick = nick;
        c.msg("昵称修改成功");
        return null;
    }

    /** sign: up to 50 characters; blank clears it. */
    private static Object updateSign(Call c) throws ApiError {
        Store.User u = c.user();
        String sign = c.param("sign", "").trim();
        if (sign.length() > 50) throw ApiError.fail("个性签名不能超过50个字");
        u.sign = sign;
        c.msg("个性签名修改成功");
        return null;
    }

    /** sex: 1 male, 2 female. */
    private static Object updateSex(Call c) throws ApiError {
        Store.User u = c.user();
        int sex = c.intParam("sex", 0);
        if (sex != 1 && sex != 2) throw ApiError.fail("参数格式不正确：sex");
        u.sex = sex;
        c.msg("性别修改成功");
        return null;
    }

    /** uid (must be the current user), isonline: 1 online, 0 offline. */
    private static Object onlineState(Call c) throws ApiError {
        Store.User u = c.user();
        String uid = c.param("uid");
        if (uid != null && !uid.equals(String.valueOf(u.id))) throw ApiError.fail("只能修改自己的在线状态");
        String on = c.need("isonline", "缺少参数isonline");
        if (!on.equals("1") && !on.equals("0")) throw ApiError.fail("参数格式不正确：isonline");
        u.isonline = Integer.parseInt(on);
        return null;
    }
}
