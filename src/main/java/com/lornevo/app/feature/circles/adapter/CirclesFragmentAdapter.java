/*
 * Supplies a view pager with three circle-list pages (all, recharge and withdraw), each a
 * CirclesFragment built from a CirclesVo value, with the tab title taken from that value's name.
 */
package com.lornevo.app.feature.circles.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lornevo.app.feature.circles.fragment.CirclesFragment;
import com.lornevo.app.feature.circles.fragment.CirclesVo;

public class CirclesFragmentAdapter extends FragmentStatePagerAdapter {
    private final String[] titles = {
            CirclesVo.ALL.name,
            CirclesVo.RECHARGE.name,
            CirclesVo.WITHDRAW.name,
    };
    /**
     * Built once with the adapter and returned as-is by getItem; its order must match titles,
     * because the same position indexes both arrays.
     */
    private final Fragment[] fragments = {
            CirclesFragment.newInstance(CirclesVo.ALL),
            CirclesFragment.newInstance(CirclesVo.RECHARGE),
            CirclesFragment.newInstance(CirclesVo.WITHDRAW),
    };

    public CirclesFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
