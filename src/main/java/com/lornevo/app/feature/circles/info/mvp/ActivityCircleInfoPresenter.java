/*
 * Presenter for the circle info screen: it builds its model, and showFragment adds a
 * CircleInfoFragment created for the view's group id.
 */
package com.lornevo.app.feature.circles.info.mvp;

import com.lornevo.app.feature.circles.info.fragment.CircleInfoFragment;

public class ActivityCircleInfoPresenter extends ActivityCircleInfoContract.Presenter {
    public ActivityCircleInfoPresenter(ActivityCircleInfoContract.View view) {
        super(new ActivityCircleInfoModel(), view);
    }

    @Override
    public void showFragment() {
        getView().addFragment(CircleInfoFragment.create(getView().getGroupId()));
    }


}
