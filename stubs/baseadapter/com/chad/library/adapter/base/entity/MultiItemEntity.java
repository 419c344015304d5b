// Stand-in for BaseRecyclerViewAdapterHelper's entity.MultiItemEntity. The library is not served at
// the 2.9.x version this project calls, so this was written from the project's own call sites.
package com.chad.library.adapter.base.entity;

/** An item of a BaseMultiItemQuickAdapter; its type picks the row layout. */
public interface MultiItemEntity {
    int getItemType();
}
