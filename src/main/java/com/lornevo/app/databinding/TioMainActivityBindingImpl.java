/*
 * Turns an inflated tio_main_activity view tree into a ready binding object. The public
 * constructor lets mapBindings fill an 11-slot array from the static id table. The private
 * constructor casts those slots into the superclass's typed fields, tags the root and marks the
 * binding dirty. The flag stays set until the requested rebind runs executeBindings.
 */
package com.lornevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lornevo.app.R;

/**
 * Binds tio_main_activity: a LinearLayout root and 10 views found by id. The layout has no
 * variables, so executeBindings only clears the dirty flag.
 */
public class TioMainActivityBindingImpl extends TioMainActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. These slot numbers must
     * match the indexes the private constructor reads. If they don't, a view of the wrong class
     * fails its cast, and a view of the same class lands silently in the wrong field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the ids fill slots 1 to 10 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.ll_tab, 2);
        sViewsWithIds.put(R.id.rl_tab_chat, 3);
        sViewsWithIds.put(R.id.tv_unread_chat, 4);
        sViewsWithIds.put(R.id.rl_tab_friend, 5);
        sViewsWithIds.put(R.id.tv_unread_friend, 6);
        sViewsWithIds.put(R.id.rl_tab_find, 7);
        sViewsWithIds.put(R.id.tv_unread_find, 8);
        sViewsWithIds.put(R.id.rl_tab_user, 9);
        sViewsWithIds.put(R.id.tv_unread_user, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TioMainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots hold the root in slot 0 plus the 10 ids in the table. sIncludes is null because
        // no layout is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TioMainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count is 0 because no observable fields are tracked. Views are passed in the
        // superclass's parameter order, not slot order. The four RelativeLayouts arrive as slots
        // 3, 7, 5 and 9, that is chat, find, friend and user, and slot 1, the NoScrollViewPager,
        // comes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.lornevo.app.widget.textview.ListUnreadTextView) bindings[4]
            , (com.lornevo.app.widget.textview.ListUnreadTextView) bindings[8]
            , (com.lornevo.app.widget.textview.ListUnreadTextView) bindings[6]
            , (com.lornevo.app.widget.textview.ListUnreadTextView) bindings[10]
            , (com.lornevo.app.androidutils.widget.NoScrollViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and here it is narrowed to bit 0, the only
                // flag in use. Any nonzero value keeps hasPendingBindings true until
                // executeBindings clears it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables: every id is accepted and ignored, as the generated view-only bindings do.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
