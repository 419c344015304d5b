/*
 * Shows the user's favorites list and lets them start a new note from the title bar. Three static
 * launchers open the screen, optionally tagging it with a target user id or group id as intent
 * extras. In onCreate, the views must be looked up before FavoritPresenter is given them, and its
 * init() loads the data. Each later resume calls init() again.
 */
package com.lornevo.app.feature.favorite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.utils.Log;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.favorite.mvp.FavoritContract;
import com.lornevo.app.feature.favorite.mvp.FavoritPresenter;
import com.lornevo.app.feature.notes.composite.NotePublishActivity;
import com.lornevo.app.widget.TioRefreshView;

public class FavoritListActivity extends TioActivity implements FavoritContract.View {

    private WtTitleBar titleBar;
    private RecyclerView recyclerView;
    private TioRefreshView refreshView;
    private String toUid;
    private String toGroupId;
    private FavoritPresenter favoritPresenter;


    public static void Start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, FavoritListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Only TO_UID is set here, so getToGroupId() returns null for a screen opened this way.
     * Start_GroupId works the same way the other way round, and Start sets neither extra.
     */
    public static void Start_Uid(Context context,String uid) {
        Intent intent = new Intent();
        intent.setClass(context, FavoritListActivity.class);
        intent.putExtra("TO_UID", uid);
        context.startActivity(intent);
    }

    public static void Start_GroupId(Context context,String groupId) {
        Intent intent = new Intent();
        intent.setClass(context, FavoritListActivity.class);
        intent.putExtra("TO_GROUPID", groupId);
        context.startActivity(intent);
    }

    /**
     * Reads the extra again from the launching intent on every call. The result is null when the
     * screen was not opened through the matching launcher.
     */
    @Override
    public String getToUid() {
        return  getIntent().getStringExtra("TO_UID");
    }

    @Override
    public String getToGroupId() {
        return  getIntent().getStringExtra("TO_GROUPID");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_favoritelist_activity);

        toUid = getToUid();
        toGroupId = getToGroupId();
        // findViews must run before the presenter is built, because initRecyclerView receives
        // recyclerView and refreshView and they are only assigned there.
        findViews();

        Log.i("wgw_FavoritListActivity","**********************");
        favoritPresenter=new FavoritPresenter(this);
        favoritPresenter.initRecyclerView(recyclerView,refreshView);
        favoritPresenter.init();
    }

    /**
     * onResumCount counts resumes of this activity. The first resume follows straight after
     * onCreate, which has already called init(), so the list reloads only when the user comes back
     * to the screen.
     */
    @Override
    public void onResume(int onResumCount) {
        super.onResume(onResumCount);
        if (onResumCount > 1) {
            favoritPresenter.init();
        }
    }

    private void findViews() {
        titleBar = findViewById(R.id.favorit_titleBar);
        recyclerView = findViewById(R.id.favorit_recycler_view);
        refreshView = findViewById(R.id.favorit_refresh_view);

        titleBar.setTitle("收藏");
        titleBar.getIvRight().setVisibility(View.VISIBLE);
        titleBar.getIvRight().setImageResource(R.drawable.icon_add_note);
        // The right icon is made visible with an add-note image, and tapping it opens
        // NotePublishActivity.
        titleBar.getIvRight().setOnClickListener(v -> {
            NotePublishActivity.start(this);
        });
    }

    @Override
    public FavoritListActivity getFavoritListActivity() {
        return this;
    }


    @Override
    public void initList() {
    }
}
