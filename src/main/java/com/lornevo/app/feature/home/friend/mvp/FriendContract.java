/*
 * Contract for the contacts tab. The model fetches only the pending friend-request count, and the
 * view exposes its host page for the tab badge. The presenter sets up the refresh view and the
 * list before load, which does nothing without a list adapter.
 */
package com.lornevo.app.feature.home.friend.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.feature.main.fragment.MainFriendFragment;

/**
 * 通讯录页：入口（新朋友、群聊、黑名单）和按字母分组的好友
 */
public interface FriendContract {

    abstract class Model extends BaseModel {
        /**
         * FriendModel passes false.
         */
        public Model(boolean useEventBus) {
            super(useEventBus);
        }

        /**
         * 待处理的好友申请数
         */
        public abstract void reqApplyCount(DataProxy<Integer> proxy);
    }

    interface View extends BaseView {
        /**
         * 宿主页；不在主页中时为 null
         */
        MainFriendFragment getMainFriendFragment();
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(Model model, View view, boolean useEventBus) {
            super(model, view, useEventBus);
        }

        /**
         * Wires pull-to-refresh to load.
         */
        public abstract void initRefreshView();

        public abstract void initListView();

        public abstract void load();
    }
}
