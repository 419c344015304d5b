/*
 * Hosts the red packet sending forms for one chat, which is described by a RedPaperVo passed in
 * the intent. A group chat gets three pages with a tab indicator (random split, normal,
 * exclusive); any other chat type gets a single one-to-one form and the indicator is hidden. On
 * creation the activity asks the server whether the wallet is opened and has a payment password.
 * When either is missing, it sends the user to the matching setup page and closes itself. The form
 * fragments call back into this activity for the RedPaperVo and for a shared progress dialog.
 */
package com.lornevo.app.feature.newpay.feature.redpaper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingLightActivity;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.dialog.progress.EasyProgressDialog;
import com.lornevo.app.databinding.WalletRedpaperActivityBinding;
import com.lornevo.app.feature.newpay.feature.open.OpenWalletActivity;
import com.lornevo.app.feature.newpay.feature.paypwd_setup.SetupPayPwdActivity;
import com.lornevo.app.feature.newpay.feature.redpaper.adapter.RedPacketTabAdapter;
import com.lornevo.app.feature.newpay.feature.redpaper.feature.RedPaperFormFragment;
import com.lornevo.app.feature.newpay.feature.redpaper.feature.exclusive.ExclusiveFragment;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.PayOpenFlagReq;
import com.lornevo.app.httpclient.model.response.PayOpenFlagResp;

/**
 * 发红包：单聊一页；群聊分拼手气、普通、专属三页。要先开通钱包并设置支付密码
 */
public class RedPaperActivity extends BindingLightActivity<WalletRedpaperActivityBinding> {

    /**
     * Intent extra that holds the serialized RedPaperVo, which getRedPaperVo reads back on each
     * call.
     */
    private static final String KEY_VO = "KEY_VO";

    private EasyProgressDialog progressDialog;

    public static void start(Activity activity, RedPaperVo vo) {
        Intent intent = new Intent(activity, RedPaperActivity.class);
        intent.putExtra(KEY_VO, vo);
        activity.startActivity(intent);
    }

    public RedPaperVo getRedPaperVo() {
        // Returns null when the activity was started without the extra. onCreate and the form
        // fragments dereference the result, so the activity must be opened through start.
        return (RedPaperVo) getIntent().getSerializableExtra(KEY_VO);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.wallet_redpaper_activity;
    }

    @Override
    protected View statusBar_holder() {
        return binding.statusBar;
    }

    @Override
    protected Integer background_color() {
        return Color.parseColor("#F5F5F5");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only RedPaperType.Group counts as a group; every other type gets the single-page layout.
        boolean group = getRedPaperVo().type == RedPaperType.Group;
        binding.llIndicator.setVisibility(group ? View.VISIBLE : View.GONE);
        // A limit of 3 keeps every group page alive once it has been created, so text typed into
        // one form survives switching tabs.
        binding.vpPager.setOffscreenPageLimit(3);
        binding.vpPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), group));
        if (group) {
            RedPacketTabAdapter tabAdapter = new RedPacketTabAdapter(binding.rvIndicator);
            tabAdapter.setViewPager(binding.vpPager);
        }
        // The check runs after the pages are built, so the forms are visible while the answer is
        // pending. A failed request only shows a toast and leaves the page open.
        checkWallet();
    }

    @Override
    protected void onDestroy() {
        TioHttpClient.cancel(this);
        dismissProgressDialog();
        super.onDestroy();
    }

    /**
     * 钱包未开通或未设置支付密码时先去处理，本页关闭
     */
    private void checkWallet() {
        new PayOpenFlagReq().setCancelTag(this).get(new TioCallback<PayOpenFlagResp>() {
            @Override
            public void onTioSuccess(PayOpenFlagResp resp) {
                // Wallet opening is checked before the password, and both flags must be 1 for the
                // page to stay open. For example, openflag 1 with paypwdflag 0 leads to password
                // setup.
                if (resp.getOpenflag() != 1) {
                    TioToast.showShort("请先开通钱包");
                    OpenWalletActivity.start(RedPaperActivity.this);
                    finish();
                } else if (resp.paypwdflag != 1) {
                    TioToast.showShort("请先设置支付密码");
                    SetupPayPwdActivity.start(RedPaperActivity.this);
                    finish();
                }
            }

            @Override
            public void onTioError(String msg, BaseResp<PayOpenFlagResp> resp) {
                TioToast.showShort(msg);
            }
        });
    }

    /**
     * Builds the dialog lazily on first use and reuses it for every request made from the form
     * pages.
     */
    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new EasyProgressDialog.Builder(this).setMessage("处理中").build();
        }
        progressDialog.show();
    }

    /**
     * Does nothing if the dialog was never built. onDestroy calls this so that a showing dialog
     * closes together with the activity.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private static class PagerAdapter extends FragmentPagerAdapter {
        private final boolean group;

        PagerAdapter(FragmentManager fm, boolean group) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.group = group;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // A non-group chat gets the one-to-one form at any position, which matches getCount
            // returning 1.
            if (!group) {
                return RedPaperFormFragment.newInstance(RedPaperFormFragment.FORM_P2P);
            }
            if (position == 0) {
                return RedPaperFormFragment.newInstance(RedPaperFormFragment.FORM_PIN);
            } else if (position == 1) {
                return RedPaperFormFragment.newInstance(RedPaperFormFragment.FORM_SINGLE);
            }
            // Position 2, and any position beyond it, is the exclusive page, which uses its own
            // fragment rather than a form.
            return ExclusiveFragment.newInstance();
        }

        @Override
        public int getCount() {
            // This count must stay in step with the branches in getItem and getPageTitle.
            return group ? 3 : 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (!group) return "红包";
            return position == 0 ? "拼手气红包" : position == 1 ? "普通红包" : "专属红包";
        }
    }
}
