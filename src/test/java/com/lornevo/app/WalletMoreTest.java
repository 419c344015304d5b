/*
 * Drives the app's wallet, red packet, VIP, rare-number and sign-in screens under Robolectric and
 * checks each result on screen and through the server's API or WalletApi balances. Most tests
 * build their state through API calls first: walletUser opens a wallet with a pay password,
 * addCardByApi binds a card and credit funds the balance. They then log in through the UI and move
 * from page to page with Taps.follow. Amounts given to credit and read from WalletApi.balance are
 * hundredths of the amounts typed on screen, so 10_000 shows as 100.00. The static phones counter
 * is shared by walletUser, addCardByApi and lastPhone, so each SMS request in a class run uses a
 * new number.
 */
package com.lornevo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lornevo.app.feature.liang.LiangHaoHallActivity;
import com.lornevo.app.feature.liang.LianghaoDetailActivity;
import com.lornevo.app.feature.liang.LianghaoMoreActivity;
import com.lornevo.app.feature.main.MainActivity;
import com.lornevo.app.feature.newpay.feature.bill.BillActivity;
import com.lornevo.app.feature.newpay.feature.bill_detail.BillVipDetailActivity;
import com.lornevo.app.feature.newpay.feature.paypwd_find.FindPayPwdActivity;
import com.lornevo.app.feature.newpay.feature.redpacket.RedPacketActivity;
import com.lornevo.app.feature.newpay.feature.redpaper.RedPaperActivity;
import com.lornevo.app.feature.newpay.feature.redpaper.kicklog.KickLogActivity;
import com.lornevo.app.feature.newpay.feature.safe.SafeSettingActivity;
import com.lornevo.app.feature.newpay.feature.vip.VIPShuomineActivity;
import com.lornevo.app.feature.newpay.feature.wallet.WalletActivity;
import com.lornevo.app.feature.newpay.feature.withdraw.WithdrawActivity;
import com.lornevo.app.feature.newpay.feature.withdraw_detail.WithdrawDetailActivity;
import com.lornevo.app.feature.newpay.feature.withdraw_record.WithdrawRecordActivity;
import com.lornevo.app.feature.newpay.feature.withdraw_result.WithdrawResultActivity;
import com.lornevo.app.feature.session.group.GroupSessionActivity;
import com.lornevo.app.feature.sign.SignActivity;
import com.lornevo.app.feature.sign.SignDayActivity;
import com.lornevo.app.httpclient.utils.MD5Utils;
import com.lornevo.server.api.WalletApi;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Calendar;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

/** The wallet's and VIP's less used screens: card withdraw, finding the pay password, records, explanations. */
public class WalletMoreTest extends StandInTest {

    /**
     * Login password that every Peer in this class registers with; openMainPage is given it again
     * to log in.
     */
    private static final String PWD = "secret1";
    /**
     * Six-digit pay password that walletUser sets, sent as its MD5, and that the tests type into
     * the pay dialogs.
     */
    private static final String PAY_PWD = "123456";
    /**
     * Counter behind every generated phone number. It only grows, so each walletUser or
     * addCardByApi call gets a number not used before in this class, and lastPhone depends on
     * walletUser having been the last to advance it.
     */
    private static int phones;

    @Test
    public void withdrawToABankCard() {
        // The card's number ends in 6789 and the balance is 10_000, which the page shows as
        // 100.00.
        Peer me = walletUser("卡提现");
        addCardByApi(me);
        credit(me.uid, 10_000);
        WalletActivity wallet = openWalletPage(me);
        clickView(wallet, R.id.tv_withdraw);
        WithdrawActivity withdraw = Taps.follow(WithdrawActivity.class, "the withdraw page");
        clickView(withdraw, R.id.tv_bankcard_checked);
        // The page fills in the bound card after it loads, so the test waits for the card's last
        // four digits instead of reading them at once.
        await("the card", () -> Taps.text(withdraw, R.id.tv_bancard_num).toString().contains("6789"));
        typeInto(withdraw, R.id.et_amount, "40");
        clickView(withdraw, R.id.tv_withdraw);
        Taps.typeInDialog(R.id.et_payPwd, PAY_PWD);
        Taps.follow(WithdrawResultActivity.class, "the withdraw result");
        // Withdrawing "40" takes 4_000 from 10_000, which leaves 6_000.
        assertEquals(6_000, WalletApi.balance(server, me.uid));
        JsonObject records = me.api("/pay/withdrawList.tio_x", "pageNumber", "1").getAsJsonObject("data");
        // The withdraw record names the card type and the card's last four digits.
        assertTrue(records.toString(), records.toString().contains("银行卡 尾号6789"));
    }

    /** A card withdraw needs a card, an amount within the balance and above the minimum, and the right pay password. */
    @Test
    public void cardWithdrawChecksStayInForce() {
        // A balance of 3_000 shows as 30.00, so the amounts below each test one limit: 31 is over
        // the balance, 0.5 is under the minimum of 1, and 20 passes both.
        Peer me = walletUser("提现检查");
        credit(me.uid, 3_000);
        WalletActivity wallet = openWalletPage(me);
        clickView(wallet, R.id.tv_withdraw);
        // Taps.open returns the controller rather than only the activity, so the page can be
        // paused and resumed later.
        ActivityController<WithdrawActivity> page = Taps.open(WithdrawActivity.class, "the withdraw page");
        WithdrawActivity withdraw = page.get();
        clickView(withdraw, R.id.tv_bankcard_checked);
        // There is no card to wait for yet, so the test only lets the switch to the card way
        // settle before it types.
        Taps.settle();
        typeInto(withdraw, R.id.et_amount, "20");
        clickView(withdraw, R.id.tv_withdraw);
        // With no card bound, this check refuses before the amount is looked at.
        assertEquals("请先添加银行卡", toastText());

        addCardByApi(me);
        // Driving the page through pause and resume lets it pick up the card that was bound
        // outside it, and the next wait checks this.
        page.pause().resume();
        await("the card", () -> Taps.text(withdraw, R.id.tv_bancard_num).toString().contains("6789"));
        typeInto(withdraw, R.id.et_amount, "31");
        clickView(withdraw, R.id.tv_withdraw);
        assertEquals("可提现余额不足", toastText());
        typeInto(withdraw, R.id.et_amount, "0.5");
        clickView(withdraw, R.id.tv_withdraw);
        assertEquals("单笔最低提现1元", toastText());

        typeInto(withdraw, R.id.et_amount, "20");
        clickView(withdraw, R.id.tv_withdraw);
        // A wrong pay password, after which the balance must still be 3_000.
        Taps.typeInDialog(R.id.et_payPwd, "999999");
        await("the refusal", () -> "支付密码错误".equals(toastText()));
        assertEquals(3_000, WalletApi.balance(server, me.uid));
    }

    /** A wrong SMS code refuses; the right one lets a new pay password be set twice. */
    @Test
    public void findThePayPasswordBySms() {
        Peer me = walletUser("找密码");
        // This must be read right after walletUser and before any addCardByApi, because both
        // advance the shared counter.
        String phone = lastPhone();
        WalletActivity wallet = openWalletPage(me);
        clickView(wallet, R.id.rl_safe);
        SafeSettingActivity safe = Taps.follow(SafeSettingActivity.class, "the safety page");
        clickView(safe, R.id.rl_findPayPwd);
        FindPayPwdActivity find = Taps.follow(FindPayPwdActivity.class, "the find page");
        // The page masks the middle of the number: the first three digits, four stars, then the
        // digits from index 7. For example, 13600000003 shows as 136****0003.
        Taps.awaitShows(find, "验证码将发送至 " + phone.substring(0, 3) + "****" + phone.substring(7));
        clickView(find, R.id.tv_reqPhoneCode);
        await("the SMS code", () -> "验证码已发送".equals(toastText()));
        // Types a code that is sure to differ from the one the server sent: "111111" if the
        // server's code is "000000", and "000000" otherwise.
        typeInto(find, R.id.et_code, "000000".equals(server.smsCode(phone)) ? "111111" : "000000");
        clickView(find, R.id.tv_ok);
        Taps.settle();
        // After a wrong code the page must not go on to the new-password step.
        assertFalse(Screen.shows(find, "请设置新的6位支付密码"));
        typeInto(find, R.id.et_code, server.smsCode(phone));
        clickView(find, R.id.tv_ok);
        Taps.awaitShows(find, "请设置新的6位支付密码");
        // The same six digits are typed twice, first as the new password and then as its
        // confirmation. Settling in between lets the page switch steps.
        typeInto(find, R.id.payPwdEditText, "135246");
        Taps.settle();
        typeInto(find, R.id.payPwdEditText, "135246");
        await("the new password", () -> "支付密码已重新设置".equals(toastText()));
        // The api call must succeed with the new password. call exposes the ok flag, so the old
        // password's refusal can be asserted.
        me.api("/pay/checkPayPwd.tio_x", "paypwd", MD5Utils.getMd5("135246"));
        assertFalse(me.call("/pay/checkPayPwd.tio_x", "paypwd", MD5Utils.getMd5(PAY_PWD)).get("ok").getAsBoolean());
    }

    /** In a group: a lucky packet for two, then an exclusive one that only the chosen member can grab. */
    @Test
    public void sendLuckyAndExclusiveRedPacketsInAGroup() {
        Peer me = walletUser("群红包");
        Peer a = walletUser("群友甲");
        Peer b = walletUser("群友乙");
        // Each member and me apply to each other in both directions before the group is made from
        // the two uids joined by "-".
        for (Peer m : new Peer[]{a, b}) {
            me.applyTo(m.uid);
            m.applyTo(me.uid);
        }
        me.apiHes("/chat/createGroup.tio_x", "name", "红包群", "uidList", a.uid + "-" + b.uid);
        credit(me.uid, 10_000);
        MainActivity main = openMainPage(me.tiono, PWD);
        Taps.tap(main.getWindow().getDecorView(), "红包群");
        GroupSessionActivity chat = Taps.follow(GroupSessionActivity.class, "the group's chat");
        // The more button is created only as the chat lays out, so the test waits until it exists
        // and is shown.
        await("the chat to open", () -> chat.findViewById(R.id.session_more_btn) != null
                && chat.findViewById(R.id.session_more_btn).isShown());
        Taps.settle();
        clickView(chat, R.id.session_more_btn);

        Taps.tapAction(chat, "红包");
        RedPaperActivity red = Taps.follow(RedPaperActivity.class, "the red packet page");
        // Tab 0 of the pager holds the lucky-packet form. Its fields are reached through that
        // fragment's view, because the forms in the pager share view ids.
        View lucky = form(red, 0);
        typeIn(lucky, R.id.et_num, "2");
        typeIn(lucky, R.id.et_money, "10");
        tapIn(lucky, R.id.tv_ok);
        Taps.typeInDialog(R.id.et_payPwd, PAY_PWD);
        await("the lucky packet to go", red::isFinishing);
        // Two packets totalling 10 take 1_000 from 10_000.
        assertEquals(9_000, WalletApi.balance(server, me.uid));
        // mode 2 and num 2 show that the server stored a lucky packet split into two.
        JsonObject sent = newestSent(me);
        assertEquals(2, sent.get("mode").getAsInt());
        assertEquals(2, sent.get("num").getAsInt());

        Taps.tapAction(chat, "红包");
        RedPaperActivity red2 = Taps.follow(RedPaperActivity.class, "the red packet page");
        Taps.tap(red2.getWindow().getDecorView(), "专属红包");
        // The exclusive form sits at pager position 2, after the tap above switches to its tab.
        View exclusive = form(red2, 2);
        Taps.tap(exclusive, "塞钱进红包");
        assertEquals("专属红包必须选择发给谁", toastText());
        tapIn(exclusive, R.id.rl_selectUser);
        KickLogActivity pick = Taps.follow(KickLogActivity.class, "the member list");
        Taps.tap(pick.getWindow().getDecorView(), "群友甲");
        // The form's chosen-member label changes once the member list closes on a pick.
        await("the chosen member", () -> "发给 群友甲".contentEquals(((TextView) exclusive.findViewById(R.id.tv_selectNick)).getText()));
        typeIn(exclusive, R.id.et_money, "5");
        Taps.tap(exclusive, "塞钱进红包");
        Taps.typeInDialog(R.id.et_payPwd, PAY_PWD);
        await("the exclusive packet to go", red2::isFinishing);
        // An exclusive packet of 5 takes another 500, which leaves 8_500.
        assertEquals(8_500, WalletApi.balance(server, me.uid));
        String rid = newestSent(me).get("rid").getAsString();
        // b's grab must fail. a's grab then credits the whole 500 to a's otherwise empty wallet.
        assertFalse("only the chosen member grabs it", b.call("/pay/grabRedPacket.tio_x", "rid", rid).get("ok").getAsBoolean());
        a.api("/pay/grabRedPacket.tio_x", "rid", rid);
        assertEquals(500, WalletApi.balance(server, a.uid));
    }

    @Test
    public void redPacketRecordsListSentAndReceived() {
        Peer me = walletUser("发红包");
        Peer friend = walletUser("收红包");
        me.applyTo(friend.uid);
        friend.applyTo(me.uid);
        credit(me.uid, 5_000);
        // A packet made by API: mode 1, one share of 666, which shows as 6.66. initRedPacket
        // returns the rid in data, and payRedPacket funds it with the pay password's MD5.
        String rid = me.api("/pay/initRedPacket.tio_x", "chatlinkid", me.chatWith(friend.uid), "mode", "1",
                "num", "1", "cny", "666", "remark", "六六大顺").get("data").getAsString();
        me.api("/pay/payRedPacket.tio_x", "rid", rid, "paypwd", MD5Utils.getMd5(PAY_PWD));
        friend.api("/pay/grabRedPacket.tio_x", "rid", rid);
        WalletActivity wallet = openWalletPage(friend);
        clickView(wallet, R.id.rl_redpacket);
        RedPacketActivity records = Taps.follow(RedPacketActivity.class, "the red packet records");
        // The friend received one packet and sent none, so the sent tab counts 0.
        Taps.awaitShows(records, "共收到1个红包");
        Taps.awaitShows(records, "6.66元");
        Taps.tap(records.getWindow().getDecorView(), "发出的红包");
        Taps.awaitShows(records, "共发出0个红包");
    }

    @Test
    public void withdrawRecordsOpenTheirDetail() {
        Peer me = walletUser("看提现");
        credit(me.uid, 10_000);
        // An Alipay account is bound and 2500, which is 25.00, is withdrawn by API, so the record
        // list has a line shown as "-25.00".
        me.api("/pay/addOrUpdateAliAccount.tio_x", "alipayloginid", "13912345678", "alipayname", "张三");
        me.api("/pay/withdraw.tio_x", "amount", "2500", "type", "1", "paypwd", MD5Utils.getMd5(PAY_PWD));
        WalletActivity wallet = openWalletPage(me);
        clickView(wallet, R.id.rl_withdrawRecord);
        WithdrawRecordActivity records = Taps.follow(WithdrawRecordActivity.class, "the withdraw records");
        Taps.tap(records.getWindow().getDecorView(), "-25.00");
        WithdrawDetailActivity detail = Taps.follow(WithdrawDetailActivity.class, "the withdraw's detail");
        // The detail shows the way and account the money went to.
        Taps.awaitShows(detail, "支付宝 13912345678");
    }

    @Test
    public void vipExplanationShowsThePlans() {
        // A plain registration with no wallet is enough to read the VIP plans.
        Peer me = Peer.register(server, "看会员", PWD);
        MainActivity main = openMainPage(me.tiono, PWD);
        clickView(main, R.id.rl_tab_user);
        clickView(main, R.id.rl_vip_shuoming);
        VIPShuomineActivity page = Taps.follow(VIPShuomineActivity.class, "the VIP explanation");
        Taps.awaitShows(page, "月度会员");
        assertTrue(Screen.shows(page, "￥18/1个月"));
        assertTrue(Screen.shows(page, "首次￥9/1个月"));
        assertTrue(Screen.shows(page, "至尊会员"));
    }

    @Test
    public void moreRareNumbersOfACategoryOpenTheirDetail() {
        Peer me = Peer.register(server, "更多靓号", PWD);
        MainActivity main = openMainPage(me.tiono, PWD);
        clickView(main, R.id.rl_tab_find);
        clickView(main, R.id.ll_find_lianghao);
        LiangHaoHallActivity hall = Taps.follow(LiangHaoHallActivity.class, "the rare-number hall");
        // The hall has loaded once "888888" shows. "258258" belongs to the same category but lies
        // beyond what the hall lists.
        Taps.awaitShows(hall, "888888");
        assertFalse("the hall shows a category's first six", Screen.shows(hall, "258258"));
        Taps.tap(hall.getWindow().getDecorView(), "更多 >");
        LianghaoMoreActivity more = Taps.follow(LianghaoMoreActivity.class, "the category's numbers");
        Taps.tap(more.getWindow().getDecorView(), "258258");
        LianghaoDetailActivity detail = Taps.follow(LianghaoDetailActivity.class, "the number's page");
        // The number's page shows its price with two decimals.
        Taps.awaitShows(detail, "价格：￥258.00");
    }

    @Test
    public void signInFromTheCalendar() {
        Peer me = Peer.register(server, "签到日历", PWD);
        MainActivity main = openMainPage(me.tiono, PWD);
        clickView(main, R.id.rl_tab_user);
        clickView(main, R.id.cl_sign);
        SignActivity sign = Taps.follow(SignActivity.class, "the sign page");
        // The page has loaded its data once the streak text has a click listener, so the test
        // waits for that before tapping it.
        await("the page to load", () -> sign.findViewById(R.id.lianxuqiandao_tv).hasOnClickListeners());
        clickView(sign, R.id.lianxuqiandao_tv);
        SignDayActivity days = Taps.follow(SignDayActivity.class, "the calendar");
        Taps.settle();
        // Nothing has been signed yet, so this month's count starts at 0.
        assertTrue(Taps.text(days, R.id.benyueqiandao_day_tv).toString().startsWith("0/"));
        RecyclerView grid = days.findViewById(R.id.num_recycleview);
        // DAY_OF_MONTH counts from 1 and grid positions from 0, so day 15 scrolls to position 14.
        // This lays out today's cell so that its "签到" text can be tapped.
        grid.scrollToPosition(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1);
        Taps.settle();
        Taps.tap(grid, "签到");
        await("the sign-in", () -> "已签到".contentEquals(Taps.text(days, R.id.qiandao_tv)));
        await("the day marked", () -> Screen.find(grid, "已签") != null);
        // After one sign-in the month's count starts with 1/ and the streak reads one day.
        await("the month's count", () -> Taps.text(days, R.id.benyueqiandao_day_tv).toString().startsWith("1/"));
        assertEquals("1天", Taps.text(days, R.id.lianxuqiandao_day_tv).toString());
        ZzHorizontalProgressBar bar = days.findViewById(R.id.pb);
        assertEquals(1, bar.getProgress());
        // The bar counts signed days out of the month's length, for example 1 of 31 in a 31-day
        // month.
        assertEquals(Calendar.getInstance().getActualMaximum(Calendar.DATE), bar.getMax());
    }

    @Test
    public void vipPurchaseBillOpensItsDetail() {
        Peer me = walletUser("会员账单");
        credit(me.uid, 5_000);
        // Buys VIP plan 1 from the wallet with the pay password, so the bills gain a VIP line for
        // one month.
        me.api("/vip/qianbaoBuyVip.tio_x", "vipid", "1", "paypwd", MD5Utils.getMd5(PAY_PWD));
        WalletActivity wallet = openWalletPage(me);
        clickView(wallet, R.id.rl_bill);
        BillActivity bills = Taps.follow(BillActivity.class, "the bills");
        Taps.tap(bills.getWindow().getDecorView(), "会员记录");
        Taps.tap(bills.getWindow().getDecorView(), "会员购买 1个月");
        BillVipDetailActivity detail = Taps.follow(BillVipDetailActivity.class, "the purchase's detail");
        // The amount paid is 9.00, which matches the first-time price shown on the VIP page.
        Taps.awaitShows(detail, "9.00");
        assertTrue(Screen.shows(detail, "成功"));
        assertTrue(Screen.shows(detail, "1个月"));
    }

    // ---- helpers ----

    /** The view of the red packet page's form at the tab's position (the pager keeps all three). */
    private static View form(RedPaperActivity red, int position) {
        // The pager creates its fragments and their views later, so the test waits until both
        // exist at that position.
        await("the form", () -> fragmentAt(red, position) != null && fragmentAt(red, position).getView() != null);
        return fragmentAt(red, position).getView();
    }

    /**
     * FragmentPagerAdapter tags each fragment "android:switcher:<pager id>:<position>", so the
     * fragment is found by rebuilding that tag. The result is null until the fragment exists.
     */
    private static Fragment fragmentAt(RedPaperActivity red, int position) {
        ViewPager pager = red.findViewById(R.id.vp_pager);
        return red.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
    }

    private static void typeIn(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
        // Runs the main looper's queued tasks so that work posted by the text change is done
        // before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapIn(View form, int id) {
        // Advances the main looper's clock by one second before the click, so tasks delayed by up
        // to that long run first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        form.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JsonObject newestSent(Peer p) {
        // Reads page 1 of the sent list and keeps the entry with the largest numeric rid, so the
        // result does not depend on the list's order. It returns null when the list is empty.
        JsonObject data = p.api("/pay/redPacketList.tio_x", "type", "2", "pageNumber", "1").getAsJsonObject("data");
        JsonObject newest = null;
        for (com.google.gson.JsonElement e : data.getAsJsonArray("list")) {
            if (newest == null || e.getAsJsonObject().get("rid").getAsInt() > newest.get("rid").getAsInt()) newest = e.getAsJsonObject();
        }
        return newest;
    }

    private static String lastPhone() {
        // Rebuilds the number that walletUser made last from the current counter. For example,
        // phones = 3 gives 13600000003.
        return String.format("1360000%04d", phones);
    }

    private static Peer walletUser(String nick) {
        // Order matters: an SMS code goes to a fresh 1360000 number, the wallet is opened with the
        // code the server recorded for it, and the pay password is then set as its MD5.
        Peer p = Peer.register(server, nick, PWD);
        String phone = String.format("1360000%04d", ++phones);
        p.api("/sms/send.tio_x", "phone", phone, "biztype", "0");
        p.api("/pay/open.tio_x", "name", "张三", "idcard", "11010519491231002X", "phone", phone,
                "code", server.smsCode(phone));
        p.api("/pay/setPayPwd.tio_x", "paypwd", MD5Utils.getMd5(PAY_PWD));
        return p;
    }

    private static void addCardByApi(Peer p) {
        // Uses its own 1350000 prefix but the same counter, which is why lastPhone must come
        // before this call.
        String phone = String.format("1350000%04d", ++phones);
        p.api("/sms/send.tio_x", "phone", phone, "biztype", "0");
        p.api("/pay/addBankCard.tio_x", "cardno", "6222000011116789", "name", "张三",
                "idcard", "11010519491231002X", "phone", phone, "code", server.smsCode(phone), "cardtype", "1");
    }

    /** Logs in through the app and opens the wallet home from the "我的" tab. */
    private static WalletActivity openWalletPage(Peer me) {
        // Each call logs in again through the app before opening the wallet, so a test can open
        // the wallet page more than once.
        MainActivity main = openMainPage(me.tiono, PWD);
        clickView(main, R.id.rl_tab_user);
        clickView(main, R.id.rl_wallet);
        return Taps.follow(WalletActivity.class, "the wallet page");
    }
}
