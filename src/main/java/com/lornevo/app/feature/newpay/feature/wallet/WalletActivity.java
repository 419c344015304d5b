/*
 * Serves as the wallet home: it shows the balance and opens the recharge, withdraw, bill, red
 * packet, withdraw record, bank card, account, money QR code and security pages. onCreate hides
 * some entries according to app config flags and wires each entry to its page. Each resume fetches
 * the wallet info. If the wallet is not opened or has no payment password, the user is sent to the
 * matching setup page and this page finishes; otherwise the balance is shown in yuan. Requests are
 * tagged with the activity and cancelled on destroy.
 */
package com.lornevo.app.feature.newpay.feature.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.OnSingleClickListener;
import com.lornevo.app.androidutils.page.BindingLightActivity;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.databinding.WalletWalletActivityBinding;
import com.lornevo.app.feature.newpay.feature.account.AccountActivity;
import com.lornevo.app.feature.newpay.feature.bankcard_my.MyBankcardActivity;
import com.lornevo.app.feature.newpay.feature.bill.BillActivity;
import com.lornevo.app.feature.newpay.feature.open.OpenWalletActivity;
import com.lornevo.app.feature.newpay.feature.paypwd_setup.SetupPayPwdActivity;
import com.lornevo.app.feature.newpay.feature.recharge.RechargeActivity;
import com.lornevo.app.feature.newpay.feature.redpacket.RedPacketActivity;
import com.lornevo.app.feature.newpay.feature.safe.SafeSettingActivity;
import com.lornevo.app.feature.newpay.feature.withdraw.WithdrawActivity;
import com.lornevo.app.feature.newpay.feature.withdraw_record.WithdrawRecordActivity;
import com.lornevo.app.feature.newpay.tools.MoneyUtils;
import com.lornevo.app.feature.qrcode.feature.qrcode_my_money.MyMoneyQRCodeActivity;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.PayGetWalletInfoReq;
import com.lornevo.app.httpclient.model.response.AppConfigResp;
import com.lornevo.app.httpclient.model.response.PayGetWalletInfoResp;

/**
 * 钱包首页：余额、充值、提现与各记录的入口。钱包未开通时转去开通，未设置支付密码时转去设置
 */
public class WalletActivity extends BindingLightActivity<WalletWalletActivityBinding> {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, WalletActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.wallet_wallet_activity;
    }

    @Override
    protected View statusBar_holder() {
        return binding.statusBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The config must already be loaded, because its fields are read without a null check.
        AppConfigResp.AppconfigBean config = AppConfigUtils.getInstance().getAppconfigBean();
        // An entry is hidden only when its flag is exactly "0"; null or any other value keeps it
        // visible.
        binding.rlBankcard.setVisibility("0".equals(config.wx_wallet_bankcard_show) ? View.GONE : View.VISIBLE);
        binding.rlRedpacket.setVisibility("0".equals(config.wx_wallet_redpacket_show) ? View.GONE : View.VISIBLE);
        // This one flag controls both the withdraw button and the withdraw record row.
        boolean withdrawShow = !"0".equals(config.wx_wallet_withhold_show);
        binding.tvWithdraw.setVisibility(withdrawShow ? View.VISIBLE : View.GONE);
        binding.rlWithdrawRecord.setVisibility(withdrawShow ? View.VISIBLE : View.GONE);

        // Each entry only starts its target page and leaves this activity on the back stack, so
        // coming back triggers onResume and a balance refresh.
        binding.tvRecharge.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                RechargeActivity.start(WalletActivity.this);
            }
        });
        binding.tvWithdraw.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                WithdrawActivity.start(WalletActivity.this);
            }
        });
        binding.rlBill.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                BillActivity.start(WalletActivity.this);
            }
        });
        binding.rlRedpacket.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                RedPacketActivity.start(WalletActivity.this);
            }
        });
        binding.rlWithdrawRecord.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                WithdrawRecordActivity.start(WalletActivity.this);
            }
        });
        binding.rlBankcard.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                MyBankcardActivity.start(WalletActivity.this);
            }
        });
        binding.rlAccount.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                AccountActivity.start(WalletActivity.this);
            }
        });
        // The title bar's right-hand text opens the money QR code page.
        binding.titleBar.getTvRight().setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                MyMoneyQRCodeActivity.start(WalletActivity.this);
            }
        });
        binding.rlSafe.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                SafeSettingActivity.start(WalletActivity.this);
            }
        });
    }

    @Override
    public void onResume(int resumeCount) {
        super.onResume(resumeCount);
        // 每次回到首页都刷新余额（充值、提现、红包之后）
        reqWalletInfo();
    }

    @Override
    protected void onDestroy() {
        // Cancels the wallet info request that reqWalletInfo tagged with this activity.
        TioHttpClient.cancel(this);
        super.onDestroy();
    }

    private void reqWalletInfo() {
        new PayGetWalletInfoReq().setCancelTag(this).get(new TioCallback<PayGetWalletInfoResp>() {
            @Override
            public void onTioSuccess(PayGetWalletInfoResp resp) {
                // Wallet opening is checked before the password; for example, openflag 1 with
                // paypwdflag 0 leads to password setup. Each redirect returns right after finish,
                // so the balance is never written to a closing page.
                if (resp.openflag != 1) {
                    OpenWalletActivity.start(WalletActivity.this);
                    finish();
                    return;
                }
                if (resp.paypwdflag != 1) {
                    SetupPayPwdActivity.start(WalletActivity.this);
                    finish();
                    return;
                }
                // cny is converted from fen to yuan, and a null conversion shows 0.00.
                String yuan = MoneyUtils.fen2yuan(resp.cny);
                binding.tvMoney.setText(yuan == null ? "0.00" : yuan);
            }

            @Override
            public void onTioError(String msg, BaseResp<PayGetWalletInfoResp> resp) {
                // On failure only a toast is shown, and the balance text from the last success
                // stays as it was.
                TioToast.showShort(msg);
            }
        });
    }
}
