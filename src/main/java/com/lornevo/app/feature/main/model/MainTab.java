/*
 * Lists the home tabs with their pager position and title, creates each tab's host fragment, and
 * maps a position back to a tab.
 */
package com.lornevo.app.feature.main.model;

import com.lornevo.app.androidutils.page.TioFragment;
import com.lornevo.app.feature.main.fragment.MainChatFragment;
import com.lornevo.app.feature.main.fragment.MainFindFragment;
import com.lornevo.app.feature.main.fragment.MainFriendFragment;
import com.lornevo.app.feature.main.fragment.MainUserFragment;

/**
 * 主页的四个标签，tabIndex 即在 ViewPager 中的位置
 */
public enum MainTab {
    CHAT(0, "消息"),
    FRIEND(1, "通讯录"),
    FIND(2, "发现"),
    USER(3, "我的");

    public final int tabIndex;
    public final String title;

    MainTab(int tabIndex, String title) {
        this.tabIndex = tabIndex;
        this.title = title;
    }

    /**
     * 该标签的宿主页
     */
    public TioFragment newFragment() {
        // Each call creates a new host fragment; USER is reached through the default branch.
        switch (this) {
            case CHAT:
                return new MainChatFragment();
            case FRIEND:
                return new MainFriendFragment();
            case FIND:
                return new MainFindFragment();
            default:
                return new MainUserFragment();
        }
    }

    /**
     * tabIndex 对应的标签；越界时为 null
     */
    public static MainTab valueOf(int tabIndex) {
        // Linear search over the four values; a position with no match, such as -1 or 4, falls
        // through to null.
        for (MainTab tab : values()) {
            if (tab.tabIndex == tabIndex) {
                return tab;
            }
        }
        return null;
    }
}
