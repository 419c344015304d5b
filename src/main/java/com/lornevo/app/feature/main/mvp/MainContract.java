/*
 * Defines the main screen's contract. The model fetches the current user and the pending
 * friend-application count over HTTP and hands each result to a DataProxy. The view exposes its
 * activity and a red dot per tab, and the presenter connects the two. init is meant to run on
 * entering the screen and refreshApplyCount on returning to it.
 */
package com.lornevo.app.feature.main.mvp;

import android.app.Activity;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.ApplyCountReq;
import com.lornevo.app.httpclient.model.request.UserCurrReq;
import com.lornevo.app.httpclient.model.response.UserCurrResp;

/**
 * 主页：标签切换、各标签的红点，进入主页时连接 IM 并刷新当前用户
 */
public interface MainContract {

    /**
     * 主页的数据都来自这里，MainModel 不另加内容
     */
    abstract class Model extends BaseModel {

        /**
         * 当前用户（UserCurrReq 会把它存为当前用户）
         */
        public void reqUserCurr(DataProxy<UserCurrResp> proxy) {
            UserCurrReq req = new UserCurrReq();
            // The model instance is the cancel tag, so every request issued by this model is
            // grouped under the same object.
            req.setCancelTag(this);
            req.get(new TioCallback<UserCurrResp>() {
                @Override
                public void onTioSuccess(UserCurrResp resp) {
                    proxy.onSuccess(resp);
                }

                @Override
                public void onTioError(String msg, BaseResp<UserCurrResp> resp) {
                    // Only the message is passed on; the error response body is dropped.
                    proxy.onFailure(msg);
                }
            });
        }

        /**
         * 待处理的好友申请数
         */
        public void reqApplyCount(DataProxy<Integer> proxy) {
            ApplyCountReq req = new ApplyCountReq();
            req.setCancelTag(this);
            req.get(new TioCallback<Integer>() {
                @Override
                public void onTioSuccess(Integer count) {
                    // A null count becomes 0, so the proxy always receives a non-null Integer. A
                    // view that hides the dot at 0 or less therefore hides it when the server
                    // sends no count.
                    proxy.onSuccess(count == null ? 0 : count);
                }

                @Override
                public void onTioError(String msg, BaseResp<Integer> resp) {
                    // Failures reach the proxy as a message only, so the red dot keeps whatever it
                    // showed before.
                    proxy.onFailure(msg);
                }
            });
        }
    }

    interface View extends BaseView {
        Activity getActivity();

        /**
         * 设置某个标签的红点；num 不大于 0 时隐藏
         */
        void updateRedDot(int tabIndex, int num);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(Model model, View view, boolean useEventBus) {
            super(model, view, useEventBus);
        }

        /**
         * 进入主页：连接 IM、刷新当前用户和红点
         */
        public abstract void init();

        /**
         * 回到主页时刷新“通讯录”的红点
         */
        public abstract void refreshApplyCount();
    }
}
