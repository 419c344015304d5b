/*
 * Contract for logging out: the presenter creates a LogoutModel, and logout(activity) confirms
 * first, then ends the session through the model.
 */
package com.lornevo.app.feature.account.mvp.logout;

import android.app.Activity;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;

/**
 * 退出登录：确认 -> 结束服务端会话 -> 断开 IM、清除本机的当前用户 -> 登录页
 */
public interface LogoutContract {

    interface View extends BaseView {
    }

    abstract class Model extends BaseModel {

        public abstract void logout(DataProxy<Void> proxy);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(View view) {
            // Each presenter builds its own LogoutModel.
            super(new LogoutModel(), view);
        }

        /**
         * 弹窗确认后退出登录
         */
        public abstract void logout(Activity activity);
    }
}
