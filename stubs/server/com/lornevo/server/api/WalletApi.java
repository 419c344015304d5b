/*
 * The stand-in of the app's server (stubs/server): the wallet area ("/pay/..."). Opening the wallet
 * (real name, ID number, phone checked by an SMS code), the pay password (set, checked on every
 * payment, modified, reset by the wallet phone's code), the real-name view and the face check (it
 * needs a device and an identity service that can't be had: a check is opened but never passes),
 * the Alipay account and bank cards, recharge (Alipay, WeChat, bank card: an order that stays
 * unpaid, the balance does not move), withdraw and transfer against the balance, red packets (pay:
 * debit and a red-packet message in the chat; grab: credit; what is left after the expiry goes back
 * to the sender), the bills, and the kaopu purchase.
 * Amounts are in fen. Balances start at 0 and move only by these rules (the tests alone put money
 * in, with code of their own). Other areas charge a wallet through pay().
 */
package com.lornevo.server.api;

import com.lornevo.server.ApiError;
import com.lornevo.server.Call;
import com.lornevo.server.Json;
import com.lornevo.server.Routes;
import com.lornevo.server.StandInServer;
import com.lornevo.server.Store;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WalletApi implements Routes.Area {

    /** Bill modes (PayGetWalletItemsResp.ListBean.mode). */
    public static final int MODE_RECHARGE = 1, MODE_WITHDRAW = 2, MODE_RED = 3, MODE_TRANSFER = 5, MODE_PURCHASE = 6;
    /** Pay types of a bill: WeChat, Alipay, bank card, wallet balance. */
    public static final String PAY_WX = "1", PAY_ALI = "2", PAY_CARD = "3", PAY_WALLET = "4";
    /** Bill and order states. */
    public static final int STATUS_PENDING = 0, STATUS_DONE = 1, STATUS_CLOSED = 2;
    /** Red packet states (InnerMsgRed.status). */
    public static final String RED_UNPAID = "UNPAID", RED_SEND = "SEND", RED_SUCCESS = "SUCCESS", RED_TIMEOUT = "TIMEOUT";
    /** Withdraw targets (PayWithdrawReq.type). */
    public static final int TO_BANKCARD = 0, TO_ALIPAY = 1, TO_WECHAT = 2;
    /** Most red packets in one, and the largest red packet (fen). */
    private static final int RED_MAX_NUM = 100;
    private static final long RED_MAX_CNY = 2_000_000;
    /** A red packet not fully grabbed after this many seconds expires; the rest goes back. */
    private static final long RED_EXPIRY_SECONDS = Long.getLong("lornevo.stand-in.redpacket-expiry", 24 * 3600);
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static final class Wallet {
        public int uid;
        public String walletid;
        public String name;
        public String idcard;
        public String phone;
        /** As the app sent it (an MD5 text); null until set. */
        public String paypwd;
        public long cny;
        public boolean facePassed;
        public String alipayloginid;
        public String alipayname;
        public String createtime = Store.now();
    }

    public static final class Card {
        public int id;
        public int uid;
        public String cardno;
        public int cardtype;
        public String name;
        public String phone;
        public String createtime = Store.now();
    }

    /** One line of a user's bills. */
    public static final class Bill {
        public int id;
        public int uid;
        public int mode;
        public String paytype;
        /** true: money in. */
        public boolean income;
        public long cny;
        public int status = STATUS_DONE;
        public String statustext;
        public String title;
        public String remark = "";
        public String bizid;
        /** The other user of a transfer or red packet (0: none). */
        public int otheruid;
        public String createtime = Store.now();
        public String completetime;
    }

    /** A recharge (or VIP) order paid outside the wallet. */
    public static final class Order {
        public String id;
        public int uid;
        /** 1 recharge of the wallet, 2 VIP purchase. */
        public int biz;
        public String bizid;
        public long amount;
        public String paytype;
        public int status = STATUS_PENDING;
        public int billid;
        public String createtime = Store.now();
    }

    public static final class Withdraw {
        public int id;
        public int uid;
        public long amount;
        public long fee;
        public int type;
        public String account;
        /** 1 processing, 2 paid out, 3 failed (refunded). */
        public int status = 1;
        public String createtime = Store.now();
    }

    public static final class RedPacket {
        public int id;
        public int uid;
        public int mode;
        public String chatlinkid;
        public int num;
        public long cny;
        public long single;
        public String remark;
        /** The receiver of an exclusive packet (mode 3). */
        public int touid;
        public String status = RED_UNPAID;
        public String createtime = Store.now();
        public long sendMillis;
        /** The shares still to grab (made when paid). */
        public final List<Long> shares = new ArrayList<>();
        public final List<Grab> grabs = new ArrayList<>();
        /** A token of the cashier (PaySendRedPacketReq). */
        public String token;

        long grabbed() {
            long sum = 0;
            for (Grab g : grabs) sum += g.cny;
            return sum;
        }
    }

    public static final class Grab {
        public int uid;
        public long cny;
        public String time = Store.now();
    }

    /** A face check opened for a user. */
    public static final class Certify {
        public String id;
        public int uid;
        public String name;
        public String idcard;
        /** Only the identity service could set it; here it stays false. */
        public boolean passed;
    }

    /** Everything the wallet area keeps (Store.wallet). */
    public static final class Books {
        public final Map<Integer, Wallet> wallets = new HashMap<>();
        public final Map<Integer, Card> cards = new LinkedHashMap<>();
        public final List<Bill> bills = new ArrayList<>();
        public final Map<String, Order> orders = new LinkedHashMap<>();
        public final List<Withdraw> withdraws = new ArrayList<>();
        public final Map<Integer, RedPacket> redPackets = new LinkedHashMap<>();
        public final Map<String, Certify> certifies = new HashMap<>();
    }

    @Override
    public void register(Routes r) {
        r.login("/pay/openFlag.tio_x", WalletApi::openFlag);
        r.login("/pay/open.tio_x", WalletApi::open);
        r.login("/pay/setPayPwd.tio_x", WalletApi::setPayPwd);
        r.login("/pay/checkPayPwd.tio_x", WalletApi::checkPayPwd);
        r.login("/pay/updatePayPwd.tio_x", WalletApi::updatePayPwd);
        r.login("/pay/resetPayPwd.tio_x", WalletApi::resetPayPwd);
        r.login("/pay/getWalletInfo.tio_x", WalletApi::walletInfo);
        r.login("/pay/realInfo.tio_x", WalletApi::realInfo);
        r.login("/pay/aliVerify.tio_x", WalletApi::aliVerify);
        r.login("/pay/saveVerify.tio_x", WalletApi::saveVerify);
        r.login("/pay/addOrUpdateAliAccount.tio_x", WalletApi::aliAccount);
        r.login("/pay/bankCardList.tio_x", WalletApi::cardList);
        r.login("/pay/addBankCard.tio_x", WalletApi::addCard);
        r.login("/pay/removeBankCard.tio_x", WalletApi::removeCard);
        r.login("/pay/recharge.tio_x", c -> recharge(c, PAY_CARD));
        r.login("/pay/aliRecharge.tio_x", c -> recharge(c, PAY_ALI));
        r.login("/pay/wxRecharge.tio_x", c -> recharge(c, PAY_WX));
        r.login("/pay/orderStatus.tio_x", WalletApi::orderStatus);
        r.login("/pay/withdraw.tio_x", WalletApi::withdraw);
        r.login("/pay/withdrawList.tio_x", WalletApi::withdrawList);
        r.login("/pay/transfer.tio_x", WalletApi::transfer);
        r.login("/pay/getWalletItems.tio_x", WalletApi::walletItems);
        r.login("/pay/getCoinItemDetail.tio_x", WalletApi::coinItemDetail);
        r.login("/pay/initRedPacket.tio_x", WalletApi::initRedPacket);
        r.login("/pay/sendRedPacket.tio_x", WalletApi::sendRedPacket);
        r.login("/pay/payRedPacket.tio_x", WalletApi::payRedPacket);
        r.login("/pay/redStatus.tio_x", WalletApi::redStatus);
        r.login("/pay/grabRedPacket.tio_x", WalletApi::grabRedPacket);
        r.login("/pay/redInfo.tio_x", WalletApi::redInfo);
        r.login("/pay/redPacketList.tio_x", WalletApi::redPacketList);
        r.login("/pay/unEndRedPacketList.tio_x", WalletApi::unEndRedPacketList);
        r.login("/pay/buyKaopu.tio_x", WalletApi::buyKaopu);
    }

    // ---- for other areas and for tests ----

    /**
     * Charges a purchase to the user's wallet (VIP, lianghao...): the wallet must be open, paypwd
     * must be its pay password and the balance must cover fen. Records a bill; returns it.
     */
    public static Bill pay(Store s, Store.User u, long fen, String paypwd, String title) throws ApiError {
        Wallet w = readyWallet(s, u);
        checkPwd(w, paypwd);
        if (fen <= 0) throw ApiError.fail("金额不正确");
        if (w.cny < fen) throw ApiError.fail("余额不足");
        w.cny -= fen;
        return bill(s, u.id, MODE_PURCHASE, PAY_WALLET, false, fen, title, null, 0);
    }

    /** The user's balance in fen (-1 when the wallet is not open). */
    public static long balance(StandInServer server, int uid) {
        Store s = server.store();
        synchronized (s) {
            Wallet w = s.wallet.wallets.get(uid);
            return w == null ? -1 : w.cny;
        }
    }

    // ---- opening, pay password, real name ----

    private static Object openFlag(Call c) throws ApiError {
        Wallet w = c.store().wallet.wallets.get(c.user().id);
        return Json.map("openflag", w != null ? 1 : 0, "paypwdflag", w != null && w.paypwd != null ? 1 : 0);
    }

    /** name, idcard, phone, code (sent to the phone, any biztype). */
    private static Object open(Call c) throws ApiError {
        Store s = c.store();
        Store.User u = c.user();
        if (s.wallet.wallets.containsKey(u.id)) throw ApiError.fail("钱包已开通");
        String name = c.need("name", "请输入真实姓名");
        String idcard = idcard(c);
        String phone = SmsApi.phone(c);
        SmsApi.use(s, phone, c.need("code", "请输入短信验证码"), SmsApi.ANY);
        Wallet w = new Wallet();
        w.uid = u.id;
        w.walletid = "W" + (100000 + u.id);
        w.name = name;
        w.idcard = idcard;
        w.phone = phone;
        s.wallet.wallets.put(u.id, w);
        c.msg("钱包已开通");
        return openFlag(c);
    }

    /** paypwd: the first pay password of an opened wallet. */
    private static Object setPayPwd(Call c) throws ApiError {
        Wallet w = openWallet(c.store(), c.user());
        if (w.paypwd != null) throw ApiError.fail("支付密码已设置，如需修改请到安全设置");
        w.paypwd = c.need("paypwd", "请输入支付密码");
        c.msg("支付密码设置成功");
        return null;
    }

    private static Object checkPayPwd(Call c) throws ApiError {
        checkPwd(readyWallet(c.store(), c.user()), c.param("paypwd"));
        return null;
    }

    /** oldpaypwd, paypwd. */
    private static Object updatePayPwd(Call c) throws ApiError {
        Wallet w = readyWallet(c.store(), c.user());
        checkPwd(w, c.param("oldpaypwd"));
        w.paypwd = c.need("paypwd", "请输入新的支付密码");
        c.msg("支付密码已修改");
        return null;
    }

    /** code (sent to the wallet's phone), paypwd. */
    private static Object resetPayPwd(Call c) throws ApiError {
        Store s = c.store();
        Wallet w = openWallet(s, c.user());
        SmsApi.use(s, w.phone, c.need("code", "请输入短信验证码"), SmsApi.ANY);
        w.paypwd = c.need("paypwd", "请输入新的支付密码");
        c.msg("支付密码已重新设置");
        return null;
    }

    private static Object walletInfo(Call c) throws ApiError {
        Store s = c.store();
        settle(s);
        Store.User u = c.user();
        Wallet w = s.wallet.wallets.get(u.id);
        int cards = 0;
        for (Card card : s.wallet.cards.values()) if (card.uid == u.id) cards++;
        return Json.map("cny", String.valueOf(w == null ? 0 : w.cny), "openflag", w != null ? 1 : 0,
                "paypwdflag", w != null && w.paypwd != null ? 1 : 0, "realnameflag", w != null ? 1 : 0,
                "alipayloginid", w == null ? null : w.alipayloginid, "alipayname", w == null ? null : w.alipayname,
                "cardcount", cards);
    }

    private static Object realInfo(Call c) throws ApiError {
        Wallet w = c.store().wallet.wallets.get(c.user().id);
        if (w == null) return Json.map("realnameflag", 0, "faceflag", 0, "name", null, "idcard", null, "phone", null);
        return Json.map("realnameflag", 1, "faceflag", w.facePassed ? 1 : 0, "name", w.name,
                "idcard", maskIdcard(w.idcard), "phone", w.phone);
    }

    /** cert_name, cert_no, meta_info: opens a face check (AliVeriFyResp); it can't pass here. */
    private static Object aliVerify(Call c) throws ApiError {
        Store s = c.store();
        Store.User u = c.user();
        Certify cf = new Certify();
        cf.uid = u.id;
        cf.name = c.need("cert_name", "请填写姓名");
        cf.idcard = idcard(c, "cert_no");
        c.need("meta_info", "缺少设备信息");
        // The certifyId and requestId are random text made here, not issued by Alipay's face
        // verification service, so no real check stands behind the id and the saved Certify never
        // passes.
        cf.id = Store.randomText("abcdef0123456789", 32);
        s.wallet.certifies.put(cf.id, cf);
        return Json.map("code", 1000, "message", "SUCCESS", "requestId", Store.randomText("ABCDEF0123456789", 16),
                "resultObject", Json.map("certifyId", cf.id));
    }

    /** name, idcard: saved only after a face check of them passed. */
    private static Object saveVerify(Call c) throws ApiError {
        Store s = c.store();
        Store.User u = c.user();
        Wallet w = openWallet(s, u);
        String name = c.need("name", "请填写姓名");
        String idcard = idcard(c);
        for (Certify cf : s.wallet.certifies.values()) {
            if (cf.uid == u.id && cf.passed && cf.name.equals(name) && cf.idcard.equals(idcard)) {
                w.name = name;
                w.idcard = idcard;
                w.facePassed = true;
                return "实名信息已保存";
            }
        }
        throw ApiError.fail("人脸核验未通过，不能保存实名信息");
    }

    // ---- accounts ----

    /** alipayloginid, alipayname (must be the wallet's real name). */
    private static Object aliAccount(Call c) throws ApiError {
        Store.User u = c.user();
        Wallet w = openWallet(c.store(), u);
        String loginId = c.need("alipayloginid", "请填写支付宝账号");
        String name = c.need("alipayname", "请填写支付宝姓名");
        if (!loginId.matches("1\\d{10}") && !loginId.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw ApiError.fail("支付宝账号应为手机号或邮箱");
        }
        if (!name.equals(w.name)) throw ApiError.fail("支付宝姓名需与钱包实名一致");
        w.alipayloginid = loginId;
        w.alipayname = name;
        u.extra.put("alipayloginid", loginId);
        u.extra.put("alipayname", name);
        c.msg("支付宝账户已绑定");
        return null;
    }

    private static Object cardList(Call c) throws ApiError {
        Store s = c.store();
        Store.User u = c.user();
        List<Object> list = new ArrayList<>();
        for (Card card : s.wallet.cards.values()) if (card.uid == u.id) list.add(cardView(card));
        return Json.map("list", list);
    }

    /** cardno, name, idcard, phone, code (sent to that phone), cardtype 1/2, expiry and cvv (credit). */
    private static Object addCard(Call c) throws ApiError {
        Store s = c.store();
        Store.User u = c.user();
        Wallet w = openWallet(s, u);
        String cardno = c.need("cardno", "请输入银行卡号").replace(" ", "");
        if (!cardno.matches("\\d{12,19}")) throw ApiError.fail("请输入正确的银行卡号");
        int cardtype = c.intParam("cardtype", 1);
        if (cardtype != 1 && cardtype != 2) throw ApiError.fail("参数格式不正确：cardtype");
        if (cardtype == 2) {
            if (!c.param("expiry", "").matches("\\d{4}")) throw ApiError.fail("请输入信用卡有效期");
            if (!c.param("cvv", "").matches("\\d{3}")) throw ApiError.fail("请输入信用卡安全码");
        }
        String name = c.need("name", "请输入持卡人姓名");
        String idcard = idcard(c);
        if (!name.equals(w.name) || !idcard.equals(w.idcard)) throw ApiError.fail("持卡人需与钱包实名一致");
        String phone = SmsApi.phone(c);
        for (Card card : s.wallet.cards.values()) {
            if (card.uid == u.id && card.cardno.equals(cardno)) throw ApiError.fail("该银行卡已绑定");
        }
        SmsApi.use(s, phone, c.need("code", "请输入短信验证码"), SmsApi.ANY);
        Card card = new Card();
        card.id = s.next("bankcard", 1);
        card.uid = u.id;
        card.cardno = cardno;
        card.cardtype = cardtype;
        card.name = name;
        card.phone = phone;
        s.wallet.cards.put(card.id, card);
        c.msg("银行卡已添加");
        return cardView(card);
    }

    /** id, paypwd. */
    private static Object removeCard(Call c) throws ApiError {
        Store s = c.store();
        Store.User u = c.user();
        Card card = myCard(s, u, c.param("id"));
        checkPwd(readyWallet(s, u), c.param("paypwd"));
        s.wallet.cards.remove(card.id);
        c.msg("已解除绑定");
        return null;
    }

    // ---- recharge: orders that stay unpaid ----

    /**
     * amount (fen), and bankcardid (card) or paytype (Alipay, WeChat: 1 recharge, 2 VIP purchase
     * where amount is the VIP package id). The order waits for a payment that the stand-in can't
     * take: it stays unpaid and the balance does not move.
     */
    private static Object recharge(Call c, String paytype) throws ApiError {
        Store s = c.store();
        Store.User u = c.user();
        int biz = PAY_CARD.equals(paytype) ? 1 : c.intParam("paytype", 1);
        Order o = new Order();
        o.uid = u.id;
        o.paytype = paytype;
        o.biz = biz;
        if (biz == 2) {
            o.bizid = c.need("amount", "请选择会员套餐");
        } else {
            openWallet(s, u);
            o.amount = fen(c, "amount");
            rechargeLimits(s, u.id, o.amount);
            if (PAY_CARD.equals(paytype)) myCard(s, u, c.param("bankcardid"));
        }
        o.id = "R" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + s.next("order", 1);
        s.wallet.orders.put(o.id, o);
        if (biz != 2) {
            Bill b = bill(s, u.id, MODE_RECHARGE, paytype, true, o.amount, "充值", o.id, 0);
            b.status = STATUS_PENDING;
            b.statustext = "待支付";
            o.billid = b.id;
        }
        c.msg("订单已创建，待支付");
        if (PAY_CARD.equals(paytype)) {
            return Json.map("orderId", o.id, "amount", String.valueOf(o.amount), "status", o.status, "statustext", "待支付");
        }
        // The "data" URL handed back for an Alipay or WeChat recharge leads to this server's own
        // orderStatus route for the order, not to an Alipay or WeChat payment page, so following
        // it only shows the order still waiting for payment.
        String url = c.server().baseUrl() + c.server().settings().route + "/pay/orderStatus.tio_x?orderId=" + o.id;
        return Json.map("bizOk", true, "code", 200, "ok", true, "merMsg", "订单已创建，待支付",
                "resp", Json.map("data", url, "orderId", o.id, "amount", String.valueOf(o.amount)));
    }

    /** orderId: one of the user's orders. */
    private static Object orderStatus(Call c) throws ApiError {
        Order o = c.store().wallet.orders.get(c.need("orderId", "订单不存在"));
        if (o == null || o.uid != c.user().id) throw ApiError.fail("订单不存在");
        return Json.map("orderId", o.id, "amount", String.valueOf(o.amount), "paytype", o.paytype, "status", o.status,
                "statustext", o.status == STATUS_DONE ? "已支付" : o.status == STATUS_CLOSED ? "已关闭" : "待支付",
                "createtime", o.createtime);
    }

    private static void rechargeLimits(Store s, int uid, long fen) throws ApiError {
        long min = configFen(s, "wx_wallet_recharge_min_amount");
        long max = configFen(s, "wx_wallet_recharge_max_amount");
        if (min > 0 && fen < min) throw ApiError.fail("单笔最低充值" + yuan(min) + "元");
        if (max > 0 && fen > max) throw ApiError.fail("单笔最高充值" + yuan(max) + "元");
        String since = periodStart(s.configValue("wx_wallet_recharge_time_period"));
        int count = 0;
        long total = 0;
        for (Order o : s.wallet.orders.values()) {
            if (o.uid == uid && o.biz == 1 && o.createtime.compareTo(since) >= 0) {
                count++;
                total += o.amount;
            }
        }
        int maxCount = configInt(s, "wx_wallet_recharge_max_count");
        long maxTotal = configFen(s, "wx_wallet_recharge_max_totalamount");
        if (maxCount > 0 && count >= maxCount) throw ApiError.fail("充值次数已达本周期上限");
        if (maxTotal > 0 && total + fen > maxTotal) throw ApiError.fail("充值金额已达本周期上限");
    }

    // ---- withdraw and transfer ----

    /** amount (fen), type (0 card, 1 Alipay, 2 WeChat), bankcardid, paypwd. */
    private static Object withdraw(Call c) throws ApiError {
        Store s = c.store();
        Store.User u = c.user();
        Wallet w = readyWallet(s, u);
        long fen = fen(c, "amount");
        int type = c.intParam("type", TO_ALIPAY);
        String account;
        if (type == TO_ALIPAY) {
            if (!"1".equals(s.configValue("wx_wallet_withhold_ali_open"))) throw ApiError.fail("支付宝提现未开放");
            if (w.alipayloginid == null) throw ApiError.fail("请先绑定支付宝账户");
            account = "支付宝 " + w.alipayloginid;
        } else if (type == TO_BANKCARD) {
            if (!"1".equals(s.configValue("bank_card_withdraw_open"))) throw ApiError.fail("银行卡提现未开放");
            Card card = myCard(s, u, c.param("bankcardid"));
            account = "银行卡 尾号" + tail(card.cardno);
        } else if (type == TO_WECHAT) {
            throw ApiError.fail("微信提现未开放");
        } else {
            throw ApiError.fail("参数格式不正确：type");
        }
        checkPwd(w, c.param("paypwd"));
        long min = configFen(s, "wx_wallet_withhold_min_amount");
        long max = configFen(s, "wx_wallet_withhold_max_amount");
        if (min > 0 && fen < min) throw ApiError.fail("单笔最低提现" + yuan(min) + "元");
        if (max > 0 && fen > max) throw ApiError.fail("单笔最高提现" + yuan(max) + "元");
        String since = periodStart(s.configValue("wx_wallet_withhold_time_period"));
        int count = 0;
        long total = 0;
        for (Withdraw wd : s.wallet.withdraws) {
            if (wd.uid == u.id && wd.createtime.compareTo(since) >= 0) {
                count++;
                total += wd.amount;
            }
        }
        int maxCount = configInt(s, "wx_wallet_withhold_max_count");
        long maxTotal = configFen(s, "wx_wallet_withhold_max_totalamount");
        if (maxCount > 0 && count >= maxCount) throw ApiError.fail("提现次数已达本周期上限");
        if (maxTotal > 0 && total + fen > maxTotal) throw ApiError.fail("提现金额已达本周期上限");
        if (w.cny < fen) throw ApiError.fail("可提现余额不足");
        int rate = configInt(s, u.isvip == 1 ? "wx_wallet_withhold_commission_const" : "wx_wallet_withhold_commission");
        long fee = (fen * Math.max(rate, 0) + 99) / 100;
        if (fee >= fen) throw ApiError.fail("提现金额不足以支付手续费");
        w.cny -= fen;
        Withdraw wd = new Withdraw();
        wd.id = s.next("withdraw", 1);
        wd.uid = u.id;
        wd.amount = fen;
        wd.fee = fee;
        wd.type = type;
        wd.account = account;
        s.wallet.withdraws.add(wd);
        Bill b = bill(s, u.id, MODE_WITHDRAW, type == TO_ALIPAY ? PAY_ALI : PAY_CARD, false, fen, "提现", String.valueOf(wd.id), 0);
        b.status = STATUS_PENDING;
        b.statustext = "处理中";
        b.remark = "提现到" + account + "，手续费" + yuan(fee) + "元";
        c.msg("提现申请已提交");
        return Json.map("id", String.valueOf(wd.id), "uid", String.valueOf(u.id), "walletid", w.walletid,
                "amount", String.valueOf(fen), "arrivalamount", String.valueOf(fen - fee), "status", "1",
                "merstatus", "PROCESS", "resptime", wd.createtime);
    }

    private static Object withdrawList(Call c) throws ApiError {
        Store s = c.store();
        Store.User u = c.user();
        List<Object> list = new ArrayList<>();
        for (int i = s.wallet.withdraws.size() - 1; i >= 0; i--) {
            Withdraw wd = s.wallet.withdraws.get(i);
            if (wd.uid != u.id) continue;
            list.add(Json.map("id", String.valueOf(wd.id), "amount", String.valueOf(wd.amount),
                    "arrivalamount", String.valueOf(wd.amount - wd.fee), "fee", String.valueOf(wd.fee),
                    "status", wd.status, "statustext", wd.status == 2 ? "已到账" : wd.status == 3 ? "失败，已退回" : "处理中",
                    "type", wd.type, "account", wd.account, "createtime", wd.createtime));
        }
        return Json.page(list, c.intParam("pageNumber", 1), c.intParam("pageSize", 20));
    }

    /** touid (a friend with an opened wallet), amount (fen), paypwd. */
    private static Object transfer(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        Wallet mine = readyWallet(s, me);
        Store.User to = s.user(c.needId("touid", "用户不存在"));
        if (to == null) throw ApiError.fail("用户不存在");
        if (to.id == me.id) throw ApiError.fail("不能转账给自己");
        if (s.blocked(to.id, me.id) || s.blocked(me.id, to.id)) throw ApiError.fail("你们之间有拉黑，不能转账");
        if (!s.isFriend(me.id, to.id)) throw ApiError.fail("对方不是你的好友");
        Wallet theirs = s.wallet.wallets.get(to.id);
        if (theirs == null) throw ApiError.fail("对方未开通钱包");
        long fen = fen(c, "amount");
        checkPwd(mine, c.param("paypwd"));
        if (mine.cny < fen) throw ApiError.fail("余额不足");
        mine.cny -= fen;
        theirs.cny += fen;
        bill(s, me.id, MODE_TRANSFER, PAY_WALLET, false, fen, "转账给 " + to.nick, null, to.id);
        bill(s, to.id, MODE_TRANSFER, PAY_WALLET, true, fen, "来自 " + me.nick + " 的转账", null, me.id);
        c.msg("转账成功");
        return "转账成功";
    }

    // ---- bills ----

    /** mode (absent: all), pageNumber, pageSize: the user's bills, newest first. */
    private static Object walletItems(Call c) throws ApiError {
        Store s = c.store();
        settle(s);
        Store.User u = c.user();
        int mode = c.intParam("mode", 0);
        List<Object> list = new ArrayList<>();
        for (int i = s.wallet.bills.size() - 1; i >= 0; i--) {
            Bill b = s.wallet.bills.get(i);
            if (b.uid == u.id && (mode == 0 || b.mode == mode)) list.add(billView(b));
        }
        return Json.page(list, c.intParam("pageNumber", 1), c.intParam("pageSize", 20));
    }

    /** id: one of the user's bills (GetCoinItemDetailResp). */
    private static Object coinItemDetail(Call c) throws ApiError {
        Store s = c.store();
        Store.User u = c.user();
        int id = c.intParam("id", 0);
        for (Bill b : s.wallet.bills) {
            if (b.id != id || b.uid != u.id) continue;
            Store.User other = s.user(b.otheruid);
            Store.User payer = b.income ? other : u;
            Store.User payee = b.income ? u : other;
            return Json.map("id", String.valueOf(b.id), "bizcreattime", b.createtime,
                    "bizcompletetime", b.completetime == null ? "" : b.completetime, "mode", b.mode,
                    "paytype", payName(b.paytype), "transferUser", userView(payer), "receiverUser", userView(payee),
                    "coinflag", b.income ? "1" : "2", "cny", String.valueOf(b.cny), "merorderid", b.bizid == null ? "" : b.bizid,
                    "bizstr", "{}", "remark", b.remark.isEmpty() ? b.title : b.remark);
        }
        throw ApiError.fail("账单不存在");
    }

    // ---- red packets ----

    /**
     * mode (1 normal, 2 lucky, 3 exclusive), chatlinkid, num, remark, cny (total), singlecny
     * (normal), touid (exclusive): a packet waiting for payment; answers its id.
     */
    private static Object initRedPacket(Call c) throws ApiError {
        return newRedPacket(c, c.intParam("mode", 1)).id;
    }

    /** As initRedPacket (mode 1), answering the cashier's token of the waiting packet. */
    private static Object sendRedPacket(Call c) throws ApiError {
        Store s = c.store();
        RedPacket p = newRedPacket(c, 1);
        p.token = Store.randomText("abcdefghijklmnopqrstuvwxyz0123456789", 24);
        Wallet w = s.wallet.wallets.get(p.uid);
        // merchantId is a fixed text here and the token is random, not issued by a payment
        // cashier, so the red packet can only be paid through payRedPacket on this server.
        return Json.map("merchantId", "LORNEVO", "walletId", w.walletid, "token", p.token, "rid", String.valueOf(p.id));
    }

    private static RedPacket newRedPacket(Call c, int mode) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        readyWallet(s, me);
        String chatlinkid = c.need("chatlinkid", "会话不存在");
        Store.ChatItem item = ChatApi.item(s, me.id, chatlinkid);
        if (item == null) throw ApiError.fail("会话不存在");
        boolean group = item.chatmode == Store.ChatItem.GROUP;
        int num = c.intParam("num", 1);
        RedPacket p = new RedPacket();
        p.uid = me.id;
        p.chatlinkid = chatlinkid;
        p.remark = c.param("remark", "恭喜发财，吉祥如意");
        p.mode = mode;
        if (mode == 3) {
            if (!group) throw ApiError.fail("专属红包只能在群里发");
            int touid = c.needId("touid", "请选择发给谁");
            if (touid == me.id) throw ApiError.fail("专属红包不能发给自己");
            if (!s.groups.get(item.bizid).members.containsKey(touid)) throw ApiError.fail("对方不在群里");
            p.touid = touid;
            num = 1;
        } else if (mode != 1 && mode != 2) {
            throw ApiError.fail("参数格式不正确：mode");
        }
        if (!group && num != 1) throw ApiError.fail("单聊红包只能发一个");
        if (num < 1 || num > RED_MAX_NUM) throw ApiError.fail("红包个数应为1到" + RED_MAX_NUM + "个");
        if (mode == 1) {
            p.single = fen(c, c.param("singlecny") != null ? "singlecny" : "cny");
            p.cny = p.single * num;
        } else {
            p.cny = fen(c, "cny");
            p.single = num == 1 ? p.cny : 0;
        }
        if (p.cny < num) throw ApiError.fail("单个红包金额不能少于0.01元");
        if (p.cny > RED_MAX_CNY) throw ApiError.fail("红包总额不能超过" + yuan(RED_MAX_CNY) + "元");
        p.num = num;
        p.id = s.next("redpacket", 1);
        s.wallet.redPackets.put(p.id, p);
        return p;
    }

    /**
     * rid, paypwd, bankcardid (a card payment: answered unpaid, the packet stays unsent): debits
     * the packet and sends it into its chat as a red-packet message.
     */
    private static Object payRedPacket(Call c) throws ApiError {
        Store s = c.store();
        Store.User me = c.user();
        RedPacket p = redPacket(s, c.param("rid"));
        if (p.uid != me.id) throw ApiError.fail("红包不存在");
        if (!RED_UNPAID.equals(p.status)) throw ApiError.fail("红包已支付");
        Wallet w = readyWallet(s, me);
        checkPwd(w, c.param("paypwd"));
        if (c.param("bankcardid") != null) {
            myCard(s, me, c.param("bankcardid"));
            throw ApiError.fail("银行卡付款未完成（待支付），红包未发出");
        }
        if (w.cny < p.cny) throw ApiError.fail("余额不足");
        Store.User excl = p.touid == 0 ? null : s.user(p.touid);
        String content = Json.GSON.toJson(Json.map("rid", String.valueOf(p.id), "mode", p.mode, "cny", p.cny,
                "text", p.remark, "excludeName", excl == null ? null : excl.nick, "showAmount", 0, "status", RED_SEND));
        // the message goes first: a chat that refuses it (blocked, not a member) leaves the money where it is
        c.server().im().send(me, p.chatlinkid, ChatApi.CT_RED, content);
        w.cny -= p.cny;
        p.status = RED_SEND;
        p.sendMillis = System.currentTimeMillis();
        split(p);
        bill(s, me.id, MODE_RED, PAY_WALLET, false, p.cny, "发出红包", String.valueOf(p.id), 0);
        c.msg("红包已发出");
        return Json.map("rid", String.valueOf(p.id), "cny", String.valueOf(p.cny), "balance", String.valueOf(w.cny));
    }

    /** rid: 1 grabbed by me, 2 all grabbed, 3 expired, 4 can be grabbed. */
    private static Object redStatus(Call c) throws ApiError {
        Store s = c.store();
        settle(s);
        Store.User me = c.user();
        RedPacket p = visibleRedPacket(s, me, c.param("rid"));
        int status;
        if (grabOf(p, me.id) != null) status = 1;
        else if (RED_SUCCESS.equals(p.status)) status = 2;
        else if (RED_TIMEOUT.equals(p.status)) status = 3;
        else status = 4;
        return Json.map("rid", String.valueOf(p.id), "status", status);
    }

    /** rid: takes a share into the grabber's opened wallet. */
    private static Object grabRedPacket(Call c) throws ApiError {
        Store s = c.store();
        settle(s);
        Store.User me = c.user();
        RedPacket p = visibleRedPacket(s, me, c.param("rid"));
        if (grabOf(p, me.id) != null) throw ApiError.fail("你已领取过这个红包");
        if (RED_TIMEOUT.equals(p.status)) throw ApiError.fail("红包已过期");
        if (RED_SUCCESS.equals(p.status) || p.shares.isEmpty()) throw ApiError.fail("手慢了，红包派完了");
        boolean p2p = !p.chatlinkid.startsWith("-");
        if (p2p && p.uid == me.id) throw ApiError.fail("不能领取自己发出的单聊红包");
        if (p.mode == 3 && p.touid != me.id) {
            Store.User to = s.user(p.touid);
            throw ApiError.fail("这是发给" + (to == null ? "别人" : to.nick) + "的专属红包");
        }
        if (!p2p) {
            // the group's red packet settings (GroupApi): barred members and groups where only managers grab
            Store.Group g = s.groups.get(Integer.parseInt(p.chatlinkid.substring(1)));
            Store.Member m = g == null ? null : g.members.get(me.id);
            if (m == null) throw ApiError.fail("你不在该群中");
            if (m.forbiddenred == 2 || (g.forbiddenred == 2 && m.grouprole == Store.Group.MEMBER)) {
                throw ApiError.fail("你已被禁止领取本群红包");
            }
        }
        Wallet w = s.wallet.wallets.get(me.id);
        if (w == null) throw ApiError.fail("领取红包需要先开通钱包");
        long fen = p.shares.remove(0);
        Grab g = new Grab();
        g.uid = me.id;
        g.cny = fen;
        p.grabs.add(g);
        w.cny += fen;
        if (p.shares.isEmpty()) p.status = RED_SUCCESS;
        Store.User sender = s.user(p.uid);
        bill(s, me.id, MODE_RED, PAY_WALLET, true, fen, "红包-来自 " + (sender == null ? "" : sender.nick), String.valueOf(p.id), p.uid);
        c.msg("领取成功");
        return Json.map("rid", String.valueOf(p.id), "cny", String.valueOf(fen));
    }

    /** rid: the packet, who grabbed how much, and what the user got (PayRedInfoResp). */
    private static Object redInfo(Call c) throws ApiError {
        Store s = c.store();
        settle(s);
        Store.User me = c.user();
        RedPacket p = visibleRedPacket(s, me, c.param("rid"));
        Store.User sender = s.user(p.uid);
        long best = -1;
        if (p.mode == 2 && RED_SUCCESS.equals(p.status)) {
            for (Grab g : p.grabs) best = Math.max(best, g.cny);
        }
        List<Object> items = new ArrayList<>();
        for (Grab g : p.grabs) {
            Store.User gu = s.user(g.uid);
            items.add(Json.map("uid", g.uid, "nick", gu == null ? "" : gu.nick, "avatar", gu == null ? "" : gu.avatar,
                    "cny", String.valueOf(g.cny), "grabtime", g.time, "best", g.cny == best));
        }
        Grab mine = grabOf(p, me.id);
        return Json.map("id", String.valueOf(p.id), "mode", p.mode, "cny", String.valueOf(p.cny), "num", p.num,
                "grabnum", p.grabs.size(), "grabcny", String.valueOf(p.grabbed()), "remark", p.remark,
                "status", p.status, "createtime", p.createtime,
                "sender", Json.map("uid", p.uid, "nick", sender == null ? "" : sender.nick, "avatar", sender == null ? "" : sender.avatar),
                "mycny", mine == null ? null : String.valueOf(mine.cny), "items", items);
    }

    /** type 1 received, 2 sent; pageNumber: the user's red packets with the totals. */
    private static Object redPacketList(Call c) throws ApiError {
        Store s = c.store();
        settle(s);
        Store.User me = c.user();
        boolean received = c.intParam("type", 1) == 1;
        List<Object> list = new ArrayList<>();
        long total = 0;
        List<RedPacket> all = new ArrayList<>(s.wallet.redPackets.values());
        Collections.reverse(all);
        for (RedPacket p : all) {
            if (RED_UNPAID.equals(p.status)) continue;
            if (received) {
                Grab g = grabOf(p, me.id);
                if (g == null) continue;
                Store.User sender = s.user(p.uid);
                total += g.cny;
                list.add(Json.map("rid", String.valueOf(p.id), "mode", p.mode, "cny", String.valueOf(g.cny), "remark", p.remark,
                        "nick", sender == null ? "" : sender.nick, "time", g.time, "status", p.status,
                        "num", p.num, "grabnum", p.grabs.size()));
            } else if (p.uid == me.id) {
                total += p.cny;
                list.add(Json.map("rid", String.valueOf(p.id), "mode", p.mode, "cny", String.valueOf(p.cny), "remark", p.remark,
                        "nick", me.nick, "time", p.createtime, "status", p.status, "num", p.num, "grabnum", p.grabs.size()));
            }
        }
        Map<String, Object> page = Json.page(list, c.intParam("pageNumber", 1), c.intParam("pageSize", 20));
        page.put("totalcount", list.size());
        page.put("totalcny", String.valueOf(total));
        return page;
    }

    /** pageNumber, groupid: the group's packets still to grab (UnEndRedpacketlistResp). */
    private static Object unEndRedPacketList(Call c) throws ApiError {
        Store s = c.store();
        settle(s);
        Store.User me = c.user();
        int gid = c.intParam("groupid", 0);
        Store.Group g = s.groups.get(gid);
        if (g == null) throw ApiError.fail("群不存在");
        if (!g.members.containsKey(me.id)) throw ApiError.fail("你不在该群中");
        String link = Store.groupLinkId(gid);
        List<Object> list = new ArrayList<>();
        List<RedPacket> all = new ArrayList<>(s.wallet.redPackets.values());
        Collections.reverse(all);
        for (RedPacket p : all) {
            if (!link.equals(p.chatlinkid) || !RED_SEND.equals(p.status)) continue;
            Store.User sender = s.user(p.uid);
            list.add(Json.map("id", String.valueOf(p.id), "mode", p.mode, "cny", p.cny, "bless", p.remark,
                    "nick", sender == null ? "" : sender.nick, "avatar", sender == null ? "" : sender.avatar,
                    "agrno", sender == null ? "" : sender.nick, "status", p.status));
        }
        return Json.page(list, c.intParam("pageNumber", 1), c.intParam("pageSize", 20));
    }

    /** Makes the shares of a paid packet: equal ones, or (lucky) random ones of at least 1 fen. */
    private static void split(RedPacket p) {
        p.shares.clear();
        if (p.mode != 2) {
            for (int i = 0; i < p.num; i++) p.shares.add(p.single);
            return;
        }
        long left = p.cny;
        for (int n = p.num; n > 1; n--) {
            // at most twice the mean of what is left, at least 1 fen, and 1 fen kept for each other share
            long max = Math.min(left - (n - 1), Math.max(1, 2 * left / n));
            long share = 1 + (max > 1 ? Math.floorMod(Store.RANDOM.nextLong(), max) : 0);
            p.shares.add(share);
            left -= share;
        }
        p.shares.add(left);
    }

    /** Expires the packets past their time: the part not grabbed goes back to the sender. */
    private static void settle(Store s) {
        long now = System.currentTimeMillis();
        for (RedPacket p : s.wallet.redPackets.values()) {
            if (!RED_SEND.equals(p.status) || now - p.sendMillis < RED_EXPIRY_SECONDS * 1000) continue;
            p.status = RED_TIMEOUT;
            long left = 0;
            for (Iterator<Long> it = p.shares.iterator(); it.hasNext(); ) {
                left += it.next();
                it.remove();
            }
            Wallet w = s.wallet.wallets.get(p.uid);
            if (left > 0 && w != null) {
                w.cny += left;
                bill(s, p.uid, MODE_RED, PAY_WALLET, true, left, "红包退款", String.valueOf(p.id), 0);
            }
        }
    }

    // ---- kaopu ----

    /** paypwd: buys the kaopu mark at the configured price (wx_wallet_kaopu_price, fen). */
    private static Object buyKaopu(Call c) throws ApiError {
        Store s = c.store();
        Store.User u = c.user();
        if (Integer.valueOf(1).equals(u.extra.get("kaopuflag"))) throw ApiError.fail("你已拥有靠谱标识");
        long price = configInt(s, "wx_wallet_kaopu_price");
        if (price <= 0) throw ApiError.fail("靠谱暂未开放购买");
        pay(s, u, price, c.param("paypwd"), "购买靠谱");
        u.extra.put("kaopuflag", 1);
        c.msg("购买成功");
        return null;
    }

    // ---- shared rules ----

    private static Wallet openWallet(Store s, Store.User u) throws ApiError {
        Wallet w = s.wallet.wallets.get(u.id);
        if (w == null) throw ApiError.fail("请先开通钱包");
        return w;
    }

    /** An opened wallet with a pay password: every payment needs both. */
    private static Wallet readyWallet(Store s, Store.User u) throws ApiError {
        Wallet w = openWallet(s, u);
        if (w.paypwd == null) throw ApiError.fail("请先设置支付密码");
        return w;
    }

    private static void checkPwd(Wallet w, String paypwd) throws ApiError {
        if (paypwd == null || paypwd.isEmpty()) throw ApiError.fail("请输入支付密码");
        if (!paypwd.equals(w.paypwd)) throw ApiError.fail("支付密码错误");
    }

    private static Card myCard(Store s, Store.User u, String id) throws ApiError {
        Card card = null;
        try {
            card = id == null ? null : s.wallet.cards.get(Integer.parseInt(id));
        } catch (NumberFormatException ignored) {
        }
        if (card == null || card.uid != u.id) throw ApiError.fail("银行卡不存在");
        return card;
    }

    private static RedPacket redPacket(Store s, String rid) throws ApiError {
        RedPacket p = null;
        try {
            p = rid == null ? null : s.wallet.redPackets.get(Integer.parseInt(rid));
        } catch (NumberFormatException ignored) {
        }
        if (p == null) throw ApiError.fail("红包不存在");
        return p;
    }

    /** A paid packet of a chat the user is in (or sent by the user). */
    private static RedPacket visibleRedPacket(Store s, Store.User me, String rid) throws ApiError {
        RedPacket p = redPacket(s, rid);
        if (RED_UNPAID.equals(p.status)) throw ApiError.fail("红包不存在");
        if (p.uid != me.id && ChatApi.item(s, me.id, p.chatlinkid) == null) throw ApiError.fail("你不在该会话中");
        return p;
    }

    private static Grab grabOf(RedPacket p, int uid) {
        for (Grab g : p.grabs) if (g.uid == uid) return g;
        return null;
    }

    private static Bill bill(Store s, int uid, int mode, String paytype, boolean income, long cny, String title,
                             String bizid, int otheruid) {
        Bill b = new Bill();
        b.id = s.next("bill", 1);
        b.uid = uid;
        b.mode = mode;
        b.paytype = paytype;
        b.income = income;
        b.cny = cny;
        b.title = title;
        b.bizid = bizid;
        b.otheruid = otheruid;
        b.statustext = "成功";
        b.completetime = b.createtime;
        s.wallet.bills.add(b);
        return b;
    }

    private static Map<String, Object> billView(Bill b) {
        return Json.map("id", String.valueOf(b.id), "mode", b.mode, "paytype", b.paytype, "coinflag", b.income ? "1" : "2",
                "cny", String.valueOf(b.cny), "status", b.status, "statustext", b.statustext, "bizcreattime", b.createtime,
                "bizcompletetime", b.status == STATUS_DONE ? b.completetime : "", "title", b.title, "remark", b.remark,
                "bizid", b.bizid);
    }

    private static Map<String, Object> cardView(Card card) {
        String tail = tail(card.cardno);
        return Json.map("id", String.valueOf(card.id), "bankname", "银行卡", "cardno", "**** **** **** " + tail,
                "tailno", "尾号" + tail, "cardtype", card.cardtype, "name", card.name, "phone", card.phone,
                "createtime", card.createtime);
    }

    private static Map<String, Object> userView(Store.User u) {
        return u == null ? Json.map("avatar", "", "nick", "") : Json.map("avatar", u.avatar, "nick", u.nick);
    }

    private static String payName(String paytype) {
        if (PAY_WX.equals(paytype)) return "微信";
        if (PAY_ALI.equals(paytype)) return "支付宝";
        if (PAY_CARD.equals(paytype)) return "银行卡";
        return "钱包";
    }

    /** A positive amount in fen. */
    private static long fen(Call c, String name) throws ApiError {
        String v = c.need(name, "请填写金额");
        long fen;
        try {
            fen = Long.parseLong(v);
        } catch (NumberFormatException e) {
            throw ApiError.fail("金额不正确");
        }
        if (fen <= 0) throw ApiError.fail("金额不正确");
        return fen;
    }

    private static String idcard(Call c) throws ApiError {
        return idcard(c, "idcard");
    }

    private static String idcard(Call c, String name) throws ApiError {
        String v = c.need(name, "请输入身份证号").toUpperCase();
        if (!v.matches("\\d{17}[\\dX]")) throw ApiError.fail("请输入正确的身份证号");
        return v;
    }

    private static String maskIdcard(String idcard) {
        return idcard == null || idcard.length() < 8 ? idcard : idcard.substring(0, 3) + "***********" + idcard.substring(idcard.length() - 4);
    }

    private static String tail(String cardno) {
        return cardno.substring(Math.max(0, cardno.length() - 4));
    }

    private static String yuan(long fen) {
        return String.format("%d.%02d", fen / 100, fen % 100);
    }

    private static int configInt(Store s, String name) {
        try {
            return Integer.parseInt(String.valueOf(s.configValue(name)).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A config amount given in yuan, in fen. */
    private static long configFen(Store s, String name) {
        return configInt(s, name) * 100L;
    }

    /** The start of the current period (0 day, 1 week, 2 month) as a time text. */
    private static String periodStart(String period) {
        LocalDate today = LocalDate.now();
        LocalDate start;
        if ("1".equals(period)) start = today.minusDays(today.getDayOfWeek().getValue() - 1);
        else if ("2".equals(period)) start = today.withDayOfMonth(1);
        else start = today;
        return start.atStartOfDay().format(TIME);
    }
}
