/*
 * Displays the wallet owner's avatar, nickname and real-name status, and offers an identity-check
 * entry. A Presenter is created with this activity as its view and detached in onDestroy. The
 * Contract.View callbacks below fill the views from whatever responses it delivers, and they
 * ignore null responses. resetUI wires the auth entry back to the presenter.
 */
package com.lornevo.app.feature.newpay.feature.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.OnSingleClickListener;
import com.lornevo.app.androidutils.page.BindingLightActivity;
import com.lornevo.app.databinding.WalletAccountActivityBinding;
import com.lornevo.app.feature.newpay.feature.account.mvp.Contract;
import com.lornevo.app.feature.newpay.feature.account.mvp.Presenter;
import com.lornevo.app.httpclient.model.response.PayRealInfoResp;
import com.lornevo.app.httpclient.model.response.UserCurrResp;

/**
 * 钱包账户信息：头像昵称、实名信息（开通钱包时填写）与人脸核验入口
 */
public class AccountActivity extends BindingLightActivity<WalletAccountActivityBinding> implements Contract.View {

    private Presenter presenter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AccountActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.wallet_account_activity;
    }

    @Override
    protected View statusBar_holder() {
        return binding.statusBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before init runs and before the auth click handler set in
        // resetUI can fire.
        presenter = new Presenter(this);
        presenter.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this view from the presenter when the page is destroyed.
        presenter.detachView();
    }

    @Override
    public void resetUI() {
        // The auth entry opens the presenter's authentication dialog with this activity as its
        // host.
        binding.tvAuth.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                presenter.showAuthenticationDialog(AccountActivity.this);
            }
        });
    }

    @Override
    public void onPayRealInfoResp(PayRealInfoResp resp) {
        if (resp == null) return;
        binding.tvName.setText(resp.name);
        binding.tvIdCard.setText(resp.idcard);
        binding.tvPhone.setText(resp.phone);
        // The face flag is checked before the real-name flag. faceflag 1 with realnameflag 0 still
        // shows the face-verified text. faceflag 0 with realnameflag 1 shows "已实名". Any other
        // combination shows "未认证".
        if (resp.faceflag == 1) {
            binding.tvRealNameStatus.setText("已认证（人脸核验）");
        } else if (resp.realnameflag == 1) {
            binding.tvRealNameStatus.setText("已实名");
        } else {
            binding.tvRealNameStatus.setText("未认证");
        }
        // 已通过人脸核验后不再提供入口
        binding.tvAuth.setVisibility(resp.faceflag == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onUserCurrResp(UserCurrResp resp) {
        if (resp == null) return;
        binding.ivAvatar.load_tioAvatar(resp.avatar);
        // A null or empty nick is shown as empty text.
        binding.tvNick.setText(TextUtils.isEmpty(resp.nick) ? "" : resp.nick);
    }
}
