package com.lornevo.app.feature.circles.modify.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.feature.circles.modify.model.ModifyType;
import com.lornevo.app.feature.circles.modify.model.PageUiModel;

/**
 * MVP contract of the page that edits a circle's name or intro.
 */
public interface ModifyContract {

    interface View extends BaseView {
        ModifyType getModifyType();

        String getUid();

        /**
         * The circle edited.
         */
        String getGroupId();

        /**
         * The circle's current name and intro; the update sends both.
         */
        String getName();

        String getInfo();

        /**
         * Placeholder state before the page's settings are applied.
         */
        void resetUI();

        void setUIData(PageUiModel cfg);

        /**
         * The text typed, or null before the page is built.
         */
        String getEtContent();

        TioActivity getActivity();
    }

    abstract class Model extends BaseModel {
        public abstract void reqModifyGroupName(String newName, String groupId, DataProxy<String> proxy);

        public abstract void reqModifyGroupIntro(String newIntro, String groupId, DataProxy<String> proxy);

        /**
         * A null name or info is left as it is.
         */
        public abstract void UpdateCircle(String groupId, String name, String info, DataProxy<String> proxy);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public Presenter(Model model, View view) {
            super(model, view);
        }

        public abstract void init();

        /**
         * Sends the edit of the page's field.
         */
        public abstract void onClickMenuBtn(android.view.View view);
    }
}
