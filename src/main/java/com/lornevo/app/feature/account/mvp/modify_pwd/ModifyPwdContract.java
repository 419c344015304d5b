/*
 * Declares the change-password contract: the view gets the new plain password on success, the
 * model sends the old and new passwords, and the presenter base builds its own ModifyPwdModel, so
 * callers pass only the view.
 */
package com.lornevo.app.feature.account.mvp.modify_pwd;

import android.app.Activity;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;

/**
 * 修改登录密码：原密码 + 两次输入的新密码
 */
public interface ModifyPwdContract {

    interface View extends BaseView {

        /**
         * 密码已修改，pwd 为新的明文密码
         */
        void onModifyPwdSuccess(String pwd);
    }

    abstract class Model extends BaseModel {

        public abstract void updatePwd(String initPwd, String newPwd, DataProxy<Void> proxy);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(View view) {
            super(new ModifyPwdModel(), view);
        }

        /**
         * 新密码须与原密码不同、两次输入一致
         */
        public abstract void modifyPwd(Activity activity, String initPwd, String newPwd, String newPwd2);
    }
}
