/*
 * Finishes the contact-card share-header binding. mapBindings locates the LinearLayout root and
 * the three text views by id, the views go to the base class, and the root is linked back to this
 * object. The one dirty bit only says a rebind pass is pending. That pass clears it without
 * writing to any view, so row text and listeners come from the caller.
 */
package com.lornevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lornevo.app.R;

/**
 * Binding of header_share_session_recent; the rows get their click listeners from the list page.
 */
public class HeaderShareSessionRecentBindingImpl extends HeaderShareSessionRecentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes nothing, so mapBindings builds no nested bindings.
        sIncludes = null;
        // Slots follow the layout's view order: tv_selectFriend 1, tv_selectGroup 2, tv_recentTitle 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_selectFriend, 1);
        sViewsWithIds.put(R.id.tv_selectGroup, 2);
        sViewsWithIds.put(R.id.tv_recentTitle, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderShareSessionRecentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the 3 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Worked mapping: bindings[3] becomes tvRecentTitle, bindings[1] tvSelectFriend and
     * bindings[2] tvSelectGroup, since the base constructor takes them in field-name order.
     */
    private HeaderShareSessionRecentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's plain tag after mapping; setRootTag then stores this binding on the
        // root for later lookup by view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Until here mDirtyFlags still holds the all-ones initializer; invalidateAll cuts it to
        // 0x1 and schedules the pass that clears it.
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
        // Reports true from construction until the first pass, and again after every
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound: clearing the flag ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
