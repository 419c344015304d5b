/*
 * Loads group settings for the management screen and gates access to it. Any load failure, or a
 * reply whose role is neither owner nor manager, toasts and closes the page. A switch update is
 * followed by a fresh load whether it succeeds or fails. That rebinds the view's switches to the
 * server's values and re-enables them.
 */
package com.lornevo.app.feature.group.mgr.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.httpclient.model.response.GroupSettingResp;
import com.lornevo.app.httpclient.model.vo.GroupRoleEnum;

/**
 * 群管理：取群的设置（不是群主、管理员时关闭页面），开关修改后重新取一次
 */
public class GroupMgrPresenter extends GroupMgrContract.Presenter {

    public GroupMgrPresenter(GroupMgrContract.View view) {
        super(new GroupMgrModel(), view);
    }

    @Override
    public void load() {
        getModel().getGroupSetting(getView().getGroupId(), new BaseModel.DataProxy<GroupSettingResp>() {
            @Override
            public void onSuccess(GroupSettingResp resp) {
                // The role check runs on every load, including reloads after updates and on
                // resume, so a caller who lost the role is sent out on the next load.
                if (resp.grouprole != GroupRoleEnum.OWNER.value && resp.grouprole != GroupRoleEnum.MGR.value) {
                    TioToast.showShort("只有群主或管理员可以管理群");
                    getView().finishPage();
                    return;
                }
                getView().onGroupSetting(resp);
            }

            @Override
            public void onFailure(String msg) {
                TioToast.showShort(msg);
                getView().finishPage();
            }
        });
    }

    @Override
    public void updateSwitch(int which, boolean on) {
        getModel().updateSwitch(getView().getGroupId(), which, on, new BaseModel.DataProxy<String>() {
            @Override
            public void onSuccess(String tip) {
                // No toast on success; the reload alone updates and re-enables the switches.
                load();
            }

            @Override
            public void onFailure(String msg) {
                TioToast.showShort(msg);
                // 开关回到服务端的设置
                load();
            }
        });
    }
}
