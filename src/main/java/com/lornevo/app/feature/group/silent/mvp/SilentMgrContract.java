/*
 * Contract shared by both list screens. The view supplies the group id and which list it shows,
 * and the model has three asynchronous fetches that report through DataProxy. The presenter must
 * run init first: it reports the caller's role before any list is loaded.
 */
package com.lornevo.app.feature.group.silent.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.httpclient.model.response.ForbiddenGroupUserResp;

import java.util.List;

/**
 * 禁言名单、禁领红包名单：列出名单（可按昵称筛选），群主、管理员可把成员移出名单
 */
public interface SilentMgrContract {

    interface View extends BaseView {
        String getGroupId();

        /**
         * true 为禁领红包名单，false 为禁言名单
         */
        boolean isRedList();

        /**
         * 我的身份：1 群主，2 成员，3 管理员
         */
        void onMyRole(int grouprole);

        /**
         * Receives the list after the current keyword filter, as a new list on each call.
         */
        void onList(List<ForbiddenGroupUserResp.ListBean> list);

        /**
         * Called both when the role lookup fails and when a list fetch fails.
         */
        void onLoadError(String msg);
    }

    abstract class Model extends BaseModel {
        public abstract void getMyRole(String groupId, DataProxy<Integer> proxy);

        public abstract void getForbiddenList(String groupId, DataProxy<List<ForbiddenGroupUserResp.ListBean>> proxy);

        public abstract void getForbiddenRedList(String groupId, DataProxy<List<ForbiddenGroupUserResp.ListBean>> proxy);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(Model model, View view) {
            super(model, view);
        }

        /**
         * Fetches the role, then loads the list only if that succeeds.
         */
        public abstract void init();

        public abstract void load();

        /**
         * 按昵称筛选已取到的名单；空为全部
         */
        public abstract void search(String keyWord);
    }
}
