/*
 * Builds a collapsible section header for a sorted list of groups. initChild turns the list given
 * as the section's data into one SortChildItem per group, hands each the header's click listener
 * and records how many there were. The header shows the sort key as its title, that count, and an
 * arrow that points down when expanded and right when collapsed. onClick lets the base class
 * handle the tap first and then redraws the arrow so it matches the new state.
 */
package com.lornevo.app.feature.home.group.sortitem;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeSortItem;
import com.lornevo.app.R;
import com.lornevo.app.httpclient.model.response.MailListResp;

import java.util.ArrayList;
import java.util.List;

public class SortGroupItem extends TreeSortItem {
    /**
     * Written by initChild and read by onBindViewHolder, so the number shown is the size of the
     * list last passed to initChild.
     */
    private int item_count;

    @Override
    protected List<TreeItem> initChild(Object object) {
        List<TreeItem> lst = new ArrayList<>();
        // Anything that is not a List fails this cast; an empty list gives no children and a count
        // of 0.
        List<MailListResp.Group> groups = (List<MailListResp.Group>) object;

        item_count = groups.size();

        for (int i = 0; i < groups.size(); i++) {
            SortChildItem item = new SortChildItem();
            item.setData(groups.get(i));
            item.setItemClickListener(itemClickListener);
            lst.add(item);
        }
        return lst;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sort_group;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        if (isExpand()) {
            holder.setImageResource(R.id.iv_right, R.drawable.ic_keyboard_arrow_down_black_24dp);
        } else {
            holder.setImageResource(R.id.iv_right, R.drawable.ic_keyboard_arrow_right_black_24dp);
        }
        // The sort key is cast to String, so sections must be keyed by strings.
        holder.setText(R.id.tv_content, (String) getSortKey());
        holder.setText(R.id.tv_count, item_count + "");
    }

    @Override
    public void onClick(ViewHolder holder) {
        // The base call runs first so that isExpand below reports the state after the base class
        // has handled the click.
        super.onClick(holder);
        if (isExpand()) {
            holder.setImageResource(R.id.iv_right, R.drawable.ic_keyboard_arrow_down_black_24dp);
        } else {
            holder.setImageResource(R.id.iv_right, R.drawable.ic_keyboard_arrow_right_black_24dp);
        }
    }


    @Override
    public void getItemOffsets(Rect outRect, RecyclerView.LayoutParams params, int position) {
        super.getItemOffsets(outRect, params, position);//可以调用可以不调用
        // Sections sit 10 pixels apart, except the section at position 0, which gets no top gap so
        // the list starts flush.
        outRect.top = 10;
        if (position == 0) {
            outRect.top = 0;
        }
    }
}
