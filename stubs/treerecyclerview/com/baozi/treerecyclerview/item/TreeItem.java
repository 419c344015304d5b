// Stand-in for TreeRecyclerView's item.TreeItem (the library is not served; written from this
// project's call sites only): one row of a tree list, holding its data and binding its own view.
package com.baozi.treerecyclerview.item;

import android.graphics.Rect;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.baozi.treerecyclerview.base.ViewHolder;

/** A row of a tree list; the adapter asks it for its layout, binding, click and spacing. */
public abstract class TreeItem<D> {

    /** Told when a row that is not a group is tapped. */
    public interface OnItemClickListener {
        void onItemClick(ViewHolder holder, TreeItem<?> item);
    }

    protected D data;
    protected OnItemClickListener itemClickListener;
    private TreeItemGroup<?> parentItem;

    public D getData() {
        return data;
    }

    public void setData(D data) {
        this.data = data;
    }

    /** The group this row is a child of; null for a top-level row. */
    public TreeItemGroup<?> getParentItem() {
        return parentItem;
    }

    void setParentItem(TreeItemGroup<?> parentItem) {
        this.parentItem = parentItem;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void onBindViewHolder(ViewHolder holder);

    /** A tap on the row: tells the click listener. */
    public void onClick(ViewHolder holder) {
        if (itemClickListener != null) itemClickListener.onItemClick(holder, this);
    }

    /** The spacing around the row at that adapter position; none by default. */
    public void getItemOffsets(Rect outRect, RecyclerView.LayoutParams params, int position) {
    }
}
