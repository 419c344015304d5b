/*
 * Drives the wallet's main flows under Robolectric: opening it, pay passwords, recharge, transfer,
 * red packets, bills, withdrawals, bank cards and the real-name page. State comes from API helpers
 * first: walletUser and openWalletByApi open a wallet with the pay password, addCardByApi binds a
 * card, and credit funds it. After that the UI is walked with Taps. Results are checked through
 * toasts, on-screen text, WalletApi.balance and API reads. Balances are hundredths of the amounts
 * typed, so 10_000 shows as 100.00. The static phones counter is advanced by every helper that
 * sends an SMS, so each of them gets a new phone number.
 */
package com.lornevo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lornevo.app.feature.main.MainActivity;
import com.lornevo.app.feature.newpay.feature.account.AccountActivity;
import com.lornevo.app.feature.newpay.feature.bankcard_add.AddBankCardActivity;
import com.lornevo.app.feature.newpay.feature.bankcard_my.MyBankcardActivity;
import com.lornevo.app.feature.newpay.feature.bankcard_remove.RemoveBankcardActivity;
import com.lornevo.app.feature.newpay.feature.bill.BillActivity;
import com.lornevo.app.feature.newpay.feature.bill_detail.BillTransferDetailActivity;
import com.lornevo.app.feature.newpay.feature.open.OpenWalletActivity;
import com.lornevo.app.feature.newpay.feature.paperdetail.PaperDetailActivity;
import com.lornevo.app.feature.newpay.feature.payment.PayMoneyActivity;
import com.lornevo.app.feature.newpay.feature.paypwd_modify.ModifyPayPwdActivity;
import com.lornevo.app.feature.newpay.feature.paypwd_setup.SetupPayPwdActivity;
import com.lornevo.app.feature.newpay.feature.recharge.RechargeActivity;
import com.lornevo.app.feature.newpay.feature.recharge_result.RechargeResultActivity;
import com.lornevo.app.feature.newpay.feature.redpaper.RedPaperActivity;
import com.lornevo.app.feature.newpay.feature.safe.SafeSettingActivity;
import com.lornevo.app.feature.newpay.feature.wallet.WalletActivity;
import com.lornevo.app.feature.newpay.feature.withdraw.WithdrawActivity;
import com.lornevo.app.feature.newpay.feature.withdraw_result.WithdrawResultActivity;
import com.lornevo.app.feature.session.p2p.P2PSessionActivity;
import com.lornevo.app.httpclient.utils.MD5Utils;
import com.lornevo.server.api.WalletApi;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The wallet, from the "我的" tab's wallet row and from a friend's chat. */
public class WalletTest extends StandInTest {

    /**
     * Login password for every Peer registered here; openMainPage is given it again to log in.
     */
    private static final String PWD = "secret1";
    /**
     * Pay password the helpers set, sent as its MD5, and typed into the pay dialogs.
     */
    private static final String PAY_PWD = "123456";
    /**
     * Only nextPhone advances this counter, so the phone numbers within one class run never
     * repeat.
     */
    private static int phones;

    @Test
    public void openTheWalletAndSetThePayPassword() {
        // Registered without a wallet, so the wallet row passes through the wallet page on to the
        // open-wallet page.
        Peer me = Peer.register(server, "钱多多", PWD);
        MainActivity main = openMainPage(me.tiono, PWD);
        clickView(main, R.id.rl_tab_user);
        clickView(main, R.id.rl_wallet);
        Taps.follow(WalletActivity.class, "the wallet page");
        OpenWalletActivity open = Taps.follow(OpenWalletActivity.class, "the open-wallet page");
        String phone = nextPhone();
        typeInto(open, R.id.et_name, "张三");
        typeInto(open, R.id.et_idCard, "11010519491231002X");
        typeInto(open, R.id.et_phone, phone);
        // The code is requested first and then read from the server for the same number.
        clickView(open, R.id.tv_reqCode);
        await("the SMS code", () -> "验证码已发送".equals(toastText()));
        typeInto(open, R.id.et_code, server.smsCode(phone));
        clickView(open, R.id.tv_ok);
        SetupPayPwdActivity setup = Taps.follow(SetupPayPwdActivity.class, "the pay password page");
        // The first entry sets the password and a differing second entry is refused with a
        // mismatch toast. The page then takes a new pair of entries.
        typeInto(setup, R.id.payPwdEditText, PAY_PWD);
        typeInto(setup, R.id.payPwdEditText, "654321");
        assertEquals("两次输入的密码不一致，请重新设置", toastText());
        typeInto(setup, R.id.payPwdEditText, PAY_PWD);
        typeInto(setup, R.id.payPwdEditText, PAY_PWD);
        WalletActivity wallet = Taps.follow(WalletActivity.class, "the wallet page");
        // A new wallet shows 0.00 and the server holds 0.
        await("the balance", () -> "0.00".contentEquals(Taps.text(wallet, R.id.tv_money)));
        assertEquals(0, WalletApi.balance(server, me.uid));
        // The api call must succeed with the pay password that was just set.
        me.api("/pay/checkPayPwd.tio_x", "paypwd", MD5Utils.getMd5(PAY_PWD));
    }

    @Test
    public void changeThePayPasswordAfterCheckingTheOldOne() {
        Peer me = walletUser("改密码");
        WalletActivity wallet = openWalletPage(me);
        clickView(wallet, R.id.rl_safe);
        SafeSettingActivity safe = Taps.follow(SafeSettingActivity.class, "the safety page");
        clickView(safe, R.id.rl_modifyPayPwd);
        ModifyPayPwdActivity modify = Taps.follow(ModifyPayPwdActivity.class, "the modify page");
        // A wrong old password is refused before the new-password step appears.
        typeInto(modify, R.id.payPwdEditText, "000000");
        await("the refusal", () -> "支付密码错误".equals(toastText()));
        typeInto(modify, R.id.payPwdEditText, PAY_PWD);
        await("the new password step", () -> Screen.shows(modify, "请设置新的6位支付密码"));
        typeInto(modify, R.id.payPwdEditText, "246810");
        typeInto(modify, R.id.payPwdEditText, "246810");
        await("the change", () -> "支付密码已修改".equals(toastText()));
        // Once the password is changed the modify page finishes itself.
        assertTrue(modify.isFinishing());
        assertFalse(me.call("/pay/checkPayPwd.tio_x", "paypwd", MD5Utils.getMd5(PAY_PWD)).get("ok").getAsBoolean());
        me.api("/pay/checkPayPwd.tio_x", "paypwd", MD5Utils.getMd5("246810"));
    }

    /** Billing answers unpaid: Alipay (its SDK answers without paying), WeChat and a bank card each leave an order to pay, and the balance stays 0. */
    @Test
    public void rechargeByAlipayWeChatOrCardStaysUnpaid() {
        Peer me = walletUser("充值人");
        // The card is bound first so that the card way offers the card ending in 6789 in its
        // dialog.
        addCardByApi(me);
        WalletActivity wallet = openWalletPage(me);
        // Each way starts from the wallet page with 100. Only the card way asks for a card and the
        // pay password before the result page opens.
        for (String way : new String[]{"支付宝", "微信", "银行卡"}) {
            clickView(wallet, R.id.tv_recharge);
            RechargeActivity recharge = Taps.follow(RechargeActivity.class, "the recharge page");
            typeInto(recharge, R.id.et_amount, "100");
            Taps.tap(recharge.getWindow().getDecorView(), way);
            clickView(recharge, R.id.tv_recharge);
            if (way.equals("银行卡")) {
                Taps.tap(Taps.latestDialog().getWindow().getDecorView(), "银行卡（尾号6789）");
                Taps.typeInDialog(R.id.et_payPwd, PAY_PWD);
            }
            RechargeResultActivity result = Taps.follow(RechargeResultActivity.class, "the result of " + way);
            assertTrue(way, Screen.shows(result, "订单待支付：完成支付后金额存入钱包余额，可在账单中查看"));
            // The result page must not credit anything, so the balance stays 0 after each way.
            assertEquals(way, 0, WalletApi.balance(server, me.uid));
            // The Alipay SDK pays in the background with a loading dialog of its own: let it answer first.
            if (way.equals("支付宝")) await("the Alipay SDK's answer", () -> !ShadowLog.getLogsForTag("wgw_aliPay_result").isEmpty());
        }
        // Mode 1 bills hold one unpaid order per way, three in all, and none of them has
        // succeeded.
        JsonObject bills = me.api("/pay/getWalletItems.tio_x", "pageNumber", "1", "mode", "1").getAsJsonObject("data");
        assertEquals(3, bills.getAsJsonArray("list").size());
        assertTrue(bills.toString(), bills.toString().contains("待支付") && !bills.toString().contains("成功"));
    }

    @Test
    public void transferToAFriendFromTheChat() {
        Peer me = walletUser("转账甲");
        Peer friend = walletUser("转账乙");
        credit(me.uid, 10_000);
        P2PSessionActivity chat = Taps.openChat(me, PWD, friend);
        Taps.tapAction(chat, "转账");
        PayMoneyActivity pay = Taps.follow(PayMoneyActivity.class, "the transfer page");
        // The balance of 10_000 shows as 100.00 on the transfer page.
        await("the balance", () -> Taps.text(pay, R.id.tv_money).toString().contains("100.00"));
        typeInto(pay, R.id.et_amount, "30");
        clickView(pay, R.id.tv_recharge);
        Taps.typeInDialog(R.id.et_payPwd, PAY_PWD);
        await("the transfer", () -> "转账成功".equals(toastText()));
        // A transfer of 30 moves 3_000: 10_000 becomes 7_000, and the friend's new wallet holds
        // 3_000.
        assertEquals(7_000, WalletApi.balance(server, me.uid));
        assertEquals(3_000, WalletApi.balance(server, friend.uid));
    }

    /** A transfer needs an opened wallet, a balance that covers it and the right pay password. */
    @Test
    public void transferChecksStayInForce() {
        // me has no wallet, so the transfer action opens the open-wallet page.
        Peer me = Peer.register(server, "没钱包", PWD);
        Peer friend = walletUser("有钱包");
        P2PSessionActivity chat = Taps.openChat(me, PWD, friend);
        Taps.tapAction(chat, "转账");
        Taps.follow(OpenWalletActivity.class, "the open-wallet page");

        // The wallet is then opened by API and given 1_000, which is 10.00. The same chat is
        // reused for the next attempt.
        openWalletByApi(me);
        credit(me.uid, 1_000);
        Taps.tapAction(chat, "转账");
        PayMoneyActivity pay = Taps.follow(PayMoneyActivity.class, "the transfer page");
        await("the balance", () -> Taps.text(pay, R.id.tv_money).toString().contains("10.00"));
        typeInto(pay, R.id.et_amount, "20");
        clickView(pay, R.id.tv_recharge);
        // 20 is more than 10.00, so it is refused before any pay dialog appears.
        assertEquals("您的余额不足", toastText());

        typeInto(pay, R.id.et_amount, "5");
        clickView(pay, R.id.tv_recharge);
        // A wrong pay password, after which neither balance may change.
        Taps.typeInDialog(R.id.et_payPwd, "999999");
        await("the refusal", () -> "转账失败：支付密码错误".equals(toastText()));
        assertEquals(1_000, WalletApi.balance(server, me.uid));
        assertEquals(0, WalletApi.balance(server, friend.uid));
    }

    @Test
    public void sendARedPacketInAChatThatTheFriendGrabs() {
        Peer me = walletUser("红包甲");
        Peer friend = walletUser("红包乙");
        credit(me.uid, 10_000);
        P2PSessionActivity chat = Taps.openChat(me, PWD, friend);

        Taps.tapAction(chat, "红包");
        RedPaperActivity red = Taps.follow(RedPaperActivity.class, "the red packet page");
        // In a private chat the packet fields are found directly on the activity.
        typeInto(red, R.id.et_money, "8");
        typeInto(red, R.id.et_gift, "给乙的红包");
        clickView(red, R.id.tv_ok);
        await("the pay dialog", () -> Taps.latestDialog() != null && Taps.latestDialog().isShowing());
        Taps.typeInDialog(R.id.et_payPwd, PAY_PWD);
        await("the packet to go", red::isFinishing);
        // A packet of 8 takes 800 from 10_000, which leaves 9_200.
        assertEquals(9_200, WalletApi.balance(server, me.uid));
        // sentRid takes the first entry on page 1 of the sent list. Only one packet has been sent
        // here, so that is this one.
        String mine = sentRid(me);
        friend.api("/pay/grabRedPacket.tio_x", "rid", mine);
        assertEquals(800, WalletApi.balance(server, friend.uid));
        // A second grab of the same packet must be refused.
        assertFalse("a packet is grabbed once", friend.call("/pay/grabRedPacket.tio_x", "rid", mine).get("ok").getAsBoolean());
    }

    @Test
    public void grabAFriendsRedPacketFromItsBubble() {
        Peer me = walletUser("抢红包甲");
        Peer friend = walletUser("发红包乙");
        // The friend gets 1_000 to fund a packet of 600.
        credit(friend.uid, 1_000);
        // The chat is opened before the packet is sent, so its bubble arrives in a chat that is
        // already open.
        P2PSessionActivity chat = Taps.openChat(me, PWD, friend);
        String rid = friend.api("/pay/initRedPacket.tio_x", "chatlinkid", friend.chatWith(me.uid), "cny", "600",
                "remark", "乙的红包").get("data").getAsString();
        friend.api("/pay/payRedPacket.tio_x", "rid", rid, "paypwd", MD5Utils.getMd5(PAY_PWD));

        Taps.tap(chat.getWindow().getDecorView(), "乙的红包");
        await("the packet's dialog", () -> Taps.latestDialog() != null && Taps.latestDialog().isShowing()
                && Taps.latestDialog().findViewById(R.id.tv_open) != null);
        Taps.clickDialogView(R.id.tv_open);
        PaperDetailActivity detail = Taps.follow(PaperDetailActivity.class, "the packet's detail");
        // The detail page carries the rid of the packet that was just opened.
        assertEquals(rid, detail.getRid());
        Taps.awaitShows(detail, "乙的红包");
        assertEquals(600, WalletApi.balance(server, me.uid));
        // Tapping the same bubble again goes straight to the detail, because this user has already
        // grabbed the packet.
        Taps.tap(chat.getWindow().getDecorView(), "乙的红包");
        Taps.follow(PaperDetailActivity.class, "a grabbed packet's detail, not the dialog again");
    }

    @Test
    public void billsListTheMovesAndOpenTheirDetail() {
        Peer me = walletUser("看账单");
        Peer friend = walletUser("小李");
        me.applyTo(friend.uid);
        friend.applyTo(me.uid);
        // 5_000 less the transfer of 1234 leaves 3_766, which shows as 37.66.
        credit(me.uid, 5_000);
        me.api("/pay/transfer.tio_x", "touid", String.valueOf(friend.uid), "amount", "1234",
                "paypwd", MD5Utils.getMd5(PAY_PWD));
        WalletActivity wallet = openWalletPage(me);
        await("the balance", () -> "37.66".contentEquals(Taps.text(wallet, R.id.tv_money)));
        clickView(wallet, R.id.rl_bill);
        BillActivity bills = Taps.follow(BillActivity.class, "the bills");
        await("the transfer's line", () -> Screen.shows(bills, "-12.34"));
        Taps.tap(bills.getWindow().getDecorView(), "-12.34");
        BillTransferDetailActivity detail = Taps.follow(BillTransferDetailActivity.class, "the transfer's detail");
        // The transfer's detail shows the amount after "￥ " and the friend's nick.
        await("its amount", () -> Screen.shows(detail, "￥ 12.34"));
        assertTrue(Screen.shows(detail, "小李"));
    }

    @Test
    public void withdrawToTheAlipayAccountBoundFromTheWithdrawPage() {
        Peer me = walletUser("提现人");
        credit(me.uid, 10_000);
        WalletActivity wallet = openWalletPage(me);
        clickView(wallet, R.id.tv_withdraw);
        ActivityController<WithdrawActivity> page = Taps.open(WithdrawActivity.class, "the withdraw page");
        WithdrawActivity withdraw = page.get();
        typeInto(withdraw, R.id.et_amount, "50");
        clickView(withdraw, R.id.tv_withdraw);
        // With no Alipay account bound, the first withdraw is refused.
        assertEquals("请先绑定支付宝账户", toastText());

        clickView(withdraw, R.id.tv_button_add);
        AddBankCardActivity add = Taps.follow(AddBankCardActivity.class, "the Alipay page");
        typeInto(add, R.id.edt_ali_name, "张三");
        typeInto(add, R.id.edt_ali_accounts, "13912345678");
        clickView(add, R.id.tv_bind_ali);
        await("the binding", () -> "添加成功".equals(toastText()));
        // The add page finishes itself after binding the account.
        assertTrue(add.isFinishing());

        // Pause and resume let the open withdraw page show the account bound on the other page.
        page.pause().resume();
        // The account shows with its name in full-width parentheses.
        await("the bound account", () -> Screen.shows(withdraw, "13912345678（张三）"));
        clickView(withdraw, R.id.tv_withdraw);
        Taps.typeInDialog(R.id.et_payPwd, PAY_PWD);
        Taps.follow(WithdrawResultActivity.class, "the withdraw result");
        // A withdrawal of 50 takes 5_000 from 10_000.
        assertEquals(5_000, WalletApi.balance(server, me.uid));
    }

    @Test
    public void addAndRemoveABankCard() {
        Peer me = walletUser("加卡人");
        WalletActivity wallet = openWalletPage(me);
        clickView(wallet, R.id.rl_bankcard);
        // The controller is kept so the card list can be resumed after the card is added.
        ActivityController<MyBankcardActivity> page = Taps.open(MyBankcardActivity.class, "my cards");
        MyBankcardActivity cards = page.get();
        Taps.tap(cards.getWindow().getDecorView(), "+ 添加银行卡");
        AddBankCardActivity add = Taps.follow(AddBankCardActivity.class, "the add-card page");
        String phone = nextPhone();
        // The card ends in 2233, which the list shows masked as "**** **** **** 2233".
        typeInto(add, R.id.cardNo_et_input, "6222020200112233");
        typeInto(add, R.id.name_et_input, "张三");
        typeInto(add, R.id.idNo_et_input, "11010519491231002X");
        typeInto(add, R.id.phone_et_input, phone);
        clickView(add, R.id.phone_tv_reqCode);
        await("the SMS code", () -> "验证码已发送".equals(toastText()));
        typeInto(add, R.id.code_et_input, server.smsCode(phone));
        clickView(add, R.id.tv_ok);
        await("the card", () -> "银行卡已添加".equals(toastText()));
        // The server now lists exactly one card.
        assertEquals(1, me.api("/pay/bankCardList.tio_x").getAsJsonObject("data").getAsJsonArray("list").size());

        page.pause().resume();
        await("the card in the list", () -> Screen.shows(cards, "**** **** **** 2233"));
        Taps.tap(cards.getWindow().getDecorView(), "**** **** **** 2233");
        RemoveBankcardActivity remove = Taps.follow(RemoveBankcardActivity.class, "the card's page");
        // Removing the card asks for the pay password, and afterwards the server's list is empty.
        clickView(remove, R.id.tv_remove);
        Taps.typeInDialog(R.id.et_payPwd, PAY_PWD);
        await("the removal", () -> "已解除绑定".equals(toastText()));
        assertEquals(0, me.api("/pay/bankCardList.tio_x").getAsJsonObject("data").getAsJsonArray("list").size());
    }

    /** The wallet's real name shows; the face check (a stand-in of a device service) never passes. */
    @Test
    public void realNameShowsAndTheFaceCheckNeverPasses() {
        Peer me = walletUser("实名人");
        WalletActivity wallet = openWalletPage(me);
        clickView(wallet, R.id.rl_account);
        AccountActivity account = Taps.follow(AccountActivity.class, "the account page");
        await("the real name", () -> "张三".contentEquals(Taps.text(account, R.id.tv_name)));
        // The ID number keeps its first three and last four characters, and the 11 characters
        // between them are masked.
        assertEquals("110***********002X", Taps.text(account, R.id.tv_idCard).toString());
        assertEquals("已实名", Taps.text(account, R.id.tv_realNameStatus).toString());

        // The face-check dialog is filled with the same name and ID number that the wallet was
        // opened with.
        clickView(account, R.id.tv_auth);
        Dialog form = Taps.latestDialog();
        ((EditText) form.findViewById(R.id.et_input)).setText("张三");
        ((EditText) form.findViewById(R.id.et_input2)).setText("11010519491231002X");
        Taps.clickDialogView(R.id.tv_positiveBtn);
        await("the face check's answer", () -> "认证失败".equals(toastText()));
        // After the failed check the server's faceflag stays 0.
        assertEquals(0, me.api("/pay/realInfo.tio_x").getAsJsonObject("data").get("faceflag").getAsInt());
    }

    // ---- helpers ----

    private static String nextPhone() {
        // A 1390000 prefix followed by the counter padded to four digits, for example 13900000012.
        return String.format("1390000%04d", ++phones);
    }

    /** A user whose wallet is opened (real name 张三) with the pay password, through the stand-in's API. */
    static Peer walletUser(String nick) {
        Peer p = Peer.register(server, nick, PWD);
        openWalletByApi(p);
        return p;
    }

    private static void openWalletByApi(Peer p) {
        // Order matters: the code is sent to a new number, the wallet is opened with the code the
        // server recorded, and the pay password is then set as its MD5.
        String phone = nextPhone();
        p.api("/sms/send.tio_x", "phone", phone, "biztype", "0");
        p.api("/pay/open.tio_x", "name", "张三", "idcard", "11010519491231002X", "phone", phone,
                "code", server.smsCode(phone));
        p.api("/pay/setPayPwd.tio_x", "paypwd", MD5Utils.getMd5(PAY_PWD));
    }

    private static void addCardByApi(Peer p) {
        // The card number ends in 6789, which is what the recharge dialog's card entry shows.
        String phone = nextPhone();
        p.api("/sms/send.tio_x", "phone", phone, "biztype", "0");
        p.api("/pay/addBankCard.tio_x", "cardno", "6222000011116789", "name", "张三",
                "idcard", "11010519491231002X", "phone", phone, "code", server.smsCode(phone), "cardtype", "1");
    }

    /** The rid of the newest packet the user sent. */
    private static String sentRid(Peer p) {
        // Takes element 0 on page 1 of the sent list, so it relies on the server's order of that
        // list.
        JsonObject data = p.api("/pay/redPacketList.tio_x", "type", "2", "pageNumber", "1").getAsJsonObject("data");
        return data.getAsJsonArray("list").get(0).getAsJsonObject().get("rid").getAsString();
    }

    /** Logs in through the app and opens the wallet home from the "我的" tab. */
    private static WalletActivity openWalletPage(Peer me) {
        // Each call logs in again through the app, so a new main page opens every time.
        MainActivity main = openMainPage(me.tiono, PWD);
        clickView(main, R.id.rl_tab_user);
        clickView(main, R.id.rl_wallet);
        return Taps.follow(WalletActivity.class, "the wallet page");
    }
}
