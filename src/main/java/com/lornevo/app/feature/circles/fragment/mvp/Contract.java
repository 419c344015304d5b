/*
 * Declares the view, presenter and model roles of the circle list screen. The presenter asks the
 * view for its CirclesVo and fetches pages through the model. It then pushes a first page to
 * setRefreshData and later pages to setLoadMoreData. Model methods are asynchronous and report
 * through TioCallback, so results reach the presenter only inside those callbacks.
 */
package com.lornevo.app.feature.circles.fragment.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.feature.circles.fragment.CirclesVo;
import com.lornevo.app.feature.circles.fragment.adapter.CirclesModel;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.response.CircleListResp;
import com.lornevo.app.httpclient.model.response.PayGetWalletItemsResp;
import com.lornevo.app.httpclient.model.response.UserVipListResp;

import java.util.List;

public interface Contract {
    interface View extends BaseView {

        /**
         * 重置界面UI状态
         */
        void resetUI();

        /**
         * 获取Vo对象
         */
        CirclesVo getCirclesVo();

        /**
         * The presenter passes isSuccess false together with a null list.
         */
        void setRefreshData(boolean isSuccess, List<CirclesModel> list);

        /**
         * isEnd tells the view that no further page exists. When the first page is also the last,
         * the presenter calls this with isEnd true and a null list right after setRefreshData.
         */
        void setLoadMoreData(boolean isSuccess, boolean isEnd, List<CirclesModel> list);
    }


    abstract class Presenter extends BasePresenter<Contract.Model, Contract.View> {

        public Presenter(Contract.Model model, Contract.View view, boolean isStart) {
            super(model, view, isStart);
        }

        public abstract void init();

        public abstract void refreshData();

        public abstract void loadMoreData();
        /**
         * isJoin true sends a join request, and false sends a leave request for the same circle
         * id.
         */
        public abstract void applyForJoinCircle(String cid, boolean isJoin);
        public abstract void DeleteCircle(String cid);
        public abstract void UpdateCircle(String cid , String name , String info);
    }

    abstract class Model extends BaseModel {
        public Model(boolean isCache) {
            super(isCache);
        }

        /**
         * This overload and the four-argument one below differ only by an extra string that is
         * forwarded into the request.
         */
        public abstract void getWalletItems(String type, String page, TioCallback<PayGetWalletItemsResp> callback);
        public abstract void getCircleList(String type, String pagesize, String page, TioCallback<CircleListResp> callback);
        public abstract void UpdateCircle(String circleid , String name , String info , TioCallback<String> callback);
        public abstract void DeleteCircle(String circleid,  TioCallback<String> callback);
        public abstract void getWalletItems(String type, String page, String size, TioCallback<PayGetWalletItemsResp> callback);

        //用户 vip 列表
        public abstract void getUserVipList(String funtype, String page, TioCallback<UserVipListResp> callback);
    }
}
