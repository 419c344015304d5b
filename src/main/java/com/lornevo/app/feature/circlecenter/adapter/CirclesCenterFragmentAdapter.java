package com.lornevo.app.feature.circlecenter.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lornevo.app.feature.circlecenter.bean.CirclesCenterVo;
import com.lornevo.app.feature.circlecenter.fragments.CircleCenterListfragment;
import com.lornevo.app.feature.circlecenter.fragments.CirclesCenterPublishFragment;

/**
 * 圈子中心的两页：帮办动态（列表）和发布帮办。CirclesCenterActivity 按页序切换标题栏按钮，
 * 第 0 页必须是列表。
 */
public class CirclesCenterFragmentAdapter extends FragmentStatePagerAdapter {
    /**
     * 与 fragments 一一对应
     */
    private final String[] titles = {
            CirclesCenterVo.ALL.name,
            CirclesCenterVo.RECHARGE.name,
    };
    private final Fragment[] fragments = {
            CircleCenterListfragment.newInstance(),
            CirclesCenterPublishFragment.newInstance(),
    };

    public CirclesCenterFragmentAdapter(FragmentManager fm) {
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
