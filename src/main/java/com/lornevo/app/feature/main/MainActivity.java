/*
 * Hosts the home screen: a FragmentPagerAdapter builds one host fragment per MainTab. The tab bar
 * views, the red-dot views and the pager pages all use MainTab.tabIndex as their index. start and
 * onNewIntent carry the wanted tab in an extra, and selectTab moves the pager and the selected
 * state. The presenter pushes badge counts through updateRedDot.
 */
package com.lornevo.app.feature.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingActivity;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.databinding.TioMainActivityBinding;
import com.lornevo.app.feature.main.model.MainTab;
import com.lornevo.app.feature.main.mvp.MainContract;
import com.lornevo.app.feature.main.mvp.MainPresenter;
import com.lornevo.app.widget.textview.ListUnreadTextView;

/**
 * 主页：四个标签（消息、通讯录、发现、我的）放在不能滑动的 ViewPager 里，底部标签栏切换，
 * 每个标签有自己的红点。进入时连接 IM。
 */
public class MainActivity extends BindingActivity<TioMainActivityBinding> implements MainContract.View {

    /**
     * 打开主页时要选中的标签（MainTab.tabIndex）
     */
    private static final String EXTRA_TAB = "main_tab";

    private MainPresenter presenter;
    private RelativeLayout[] tabViews;
    /**
     * Both arrays are filled in MainTab order, so index i belongs to the tab whose tabIndex is i.
     */
    private ListUnreadTextView[] unreadViews;

    public static void start(Context context) {
        start(context, MainTab.CHAT);
    }

    public static void start(Context context, MainTab tab) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_TAB, tab.tabIndex);
        // With CLEAR_TOP and SINGLE_TOP, an existing home screen is brought forward and gets
        // onNewIntent instead of a second instance being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof android.app.Activity)) {
            // A non-activity context has no task to start into, so Android requires NEW_TASK here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.tio_main_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        presenter = new MainPresenter(this);
        presenter.init();
        selectTab(tabOf(getIntent()));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that later getIntent calls see the latest tab extra.
        setIntent(intent);
        selectTab(tabOf(intent));
    }

    @Override
    public void onResume(int resumeCount) {
        super.onResume(resumeCount);
        // 第一次由 init 刷新；之后每次回到主页都刷新一次
        if (resumeCount > 1) {
            presenter.refreshApplyCount();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    private void initViews() {
        tabViews = new RelativeLayout[]{binding.rlTabChat, binding.rlTabFriend, binding.rlTabFind, binding.rlTabUser};
        unreadViews = new ListUnreadTextView[]{binding.tvUnreadChat, binding.tvUnreadFriend, binding.tvUnreadFind, binding.tvUnreadUser};

        final MainTab[] tabs = MainTab.values();
        // With four tabs the limit is 3, so every page stays alive once created.
        binding.viewPager.setOffscreenPageLimit(tabs.length - 1);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return tabs[position].newFragment();
            }

            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position].title;
            }
        });

        for (MainTab tab : tabs) {
            tabViews[tab.tabIndex].setOnClickListener(v -> selectTab(tab));
        }

        // 配置为 "0" 时不显示“发现”
        if ("0".equals(AppConfigUtils.getInstance().getAppconfigBean().wx_tabbar_find_show)) {
            binding.rlTabFind.setVisibility(View.GONE);
        }
    }

    private static MainTab tabOf(Intent intent) {
        // A missing extra means CHAT; an index that matches no tab, such as 7, gives null and also
        // falls back to CHAT.
        MainTab tab = intent == null ? null : MainTab.valueOf(intent.getIntExtra(EXTRA_TAB, MainTab.CHAT.tabIndex));
        return tab == null ? MainTab.CHAT : tab;
    }

    /**
     * 切到某个标签
     */
    public void selectTab(MainTab tab) {
        // A request for a hidden Find tab, for example through start, lands on CHAT instead.
        if (tab == MainTab.FIND && binding.rlTabFind.getVisibility() != View.VISIBLE) {
            tab = MainTab.CHAT;
        }
        binding.viewPager.setCurrentItem(tab.tabIndex);
        // Exactly one tab view ends up selected: the one whose index matches the chosen tab.
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == tab.tabIndex);
        }
    }

    /**
     * 当前选中的标签
     */
    public MainTab getCurrentTab() {
        MainTab tab = MainTab.valueOf(binding.viewPager.getCurrentItem());
        return tab == null ? MainTab.CHAT : tab;
    }

    /**
     * 设置某个标签的红点：num 不大于 0 时隐藏；“发现”只显示小红点
     */
    @Override
    public void updateRedDot(int tabIndex, int num) {
        // Indexes outside 0 to 3 are ignored.
        if (tabIndex < 0 || tabIndex >= unreadViews.length) {
            return;
        }
        unreadViews[tabIndex].setUnread(num, tabIndex != MainTab.FIND.tabIndex, false);
    }
}
