/*
 * Defines the real-name flow. The View has a single success callback. The Model submits the name
 * and ID and reloads the current user. The abstract Presenter always creates its own
 * RealAuthModel, so subclasses pass only the view.
 */
package com.lornevo.app.feature.realauth.mvp;

import android.app.Activity;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.httpclient.model.response.UserCurrResp;

/**
 * 实名认证：真实姓名 + 18 位身份证号，通过后当前用户标记为已实名
 */
public interface RealAuthContract {

    interface View extends BaseView {

        /**
         * 认证通过（保存的当前用户已刷新）
         */
        void onRealAuthSuccess();
    }

    abstract class Model extends BaseModel {

        /**
         * A Void proxy: success carries no data and only signals that the submission passed.
         */
        public abstract void realAuth(String name, String idcard, DataProxy<Void> proxy);

        public abstract void reqCurrUser(DataProxy<UserCurrResp> proxy);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(View view) {
            // The model is fixed here, so every presenter subclass talks to RealAuthModel.
            super(new RealAuthModel(), view);
        }

        /**
         * 检查姓名与身份证号的格式后提交认证
         */
        public abstract void realAuth(Activity activity, String name, String idcard);
    }
}
