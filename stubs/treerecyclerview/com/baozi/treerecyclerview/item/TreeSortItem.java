// Stand-in for TreeRecyclerView's item.TreeSortItem (the library is not served; written from this
// project's call sites only): a group row that carries a sort key (its section title).
package com.baozi.treerecyclerview.item;

/** A group row with a key that names and orders its section. */
public abstract class TreeSortItem extends TreeItemGroup<Object> {

    private Object sortKey;

    public Object getSortKey() {
        return sortKey;
    }

    public void setSortKey(Object sortKey) {
        this.sortKey = sortKey;
    }
}
