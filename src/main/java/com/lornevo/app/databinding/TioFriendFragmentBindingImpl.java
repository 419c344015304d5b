/*
 * Holds the view references for the friend list screen and tracks whether a rebind is pending,
 * though nothing in it binds a variable or an observable field. The public constructor has
 * mapBindings walk the root view into a seven-slot array. The private constructor casts each slot
 * into the parent's fields. invalidateAll then schedules a pass, and in that pass executeBindings
 * only clears the dirty flags.
 */
package com.lornevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lornevo.app.R;

public class TioFriendFragmentBindingImpl extends TioFriendFragmentBinding  {

    /**
     * Each ID in sViewsWithIds maps to a slot in the bindings array, and slot 0 is kept for the
     * root. For example, search_iv lands in bindings[3] and reaches the parent as its ImageView
     * argument. No included layouts are declared, so sIncludes stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_recyclerView, 1);
        sViewsWithIds.put(R.id.cl_search, 2);
        sViewsWithIds.put(R.id.search_iv, 3);
        sViewsWithIds.put(R.id.refresh_view, 4);
        sViewsWithIds.put(R.id.contact_list_view, 5);
        sViewsWithIds.put(R.id.contacts_catalog_view, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout boundRootView;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before the first
     * invalidateAll. After that, the only flag ever set is 0x1.
     */
    private long mDirtyFlags = -1L;

    public TioFriendFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TioFriendFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ListView) bindings[5]
            , (com.lornevo.app.widget.ContactsCatalogView) bindings[6]
            , (com.lornevo.app.widget.TioRefreshView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.boundRootView = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared first. setRootTag then records this binding on the root, so
        // the binding can be found from that view later.
        this.boundRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports success for any id without storing anything, because this binding holds no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
