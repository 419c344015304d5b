/*
 * Hosts the find page with no title bar, because title stays null, so no status bar placeholder is
 * added either.
 */
package com.lornevo.app.feature.main.fragment;

import com.lornevo.app.androidutils.page.TioFragment;
import com.lornevo.app.feature.home.find.FindFragment;

/**
 * “发现”标签的宿主；发现页自带状态栏占位和标题
 */
public class MainFindFragment extends MainTabFragment {

    @Override
    protected TioFragment newPage() {
        return new FindFragment();
    }
}
