/*
 * Defines the MVP contract for the circle choose list. Model declares the requests, and each one
 * hands its result to a TioCallback. Presenter is bound to one Model and one View. It exposes the
 * screen's actions: init, refresh, load more, and join or quit. The View resets its UI and takes
 * refresh and load-more outcomes as lists of CirclesModel. On a failed refresh or load-more, the
 * View gets a null list.
 */
package com.lornevo.app.feature.circlecenter.mycircle.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.feature.circlecenter.mycircle.adapter.CirclesModel;
import com.lornevo.app.feature.circles.fragment.CirclesVo;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.response.CircleListResp;
import com.lornevo.app.httpclient.model.response.GetCircleListForChooseResp;
import com.lornevo.app.httpclient.model.response.PayGetWalletItemsResp;
import com.lornevo.app.httpclient.model.response.UserVipListResp;

import java.util.List;

public interface Contract {

    abstract class Model extends BaseModel {
        public Model(boolean cacheEnable) {
            super(cacheEnable);
        }

        /**
         * Two overloads share one name; the four-argument one adds a type string between sn and
         * pn.
         */
        public abstract void getWalletItems(String sn,String pn,TioCallback<PayGetWalletItemsResp> callback);
        public abstract void getWalletItems(String sn, String type, String pn,TioCallback<PayGetWalletItemsResp> callback);
        public abstract void getCircleList(String recommend, String pn,String type,TioCallback<CircleListResp> callback);

        public abstract void getSelectCircleList(String sn, String pn, TioCallback<GetCircleListForChooseResp> callback);

        public abstract void getUserVipList(String sn, String pn, TioCallback<UserVipListResp> callback);

    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(Model model, View view, boolean cacheEnable) {
            super(model, view, cacheEnable);
        }

        public abstract void refreshData();
        public abstract void init();
        public abstract void loadMoreData();
        /**
         * In the shown Presenter, isquite true sends a join application and false sends a quit
         * request.
         */
        public abstract void applyForJoinCircle(String cid,boolean isquite);

    }

    interface View extends BaseView {
        void resetUI();
        CirclesVo getCirclesVo();
        /**
         * On failure, circlesModels is null.
         */
        void setRefreshData(boolean isSuccess, List<CirclesModel> circlesModels);
        /**
         * isLastPage tells the View whether more pages remain; the shown Presenter passes a null
         * list when it only needs to report the last page or a failure.
         */
        void setLoadMoreData(boolean isSuccess, boolean isLastPage, List<CirclesModel> circlesModels);
    }
}
