/*
 * Declares the model-view-presenter contract for a list of favorited notes. The view supplies the
 * hosting FavoritActivity and an optional forwarding target, which is either a user id or a group
 * id. The presenter owns the first load, pull-to-refresh, paging and the RecyclerView wiring.
 * Every Presenter subclass is constructed with a new FavoritNoteMode as its model.
 */
package com.lornevo.app.feature.favorite.notemvp;

import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.feature.favorite.FavoritActivity;
import com.lornevo.app.widget.TioRefreshView;

public interface FavoritNoteContract {
    abstract class Model extends BaseModel {

    }

    interface View extends BaseView {
        void initList();

        FavoritActivity getFavoritActivity();

        String getToUid();

        String getToGroupId();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public Presenter(View v) {
            super(new FavoritNoteMode(), v, false);
        }

        public abstract void init();

        public abstract void refresh();

        public abstract void loadMore();

        public abstract void initRecyclerView(RecyclerView recyclerView, TioRefreshView swipeRefreshLayout);
    }
}
