/*
 * The stand-in of the app's server (stubs/server): everything it holds, in memory. It starts empty
 * (no users); input comes only through the API. The server runs every handler while holding this
 * object's lock, so handlers read and change it freely. Areas added later keep their own tables
 * here beside these.
 */
package com.lornevo.server;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Store {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    public static final SecureRandom RANDOM = new SecureRandom();

    public static String now() {
        return LocalDateTime.now().format(TIME);
    }

    public static final class User {
        public int id;
        public String tiono;
        public String nick;
        public String avatar = "";
        public String phone;
        public String email;
        /** What the app sent (it may be an MD5 text); compared as is. */
        public String pwd;
        /** This user's own invite code. */
        public String invitecode;
        /** Who invited this user (0: nobody). */
        public int inviteUid;
        public String sign = "";
        public int sex;
        public String country = "";
        public String city = "";
        public int isonline;
        public int isvip;
        public int viprank;
        /** The VIP record that UserCurrResp.vip carries (null when not a VIP). */
        public Object vip;
        public boolean hasRareNumber;
        public String createtime;
        /** Fields that other areas add to the current-user answer (e.g. the wallet's). */
        public final Map<String, Object> extra = new LinkedHashMap<>();

        /** The name shown as the account: the phone, else the email, else the ID number. */
        public String loginname() {
            return phone != null ? phone : email != null ? email : tiono;
        }
    }

    public static final class Session {
        public final String token;
        public final int uid;
        public final String createtime = now();
        /** Set when the user proved the bound phone in this session (modify-phone step 1). */
        public boolean oldPhoneChecked;

        Session(String token, int uid) {
            this.token = token;
            this.uid = uid;
        }
    }

    /** One direction of a friendship: uid has frienduid in the contacts. */
    public static final class Friend {
        public int id;
        public int uid;
        public int frienduid;
        public String remarkname = "";
        public String createtime = now();
    }

    public static final class Apply {
        public static final int WAITING = 0, ACCEPTED = 1;
        public int id;
        public int fromuid;
        public int touid;
        public String greet = "";
        public int status = WAITING;
        /** 1 when the friendship was made at once because both had asked. */
        public int autoflag;
        public String createtime = now();
        public String replytime;
    }

    /** uid has put touid on the black list. */
    public static final class Black {
        public int id;
        public int uid;
        public int touid;
        public String createtime = now();
        public String updatetime = createtime;
    }

    public static final class Group {
        public static final int OWNER = 1, MEMBER = 2, MANAGER = 3;
        public int id;
        public String name;
        public String avatar = "";
        public int owner;
        /** 1: joining needs approval, 2: members invite freely. */
        public int joinmode = 1;
        public String createtime = now();
        public final Map<Integer, Member> members = new LinkedHashMap<>();
        // the settings, records and requests of GroupApi
        public String notice = "";
        public String intro = "";
        /** 1: members may add each other as friends, 2: not. */
        public int friendflag = 1;
        /** 1: members may invite friends, 2: only the owner and managers. */
        public int inviteflag = 1;
        /** 1: red packet messages show the amounts, 2: not. */
        public int redamountflag = 2;
        /** 1: everyone but the owner and managers is muted, 2: not. */
        public int forbiddenflag = 2;
        /** 1: members may grab red packets, 2: only the owner and managers. */
        public int forbiddenred = 1;
        /** Joins and removals, oldest first. */
        public final List<GroupLog> logs = new ArrayList<>();
        /** Invitations that wait for the owner or a manager, oldest first. */
        public final List<JoinApply> applies = new ArrayList<>();
    }

    public static final class Member {
        public int uid;
        public int grouprole = Group.MEMBER;
        public String groupnick = "";
        /** Who brought this member in (0: nobody). */
        public int inviteUid;
        public String jointime = now();
        /** Muted until this time (epoch ms; Long.MAX_VALUE: for good; 0: not muted). */
        public long forbiddenUntil;
        /** 1: may grab red packets, 2: barred. */
        public int forbiddenred = 1;
    }

    /** A join (type 1) or a removal (type 2) of a group member; uid did it, touid is the member. */
    public static final class GroupLog {
        public static final int JOIN = 1, LEAVE = 2;
        public int id;
        public int type;
        public int uid;
        public int touid;
        public String createtime = now();
    }

    /** uid (a member) asks to bring uids into the group; the owner or a manager decides. */
    public static final class JoinApply {
        public static final int WAITING = 0, ACCEPTED = 1, REFUSED = 2;
        public int id;
        public int uid;
        public final List<Integer> uids = new ArrayList<>();
        public String applymsg = "";
        public int status = WAITING;
        public int dealuid;
        public String createtime = now();
        public String dealtime;
    }

    /** A complaint about a user (the P2P chat settings). */
    public static final class Report {
        public int id;
        public int uid;
        public int touid;
        public String reason;
        public String createtime = now();
    }

    /** A circle (CircleApi): its owner, its review state and its followers. */
    public static final class Circle {
        /** Review states (status): in review, passed, refused. */
        public static final int IN_REVIEW = 0, PASSED = 1, REFUSED = 2;
        public int id;
        /** The owner. */
        public int uid;
        public String name;
        public String info = "";
        public String avatar = "";
        public int status = PASSED;
        /** Set when the owner disbands it; it then answers only its status. */
        public boolean disbanded;
        public String createtime = now();
        public String updatetime = createtime;
        /** uid -> a follower, or a request to follow. */
        public final Map<Integer, CircleUser> users = new LinkedHashMap<>();
        /** The users who published in the circle (the circle center adds them). */
        public final java.util.Set<Integer> publishers = new java.util.LinkedHashSet<>();
    }

    /** A follower of a circle (checkstatus 1), or a request to follow it (0). */
    public static final class CircleUser {
        public static final int MANAGER = 1, MEMBER = 2;
        /** Also the id of the request (CheckForJoinApplyReq). */
        public int id;
        public int cid;
        public int uid;
        public int role = MEMBER;
        public int checkstatus;
        public String createtime = now();
        public String updatetime = createtime;
    }

    public static final class SmsCode {
        public String phone;
        public String code;
        public int biztype;
        public long sentAt;
    }

    public static final class Res {
        public final String contentType;
        public final byte[] bytes;

        Res(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public static final class AppVersion {
        public String version;
        public String content;
        public String url;
        public String md5;
        public boolean force;
    }

    public static final class ConfigItem {
        public final String name;
        public String value;
        public final String remark;

        ConfigItem(String name, String value, String remark) {
            this.name = name;
            this.value = value;
            this.remark = remark;
        }
    }

    /**
     * A P2P chat: one for each pair of users, its chatlinkid is String.valueOf(id). A group's chat
     * has no link: its chatlinkid is "-" + the group id.
     */
    public static final class ChatLink {
        public int id;
        public int uid;
        public int touid;
        public String createtime = now();

        public int other(int me) {
            return me == uid ? touid : uid;
        }
    }

    /** One row of a user's chat list. */
    public static final class ChatItem {
        public static final int P2P = 1, GROUP = 2;
        public int uid;
        public String chatlinkid;
        public int chatmode;
        /** The other user (P2P) or the group. */
        public int bizid;
        public int topflag;
        public int notreadcount;
        public String chatuptime = now();
        /** The last message, null before the first. */
        public Msg last;
        /** 1: no notification for this chat (the chat settings). */
        public int msgfreeflag;
        /** Messages up to this id are cleared from this user's view (ClearChatRecordReq). */
        public long clearmid;
    }

    /** A chat message (the IM area sends and keeps them; ChatApi reads them). */
    public static final class Msg {
        public long mid;
        public String chatlinkid;
        public int chatmode;
        /** The sender. */
        public int uid;
        /** P2P: the receiver (0 in a group). */
        public int touid;
        /** Group: the group id (0 in a P2P chat). */
        public int g;
        public String c;
        public int ct;
        public String t = now();
        /** The quoted message (0: none). */
        public long quotemid;
    }

    /** A link of the find page (FindApi): a group (pid 0) or a link of a group (pid: the group's id). */
    public static final class FindLink {
        public int id;
        public int pid;
        public String name;
        public String icon = "";
        public String url = "";
    }

    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, Session> sessions = new HashMap<>();
    /** uid -> frienduid -> the friendship seen from uid. */
    public final Map<Integer, Map<Integer, Friend>> friends = new HashMap<>();
    public final List<Apply> applies = new ArrayList<>();
    /** uid -> touid -> the entry of uid's black list. */
    public final Map<Integer, Map<Integer, Black>> blacks = new HashMap<>();
    public final Map<Integer, Group> groups = new LinkedHashMap<>();
    /** Circles by id (CircleApi). */
    public final Map<Integer, Circle> circles = new LinkedHashMap<>();
    public final List<Report> reports = new ArrayList<>();
    /** phone -> the last code sent to it. */
    public final Map<String, SmsCode> smsCodes = new HashMap<>();
    /** res path ("/res/...") -> the kept upload; the agreement pages stand there from the start. */
    public final Map<String, Res> files = agreementPages();
    public final List<ConfigItem> appConfig = defaultAppConfig();
    /** Extra entries of the server config (SysApi /sys/config.tio_x), e.g. the IM port once it runs. */
    public final Map<String, Object> serverConfig = new LinkedHashMap<>();
    /** P2P chat links by id. */
    public final Map<Integer, ChatLink> chatLinks = new LinkedHashMap<>();
    /** uid -> chatlinkid -> the row of uid's chat list. */
    public final Map<Integer, Map<String, ChatItem>> chatItems = new HashMap<>();
    /** chatlinkid -> its messages, oldest first. */
    public final Map<String, List<Msg>> msgs = new HashMap<>();
    /** The find page's groups and links (FindApi), in the order they were added. */
    public final List<FindLink> findLinks = new ArrayList<>();
    /** uid -> the days the user signed in ("yyyy-MM-dd"), oldest first (SignApi). */
    public final Map<Integer, List<String>> signDays = new HashMap<>();
    /** uid -> the user's points (SignApi adds them; other areas may spend them). */
    public final Map<Integer, Integer> jifen = new HashMap<>();
    public AppVersion appVersion;
    /** The wallet area's books (api.WalletApi): wallets, cards, bills, orders, withdrawals, red packets. */
    public final com.lornevo.server.api.WalletApi.Books wallet = new com.lornevo.server.api.WalletApi.Books();
    /** The moments area's books (api.MomentsApi): posts, comments, likes, interactions, reports. */
    public final com.lornevo.server.api.MomentsApi.Books moments = new com.lornevo.server.api.MomentsApi.Books();
    /** The circle center's books (api.CircleCenterApi): posts in circles, followed cities. */
    public final com.lornevo.server.api.CircleCenterApi.Books circleAssist = new com.lornevo.server.api.CircleCenterApi.Books();
    /** The favorites area's books (api.FavoriteApi): favorited messages. */
    public final com.lornevo.server.api.FavoriteApi.Books favorites = new com.lornevo.server.api.FavoriteApi.Books();
    /** The notes area's books (api.NoteApi): notes and the chats they were sent into. */
    public final com.lornevo.server.api.NoteApi.Books notes = new com.lornevo.server.api.NoteApi.Books();
    /** The VIP area's books (api.VipApi): VIP packages, memberships, purchases, rare numbers. */
    public final com.lornevo.server.api.VipApi.Books vip = new com.lornevo.server.api.VipApi.Books();
    private final Map<String, Integer> sequences = new HashMap<>();

    /** The next id of a sequence ("user", "friend", "apply"...). */
    public int next(String sequence, int first) {
        int v = sequences.getOrDefault(sequence, first - 1) + 1;
        sequences.put(sequence, v);
        return v;
    }

    public User user(int id) {
        return users.get(id);
    }

    public User userByPhone(String phone) {
        for (User u : users.values()) if (phone != null && phone.equals(u.phone)) return u;
        return null;
    }

    /** The user whose phone, email or ID number is the given login name. */
    public User userByLoginName(String name) {
        for (User u : users.values()) {
            if (name.equals(u.phone) || name.equals(u.tiono) || (u.email != null && name.equalsIgnoreCase(u.email))) return u;
        }
        return null;
    }

    public User userByInvitecode(String code) {
        for (User u : users.values()) if (code.equalsIgnoreCase(u.invitecode)) return u;
        return null;
    }

    public User newUser() {
        User u = new User();
        u.id = next("user", 10001);
        u.tiono = String.valueOf(1_000_000 + u.id);
        do {
            u.invitecode = randomText("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 6);
        } while (userByInvitecode(u.invitecode) != null);
        u.createtime = now();
        users.put(u.id, u);
        return u;
    }

    public Session newSession(int uid) {
        Session s = new Session(randomText("abcdefghijklmnopqrstuvwxyz0123456789", 32), uid);
        sessions.put(s.token, s);
        return s;
    }

    public void dropSessions(int uid) {
        sessions.values().removeIf(s -> s.uid == uid);
    }

    public Friend friend(int uid, int frienduid) {
        return friends.getOrDefault(uid, Collections.emptyMap()).get(frienduid);
    }

    public boolean isFriend(int uid, int other) {
        return friend(uid, other) != null;
    }

    /** Makes both users friends of each other; returns uid's side. */
    public Friend makeFriends(int uid, int other, String remarkOfOther) {
        Friend mine = addFriendSide(uid, other);
        if (remarkOfOther != null) mine.remarkname = remarkOfOther;
        addFriendSide(other, uid);
        return mine;
    }

    private Friend addFriendSide(int uid, int other) {
        Map<Integer, Friend> list = friends.computeIfAbsent(uid, k -> new LinkedHashMap<>());
        Friend f = list.get(other);
        if (f == null) {
            f = new Friend();
            f.id = next("friend", 1);
            f.uid = uid;
            f.frienduid = other;
            list.put(other, f);
        }
        return f;
    }

    public void unfriend(int uid, int other) {
        friends.getOrDefault(uid, new HashMap<>()).remove(other);
        friends.getOrDefault(other, new HashMap<>()).remove(uid);
    }

    /** Whether uid has put touid on the black list. */
    public boolean blocked(int uid, int touid) {
        return blacks.getOrDefault(uid, Collections.emptyMap()).containsKey(touid);
    }

    /** Removes a user with everything that points at it (account deletion). */
    public void removeUser(int uid) {
        users.remove(uid);
        dropSessions(uid);
        friends.remove(uid);
        for (Map<Integer, Friend> list : friends.values()) list.remove(uid);
        applies.removeIf(a -> a.fromuid == uid || a.touid == uid);
        blacks.remove(uid);
        for (Map<Integer, Black> list : blacks.values()) list.remove(uid);
        for (Group g : groups.values()) g.members.remove(uid);
        chatItems.remove(uid);
    }

    /** The P2P chat link of two users, made on first use. */
    public ChatLink p2pLink(int uid, int touid) {
        for (ChatLink l : chatLinks.values()) {
            if ((l.uid == uid && l.touid == touid) || (l.uid == touid && l.touid == uid)) return l;
        }
        ChatLink l = new ChatLink();
        l.id = next("chatlink", 1);
        l.uid = uid;
        l.touid = touid;
        chatLinks.put(l.id, l);
        return l;
    }

    public static String groupLinkId(int groupid) {
        return "-" + groupid;
    }

    /** The row of uid's chat list for the chat, made on first use. */
    public ChatItem chatItem(int uid, String chatlinkid, int chatmode, int bizid) {
        Map<String, ChatItem> list = chatItems.computeIfAbsent(uid, k -> new LinkedHashMap<>());
        ChatItem it = list.get(chatlinkid);
        if (it == null) {
            it = new ChatItem();
            it.uid = uid;
            it.chatlinkid = chatlinkid;
            it.chatmode = chatmode;
            it.bizid = bizid;
            list.put(chatlinkid, it);
        }
        return it;
    }

    /** Keeps a new message of the chat; returns it with its id. */
    public Msg addMsg(Msg m) {
        m.mid = next("msg", 1);
        m.chatlinkid = m.chatlinkid == null ? "" : m.chatlinkid;
        msgs.computeIfAbsent(m.chatlinkid, k -> new ArrayList<>()).add(m);
        return m;
    }

    public Msg msg(String chatlinkid, long mid) {
        for (Msg m : msgs.getOrDefault(chatlinkid, Collections.emptyList())) if (m.mid == mid) return m;
        return null;
    }

    /** Keeps an upload; returns its res path ("/res/<dir>/<n>.<ext>"), served by GET. */
    public String putFile(String dir, String filename, String contentType, byte[] bytes) {
        String ext = "";
        int dot = filename == null ? -1 : filename.lastIndexOf('.');
        if (dot >= 0 && filename.length() - dot <= 6) ext = filename.substring(dot).toLowerCase();
        String path = "/res/" + dir + "/" + next("file", 1) + "_" + randomText("abcdefghijklmnopqrstuvwxyz0123456789", 8) + ext;
        files.put(path, new Res(contentType == null ? "application/octet-stream" : contentType, bytes));
        return path;
    }

    public ConfigItem config(String name) {
        for (ConfigItem c : appConfig) if (c.name.equals(name)) return c;
        return null;
    }

    public String configValue(String name) {
        ConfigItem c = config(name);
        return c == null ? null : c.value;
    }

    public static String randomText(String alphabet, int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) sb.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        return sb.toString();
    }

    /**
     * The app's config list (AppConfigResp): one entry for each switch AppconfigBean declares, so
     * no field that the screens compare stays null. Switches are "1"/"0". The pay channels are on,
     * as the screens expect, while the stand-in answers every recharge unpaid; the VIP checks
     * (calls, circle follows) stay in force.
     */
    /**
     * The user agreement and the privacy policy that the login, register and about pages open
     * (feature/account/TioWebUrl; the VIP agreement is the privacy policy): plain pages of its own.
     */
    private static Map<String, Res> agreementPages() {
        Map<String, Res> pages = new HashMap<>();
        pages.put("/res/changyou_userdeal.html", page("用户协议",
                "欢迎使用本应用。注册或登录即表示你同意本协议。",
                "请文明聊天，不发布违法、骚扰或侵犯他人权益的内容。",
                "账号仅限本人使用，请妥善保管密码；违反本协议的账号可能被限制使用。"));
        pages.put("/res/changyou_privacypolicy.html", page("隐私政策",
                "我们只收集提供服务所需的信息：账号、昵称、头像以及你发送的消息和文件。",
                "这些信息只用于为你提供聊天服务，不会出售给他人。",
                "你可以在“账号与安全”中修改资料或注销账号。"));
        return pages;
    }

    private static Res page(String title, String... lines) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(title).append("</title></head><body><h3>").append(title).append("</h3>");
        for (String line : lines) html.append("<p>").append(line).append("</p>");
        return new Res("text/html;charset=utf-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    private static List<ConfigItem> defaultAppConfig() {
        String[][] rows = {
                {"im.notice.userid", "100003", "系统通知用户id"},
                {"im.register.kefuid", "", ""},
                {"login_authcode", "0", "是否需要邮箱登录"},
                {"login_withauthcode", "0", "是否开启验证码登陆"},
                {"wx_login_smslogin_show", "1", "是否显示短信验证码登录"},
                {"wx_user_reg_need_phone", "1", "注册是否需要手机号"},
                {"wx_user_reg_need_invitecode", "0", "注册是否需要邀请码"},
                {"wx_regist_bg_show", "0", "注册页面是否显示背景图"},
                {"wx_regist_bg_url", "", "注册页面背景图地址"},
                {"wx_user_findpwd_kefu", "0", "找回密码是否联系客服"},
                {"wx_mine_beianhao_isshow", "0", "个人页面备案号是否显示"},
                {"wx_mine_beianhao_content", "", "个人页面备案号文字内容"},
                {"wx_mine_lianghao_show", "1", "个人页面靓号是否显示"},
                {"wx_mine_kefu_show", "0", "个人页面客服是否显示"},
                {"wx_my_share_show", "1", "个人页面分享是否显示"},
                {"wx_my_vip_show", "1", "个人页面VIP是否显示"},
                {"wx_user_wallet_show", "1", "个人页面钱包是否显示"},
                {"wx_user_circle_show", "1", "个人页面圈子是否显示"},
                {"wx_user_more_creategroup_show", "1", "是否显示发起群聊"},
                {"wx_tabbar_find_show", "1", "是否显示发现页"},
                {"wx_find_pengyouquan_show", "1", "是否显示朋友圈"},
                {"wx_pengyouquan_public_iscomment", "1", "发圈动态是否公开评论"},
                {"wx_circle_assist_islikeandcomment", "1", "发助攻动态是否公开评论"},
                {"wx_circle_guanzhu_need_vip", "1", "查看群动态、直播动态、关注动态是否需要VIP"},
                {"wx_chat_audio_video_needvip", "1", "音视频通话是否需要VIP"},
                {"wx_chat_msg_audio_report", "0", "语音消息是否举报"},
                {"wx_chat_notice_marqueen_show", "0", "群公告是否滚动显示"},
                {"wx_chat_position_show", "1", "是否显示发送位置"},
                {"wx_chat_recall_show", "1", "是否显示撤回"},
                {"wx_chat_user_isonline_show", "1", "是否显示用户在线状态"},
                {"wx_chat_voice_show", "1", "语音群聊中是否显示收到发的语音"},
                {"wx_chat_video_show", "1", "语音视频群聊中是否显示收到发的语音视频"},
                {"wx_group_readflag_show", "1", "群信息用户是否显示"},
                {"wx_im_group_exittip_show", "1", "退群是否提示"},
                {"wx_location_show", "3", "定位权限：1必须 2可选 3不申请"},
                {"wx_default_groupid", "", "注册后默认加入的群"},
                {"wx_lianghao_icon_url", "", "靓号图标地址"},
                {"wx_lianghao_detail_btn", "1", "靓号详情页是否显示去购买按钮"},
                {"wx_kaopu_detail_btn", "1", "靠谱详情页是否显示去购买按钮"},
                {"wx_pay_open", "1", "支付开关"},
                {"bank_card_pay_open", "1", "云闪付开关"},
                {"ali_pay_open", "1", "支付宝开关"},
                {"wx_vip_wxpay_open", "1", "会员微信支付开关"},
                {"wx_vip_alipay_open", "1", "会员支付宝支付开关"},
                {"wx_vip_qianbao_open", "1", "会员钱包支付开关"},
                {"bank_card_withdraw_open", "1", "银行卡提现开关"},
                {"wx_wallet_withhold_ali_open", "1", "支付宝提现开关"},
                {"wx_wallet_withhold_wechat_open", "0", "微信提现开关"},
                {"wx_wallet_withhold_show", "1", "代付显示"},
                {"wx_wallet_bankcard_show", "1", "是否显示银行卡"},
                {"wx_wallet_redpacket_show", "1", "是否显示红包"},
                {"wx_wallet_shou_fu_kuan_show", "1", "是否显示收付款"},
                {"wx_wallet_pay_ali_wb", "0", "支付宝网页支付"},
                {"wx_wallet_kaopu_price", "1000", "靠谱价格（分）"},
                {"wx_wallet_withhold_need_identification", "1", "提现是否需要实名"},
                {"wx_wallet_recharge_min_amount", "1", "充值单笔最低额度"},
                {"wx_wallet_recharge_max_amount", "50000", "充值单笔最高额度"},
                {"wx_wallet_recharge_time_period", "0", "充值时间周期（0：天 1：周 2：月）"},
                {"wx_wallet_recharge_max_count", "10", "周期内最大充值次数"},
                {"wx_wallet_recharge_max_totalamount", "100000", "周期内最大充值总额"},
                {"wx_wallet_withhold_time_period", "0", "提现时间周期（0：天 1：周 2：月）"},
                {"wx_wallet_withhold_min_amount", "1", "提现单笔最低额度"},
                {"wx_wallet_withhold_max_amount", "50000", "提现单笔最高额度"},
                {"wx_wallet_withhold_max_totalamount", "100000", "周期内最大提现总额"},
                {"wx_wallet_withhold_max_count", "5", "周期内最大提现次数"},
                {"wx_wallet_withhold_commission", "8", "提现手续费率（%）"},
                {"wx_wallet_withhold_commission_const", "5", "VIP会员提现手续费率（%）"},
                {"wx_agora_appid", "", "音视频appid"},
                {"wx_zuoxi_isopen", "0", "坐席是否开启"},
                {"wx_zuoxi_type", "1", "坐席类型：2会议 其它建群"},
                {"wx_zuoxi_ip", "", "坐席地址"},
                {"share_team_url", "", "分享下载地址"},
        };
        List<ConfigItem> list = new ArrayList<>();
        for (String[] r : rows) list.add(new ConfigItem(r[0], r[1], r[2]));
        return list;
    }
}
