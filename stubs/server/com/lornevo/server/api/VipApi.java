/*
 * The stand-in of the app's server (stubs/server): the VIP area ("/vip/...") and the rare numbers
 * (lianghao, "/reservednumber/..."). The VIP packages are the back office's list (four packages,
 * ranks 1-4, prices in fen, a first-time price and a price in sign-in points). A package is bought
 * with the wallet balance (WalletApi.pay: opened wallet, pay password, balance), exchanged for
 * points (SignApi.addPoints: refused when too few), or taken free when its price is 0; Alipay and
 * WeChat orders are the wallet's (they stay unpaid). Buying extends a running membership by the
 * package's days and raises the rank to the package's when it is higher; a membership past its
 * expiry time lapses (settle). A rare number is bought with the wallet balance too: it becomes the
 * buyer's account ID (tiono) and the old one is given up. The kaopu mark is the wallet's
 * (/pay/buyKaopu.tio_x).
 */
package com.lornevo.server.api;

import com.lornevo.server.ApiError;
import com.lornevo.server.Call;
import com.lornevo.server.Json;
import com.lornevo.server.Routes;
import com.lornevo.server.Store;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class VipApi implements Routes.Area {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** How a VIP purchase was paid (UserVipListResp.ListBean.paystatus; "4" is the back office's gift). */
    public static final String PAID_WALLET = "1", PAID_POINTS = "2", PAID_FREE = "3";
    /** The numbers a hall row shows; the rest are behind "more". */
    private static final int HALL_ROW = 6;

    /** A VIP package of the back office's list. */
    public static final class Plan {
        public int id;
        public String vipname;
        public int viprank;
        /** Fen. */
        public long buyPrice;
        /** Fen, for a user who never bought VIP with money before. */
        public long firstprice;
        public String durationtext;
        /** Days. */
        public int duration;
        /** Points for an exchange (0: not exchangeable). */
        public int jifen;

        Plan(int id, String vipname, int viprank, long buyPrice, long firstprice, String durationtext, int duration, int jifen) {
            this.id = id;
            this.vipname = vipname;
            this.viprank = viprank;
            this.buyPrice = buyPrice;
            this.firstprice = firstprice;
            this.durationtext = durationtext;
            this.duration = duration;
            this.jifen = jifen;
        }
    }

    /** A user's running membership. */
    public static final class Membership {
        public int uid;
        /** The package whose rank the user has. */
        public int planid;
        public int viprank;
        public LocalDateTime start;
        public LocalDateTime expire;
    }

    /** One VIP purchase (the bills' VIP records). */
    public static final class Purchase {
        public int id;
        public int uid;
        public int planid;
        public String vipname;
        public String durationtext;
        /** Fen paid (0 for points or free). */
        public long buyprice;
        public String paystatus;
        public String ordernum;
        /** The wallet bill of a balance payment (0: none). */
        public int billid;
        public String createtime = Store.now();
    }

    /** A rare number for sale (or sold). */
    public static final class RareNumber {
        public int id;
        public int categoryid;
        public String number;
        /** Fen. */
        public long money;
        /** The buyer (0: for sale). */
        public int buyer;
        public String selltime;
    }

    /** Everything the VIP area keeps (Store.vip). */
    public static final class Books {
        public final Map<Integer, Plan> plans = defaultPlans();
        public final Map<Integer, Membership> memberships = new HashMap<>();
        public final List<Purchase> purchases = new ArrayList<>();
        /** Rare-number categories: id -> name. */
        public final Map<Integer, String> categories = new LinkedHashMap<>();
        public final Map<Integer, RareNumber> numbers = new LinkedHashMap<>();

        public Books() {
            categories.put(1, "靓号");
            categories.put(2, "至尊靓号");
            categories.put(3, "特价靓号");
            String[][] rows = {
                    {"1", "888888", "88800"}, {"1", "666666", "66600"}, {"1", "999999", "99900"},
                    {"1", "168168", "16800"}, {"1", "518518", "51800"}, {"1", "520520", "52000"},
                    {"1", "131452", "13100"}, {"1", "258258", "25800"},
                    {"2", "88888", "888800"}, {"2", "66666", "666600"}, {"2", "99999", "999900"},
                    {"2", "10000", "500000"},
                    {"3", "123456", "1200"}, {"3", "654321", "1200"}, {"3", "112233", "990"},
                    {"3", "778899", "990"}, {"3", "135790", "800"}, {"3", "246800", "800"},
            };
            for (String[] r : rows) {
                RareNumber n = new RareNumber();
                n.id = numbers.size() + 1;
                n.categoryid = Integer.parseInt(r[0]);
                n.number = r[1];
                n.money = Long.parseLong(r[2]);
                numbers.put(n.id, n);
            }
        }

        private static Map<Integer, Plan> defaultPlans() {
            Map<Integer, Plan> m = new LinkedHashMap<>();
            for (Plan p : new Plan[]{
                    new Plan(1, "月度会员", 1, 1800, 900, "1个月", 30, 3000),
                    new Plan(2, "季度会员", 2, 4800, 3800, "3个月", 90, 8000),
                    new Plan(3, "年度会员", 3, 16800, 12800, "12个月", 365, 30000),
                    new Plan(4, "至尊会员", 4, 39800, 29800, "12个月", 365, 80000)}) {
                m.put(p.id, p);
            }
            return m;
        }
    }

    @Override
    public void register(Routes r) {
        login(r, "/vip/vipConfigList.tio_x", c -> planList(c.store()));
        login(r, "/vip/userVipState.tio_x", VipApi::userState);
        login(r, "/vip/qianbaoBuyVip.tio_x", VipApi::walletBuy);
        login(r, "/vip/jifenBuyVip.tio_x", VipApi::pointsBuy);
        login(r, "/vip/buyVip.tio_x", VipApi::freeBuy);
        login(r, "/vip/userVipList.tio_x", VipApi::purchaseList);
        login(r, "/reservednumber/getReserveNumList.tio_x", c -> hall(c.store()));
        login(r, "/reservednumber/getReservenumListByCateid.tio_x", VipApi::category);
        login(r, "/reservednumber/getReserveNumDetailById.tio_x", VipApi::numberDetail);
        login(r, "/reservednumber/buyReservenum.tio_x", VipApi::buyNumber);
    }

    /** A path that needs a login; expired memberships lapse before it answers. */
    private static void login(Routes r, String path, Routes.Handler h) {
        r.login(path, c -> {
            settle(c.store());
            return h.handle(c);
        });
    }

    // ---- for other areas ----

    /** The package of the id (a number as text), or null. */
    public static Plan plan(Store s, String id) {
        try {
            return id == null ? null : s.vip.plans.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Lapses the memberships past their expiry time (the user is no longer a VIP). The VIP area
     * calls it before it reads a state; an area that checks Store.User.isvip may call it first.
     */
    public static void settle(Store s) {
        LocalDateTime now = LocalDateTime.now();
        for (Iterator<Membership> it = s.vip.memberships.values().iterator(); it.hasNext(); ) {
            Membership m = it.next();
            if (m.expire.isAfter(now)) continue;
            it.remove();
            Store.User u = s.user(m.uid);
            if (u != null) {
                u.isvip = 0;
                u.viprank = 0;
                u.vip = null;
            }
        }
    }

    /**
     * Gives the user the package: a running membership is extended by its days (and takes its
     * rank when higher), otherwise one starts now. Records the purchase.
     */
    public static Purchase grant(Store s, Store.User u, Plan p, long paid, String paystatus, int billid) {
        settle(s);
        LocalDateTime now = LocalDateTime.now();
        Membership m = s.vip.memberships.get(u.id);
        if (m == null) {
            m = new Membership();
            m.uid = u.id;
            m.start = now;
            m.expire = now;
            m.viprank = 0;
            s.vip.memberships.put(u.id, m);
        }
        m.expire = m.expire.plusDays(p.duration);
        if (p.viprank >= m.viprank) {
            m.viprank = p.viprank;
            m.planid = p.id;
        }
        Plan shown = s.vip.plans.get(m.planid);
        u.isvip = 1;
        u.viprank = m.viprank;
        u.vip = Json.map("expiretime", m.expire.format(TIME), "starttime", m.start.format(TIME),
                "vipconfig", Json.map("id", String.valueOf(m.planid), "vipname", shown == null ? p.vipname : shown.vipname,
                        "viprank", String.valueOf(m.viprank)));
        Purchase b = new Purchase();
        b.id = s.next("vippurchase", 1);
        b.uid = u.id;
        b.planid = p.id;
        b.vipname = p.vipname;
        b.durationtext = p.durationtext;
        b.buyprice = paid;
        b.paystatus = paystatus;
        b.billid = billid;
        b.ordernum = "V" + now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + b.id;
        s.vip.purchases.add(b);
        return b;
    }

    // ---- VIP ----

    /** VipConfigListResp: the packages in order. */
    private static Object planList(Store s) {
        List<Object> list = new ArrayList<>();
        for (Plan p : s.vip.plans.values()) {
            list.add(Json.map("id", String.valueOf(p.id), "vipname", p.vipname, "viprank", String.valueOf(p.viprank),
                    "buyPrice", String.valueOf(p.buyPrice), "firstprice", String.valueOf(p.firstprice),
                    "durationtext", p.durationtext, "duration", p.duration, "jifen", p.jifen));
        }
        return list;
    }

    /** uid (absent: mine): VipUserStateResp. */
    private static Object userState(Call c) throws ApiError {
        Store s = c.store();
        Store.User u = c.param("uid") == null ? c.user() : s.user(c.needId("uid", "用户不存在"));
        if (u == null) throw ApiError.fail("用户不存在");
        Membership m = s.vip.memberships.get(u.id);
        Object uservip = null;
        if (m != null) {
            Plan p = s.vip.plans.get(m.planid);
            uservip = Json.map("vipid", String.valueOf(m.planid), "vipname", p == null ? "" : p.vipname,
                    "viprank", String.valueOf(m.viprank), "starttime", m.start.format(TIME),
                    "expiretime", m.expire.format(TIME));
        }
        return Json.map("uid", String.valueOf(u.id), "isvip", m != null ? 1 : 0,
                "viprank", String.valueOf(m != null ? m.viprank : 0), "uservip", uservip);
    }

    private static Plan needPlan(Call c, String name) throws ApiError {
        Plan p = plan(c.store(), c.param(name));
        if (p == null) throw ApiError.fail("会员套餐不存在");
        return p;
    }

    /** Whether the user bought VIP with money before (the first-time price is for a first purchase). */
    private static boolean boughtWithMoney(Store s, int uid) {
        for (Purchase b : s.vip.purchases) if (b.uid == uid && b.buyprice > 0) return true;
        return false;
    }

    /** vipid, paypwd: pays the package from the wallet balance (first-time price for a first purchase). */
    private static Object walletBuy(Call c) throws ApiError {
        Store s = c.store();
        Store.User u = c.user();
        if (!"1".equals(s.configValue("wx_vip_qianbao_open"))) throw ApiError.fail("钱包支付会员暂未开放");
        Plan p = needPlan(c, "vipid");
        long price = boughtWithMoney(s, u.id) ? p.buyPrice : p.firstprice;
        WalletApi.Bill bill = WalletApi.pay(s, u, price, c.param("paypwd"), "购买会员 " + p.vipname);
        grant(s, u, p, price, PAID_WALLET, bill.id);
        c.msg("购买成功");
        return null;
    }

    /** vipid: exchanges the package for sign-in points. */
    private static Object pointsBuy(Call c) throws ApiError {
        Store s = c.store();
        Store.User u = c.user();
        Plan p = needPlan(c, "vipid");
        if (p.jifen <= 0) throw ApiError.fail("该套餐不支持积分兑换");
        SignApi.addPoints(s, u.id, -p.jifen);
        grant(s, u, p, 0, PAID_POINTS, 0);
        c.msg("兑换成功");
        return null;
    }

    /** id: takes a package whose price to pay is 0; any other must be paid. */
    private static Object freeBuy(Call c) throws ApiError {
        Store s = c.store();
        Store.User u = c.user();
        Plan p = needPlan(c, "id");
        long price = boughtWithMoney(s, u.id) ? p.buyPrice : p.firstprice;
        if (price > 0) throw ApiError.fail("该套餐需要付费，请选择支付方式");
        grant(s, u, p, 0, PAID_FREE, 0);
        Membership m = s.vip.memberships.get(u.id);
        c.msg("领取成功");
        return Json.map("isvip", 1, "viprank", String.valueOf(m.viprank), "vipname", p.vipname,
                "expiretime", m.expire.format(TIME));
    }

    /** limit, offset: the user's VIP purchases, newest first (UserVipListResp). */
    private static Object purchaseList(Call c) throws ApiError {
        Store s = c.store();
        Store.User u = c.user();
        int limit = c.intParam("limit", 20);
        int offset = Math.max(0, c.intParam("offset", 0));
        List<Purchase> mine = new ArrayList<>();
        for (Purchase b : s.vip.purchases) if (b.uid == u.id) mine.add(b);
        Collections.reverse(mine);
        List<Object> list = new ArrayList<>();
        for (int i = offset; i < mine.size() && (limit <= 0 || list.size() < limit); i++) {
            Purchase b = mine.get(i);
            list.add(Json.map("id", String.valueOf(b.id), "vipname", b.vipname, "buyprice", String.valueOf(b.buyprice),
                    "durationtext", b.durationtext, "isvalidate", "1", "paystatus", b.paystatus,
                    "ordernum", b.ordernum, "createtime", b.createtime));
        }
        return Json.map("list", list, "total", mine.size());
    }

    // ---- rare numbers ----

    private static Map<String, Object> numberView(Store s, RareNumber n) {
        return Json.map("id", n.id, "categoryid", n.categoryid, "categoryname", s.vip.categories.get(n.categoryid),
                "number", n.number, "money", n.money, "status", n.buyer != 0 ? 1 : 0);
    }

    private static List<Object> forSale(Store s, int categoryid) {
        List<Object> list = new ArrayList<>();
        for (RareNumber n : s.vip.numbers.values()) {
            if (n.categoryid == categoryid && n.buyer == 0) list.add(numberView(s, n));
        }
        return list;
    }

    /** ReserverNumListResp: each category that has numbers for sale, with its first ones. */
    private static Object hall(Store s) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, String> cat : s.vip.categories.entrySet()) {
            List<Object> numbers = forSale(s, cat.getKey());
            if (numbers.isEmpty()) continue;
            list.add(Json.map("id", cat.getKey(), "name", cat.getValue(),
                    "list", new ArrayList<>(numbers.subList(0, Math.min(HALL_ROW, numbers.size())))));
        }
        return list;
    }

    /** cateid, pageNum, pageSize: a page of the category's numbers for sale. */
    private static Object category(Call c) throws ApiError {
        Store s = c.store();
        int cateid = c.intParam("cateid", 0);
        if (!s.vip.categories.containsKey(cateid)) throw ApiError.fail("靓号分类不存在");
        return Json.page(forSale(s, cateid), c.intParam("pageNum", 1), c.intParam("pageSize", 20));
    }

    private static RareNumber needNumber(Call c, String name) throws ApiError {
        RareNumber n = null;
        try {
            String id = c.param(name);
            n = id == null ? null : c.store().vip.numbers.get(Integer.parseInt(id));
        } catch (NumberFormatException ignored) {
        }
        if (n == null) throw ApiError.fail("靓号不存在");
        return n;
    }

    /** id: the number (status 1 once sold). */
    private static Object numberDetail(Call c) throws ApiError {
        return numberView(c.store(), needNumber(c, "id"));
    }

    /** nid, paypwd: pays the number from the wallet; it becomes the buyer's account ID. */
    private static Object buyNumber(Call c) throws ApiError {
        Store s = c.store();
        Store.User u = c.user();
        RareNumber n = needNumber(c, "nid");
        if (n.buyer != 0) throw ApiError.fail("该靓号已售出");
        for (Store.User other : s.users.values()) {
            if (n.number.equals(other.tiono)) throw ApiError.fail("该靓号已被使用");
        }
        WalletApi.pay(s, u, n.money, c.param("paypwd"), "购买靓号 " + n.number);
        n.buyer = u.id;
        n.selltime = Store.now();
        u.tiono = n.number;
        u.hasRareNumber = true;
        c.msg("购买成功");
        return n.id;
    }
}
