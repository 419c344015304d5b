/*
 * Hosts the contacts page under the main title bar, titled with the tab name.
 */
package com.lornevo.app.feature.main.fragment;

import android.view.View;

import com.lornevo.app.androidutils.page.TioFragment;
import com.lornevo.app.databinding.TitlebarMainBinding;
import com.lornevo.app.feature.home.friend.FriendFragment;
import com.lornevo.app.feature.user.search.SearchUserActivity;

/**
 * “通讯录”标签的宿主：标题栏（“+” 添加朋友）+ 通讯录
 */
public class MainFriendFragment extends MainTabFragment {

    @Override
    protected TioFragment newPage() {
        return new FriendFragment();
    }

    @Override
    protected String title() {
        return "通讯录";
    }

    @Override
    protected void initTitleBar(TitlebarMainBinding titleBar) {
        // Only the add icon stays active, and it opens user search from the hosting activity.
        titleBar.ivSearch.setVisibility(View.GONE);
        titleBar.ivAdd.setOnClickListener(v -> SearchUserActivity.start(getActivity()));
    }
}
