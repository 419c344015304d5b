/*
 * Declares the view, presenter and model roles of one bill list page, where each page shows one
 * bill type. The presenter reads the page's bill type from the view and asks the model for a page
 * of records through a callback. It hands the results back through setRefreshData for the first
 * page and setLoadMoreData for later ones.
 */
package com.lornevo.app.feature.newpay.feature.bill.fragment.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.feature.newpay.feature.bill.fragment.BillVo;
import com.lornevo.app.feature.newpay.feature.bill.fragment.adapter.BillModel;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.response.PayGetWalletItemsResp;
import com.lornevo.app.httpclient.model.response.UserVipListResp;

import java.util.List;

/**
 * 账单列表（一种账单类型一页）的 MVP
 */
public interface Contract {

    interface View extends BaseView {

        /**
         * Called by the presenter's init before the first page is requested.
         */
        void resetUI();

        /**
         * 本页的账单类型
         */
        BillVo getBillVo();

        /**
         * 第一页；失败时 list 为 null
         */
        void setRefreshData(boolean isSuccess, List<BillModel> list);

        /**
         * 后续页；isEnd 为 true 时不再加载
         */
        void setLoadMoreData(boolean isSuccess, boolean isEnd, List<BillModel> list);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(Model model, View view, boolean useEventBus) {
            super(model, view, useEventBus);
        }

        public abstract void init();

        public abstract void refreshData();

        /**
         * The implementation asks for the page after the last one that loaded successfully.
         */
        public abstract void loadMoreData();
    }

    /**
     * Only request methods that take callbacks, so results reach the presenter asynchronously
     * rather than as return values.
     */
    abstract class Model extends BaseModel {

        public Model(boolean useEventBus) {
            super(useEventBus);
        }

        /**
         * 钱包账单：账单类型（为 null 时全部）与页码
         */
        public abstract void getWalletItems(String timeType, String dataType, TioCallback<PayGetWalletItemsResp> callback);

        /**
         * 同上，另给每页条数
         */
        public abstract void getWalletItems(String timeType, String dataType, String subType, TioCallback<PayGetWalletItemsResp> callback);

        /**
         * 会员购买记录：每页条数与跳过的条数
         */
        public abstract void getUserVipList(String limit, String offset, TioCallback<UserVipListResp> callback);
    }
}
