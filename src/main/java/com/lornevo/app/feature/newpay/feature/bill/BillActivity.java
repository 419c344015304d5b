/*
 * Pages through the bill categories in TABS, with one BillFragment per entry built from that
 * BillVo. The pager adapter and the BillTabAdapter indicator share vpPager, so TABS order is the
 * tab order, and each page title is that BillVo's name. The offscreen limit equals TABS.length, so
 * created pages stay alive. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page,
 * and BillFragment refreshes on its later resumes.
 */
package com.lornevo.app.feature.newpay.feature.bill;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingLightActivity;
import com.lornevo.app.databinding.WalletBillActivityBinding;
import com.lornevo.app.feature.newpay.feature.bill.adapter.BillTabAdapter;
import com.lornevo.app.feature.newpay.feature.bill.fragment.BillFragment;
import com.lornevo.app.feature.newpay.feature.bill.fragment.BillVo;

/**
 * 账单：全部、充值、提现、红包、会员记录，一类一页
 */
public class BillActivity extends BindingLightActivity<WalletBillActivityBinding> {

    /**
     * This order is the page order. Adding an entry adds a page and also raises the offscreen
     * limit set in onCreate.
     */
    private static final BillVo[] TABS = {BillVo.ALL, BillVo.RECHARGE, BillVo.WITHDRAW, BillVo.RED_PAPER, BillVo.VIP_HISTORY};

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BillActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.wallet_bill_activity;
    }

    @Override
    protected View statusBar_holder() {
        return binding.statusBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setData(this);
        binding.vpPager.setOffscreenPageLimit(TABS.length);
        binding.vpPager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        BillTabAdapter tabAdapter = new BillTabAdapter(binding.rvIndicator);
        // The indicator is bound to vpPager after the pager adapter is set, so it can read the
        // page count and titles.
        tabAdapter.setViewPager(binding.vpPager);
    }

    private static class PagerAdapter extends FragmentPagerAdapter {

        PagerAdapter(FragmentManager fm) {
            // With this behavior, off-screen fragments are held at STARTED and only the current
            // one reaches RESUMED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The BillVo travels in the fragment's arguments, so a fragment the system recreates
            // still knows its category.
            return BillFragment.newInstance(TABS[position]);
        }

        @Override
        public int getCount() {
            return TABS.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TABS[position].name;
        }
    }
}
