package com.lornevo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;

import com.google.gson.JsonObject;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.kaopu.KaopuBuyActivity;
import com.lornevo.app.feature.liang.LiangHaoHallActivity;
import com.lornevo.app.feature.liang.LianghaoDetailActivity;
import com.lornevo.app.feature.main.MainActivity;
import com.lornevo.app.feature.newpay.feature.open.OpenWalletActivity;
import com.lornevo.app.feature.newpay.feature.vip.VIPMemberMainActivity;
import com.lornevo.app.feature.sign.SignActivity;
import com.lornevo.app.feature.zuoxi.ZuoxiManagerActivity;
import com.lornevo.app.feature.zuoxi.ZuoxiManagerCreateActivity;
import com.lornevo.app.httpclient.utils.MD5Utils;
import com.lornevo.server.ApiError;
import com.lornevo.server.api.SignApi;
import com.lornevo.server.api.WalletApi;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** VIP, rare numbers (lianghao), the kaopu badge and the sign-in, from the "我的" and "发现" tabs. */
public class VipTest extends StandInTest {

    /**
     * The login password of every user these tests register.
     */
    private static final String PWD = "secret1";
    /**
     * The dialog takes this plain form, while setPayPwd stores its MD5 hash.
     */
    private static final String PAY_PWD = "123456";
    /**
     * Counts up across the class's tests so that no two opened wallets share a phone number.
     */
    private static int phones;

    @Test
    public void buyVipWithTheWalletBalance() {
        Peer me = walletUser("会员甲");
        credit(me.uid, 20_000);
        VIPMemberMainActivity vip = openVip(me);
        Taps.tap(vip.getWindow().getDecorView(), "月度会员");
        clickView(vip, R.id.qianbao_cl);
        clickView(vip, R.id.btn_pay_money);
        Taps.typeInDialog(R.id.et_payPwd, PAY_PWD);
        await("the membership", () -> isVip(me));
        // The test expects the monthly package to take 900 fen, leaving 19_100.
        assertEquals(20_000 - 900, WalletApi.balance(server, me.uid));
    }

    /** Alipay pays the server's order through the Alipay SDK, whose answer (unpaid here) reloads the page; the wallet refuses a short balance. */
    @Test
    public void vipPurchaseChecksStayInForce() {
        Peer me = walletUser("会员乙");
        // 500 fen is below the 900 fen package, so the wallet attempt later in this test must be
        // refused.
        credit(me.uid, 500);
        VIPMemberMainActivity vip = openVip(me);
        Taps.tap(vip.getWindow().getDecorView(), "月度会员");
        clickView(vip, R.id.zhifubao_cl);
        clickView(vip, R.id.btn_pay_money);
        // The Alipay SDK's answer is read from the first log entry under the tag pay_test, and it
        // must not carry resultStatus=9000.
        await("the Alipay SDK's answer on the page", () -> !ShadowLog.getLogsForTag("pay_test").isEmpty());
        assertTrue(!ShadowLog.getLogsForTag("pay_test").get(0).msg.contains("resultStatus=9000"));
        assertTrue(!isVip(me));
        // Locking the store, as credit does, keeps the server's threads from changing the orders
        // while they are read.
        synchronized (server.store()) {
            assertTrue(server.store().wallet.orders.values().stream()
                    .anyMatch(o -> o.uid == me.uid && o.biz == 2 && o.status == WalletApi.STATUS_PENDING));
        }

        // Waiting for the page's reload to finish keeps the next taps off views that are about to
        // be replaced.
        Taps.settle();
        Taps.tap(vip.getWindow().getDecorView(), "月度会员");
        clickView(vip, R.id.qianbao_cl);
        clickView(vip, R.id.btn_pay_money);
        Taps.typeInDialog(R.id.et_payPwd, PAY_PWD);
        await("the refusal", () -> "余额不足".equals(toastText()));
        assertTrue(!isVip(me));
        // The balance still at 500 shows the refusal took nothing.
        assertEquals(500, WalletApi.balance(server, me.uid));
    }

    /** With seats switched on, 坐席管理 on the "我的" tab opens my seats; a new one shows, and its link copies. */
    @Test
    public void openASeatFromTheMeTab() {
        server.setAppConfig("wx_zuoxi_isopen", "1");
        server.setAppConfig("wx_zuoxi_type", "2");
        // This address becomes the prefix of the copied link checked below.
        server.setAppConfig("wx_zuoxi_ip", "https://meet.example");
        Peer me = Peer.register(server, "坐席甲", PWD);
        MainActivity main = openMainPage(me.tiono, PWD);
        clickView(main, R.id.rl_tab_user);
        Taps.tap(main.getWindow().getDecorView(), "坐席管理");
        // The controller is kept so the list can be paused and resumed after the create page
        // finishes.
        ActivityController<ZuoxiManagerActivity> page = Taps.open(ZuoxiManagerActivity.class, "the seat list");
        ((WtTitleBar) page.get().findViewById(R.id.titleBar)).getIvRight().performClick();
        ZuoxiManagerCreateActivity create = Taps.follow(ZuoxiManagerCreateActivity.class, "the new seat page");
        typeInto(create, R.id.zuoxi_name, "售前一号");
        Taps.tap(create.getWindow().getDecorView(), "确定");
        // The create page finishes only once the server has accepted the new seat.
        await("the new seat", create::isFinishing);

        // Pausing and resuming, as coming back from the create page would, lets the list show the
        // new seat.
        page.pause().resume();
        Taps.awaitShows(page.get(), "售前一号");
        Taps.tap(page.get().getWindow().getDecorView(), "复制链接");
        // The user has only one seat, so index 0 is that seat.
        String number = me.api("/zuoxi/list.tio_x").getAsJsonObject("data").getAsJsonArray("list").get(0)
                .getAsJsonObject().get("zuoxinum").getAsString();
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        // The expected link is built from the configured address plus "/home?meet=" and the seat
        // number.
        assertEquals("https://meet.example/home?meet=" + number, clipboard.getPrimaryClip().getItemAt(0).getText());
    }

    @Test
    public void buyARareNumberFromTheHall() {
        Peer me = walletUser("靓号甲");
        credit(me.uid, 20_000);
        LiangHaoHallActivity hall = openHall(me);
        Taps.tap(hall.getWindow().getDecorView(), "168168");
        LianghaoDetailActivity detail = Taps.follow(LianghaoDetailActivity.class, "the number's page");
        await("its price", () -> Screen.shows(detail, "价格：￥168.00"));
        clickView(detail, R.id.lianghao_buy);
        Taps.clickDialogView(R.id.dialog_lianghao_buy_confirm);
        Taps.typeInDialog(R.id.et_payPwd, PAY_PWD);
        // Buying the number replaces the user's tiono, and that is what /user/curr reports.
        await("the number to be mine", () -> "168168".equals(me.api("/user/curr.tio_x")
                .getAsJsonObject("data").get("tiono").getAsString()));
        assertEquals(20_000 - 16_800, WalletApi.balance(server, me.uid));
    }

    /** The badge needs an opened wallet; with one, the pay password buys it. */
    @Test
    public void buyTheKaopuBadge() {
        Peer me = Peer.register(server, "靠谱甲", PWD);
        LiangHaoHallActivity hall = openHall(me);
        Taps.tap(hall.getWindow().getDecorView(), "靠谱标识购买");
        KaopuBuyActivity kaopu = Taps.follow(KaopuBuyActivity.class, "the kaopu page");
        clickView(kaopu, R.id.kaopu_buy_tv);
        // With no wallet, the buy button leads to the open-wallet page and not to payment.
        Taps.follow(OpenWalletActivity.class, "the open-wallet page");

        // The kaopu page stays open, so the second tap on the same button now reaches the pay
        // password dialog.
        openWalletByApi(me);
        credit(me.uid, 3_000);
        clickView(kaopu, R.id.kaopu_buy_tv);
        Taps.typeInDialog(R.id.et_payPwd, PAY_PWD);
        await("the purchase", () -> "购买成功".equals(toastText()));
        // 3_000 credited minus the 2_000 left means the test expects the badge to cost 1_000 fen.
        assertEquals(2_000, WalletApi.balance(server, me.uid));
    }

    /** Today's sign-in earns points; too few points exchange for nothing, enough buy a VIP package. */
    @Test
    public void signInThenExchangePointsForVip() throws ApiError {
        Peer me = Peer.register(server, "签到甲", PWD);
        MainActivity main = openMainPage(me.tiono, PWD);
        clickView(main, R.id.rl_tab_user);
        clickView(main, R.id.cl_sign);
        SignActivity sign = Taps.follow(SignActivity.class, "the sign page");
        // A click listener on the sign button means the page has finished loading.
        await("the page to load", () -> sign.findViewById(R.id.qiandao_tv).hasOnClickListeners());
        clickView(sign, R.id.qiandao_tv);
        await("the sign-in", () -> "已签到".contentEquals(Taps.text(sign, R.id.qiandao_tv)));
        // A single sign-in is expected to give 100 points.
        await("the points", () -> "100".contentEquals(Taps.text(sign, R.id.jifen_tv)));

        clickView(sign, R.id.cl_vip1);
        clickView(sign, R.id.duihuan_tv);
        // toastText is null until some toast has shown, hence the null check.
        await("the refusal", () -> toastText() != null && toastText().contains("积分不足"));
        assertTrue(!isVip(me));

        // 100 + 3_000 = 3_100 points; the 100 left afterwards means the package costs 3_000.
        SignApi.addPoints(server.store(), me.uid, 3_000);
        clickView(sign, R.id.duihuan_tv);
        await("the exchange", () -> "兑换成功".equals(toastText()));
        assertTrue(isVip(me));
        await("the points left", () -> "100".contentEquals(Taps.text(sign, R.id.jifen_tv)));
    }

    // ---- helpers ----

    private static boolean isVip(Peer p) {
        JsonObject me = p.api("/user/curr.tio_x").getAsJsonObject("data");
        // A missing isvip field counts as not VIP.
        return me.get("isvip") != null && me.get("isvip").getAsInt() == 1;
    }

    private static VIPMemberMainActivity openVip(Peer me) {
        MainActivity main = openMainPage(me.tiono, PWD);
        clickView(main, R.id.rl_tab_user);
        clickView(main, R.id.rl_vip);
        VIPMemberMainActivity vip = Taps.follow(VIPMemberMainActivity.class, "the VIP page");
        await("the packages", () -> Screen.shows(vip, "月度会员"));
        return vip;
    }

    private static LiangHaoHallActivity openHall(Peer me) {
        MainActivity main = openMainPage(me.tiono, PWD);
        clickView(main, R.id.rl_tab_find);
        clickView(main, R.id.ll_find_lianghao);
        return Taps.follow(LiangHaoHallActivity.class, "the rare-number hall");
    }

    private static Peer walletUser(String nick) {
        Peer p = Peer.register(server, nick, PWD);
        openWalletByApi(p);
        return p;
    }

    private static void openWalletByApi(Peer p) {
        // Appends a four-digit counter, so the first call gives 13700000001.
        String phone = String.format("1370000%04d", ++phones);
        p.api("/sms/send.tio_x", "phone", phone, "biztype", "0");
        p.api("/pay/open.tio_x", "name", "张三", "idcard", "11010519491231002X", "phone", phone,
                "code", server.smsCode(phone));
        p.api("/pay/setPayPwd.tio_x", "paypwd", MD5Utils.getMd5(PAY_PWD));
    }
}
