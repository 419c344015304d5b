/*
 * Hosts GroupFragment under the main title bar; GroupFragment hides its own bar and finds this
 * host by class.
 */
package com.lornevo.app.feature.main.fragment;

import android.view.View;

import com.lornevo.app.androidutils.page.TioFragment;
import com.lornevo.app.databinding.TitlebarMainBinding;
import com.lornevo.app.feature.home.group.GroupFragment;

/**
 * 群聊列表的宿主（可作为主页标签使用）：标题栏 + “我的群聊”列表
 */
public class MainGroupFragment extends MainTabFragment {

    @Override
    protected TioFragment newPage() {
        return new GroupFragment();
    }

    @Override
    protected String title() {
        return "群聊";
    }

    @Override
    protected void initTitleBar(TitlebarMainBinding titleBar) {
        titleBar.ivSearch.setVisibility(View.GONE);
        // Both icons are hidden, leaving only the title.
        titleBar.ivAdd.setVisibility(View.GONE);
    }
}
