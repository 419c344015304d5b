/*
 * Splits a list of actions into pager pages of at most eight, each shown as a four-column grid.
 * The page count is the size divided by eight and rounded up, and instantiateItem takes the
 * matching slice of the list for each page. Tapping a grid cell runs that action's onClick only
 * while the IM client reports a finished handshake; otherwise a network error toast is shown and
 * nothing runs.
 */
package com.lornevo.app.feature.session.common.action;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.feature.session.common.action.model.base.BaseAction;
import com.lornevo.app.imclient.TioIMClient;

import java.util.ArrayList;
import java.util.List;

public class ActionsViewPagerAdapter extends PagerAdapter {
    private final List<BaseAction> actions;

    public ActionsViewPagerAdapter(List<BaseAction> actions) {
        // Copies the list, so later changes to the caller's list do not shift the pages.
        this.actions = new ArrayList<>(actions);
    }

    @Override
    public int getCount() {
        // Rounds up: 8 actions give 1 page, 9 give 2 and 0 give 0.
        return (int) Math.ceil(actions.size() / 8d);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // 需要重置getItemPosition返回POSITION_NONE, 解决ViewPager情况下的刷新机制
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Page p covers indices from 8p up to, but not including, min(8(p+1), size). For 11
        // actions, page 1 covers indices 8 to 10.
        int off = (position + 1) * 8;
        int end = off > actions.size() ? actions.size() : off;

        // subList gives a view backed by the copied list, not a new list.
        final List<BaseAction> items = actions.subList(8 * position, end);
        View view;

            GridView grid = new GridView(container.getContext());
            grid.setSelector(R.color.transparent);
            grid.setGravity(Gravity.CENTER);
            grid.setNumColumns(4);
            grid.setHorizontalSpacing(0);
            grid.setVerticalSpacing(0);
            final ActionsGridViewAdapter gridViewAdapter = new ActionsGridViewAdapter(items);
            grid.setAdapter(gridViewAdapter);

            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if(!TioIMClient.getInstance().isHandshake()){
                        TioToast.showShort("当前网络异常");
                        return;
                    }
                    // The position here is the cell index within this page's slice, not the pager
                    // position.
                    gridViewAdapter.getItem(position).onClick();
                }
            });

            view = grid;

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
