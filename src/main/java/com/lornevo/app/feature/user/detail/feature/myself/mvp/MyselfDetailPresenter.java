/*
 * Presenter for the own-profile page. init only asks the view to set up its widgets. reqUserInfo
 * looks the user up through a new FriendDetailModel, using the group-aware lookup when the view
 * reports a group id. It routes either the response or the error message back to the view.
 */
package com.lornevo.app.feature.user.detail.feature.myself.mvp;

import android.text.TextUtils;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.feature.user.detail.feature.friend.mvp.FriendDetailModel;
import com.lornevo.app.httpclient.model.response.UserInfoResp;

public class MyselfDetailPresenter extends MyselfDetailContract.Presenter {

    public MyselfDetailPresenter(MyselfDetailContract.View view) {
        super(new FriendDetailModel(), view);
    }

    @Override
    public void init() {
        getView().initViews();
    }

    @Override
    public void reqUserInfo() {
        BaseModel.DataProxy<UserInfoResp> proxy = new BaseModel.DataProxy<UserInfoResp>() {
            @Override
            public void onSuccess(UserInfoResp resp) {
                getView().onUserInfoResp(resp);
            }

            @Override
            public void onFailure(String msg) {
                getView().onUserInfoFail(msg);
            }
        };
        String groupId = getView().getGroupId();
        // TextUtils.isEmpty treats null and "" alike, so only a non-empty group id selects the
        // three-argument lookup.
        if (TextUtils.isEmpty(groupId)) {
            getModel().getUserInfo(getView().getUid(), proxy);
        } else {
            getModel().getUserInfo(getView().getUid(), groupId, proxy);
        }
    }
}
