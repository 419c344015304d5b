/*
 * Shows one card passed in as a Serializable extra and unbinds it after the user enters the
 * payment password. start writes the card, getCard reads it back, and onCreate finishes at once if
 * it is missing. askPayPwd reuses PayMoneyDialog to collect the password, then posts
 * PayRemoveBankCardReq with the card id. Success closes the page, and MyBankcardActivity, which
 * opens it, reloads its list on resume.
 */
package com.lornevo.app.feature.newpay.feature.bankcard_remove;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.OnSingleClickListener;
import com.lornevo.app.androidutils.page.BindingLightActivity;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.databinding.WalletRemoveBankcardActivityBinding;
import com.lornevo.app.feature.newpay.dialog.PayMoneyDialog;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.PayRemoveBankCardReq;
import com.lornevo.app.httpclient.model.response.PayBankCardListResp;

/**
 * 一张银行卡：解除绑定前输入支付密码
 */
public class RemoveBankcardActivity extends BindingLightActivity<WalletRemoveBankcardActivityBinding> {

    private static final String KEY_CARD = "KEY_CARD";

    public static void start(Activity activity, PayBankCardListResp.Card card) {
        Intent intent = new Intent(activity, RemoveBankcardActivity.class);
        intent.putExtra(KEY_CARD, card);
        activity.startActivity(intent);
    }

    private PayBankCardListResp.Card getCard() {
        // Returns null when the extra is absent.
        return (PayBankCardListResp.Card) getIntent().getSerializableExtra(KEY_CARD);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.wallet_remove_bankcard_activity;
    }

    @Override
    protected View statusBar_holder() {
        return binding.statusBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PayBankCardListResp.Card card = getCard();
        // Without a card there is nothing to show or remove, so the page closes immediately.
        if (card == null) {
            finish();
            return;
        }
        binding.tvBankName.setText(card.bankname);
        binding.tvCardType.setText(card.cardtype == 2 ? "信用卡" : "储蓄卡");
        binding.tvCardNo.setText(card.cardno);
        binding.tvRemove.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                askPayPwd(card);
            }
        });
    }

    @Override
    protected void onDestroy() {
        TioHttpClient.cancel(this);
        super.onDestroy();
    }

    private void askPayPwd(PayBankCardListResp.Card card) {
        // The dialog text uses the bank name and tail number, so bankname B with tailno 1234 gives
        // "解除绑定 B（1234）".
        PayMoneyDialog dialog = new PayMoneyDialog(this, new PayMoneyDialog.RechargeVo(String.format("解除绑定 %s（%s）", card.bankname, card.tailno)));
        dialog.setOnFinishListener(pwd -> {
            // The dialog closes as soon as the password arrives. An error only shows a toast, so
            // retrying means tapping remove again.
            dialog.dismiss();
            new PayRemoveBankCardReq(card.id, pwd).setCancelTag(RemoveBankcardActivity.this).post(new TioCallback<Void>() {
                @Override
                public void onTioSuccess(Void v) {
                    TioToast.showShort("已解除绑定");
                    finish();
                }

                @Override
                public void onTioError(String msg, BaseResp<Void> resp) {
                    TioToast.showShort(msg);
                }
            });
        });
        dialog.show();
        // 这里不是付款：不显示金额符号
        dialog.getBinding().tvMoneySymbol.setVisibility(View.GONE);
    }
}
