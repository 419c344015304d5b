/*
 * Feeds a list of BaseAction to a grid, one cell per action, showing that action's icon and title.
 * It keeps a reference to the given list, so changes made to that list appear once the adapter is
 * notified.
 */
package com.lornevo.app.feature.session.common.action;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornevo.app.R;
import com.lornevo.app.feature.session.common.action.model.base.BaseAction;

import java.util.List;

/**
 * "+" 面板一页中的按钮：图标和文字
 */
public class ActionsGridViewAdapter extends BaseAdapter {

    private final List<BaseAction> actions;

    public ActionsGridViewAdapter(List<BaseAction> actions) {
        this.actions = actions;
    }

    @Override
    public int getCount() {
        return actions.size();
    }

    @Override
    public BaseAction getItem(int position) {
        return actions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when the grid offers one and inflates a new cell only otherwise.
        // Both paths then set the icon and title again, so a reused cell never shows the previous
        // action's values.
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_actions_item, parent, false);
        }
        BaseAction action = getItem(position);
        ImageView icon = view.findViewById(R.id.action_icon);
        TextView title = view.findViewById(R.id.action_title);
        icon.setImageResource(action.getIconResId());
        title.setText(action.getTitleId());
        return view;
    }
}
