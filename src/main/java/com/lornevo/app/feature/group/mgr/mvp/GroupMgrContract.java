/*
 * Contract between the group management screen, its presenter and its model. The view supplies the
 * group id and receives settings or a close request. The model fetches settings and sends one
 * switch change. The presenter connects them through load and updateSwitch. The SWITCH_* codes
 * pass unchanged from the activity's switches through the presenter to the model.
 */
package com.lornevo.app.feature.group.mgr.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.httpclient.model.response.GroupSettingResp;

/**
 * 群管理（群主、管理员）：群的开关，以及各名单、记录的人数
 */
public interface GroupMgrContract {

    /**
     * 群的开关
     */
    int SWITCH_FRIEND = 1, SWITCH_INVITE = 2, SWITCH_JOIN_APPLY = 3, SWITCH_RED_AMOUNT = 4, SWITCH_FORBIDDEN_ALL = 5,
            SWITCH_FORBIDDEN_RED = 6;

    interface View extends BaseView {
        String getGroupId();

        /**
         * 群的设置；开关修改失败后也以服务端的设置重新给出
         */
        void onGroupSetting(GroupSettingResp resp);

        void finishPage();
    }

    abstract class Model extends BaseModel {
        /**
         * The result or error comes back through the proxy, not a return value.
         */
        public abstract void getGroupSetting(String groupId, DataProxy<GroupSettingResp> proxy);

        /**
         * @param which SWITCH_*
         */
        public abstract void updateSwitch(String groupId, int which, boolean on, DataProxy<String> proxy);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(Model model, View view) {
            super(model, view);
        }

        public abstract void load();

        /**
         * `which` is one of the SWITCH_* codes; the model fails through its proxy for any other
         * value.
         */
        public abstract void updateSwitch(int which, boolean on);
    }
}
