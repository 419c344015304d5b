/*
 * Binds the launch page's view, model and presenter; the presenter builds its own LauncherModel,
 * and the view only navigates or finishes.
 */
package com.lornevo.app.mvp.launcher;

import android.app.Activity;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.httpclient.model.response.AppConfigResp;

/**
 * 启动页：隐私指引 -> 权限 -> 域名列表 -> 应用配置 -> 服务端配置 -> 版本检查 -> 主页或登录页
 */
public interface LauncherContract {

    interface View extends BaseView {
        Activity getActivity();

        /**
         * 打开登录页（未登录）
         */
        void openLoginPage();

        /**
         * 打开主页（已登录）
         */
        void openMainPage();

        /**
         * Exposed so the presenter can close the page; Activity already provides it.
         */
        void finish();
    }

    abstract class Model extends BaseModel {

        /**
         * 应用配置（name/value 列表）
         */
        public abstract void requestAppConfig(DataProxy<AppConfigResp> proxy);

        /**
         * 服务端配置，取到后保存
         */
        public abstract void requestConfig(DataProxy<Void> proxy);

        /**
         * 本地是否有已登录的用户
         */
        public abstract boolean isLogin();
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(View view) {
            super(new LauncherModel(), view);
        }

        /**
         * Starts the startup sequence; LauncherActivity calls it once from onCreate.
         */
        public abstract void init();
    }
}
