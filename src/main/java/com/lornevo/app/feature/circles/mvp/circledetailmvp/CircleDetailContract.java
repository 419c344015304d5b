/*
 * Declares the circle detail MVP contract. The presenter asks the model for data through
 * TioCallback, and the view receives circle details and the disband status. applyForJoinCircle
 * covers both joining and leaving a circle.
 */
package com.lornevo.app.feature.circles.mvp.circledetailmvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.response.GetCircleByIdResp;
import com.lornevo.app.httpclient.model.response.GetCircleStatusResp;

public interface CircleDetailContract {
    interface View extends BaseView {

        void onCircleDetail(GetCircleByIdResp resp);//圈子详情

        void onCircleIsdisband(GetCircleStatusResp response);//圈子是否已被解散

    }

    abstract class Model extends BaseModel {

        public abstract void getCircleDetail(String cid, TioCallback<GetCircleByIdResp> callback);

        /**
         * isFollow true applies to join; false quits the circle.
         */
        public abstract void applyForJoinCircle(String cid, boolean isFollow, TioCallback<String> callback);

        public abstract void getCircleState(String cid, TioCallback<GetCircleStatusResp> callback);//判断该圈是否已被解散

    }

    /**
     * Binds the model and view types, so getModel and getView return these contract types.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        public Presenter(Model model, View view) {
            super(model, view);
        }
    }
}
