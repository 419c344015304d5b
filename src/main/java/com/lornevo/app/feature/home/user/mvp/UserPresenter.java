/*
 * init builds the view, shows the stored user if one exists, then requests a fresh copy.
 * updateUIData can be called again at any time to refresh the profile.
 */
package com.lornevo.app.feature.home.user.mvp;

import com.lornevo.app.db.dao.CurrUserTableCrud;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.UserCurrResp;

/**
 * 先显示保存的当前用户，再以服务端的最新资料刷新
 */
public class UserPresenter extends UserContract.Presenter {

    public UserPresenter(UserContract.View view) {
        super(new UserModel(), view);
    }

    @Override
    public void init() {
        getView().initUI();
        UserCurrResp saved = CurrUserTableCrud.curr();
        // With no stored user, the fields stay empty until the request succeeds.
        if (saved != null) {
            getView().updateUI(saved);
        }
        updateUIData();
    }

    @Override
    public void updateUIData() {
        getModel().getUserCurrReq().get(new TioCallback<UserCurrResp>() {
            @Override
            public void onTioSuccess(UserCurrResp resp) {
                // A null response is ignored, keeping whatever is already shown.
                if (resp != null) {
                    getView().updateUI(resp);
                }
            }

            @Override
            public void onTioError(String msg, BaseResp<UserCurrResp> resp) {
                // 取不到时保留已显示的资料
            }
        });
    }
}
