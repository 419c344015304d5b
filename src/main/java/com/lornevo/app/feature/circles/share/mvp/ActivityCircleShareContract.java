package com.lornevo.app.feature.circles.share.mvp;

import android.widget.EditText;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.feature.circles.share.fragment.CircleShareFragment;

/**
 * MVP contract of the circle share screen: it hosts the friend picker fragment and passes the
 * search box's text on to it.
 */
public interface ActivityCircleShareContract {

    interface View extends BaseView {
        /**
         * The circle shared.
         */
        String getCID();

        /**
         * Puts the fragment into the screen's container.
         */
        void addFragment(CircleShareFragment fragment);
    }

    abstract class Presenter extends BasePresenter<BaseModel, View> {
        /**
         * The screen sends no request (the fragment has its own model), so there is no model.
         */
        public Presenter(View view) {
            super(null, view);
        }

        public abstract void installFragment();

        public abstract void initEditText(EditText etSearch);

        public abstract void showKeyboard(EditText etSearch);

        public abstract void createGroup();
    }
}
