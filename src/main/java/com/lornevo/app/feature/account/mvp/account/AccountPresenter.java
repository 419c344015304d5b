/*
 * Shows the saved current user from CurrUserTableCrud first, then asks the server for the latest
 * copy. A failed refresh only shows a toast and leaves the saved values on screen.
 */
package com.lornevo.app.feature.account.mvp.account;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.db.dao.CurrUserTableCrud;
import com.lornevo.app.httpclient.model.response.UserCurrResp;

public class AccountPresenter extends AccountContract.Presenter {

    public AccountPresenter(AccountContract.View view) {
        super(view);
    }

    @Override
    public void init() {
        UserCurrResp curr = CurrUserTableCrud.curr();
        // With no saved user, the view stays empty until the network reply arrives.
        if (curr != null) {
            getView().onUserCurrResp(curr);
        }
        reqCurrUser();
    }

    @Override
    public void reqCurrUser() {
        // This is a plain DataProxy with no progress dialog; onFinish is not overridden here.
        getModel().reqCurrUser(new BaseModel.DataProxy<UserCurrResp>() {
            @Override
            public void onSuccess(UserCurrResp user) {
                getView().onUserCurrResp(user);
            }

            @Override
            public void onFailure(String msg) {
                TioToast.showShort(msg);
            }
        });
    }
}
