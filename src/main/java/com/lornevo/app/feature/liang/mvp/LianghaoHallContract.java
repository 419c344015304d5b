/*
 * Contract for the reserve-number hall screen: a presenter bound to a model and a view, a model
 * that loads the number list, loads one number's detail by id and buys a number, and the view
 * callbacks that run after a detail load or a purchase succeeds.
 */
package com.lornevo.app.feature.liang.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.httpclient.model.response.ReserverNumListResp;

public interface LianghaoHallContract {

    abstract class Presenter extends BasePresenter<LianghaoHallContract.Model, LianghaoHallContract.View> {
        public Presenter(LianghaoHallContract.Model model, LianghaoHallContract.View view) {
            super(model, view);
        }
    }

    public abstract class Model extends BaseModel {

        public abstract void requestReserveNumList(DataProxy<ReserverNumListResp> proxy);

        public abstract void getReserveNumDetailById(String id, DataProxy<ReserverNumListResp.ReserverNumChildModel> proxy);

        /**
         * The result arrives later through the proxy, and a successful purchase carries no
         * payload, so the type is Void.
         */
        public abstract void buyReserveNum(String Id, String inviteMobile, DataProxy<Void> proxy);

    }

    public interface View extends BaseView {

        void getReserveNumDetailSuccess(ReserverNumListResp.ReserverNumChildModel data);
        void buyReserveNumSuccess();

    }

}
