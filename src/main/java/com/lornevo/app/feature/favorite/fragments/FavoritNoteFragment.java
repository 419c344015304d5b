/*
 * Shows favorited notes in a refreshable list hosted by a FavoritActivity, with a
 * FavoritNotePresenter doing the loading. onCreateView creates the presenter, binds it to the list
 * views, starts the load and hands it the root view, then subscribes to EventBus so that a
 * NoteRefreshEvent reloads the list. onDestroy detaches the presenter and unsubscribes.
 */
package com.lornevo.app.feature.favorite.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.ui.dialog.LoadingDialog;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioFragment;
import com.lornevo.app.common.event.NoteRefreshEvent;
import com.lornevo.app.feature.favorite.FavoritActivity;
import com.lornevo.app.feature.favorite.notemvp.FavoritNoteContract;
import com.lornevo.app.feature.favorite.notemvp.FavoritNotePresenter;
import com.lornevo.app.widget.TioRefreshView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FavoritNoteFragment extends TioFragment implements FavoritNoteContract.View {
    private RecyclerView favorit_recycler_view;
    private TioRefreshView favorit_refresh_view;

    FavoritNotePresenter favoritNotePresenter;
    private LoadingDialog loadingDialog;

    public static FavoritNoteFragment newInstance() {
        FavoritNoteFragment fragment = new FavoritNoteFragment();

        Bundle bundle=new Bundle();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        favoritNotePresenter = new FavoritNotePresenter(this);
        View view = inflater.inflate(R.layout.activity_favorit_note_list, null);
        loadingDialog = LoadingDialog.get(getTioActivity());
        // initView must run before initRecyclerView, which needs both views to be non-null.
        initView(view);
        favoritNotePresenter.initRecyclerView(favorit_recycler_view,favorit_refresh_view);
        favoritNotePresenter.init();
        favoritNotePresenter.setFragment(view);
        // The guard matters because onCreateView can run again on the same instance when its view
        // is rebuilt, and EventBus throws if a subscriber that is already registered registers a
        // second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the presenter may update the list
     * directly whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NoteRefreshEvent noteRefreshEvent){
        favoritNotePresenter.refresh();
    }

    /**
     * These accessors cast the host to FavoritActivity and fail with ClassCastException under any
     * other host.
     */
    @Override
    public String getToUid() {
        return ((FavoritActivity)getTioActivity()).getToUid();
    }

    @Override
    public String getToGroupId() {
        return ((FavoritActivity)getTioActivity()).getToGroupId();
    }

    @Override
    public FavoritActivity getFavoritActivity() {
        return ((FavoritActivity)getTioActivity());
    }

    @Override
    public void onResume(int lifecycleCount) {
        super.onResume(lifecycleCount);
    }

    void initView(View view){
        favorit_recycler_view = view.findViewById(R.id.favorit_recycler_view);
        favorit_refresh_view = view.findViewById(R.id.favorit_refresh_view);
    }


    @Override
    public void initList() {

    }

    /**
     * Unregistering here pairs with the registration in onCreateView; a fragment left registered
     * would keep receiving refresh events after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        favoritNotePresenter.detachView();
        EventBus.getDefault().unregister(this);
    }

}
