/*
 * Runs the withdrawal screen: onCreate reads the app config to show the enabled payout options and
 * preselect one, and onResume reloads the balance and bound Alipay account and, while no card is
 * chosen, the bank card list. Both network callbacks end in showAccounts, so the account rows fill
 * in whichever response comes first. clickWithdraw checks the amount in fen against the balance,
 * checks the configured limits in yuan, then checks the payout account, and shows an estimated fee
 * in WithdrawDialog. The password from that dialog posts PayWithdrawReq, and a successful post
 * opens WithdrawResultActivity and closes this screen. Every request carries this activity as its
 * cancel tag and is cancelled in onDestroy.
 */
package com.lornevo.app.feature.newpay.feature.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingLightActivity;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.databinding.WalletWithdrawActivityBinding;
import com.lornevo.app.feature.newpay.dialog.ChooseBankCardDialog;
import com.lornevo.app.feature.newpay.dialog.WithdrawDialog;
import com.lornevo.app.feature.newpay.feature.bankcard_add.AddBankCardActivity;
import com.lornevo.app.feature.newpay.feature.withdraw_result.WithdrawResultActivity;
import com.lornevo.app.feature.newpay.tools.MoneyInputFilter;
import com.lornevo.app.feature.newpay.tools.MoneyUtils;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.PayBankCardListReq;
import com.lornevo.app.httpclient.model.request.PayGetWalletInfoReq;
import com.lornevo.app.httpclient.model.request.PayWithdrawReq;
import com.lornevo.app.httpclient.model.response.AliWithdrawResp;
import com.lornevo.app.httpclient.model.response.AppConfigResp;
import com.lornevo.app.httpclient.model.response.PayBankCardListResp;
import com.lornevo.app.httpclient.model.response.PayGetWalletInfoResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * 提现：选到账方式（支付宝、微信、银行卡，按配置开关显示），填金额（不超过余额），
 * 确认手续费并输入支付密码
 */
public class WithdrawActivity extends BindingLightActivity<WalletWithdrawActivityBinding> {

    /**
     * Holds the amount text that the layout binds through binding.setData(this); clickWithdraw
     * reads it, and clickClear and clickWithdrawAll write it.
     */
    public final ObservableField<String> amount = new ObservableField<>("");
    /**
     * Display line for the balance, set only after a wallet info response arrives.
     */
    public final ObservableField<String> remainingRmb = new ObservableField<>("");

    /**
     * 当前到账方式：PayWithdrawReq.TYPE_*，未选为 -1
     */
    private int selectType = -1;
    /**
     * 余额（分）
     */
    private String balanceFen;
    /**
     * Stays null until the first wallet info response; showAccounts and clickWithdraw treat null
     * as "no Alipay account bound".
     */
    private PayGetWalletInfoResp walletInfo;
    /**
     * Set to the first card from the list, or to the card picked in ChooseBankCardDialog; once it
     * is set, onResume stops fetching the card list.
     */
    private PayBankCardListResp.Card selectCard;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, WithdrawActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.wallet_withdraw_activity;
    }

    @Override
    protected View statusBar_holder() {
        return binding.statusBar;
    }

    @Override
    protected Integer background_color() {
        return Color.parseColor("#F8F8F8");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the layout access to the observable fields and the public click methods of this
        // activity.
        binding.setData(this);
        binding.withdrawTypeRecycleview.setVisibility(View.GONE);
        // setFilters replaces any filters the layout set on the field, so MoneyInputFilter is the
        // only input filter left.
        binding.etAmount.setFilters(new InputFilter[]{new MoneyInputFilter(binding.etAmount)});
        AppConfigResp.AppconfigBean config = AppConfigUtils.getInstance().getAppconfigBean();
        // Each switch is on only for the exact string "1"; any other value, including null, hides
        // that option.
        boolean aliOpen = "1".equals(config.wx_wallet_withhold_ali_open);
        boolean wxOpen = "1".equals(config.wx_wallet_withhold_wechat_open);
        boolean bankOpen = "1".equals(config.bank_card_withdraw_open);
        binding.tvAliChecked.setVisibility(aliOpen ? View.VISIBLE : View.GONE);
        binding.tvWxChecked.setVisibility(wxOpen ? View.VISIBLE : View.GONE);
        binding.tvBankcardChecked.setVisibility(bankOpen ? View.VISIBLE : View.GONE);
        // The WeChat row never gets an account (showAccounts shows it as unbound), and
        // clickWithdraw's final else rejects TYPE_WECHAT the same way it rejects no selection.
        binding.tvWxButtonAdd.setOnClickListener(v -> TioToast.showShort("暂不支持绑定微信提现账户"));
        binding.tvBancardButtonAdd.setOnClickListener(v -> {
            if (ClickUtils.isViewSingleClick(v)) chooseCard();
        });
        // The preselected option follows the order Alipay, bank card, WeChat; -1 clears every
        // check mark and hides all three detail rows.
        if (aliOpen) {
            onSelectType(PayWithdrawReq.TYPE_ALIPAY);
        } else if (bankOpen) {
            onSelectType(PayWithdrawReq.TYPE_BANKCARD);
        } else if (wxOpen) {
            onSelectType(PayWithdrawReq.TYPE_WECHAT);
        } else {
            onSelectType(-1);
        }
    }

    @Override
    public void onResume(int resumeCount) {
        // reqWalletInfo is called only from here, so the balance and the account rows load only
        // through this hook.
        super.onResume(resumeCount);
        // 绑定支付宝、添加银行卡回来后刷新
        reqWalletInfo();
    }

    @Override
    protected void onDestroy() {
        // Cancels every request started with setCancelTag(this), including the withdraw post.
        TioHttpClient.cancel(this);
        super.onDestroy();
    }

    private void reqWalletInfo() {
        new PayGetWalletInfoReq().setCancelTag(this).get(new TioCallback<PayGetWalletInfoResp>() {
            @Override
            public void onTioSuccess(PayGetWalletInfoResp resp) {
                walletInfo = resp;
                // The balance is kept in fen as the server sends it; the balance check parses it
                // as a long and clickWithdrawAll converts it.
                balanceFen = resp.cny;
                String yuan = MoneyUtils.fen2yuan(resp.cny);
                // fen2yuan returns null for an empty or non-integer value, and this line then
                // shows 0.00; cny "1230" shows "可提现余额 ¥12.30".
                remainingRmb.set(String.format("可提现余额 ¥%s", yuan == null ? "0.00" : yuan));
                showAccounts();
            }

            @Override
            public void onTioError(String msg, BaseResp<PayGetWalletInfoResp> resp) {
                TioToast.showShort(msg);
            }
        });
        // Skipped once a card is chosen, so a card picked in the dialog is not replaced by the
        // list's first card when the screen resumes.
        if (selectCard == null) {
            new PayBankCardListReq().setCancelTag(this).get(new TioCallback<PayBankCardListResp>() {
                @Override
                public void onTioSuccess(PayBankCardListResp resp) {
                    List<PayBankCardListResp.Card> list = resp.list;
                    // Checks selectCard again because the user may have picked a card while the
                    // request was in flight; only an empty selection takes the first card.
                    if (selectCard == null && list != null && !list.isEmpty()) {
                        selectCard = list.get(0);
                    }
                    showAccounts();
                }

                @Override
                public void onTioError(String msg, BaseResp<PayBankCardListResp> resp) {
                    TioToast.showShort(msg);
                }
            });
        }
    }

    private void showAccounts() {
        // The null checks let this run after either response alone: the Alipay row waits for
        // walletInfo and the card row waits for selectCard.
        boolean hasAli = walletInfo != null && !TextUtils.isEmpty(walletInfo.alipayloginid);
        binding.tvAliNum.setText(hasAli ? String.format("%s（%s）", walletInfo.alipayloginid, walletInfo.alipayname) : "未绑定");
        binding.tvButtonAdd.setText(hasAli ? "修改" : "添加");
        binding.tvWxNum.setText("未绑定");
        binding.tvBancardNum.setText(selectCard == null ? "未添加" : String.format("%s（%s）", selectCard.bankname, selectCard.tailno));
        binding.tvBancardButtonAdd.setText(selectCard == null ? "添加" : "更换");
    }

    /**
     * 选择到账方式：1 支付宝，2 微信，0 银行卡
     */
    public void onSelectType(int type) {
        // Only stores the type and updates the check marks and the matching detail row; a type
        // outside the three constants clears them all.
        selectType = type;
        binding.tvAliChecked.setSelected(type == PayWithdrawReq.TYPE_ALIPAY);
        binding.tvWxChecked.setSelected(type == PayWithdrawReq.TYPE_WECHAT);
        binding.tvBankcardChecked.setSelected(type == PayWithdrawReq.TYPE_BANKCARD);
        binding.rtlShowAli.setVisibility(type == PayWithdrawReq.TYPE_ALIPAY ? View.VISIBLE : View.GONE);
        binding.rtlShowWx.setVisibility(type == PayWithdrawReq.TYPE_WECHAT ? View.VISIBLE : View.GONE);
        binding.rtlShowBancard.setVisibility(type == PayWithdrawReq.TYPE_BANKCARD ? View.VISIBLE : View.GONE);
    }

    public void clickWithdrawAll(View view) {
        // Does nothing while the balance has not loaded or is not a whole number of fen; "1230"
        // fills in "12.30".
        String yuan = MoneyUtils.fen2yuan(balanceFen);
        if (yuan != null) {
            // 绑定在下一帧把金额写进输入框
            amount.set(yuan);
        }
    }

    public void clickAddAli(View view) {
        if (!ClickUtils.isViewSingleClick(view)) return;
        // On return, onResume reloads the wallet info, so a newly bound Alipay account appears in
        // the row.
        AddBankCardActivity.start(this, AddBankCardActivity.TYPE_ALIPAY);
    }

    public void clickClear(View view) {
        amount.set("");
    }

    /**
     * 选一张银行卡作为到账账户（可在弹窗中添加）
     */
    private void chooseCard() {
        ChooseBankCardDialog dialog = new ChooseBankCardDialog(this, false);
        dialog.setOnItemClickListener((adapter, view, position) -> {
            ChooseBankCardDialog.CardModel item = adapter.getData().get(position);
            // Only card rows are selectable; taps on other item types keep the dialog open and
            // leave selectCard unchanged.
            if (item.getItemType() != ChooseBankCardDialog.CardModel.TYPE_CARD) return;
            selectCard = item.cardItem.originData;
            dialog.dismiss();
            showAccounts();
        });
        dialog.show();
    }

    public void clickWithdraw(View view) {
        if (!ClickUtils.isViewSingleClick(view)) return;
        String yuan = amount.get() == null ? "" : amount.get().trim();
        // yuan2fen returns null for an empty, non-numeric, negative or over-two-decimal amount, so
        // "12.345" and "0" both get the "fill in amount" message.
        String fen = MoneyUtils.yuan2fen(yuan);
        if (fen == null || Long.parseLong(fen) <= 0) {
            TioToast.showLongGallery("请填写提现金额", Gravity.CENTER);
            return;
        }
        // 余额是否充足
        if (balanceFen == null || Long.parseLong(fen) > Long.parseLong(balanceFen)) {
            TioToast.showLongGallery("可提现余额不足", Gravity.CENTER);
            return;
        }
        AppConfigResp.AppconfigBean config = AppConfigUtils.getInstance().getAppconfigBean();
        // yuan already parsed in yuan2fen, so this does not throw.
        BigDecimal value = new BigDecimal(yuan);
        // Limits are in yuan; a missing or unparsable value gives null and skips that check, e.g.
        // min "10" refuses 9.99 but passes 10.
        BigDecimal min = decimal(config.wx_wallet_withhold_min_amount);
        BigDecimal max = decimal(config.wx_wallet_withhold_max_amount);
        if (min != null && value.compareTo(min) < 0) {
            TioToast.showLongGallery("单笔最低提现" + min.toPlainString() + "元", Gravity.CENTER);
            return;
        }
        if (max != null && value.compareTo(max) > 0) {
            TioToast.showLongGallery("单笔最高提现" + max.toPlainString() + "元", Gravity.CENTER);
            return;
        }
        // Only a bank card withdrawal sends a card id; Alipay sends null.
        String cardId = null;
        if (selectType == PayWithdrawReq.TYPE_ALIPAY) {
            if (walletInfo == null || TextUtils.isEmpty(walletInfo.alipayloginid)) {
                TioToast.showLongGallery("请先绑定支付宝账户", Gravity.CENTER);
                return;
            }
        } else if (selectType == PayWithdrawReq.TYPE_BANKCARD) {
            if (selectCard == null) {
                TioToast.showLongGallery("请先添加银行卡", Gravity.CENTER);
                return;
            }
            cardId = selectCard.id;
        } else {
            TioToast.showLongGallery("请选择可用的到账方式", Gravity.CENTER);
            return;
        }
        KeyboardUtils.hideSoftInput(this);
        // 手续费：会员与非会员的费率（%）不同，最终以服务端为准
        String rateText = HttpPreferences.getCurrVIP() == 1 ? config.wx_wallet_withhold_commission_const : config.wx_wallet_withhold_commission;
        BigDecimal rate = decimal(rateText);
        // The rate is a percentage: 12.34 yuan at "0.6" gives 0.07404, which rounds half up to
        // 0.07; a missing rate gives a fee of 0.
        BigDecimal fee = rate == null ? BigDecimal.ZERO
                : value.multiply(rate).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
        // Effectively final copy so the password lambda can capture it.
        final String typeCardId = cardId;
        // The scale is at most 2 here because yuan2fen rejected anything longer, so UNNECESSARY
        // cannot throw, and "12.3" shows as "12.30".
        WithdrawDialog dialog = new WithdrawDialog(this, value.setScale(2, RoundingMode.UNNECESSARY).toPlainString(), fee.toPlainString());
        dialog.setOnFinishListener(pwd -> {
            // The listener receives the entered password; the dialog closes first, and on error
            // only a toast shows, so the user must tap withdraw again.
            dialog.dismiss();
            new PayWithdrawReq(fen, selectType, typeCardId, pwd).setCancelTag(WithdrawActivity.this).post(new TioCallback<AliWithdrawResp>() {
                @Override
                public void onTioSuccess(AliWithdrawResp resp) {
                    // The response amounts are passed on in fen, and finish() removes this screen
                    // so back does not return to it.
                    WithdrawResultActivity.start(WithdrawActivity.this, resp.amount, resp.arrivalamount);
                    finish();
                }

                @Override
                public void onTioError(String msg, BaseResp<AliWithdrawResp> resp) {
                    TioToast.showLongGallery(msg, Gravity.CENTER);
                }
            });
        });
        dialog.show();
    }

    /**
     * Returns null for an empty or unparsable config value, which the callers read as "no limit"
     * or "no fee".
     */
    private static BigDecimal decimal(String value) {
        if (TextUtils.isEmpty(value)) return null;
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
