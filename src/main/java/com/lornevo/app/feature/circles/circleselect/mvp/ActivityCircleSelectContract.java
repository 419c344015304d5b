package com.lornevo.app.feature.circles.circleselect.mvp;

import android.widget.EditText;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.feature.circles.circleselect.fragment.CircleSelectFragment;

/**
 * MVP contract of the circle member picker's screen: it hosts the picker fragment and passes the
 * search box's text on to it.
 */
public interface ActivityCircleSelectContract {

    interface View extends BaseView {
        String getCid();

        /**
         * 1 removes managers, 2 adds managers, anything else removes followers.
         */
        int getType();

        /**
         * Puts the fragment into the screen's container.
         */
        void addFragment(CircleSelectFragment fragment);
    }

    abstract class Presenter extends BasePresenter<BaseModel, View> {
        /**
         * The screen sends no request (the fragment has its own model), so there is no model.
         */
        public Presenter(View view) {
            super(null, view);
        }

        public abstract void installFragment();

        /**
         * Searches the picker as the text changes.
         */
        public abstract void initEditText(EditText search_edt);

        public abstract void showKeyboard(EditText search_edt);

        /**
         * Creates a group with the people picked.
         */
        public abstract void createGroup();
    }
}
