/*
 * A form that binds a bank card in two network steps. First, onClick_reqPhoneCode sends an SMS
 * code to the phone in txt_phone and starts a 60-second countdown. Then onClick_next checks every
 * field locally and posts PayAddBankCardReq. binding.setData(this) exposes this fragment, its
 * observable fields and its public click methods to the layout. isCreditCard, toggled by
 * tvChangeCardType, decides whether the expiry and security-code rows are shown and checked.
 * Requests are tagged with this fragment and are cancelled, together with the timer, in
 * onDestroyView.
 */
package com.lornevo.app.feature.newpay.feature.bankcard_add;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingFragment;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.databinding.WalletAddBankcardFragmentBinding;
import com.lornevo.app.feature.account.mvp.SmsCodeTimer;
import com.lornevo.app.feature.newpay.dialog.ChooseBankCardDialog;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.PayAddBankCardReq;
import com.lornevo.app.httpclient.model.request.SmsSendReq;
import com.lornevo.app.httpclient.model.response.PayBankCardListResp;
import com.lornevo.app.imclient.TioIMClient;

import java.util.Locale;

/**
 * 添加银行卡：卡号、持卡人、身份证号、银行预留手机号与验证码；信用卡另填有效期与安全码
 */
public class AddBankCardFragment extends BindingFragment<WalletAddBankcardFragmentBinding> {

    /**
     * 钱包的短信验证码不限用途（biztype 0）
     */
    private static final int SMS_BIZ_WALLET = 0;

    /**
     * Both click handlers read the phone from this field rather than from a view.
     */
    public final ObservableField<String> txt_phone = new ObservableField<>("");
    /**
     * Set to true on every countdown tick and to false when the timer stops, so the layout can
     * observe the countdown state.
     */
    public final ObservableField<Boolean> isStartTimer = new ObservableField<>(false);

    /**
     * One timer per fragment; onDestroyView cancels it so ticks stop with the view.
     */
    private final SmsCodeTimer codeTimer = new SmsCodeTimer();
    private boolean isCreditCard;

    @Override
    protected int getContentViewId() {
        return R.layout.wallet_add_bankcard_fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setData(this);
        binding.tvChangeCardType.setOnClickListener(v -> setCreditCard(!isCreditCard));
        // The form starts in debit-card mode with the credit-only rows hidden.
        setCreditCard(false);
    }

    @Override
    public void onDestroyView() {
        // The timer and the requests are stopped before super, so their callbacks do not keep
        // running once the view is gone. The timer listener also checks binding for null.
        codeTimer.cancel();
        TioHttpClient.cancel(this);
        super.onDestroyView();
    }

    /**
     * 信用卡才填有效期与安全码
     */
    private void setCreditCard(boolean credit) {
        isCreditCard = credit;
        binding.expiryRlContainer.setVisibility(credit ? View.VISIBLE : View.GONE);
        binding.expiryTvTip.setVisibility(credit ? View.VISIBLE : View.GONE);
        binding.tailRlContainer.setVisibility(credit ? View.VISIBLE : View.GONE);
        binding.tailTvTip.setVisibility(credit ? View.VISIBLE : View.GONE);
        binding.tvChangeCardType.setText(credit ? "切换为储蓄卡" : "切换为信用卡");
    }

    public void onClick_reqPhoneCode(View view) {
        // Taps that ClickUtils does not count as single clicks return early, so no SMS is sent for
        // them.
        if (!ClickUtils.isViewSingleClick(view)) return;
        String phone = text(txt_phone.get());
        // The phone must be exactly 11 digits starting with 1. "13800000000" passes. A 10-digit
        // number or one starting with 2 only shows a toast.
        if (!phone.matches("1\\d{10}")) {
            TioToast.showShort("请输入正确的手机号");
            return;
        }
        new SmsSendReq(phone, SMS_BIZ_WALLET).setCancelTag(this).post(new TioCallback<Void>() {
            @Override
            public void onTioSuccess(Void v) {
                TioToast.showShort("验证码已发送");
                // The countdown starts only after the server accepts the send. On error the button
                // text is left unchanged.
                codeTimer.start(60, new SmsCodeTimer.Listener() {
                    @Override
                    public void onTimerRunning(int sec) {
                        isStartTimer.set(true);
                        if (binding != null) {
                            // Each tick rewrites the button, for example sec 60 shows "已发送(60s)".
                            binding.phoneTvReqCode.setText(String.format(Locale.getDefault(), "已发送(%ds)", sec));
                        }
                    }

                    @Override
                    public void onTimerStop() {
                        isStartTimer.set(false);
                        if (binding != null) {
                            binding.phoneTvReqCode.setText("获取验证码");
                        }
                    }
                });
            }

            @Override
            public void onTioError(String msg, BaseResp<Void> resp) {
                TioToast.showShort(msg);
            }
        });
    }

    public void onClick_next(View view) {
        if (!ClickUtils.isViewSingleClick(view)) return;
        // Spaces are removed, so grouped input such as "6222 0000 0000 0000" is checked as 16
        // digits.
        String cardNo = text(binding.cardNoEtInput.getText()).replace(" ", "");
        String name = text(binding.nameEtInput.getText());
        String idCard = text(binding.idNoEtInput.getText());
        String phone = text(txt_phone.get());
        String code = text(binding.codeEtInput.getText());
        String expiry = text(binding.expiryEtInput.getText());
        String cvv = text(binding.tailEtInput.getText());
        // Checks run in order: card number (12 to 19 digits), the credit-only fields, name, ID,
        // phone, then code. The first failure shows its toast and stops, so one tap shows at most
        // one message.
        if (!cardNo.matches("\\d{12,19}")) {
            TioToast.showShort("请输入正确的银行卡号");
            return;
        }
        // The expiry only has to be four digits; the month value itself is not range-checked.
        if (isCreditCard && !expiry.matches("\\d{4}")) {
            TioToast.showShort("请输入有效期，如 09/28 填 0928");
            return;
        }
        if (isCreditCard && !cvv.matches("\\d{3}")) {
            TioToast.showShort("请输入卡背面的三位安全码");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            TioToast.showShort("请输入持卡人姓名");
            return;
        }
        // The ID must be 17 digits followed by a digit or X/x. A lowercase x is uppercased with
        // Locale.ROOT before sending, so "...123x" is sent as "...123X".
        if (!idCard.matches("\\d{17}[\\dXx]")) {
            TioToast.showShort("请输入正确的身份证号");
            return;
        }
        if (!phone.matches("1\\d{10}")) {
            TioToast.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            TioToast.showShort("请输入短信验证码");
            return;
        }
        KeyboardUtils.hideSoftInput(requireActivity());
        // expiry and cvv are passed for debit cards too, carrying whatever text those hidden
        // inputs hold.
        int cardType = isCreditCard ? PayAddBankCardReq.CARD_CREDIT : PayAddBankCardReq.CARD_DEBIT;
        new PayAddBankCardReq(cardNo, name, idCard.toUpperCase(Locale.ROOT), phone, code, cardType, expiry, cvv)
                .setCancelTag(this)
                .post(new TioCallback<PayBankCardListResp.Card>() {
                    @Override
                    public void onTioSuccess(PayBankCardListResp.Card card) {
                        TioToast.showShort("银行卡已添加");
                        // 打开着的付款方式选择弹窗随之刷新
                        TioIMClient.getInstance().getEventEngine().post(new ChooseBankCardDialog.RefreshDataEvent());
                        finish();
                    }

                    @Override
                    public void onTioError(String msg, BaseResp<PayBankCardListResp.Card> resp) {
                        TioToast.showShort(msg);
                    }
                });
    }

    private static String text(CharSequence s) {
        // Turns null into "" and trims surrounding whitespace, so the pattern checks never see
        // null.
        return s == null ? "" : s.toString().trim();
    }
}
