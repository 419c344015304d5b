/*
 * Contract for the chat-history search page. The presenter wires the cancel button, the input box
 * and a single SearchHistoryFragment. It asks the view to add, show or hide that fragment and to
 * set the search type. The model declares no methods.
 */
package com.lornevo.app.feature.search.historysearch.main.mvp;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.feature.search.historysearch.main.SearchHistoryFragment;

/**
 * 聊天记录搜索页：输入框、分类标签和结果列表（SearchHistoryFragment）
 */
public interface SearchActivityContract {

    interface View extends BaseView {
        void finishPage();

        /**
         * The presenter passes "1" when the input is cleared.
         */
        void setSearchType(String searchType);

        /**
         * The view places the fragment into the container set on it.
         */
        SearchHistoryFragment addFragment(SearchHistoryFragment fragment);

        void hideFragment(SearchHistoryFragment fragment);

        void showFragment(SearchHistoryFragment fragment);
    }

    abstract class Model extends BaseModel {
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public Presenter(Model model, View view) {
            super(model, view);
        }

        public abstract void initCancelBtn(TextView cancelBtn);

        /**
         * Must run before the input watcher fires or refeshFragment is called, because both use
         * the fragment it creates.
         */
        public abstract void initFragment(int containerId);

        /**
         * Also stores the input box for showKeyBoard and refeshFragment.
         */
        public abstract void initEtInputView(EditText etInput, ImageView clearText);

        public abstract void showKeyBoard();

        /**
         * 按当前的分类和关键字重新搜索，并显示结果
         */
        public abstract void refeshFragment();
    }
}
