/*
 * Declares the favorites-list MVP contract. It has an empty model, a view that exposes the host
 * activities, the forwarding target ids and a list hook, and a presenter whose constructor always
 * pairs the view with a new FavoritMode. FavoritPresenter needs initRecyclerView before init,
 * refresh or loadMore, because those use the adapter it creates.
 */
package com.lornevo.app.feature.favorite.mvp;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.feature.favorite.FavoritListActivity;
import com.lornevo.app.widget.TioRefreshView;

public interface FavoritContract {

    abstract class Model extends BaseModel {

    }

    interface View extends BaseView {

        FavoritListActivity getFavoritListActivity();
        Activity getActivity();

        String getToUid();
        String getToGroupId();

        void initList();

    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public Presenter(View view) {
            super(new FavoritMode(), view,false);
        }

        public abstract void initRecyclerView(RecyclerView recyclerView, TioRefreshView tioRefreshView) ;

        public abstract void refresh();

        public abstract void loadMore();

        public abstract void init() ;

    }
}
