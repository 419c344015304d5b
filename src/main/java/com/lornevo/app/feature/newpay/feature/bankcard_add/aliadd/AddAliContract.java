/*
 * Defines the view and presenter pair for binding an Alipay account; AddAliPresenter calls back
 * into View after its network and face-verification steps finish.
 */
package com.lornevo.app.feature.newpay.feature.bankcard_add.aliadd;

import android.app.Activity;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.httpclient.model.response.UserCurrResp;

public class AddAliContract {


    public interface View extends BaseView {
        Activity getMyActivity();

        void faceAliCheckSuccess();

        void onUserCurrResp(UserCurrResp userCurrResp);
    }


    /**
     * Package-private and abstract; AddAliPresenter extends BasePresenter directly, not this
     * class.
     */
    abstract class Presenter extends BasePresenter {
        public Presenter(BaseModel model, BaseView view) {
            super(model, view);
        }
    }
}
