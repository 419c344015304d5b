package com.lornevo.app.feature.circles.info.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.feature.circles.info.fragment.CircleInfoFragment;

/**
 * MVP contract of the circle info screen: the activity only hosts the info fragment, which does
 * the loading and the actions.
 */
public interface ActivityCircleInfoContract {

    interface View extends BaseView {
        /**
         * The circle shown.
         */
        String getGroupId();

        /**
         * Puts the fragment into the screen's container.
         */
        void addFragment(CircleInfoFragment fragment);
    }

    /**
     * The screen itself sends no request; the fragment has its own model.
     */
    abstract class Model extends BaseModel {
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public Presenter(Model model, View view) {
            super(model, view);
        }

        /**
         * Builds the info fragment for the view's circle and shows it.
         */
        public abstract void showFragment();
    }
}
