/*
 * Hosts the profile page with no title bar and asks that page to refresh on every resume after the
 * first.
 */
package com.lornevo.app.feature.main.fragment;

import androidx.fragment.app.Fragment;

import com.lornevo.app.androidutils.page.TioFragment;
import com.lornevo.app.feature.home.user.UserFragment;

/**
 * “我的”标签的宿主；从其他页面回来时刷新资料（昵称、头像可能已修改）
 */
public class MainUserFragment extends MainTabFragment {

    @Override
    protected TioFragment newPage() {
        return new UserFragment();
    }

    @Override
    public void onResume(int resumeCount) {
        super.onResume(resumeCount);
        // The first resume is skipped, and a page of any other type is left alone.
        if (resumeCount > 1) {
            Fragment page = getPage();
            if (page instanceof UserFragment) {
                ((UserFragment) page).onRefresh();
            }
        }
    }
}
