/*
 * Declares the model, view and presenter of the profile tab. The presenter builds the UI through
 * initUI, then feeds user data to updateUI, taking the request from the model.
 */
package com.lornevo.app.feature.home.user.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.httpclient.model.request.UserCurrReq;
import com.lornevo.app.httpclient.model.response.UserCurrResp;

/**
 * “我的”标签页：当前用户的资料和各个入口
 */
public interface UserContract {

    abstract class Model extends BaseModel {
        /**
         * 取当前用户的请求（由 presenter 发出）
         */
        public abstract UserCurrReq getUserCurrReq();
    }

    interface View extends BaseView {
        /**
         * 设置各个入口，资料先留空
         */
        void initUI();

        /**
         * 显示当前用户的资料
         */
        void updateUI(UserCurrResp userCurrResp);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(Model model, View view) {
            super(model, view);
        }

        /**
         * Expected to call initUI before any updateUI, as UserPresenter does.
         */
        public abstract void init();

        /**
         * 重新获取当前用户并刷新资料
         */
        public abstract void updateUIData();
    }
}
