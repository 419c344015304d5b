/*
 * Shows the user's favorited messages in a pull-to-refresh list inside a FavoritActivity, handing
 * loading and click handling to a FavoritPresenter. onCreateView inflates the layout and looks up
 * the views, then builds the presenter, binds it to the list and triggers the first load; onResume
 * reloads on later resumes. The target uid and group id come from the host activity, and the
 * presenter reads them through this view to decide whether a tap opens an item or forwards it.
 */
package com.lornevo.app.feature.favorite.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.utils.Log;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioFragment;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.favorite.FavoritActivity;
import com.lornevo.app.feature.favorite.FavoritListActivity;
import com.lornevo.app.feature.favorite.mvp.FavoritContract;
import com.lornevo.app.feature.favorite.mvp.FavoritPresenter;
import com.lornevo.app.feature.notes.composite.NotePublishActivity;
import com.lornevo.app.widget.TioRefreshView;

public class FavoritListfragment extends TioFragment implements FavoritContract.View{
    private RecyclerView recyclerView;
    private TioRefreshView refreshView;
    private WtTitleBar titleBar;
    private FavoritPresenter favoritPresenter;
    private String toUid;
    private String toGroupId;

    public static FavoritListfragment newInstance(String friendUid) {
        FavoritListfragment favoritListfragment=new FavoritListfragment();

        Bundle bundle=new Bundle();
        bundle.putSerializable("FRIEND_UID",friendUid);
        favoritListfragment.setArguments(bundle);

        return favoritListfragment;
    }

    /**
     * An empty Bundle is still attached, so getArguments is non-null for fragments made here.
     */
    public static FavoritListfragment newInstance() {
        FavoritListfragment favoritListfragment=new FavoritListfragment();

        Bundle bundle=new Bundle();
        favoritListfragment.setArguments(bundle);

        return favoritListfragment;
    }

    /**
     * Requires the host to be a FavoritActivity; under any other host the cast throws
     * ClassCastException, and the same holds for getToGroupId.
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
    public FavoritListActivity getFavoritListActivity() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view_create=inflater.inflate(R.layout.tio_favoritelist_activity,null);
        toUid = getToUid();
        toGroupId = getToGroupId();
        // Views must be found before initRecyclerView, which stores them and attaches its refresh
        // listener to refreshView, and initRecyclerView must precede init because init uses the
        // adapter it creates.
        findViews(view_create);
        Log.i("wgw_FavoritListActivity","**********************");
        favoritPresenter=new FavoritPresenter(this);
        favoritPresenter.initRecyclerView(recyclerView,refreshView);
        favoritPresenter.init();

        return view_create;
    }

    @Override
    public void onResume(int lifecycleCount) {
        super.onResume(lifecycleCount);
        // init is skipped when lifecycleCount is 1 or less, leaving the first load to
        // onCreateView; any higher count reloads the list from page 1.
        if (lifecycleCount > 1) {
            favoritPresenter.init();
        }
    }

    private void findViews(View view) {
        titleBar = view.findViewById(R.id.favorit_titleBar);
        recyclerView = view.findViewById(R.id.favorit_recycler_view);
        refreshView = view.findViewById(R.id.favorit_refresh_view);

        titleBar.setTitle("收藏");
        titleBar.getIvRight().setVisibility(View.VISIBLE);
        titleBar.getIvRight().setImageResource(R.drawable.icon_add_note);
        // The add icon opens the note publishing screen from the host activity.
        titleBar.getIvRight().setOnClickListener(v->{
            NotePublishActivity.start(getTioActivity());
        });
        titleBar.setVisibility(View.GONE);
    }

    /**
     * Called by FavoritPresenter.init before every load; nothing needs preparing here.
     */
    @Override
    public void initList() {

    }
}
