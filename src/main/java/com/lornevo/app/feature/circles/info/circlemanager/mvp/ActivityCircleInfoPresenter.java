/*
 * Connects the circle manager screen to its model. init only tells the view to build its UI.
 * loadCircleData fetches the circle details for the view's group id and hands a successful result
 * to setUIData. addScheduleClearJob forwards its arguments to the model.
 */
package com.lornevo.app.feature.circles.info.circlemanager.mvp;

import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.GetCircleByIdResp;

public class ActivityCircleInfoPresenter extends ActivityCircleInfoContract.Presenter {

    public ActivityCircleInfoPresenter(ActivityCircleInfoContract.View view) {
        // Each presenter creates its own ActivityCircleInfoModel, so a view only has to supply
        // itself.
        super(new ActivityCircleInfoModel(), view);
    }

    @Override
    public void init() {
        getView().initPageUI();
    }

    public void loadCircleData() {
        getModel().getCircleDetail(getView().getGroupId(), new TioCallback<GetCircleByIdResp>() {
            // Errors are dropped, so on failure the grid keeps whatever it showed before.
            @Override
            public void onTioError(String msgTip, BaseResp data) {
            }

            @Override
            public void onTioSuccess(GetCircleByIdResp data) {
                // Runs only on success and calls setUIData, which needs the adapter that init
                // created.
                getView().setUIData(data);
            }
        });

    }


    @Override
    public void addScheduleClearJob(String isOpen, String groupId, String timestamp, String executeAt, String intervalAt) {
        // Passes all five strings to the model unchanged. Neither the success nor the error result
        // is passed to the view.
        getModel().addScheduleClearJob(isOpen, groupId, timestamp, executeAt, intervalAt, new TioCallback<String>() {
            @Override
            public void onTioError(String msgTip, BaseResp data) {

            }

            @Override
            public void onTioSuccess(String data) {

            }
        });
    }
}
