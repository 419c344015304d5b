/*
 * Collects a real name, ID number, phone number and SMS code to open the wallet. The code button
 * checks the phone number, sends a wallet SMS and, on success, runs a 60-second countdown that
 * keeps the button disabled. The confirm button validates all four fields in order and posts the
 * open request. After the wallet opens, the page closes; unless the response says a pay password
 * already exists, it first opens the pay password setup.
 */
package com.lornevo.app.feature.newpay.feature.open;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingLightActivity;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.databinding.WalletOpenWalletActivityBinding;
import com.lornevo.app.feature.account.mvp.SmsCodeTimer;
import com.lornevo.app.feature.newpay.feature.paypwd_setup.SetupPayPwdActivity;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.PayOpenReq;
import com.lornevo.app.httpclient.model.request.SmsSendReq;
import com.lornevo.app.httpclient.model.response.PayOpenFlagResp;

import java.util.Locale;

/**
 * 开通钱包：真实姓名、身份证号、手机号与短信验证码；开通后去设置支付密码
 */
public class OpenWalletActivity extends BindingLightActivity<WalletOpenWalletActivityBinding> {

    /**
     * 钱包的短信验证码不限用途（biztype 0）
     */
    private static final int SMS_BIZ_WALLET = 0;

    /**
     * Countdown shared by code requests. It is cancelled in onDestroy so its callbacks stop
     * touching the views once the page is gone.
     */
    private final SmsCodeTimer codeTimer = new SmsCodeTimer();

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, OpenWalletActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.wallet_open_wallet_activity;
    }

    @Override
    protected View statusBar_holder() {
        return binding.statusBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.tvReqCode.setOnClickListener(this::clickReqCode);
        binding.tvOk.setOnClickListener(this::clickOpen);
    }

    @Override
    protected void onDestroy() {
        codeTimer.cancel();
        super.onDestroy();
    }

    private void clickReqCode(View view) {
        // Repeated taps caught by the single-click check are ignored.
        if (!ClickUtils.isViewSingleClick(view)) return;
        String phone = text(binding.etPhone.getText());
        // Accepts 11 digits starting with 1, e.g. 13800001234. The same check runs again on submit
        // because the field can change after the code is sent.
        if (!phone.matches("1\\d{10}")) {
            TioToast.showShort("请输入正确的手机号");
            return;
        }
        new SmsSendReq(phone, SMS_BIZ_WALLET).setCancelTag(this).post(new TioCallback<Void>() {
            @Override
            public void onTioSuccess(Void v) {
                TioToast.showShort("验证码已发送");
                // The button's text and state are driven only by the timer: disabled with the
                // remaining seconds while it runs, then re-enabled with its original label when it
                // stops.
                codeTimer.start(60, new SmsCodeTimer.Listener() {
                    @Override
                    public void onTimerRunning(int sec) {
                        binding.tvReqCode.setEnabled(false);
                        binding.tvReqCode.setText(String.format(Locale.getDefault(), "已发送(%ds)", sec));
                    }

                    @Override
                    public void onTimerStop() {
                        binding.tvReqCode.setEnabled(true);
                        binding.tvReqCode.setText("获取验证码");
                    }
                });
            }

            @Override
            public void onTioError(String msg, BaseResp<Void> resp) {
                TioToast.showShort(msg);
            }
        });
    }

    private void clickOpen(View view) {
        if (!ClickUtils.isViewSingleClick(view)) return;
        String name = text(binding.etName.getText());
        String idCard = text(binding.etIdCard.getText());
        String phone = text(binding.etPhone.getText());
        String code = text(binding.etCode.getText());
        // Checks stop at the first failing field, each with its own message, in the order name,
        // ID, phone, code.
        if (TextUtils.isEmpty(name)) {
            TioToast.showShort("请输入真实姓名");
            return;
        }
        // Requires 18 characters: 17 digits followed by a digit or an X in either case.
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
        KeyboardUtils.hideSoftInput(this);
        // The ID number is sent upper-cased with the root locale, so a trailing x goes out as X.
        new PayOpenReq(name, idCard.toUpperCase(Locale.ROOT), phone, code).setCancelTag(this).post(new TioCallback<PayOpenFlagResp>() {
            @Override
            public void onTioSuccess(PayOpenFlagResp resp) {
                TioToast.showShort("钱包已开通");
                // A null response, or any paypwdflag other than 1, sends the user on to set a pay
                // password; the page closes in both cases.
                if (resp == null || resp.paypwdflag != 1) {
                    SetupPayPwdActivity.start(OpenWalletActivity.this);
                }
                finish();
            }

            @Override
            public void onTioError(String msg, BaseResp<PayOpenFlagResp> resp) {
                TioToast.showShort(msg);
            }
        });
    }

    /**
     * Null-safe read of an input field: null becomes an empty string, and other text is trimmed.
     */
    private static String text(CharSequence s) {
        return s == null ? "" : s.toString().trim();
    }
}
