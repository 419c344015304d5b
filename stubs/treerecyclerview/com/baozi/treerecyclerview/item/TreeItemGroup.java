// Stand-in for TreeRecyclerView's group row (the library is not served; written from this
// project's call sites only): a row whose children are made from its data and shown while it is
// expanded.
package com.baozi.treerecyclerview.item;

import com.baozi.treerecyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A row with child rows; a tap expands or collapses it. */
public abstract class TreeItemGroup<D> extends TreeItem<D> {

    private List<TreeItem> child = new ArrayList<>();
    private boolean expand;

    /** Builds the child rows from the group's data (called by setData). */
    protected abstract List<TreeItem> initChild(D data);

    @Override
    public void setData(D data) {
        super.setData(data);
        List<TreeItem> list = initChild(data);
        child = list == null ? new ArrayList<>() : list;
        for (TreeItem item : child) item.setParentItem(this);
    }

    public List<TreeItem> getChild() {
        return Collections.unmodifiableList(child);
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    /** A tap toggles the expanded state; the adapter then shows or hides the children. */
    @Override
    public void onClick(ViewHolder holder) {
        setExpand(!expand);
    }
}
