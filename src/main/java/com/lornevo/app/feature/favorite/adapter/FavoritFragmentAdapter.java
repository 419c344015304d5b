/*
 * Supplies the two pages of the favorites screen to a ViewPager: favourited messages, then notes.
 * Both fragments are built once, when the adapter is created, and getItem hands back those same
 * instances on every call.
 */
package com.lornevo.app.feature.favorite.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lornevo.app.feature.favorite.fragments.FavoritListfragment;
import com.lornevo.app.feature.favorite.fragments.FavoritNoteFragment;

/**
 * 我的收藏的两页：收藏的消息、笔记。标题由 FavoritActivity 的标签栏显示
 */
public class FavoritFragmentAdapter extends FragmentPagerAdapter {
    /**
     * 与 fragments 一一对应
     */
    private final String[] titles = {"收藏", "笔记"};
    /**
     * Built during field initialisation, so each adapter instance owns its own pair; position 0 is
     * the message list and position 1 the notes.
     */
    private final Fragment[] fragments = {
            FavoritListfragment.newInstance(),
            FavoritNoteFragment.newInstance(),
    };

    public FavoritFragmentAdapter(FragmentManager fm) {
        // 只有当前页进入 resumed，切回收藏页时它的 onResume 会重新加载列表
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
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
