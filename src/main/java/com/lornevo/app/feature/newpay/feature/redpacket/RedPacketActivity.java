/*
 * Shows the user's red packet history as two swipeable pages, received first and sent second.
 * onCreate gives the pager an adapter that builds one RedPacketRecordFragment per page from its
 * position. It then binds a BillTabAdapter on the indicator list to that same pager, so the tabs
 * and the pages move together.
 */
package com.lornevo.app.feature.newpay.feature.redpacket;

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
import com.lornevo.app.databinding.WalletRedpacketActivityBinding;
import com.lornevo.app.feature.newpay.feature.bill.adapter.BillTabAdapter;

/**
 * 红包记录：收到的、发出的
 */
public class RedPacketActivity extends BindingLightActivity<WalletRedpacketActivityBinding> {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, RedPacketActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.wallet_redpacket_activity;
    }

    @Override
    protected View statusBar_holder() {
        return binding.statusBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.vpPager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        BillTabAdapter tabAdapter = new BillTabAdapter(binding.rvIndicator);
        tabAdapter.setViewPager(binding.vpPager);
    }

    private static class PagerAdapter extends FragmentPagerAdapter {

        PagerAdapter(FragmentManager fm) {
            // With this behaviour only the visible page reaches the resumed state, and the other
            // page stays started until it is shown.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Position 0 maps to TYPE_RECEIVE and every other position, which is only 1 given
            // getCount, maps to TYPE_SEND. This order must match getPageTitle.
            return RedPacketRecordFragment.newInstance(position == 0 ? RedPacketRecordFragment.TYPE_RECEIVE : RedPacketRecordFragment.TYPE_SEND);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? "收到的红包" : "发出的红包";
        }
    }
}
