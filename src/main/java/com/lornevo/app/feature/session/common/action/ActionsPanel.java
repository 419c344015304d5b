/*
 * Shows a chat session's action buttons as swipeable pages, with a row of dots underneath that
 * marks the current page. The constructors inflate the layout, look up the pager and the dot
 * container, and leave the panel hidden. Callers then pass the action list to init, which builds
 * an ActionsViewPagerAdapter, redraws the dots on each page change and sets the pager height from
 * the number of actions. ActionsViewPagerAdapter splits the list into pages of eight, and its page
 * count sets how many dots are drawn.
 */
package com.lornevo.app.feature.session.common.action;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.lornevo.app.R;
import com.lornevo.app.feature.session.common.action.model.base.BaseAction;

import java.util.ArrayList;
import java.util.List;

public class ActionsPanel extends LinearLayout {
    private ViewGroup indicator;

    private ViewPager viewPager;

    public ActionsPanel(Context context) {
        this(context, null);

    }

    public ActionsPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionsPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The layout must be inflated before findViews can resolve the pager and indicator by id.
        inflate(context, R.layout.message_activity_actions_layout, this);

        findViews();
        // The panel starts hidden and init does not change this, so some other caller must make it
        // visible.
        setVisibility(GONE);

    }

    public void init(List<BaseAction> actions) {
        // A null list is treated as empty, which gives zero pages and an empty indicator.
        actions = actions == null ? new ArrayList<>() : actions;

        initEvents(actions);
        // init ViewPager and indicator
        initViews(actions);
    }

    private void initViews(List<BaseAction> actions) {

            // The dot row is shown only when there is more than one page, which means more than
            // eight actions; for example, 9 actions give two pages and the dots appear.
            boolean enableIndicator = actions.size() > 8;
            indicator.setVisibility(enableIndicator ? VISIBLE : GONE);

            final int viewPagerHeight;
            // More than four actions fill more than one grid row, so the full panel height is
            // used. Four or fewer fit in one row and get half that height.
            if (actions.size() > 4) {
                viewPagerHeight = viewPager.getResources().getDimensionPixelOffset(R.dimen.function_panel_height);
            } else {
                viewPagerHeight = viewPager.getResources().getDimensionPixelOffset(R.dimen.function_panel_height) / 2;
            }
            // The height is set in a posted task, so it is applied after the pager has been
            // attached and has layout params to change.
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
                    layoutParams.height = viewPagerHeight;
                    viewPager.setLayoutParams(layoutParams);
                }
            });

    }

    private void initEvents(List<BaseAction> actions) {
        final ActionsViewPagerAdapter adapter = new ActionsViewPagerAdapter(actions);

        // Each page change rebuilds the dots so that the one at the new position is drawn as
        // selected.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setIndicator(indicator, adapter.getCount(), position);
            }
        });

        viewPager.setAdapter(adapter);

        // Draws the dots for the first page right away, because onPageSelected is not called for
        // the page shown at the start.
        setIndicator(indicator, adapter.getCount(), 0);
    }

    private void findViews() {
        viewPager = findViewById(R.id.viewPager);
        indicator = findViewById(R.id.actions_page_indicator);
    }

    private void setIndicator(ViewGroup indicator, int count, int select) {
        // With one page or none there is nothing to choose between, so the container is only
        // cleared.
        if (count <= 1) {
            indicator.removeAllViews();
            return;
        }
        // The dots are rebuilt from scratch on each call, so a change in page count needs no extra
        // tracking. For example, count 3 with select 1 gives unselected, selected, unselected.
        indicator.removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(indicator.getContext());
            if (i == select) {
                imageView.setBackgroundResource(R.drawable.moon_page_selected);
            } else {
                imageView.setBackgroundResource(R.drawable.moon_page_unselected);
            }
            indicator.addView(imageView);
        }
    }
}
