/*
 * Hosts a pager of favorites pages with a tab indicator, opened through static helpers that put
 * optional extras on the intent. start with a position stores CURRENT_PAGE, which onCreate reads
 * through getCurrent to preselect both the pager and the indicator. TO_UID and TO_GROUPID are
 * stored by Start_Uid and Start_GroupId and read back only through getToUid and getToGroupId. The
 * title bar's right icon opens the note publishing screen. The pager gets its adapter first, so
 * the indicator binding and the preselection both have pages to work on.
 */
package com.lornevo.app.feature.favorite;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingLightActivity;
import com.lornevo.app.databinding.ActivityFavoritBinding;
import com.lornevo.app.feature.circlecenter.adapter.CirclesCenterTabAdapter;
import com.lornevo.app.feature.favorite.adapter.FavoritFragmentAdapter;
import com.lornevo.app.feature.notes.composite.NotePublishActivity;

public class FavoritActivity extends BindingLightActivity<ActivityFavoritBinding> {

    public static void start(Context cn) {
        cn.startActivity(new Intent(cn, FavoritActivity.class));
    }

    /**
     * Stores the page index as CURRENT_PAGE, which getCurrent reads back, so start(cn, 2) opens
     * the third page.
     */
    public static void start(Context cn, int position) {
        Intent intent = new Intent(cn, FavoritActivity.class);
        intent.putExtra("CURRENT_PAGE", position);
        cn.startActivity(intent);
    }


    /**
     * Builds the same intent as start(Context) through setClass, with no extras.
     */
    public static void Start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, FavoritActivity.class);
        context.startActivity(intent);
    }

    /**
     * The uid goes in TO_UID, and this class reads it only through getToUid.
     */
    public static void Start_Uid(Context context, String uid) {
        Intent intent = new Intent();
        intent.setClass(context, FavoritActivity.class);
        intent.putExtra("TO_UID", uid);
        context.startActivity(intent);
    }

    public static void Start_GroupId(Context context, String groupId) {
        Intent intent = new Intent();
        intent.setClass(context, FavoritActivity.class);
        intent.putExtra("TO_GROUPID", groupId);
        context.startActivity(intent);
    }

    public String getToUid() {
        return getIntent().getStringExtra("TO_UID");
    }

    public String getToGroupId() {
        return getIntent().getStringExtra("TO_GROUPID");
    }
    /**
     * Returns 0, the first page, when the intent carries no CURRENT_PAGE extra.
     */
    public int getCurrent() {
        return getIntent().getIntExtra("CURRENT_PAGE",0);
    }

    @Override
    protected Integer background_color() {
        return Color.parseColor("#F8F8F8");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_favorit;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int current = getCurrent();
        binding.vpPager.setAdapter(new FavoritFragmentAdapter(getSupportFragmentManager()));
        CirclesCenterTabAdapter circlesTabAdapter = new CirclesCenterTabAdapter(binding.rvIndicator);
        circlesTabAdapter.setViewPager(binding.vpPager);
        // Index 0 is already the pager's default, so only other pages are set, and the pager and
        // the indicator are set together so they show the same tab.
        if (current != 0) {
            binding.vpPager.setCurrentItem(current);
            circlesTabAdapter.setCurrentItem(current);
        }

        binding.titleBar.setTitle("我的收藏");
        binding.titleBar.getIvRight().setImageResource(R.drawable.icon_add_note);
        binding.titleBar.getIvRight().setVisibility(View.VISIBLE);
        binding.titleBar.getIvRight().setOnClickListener(v -> NotePublishActivity.start(this));

        // The right icon is already visible from the setup above, and this listener only makes it
        // visible again on pages other than 0, never hiding it.
        binding.vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position != 0) {
                    binding.titleBar.getIvRight().setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });



    }


}
