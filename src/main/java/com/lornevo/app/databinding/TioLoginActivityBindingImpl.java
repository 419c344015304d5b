/*
 * Builds the login binding from an inflated root. mapBindings fills a 9-slot array, the private
 * constructor casts each slot into the parent's fields, and a single long dirty flag records
 * whether a rebind is pending. Since the layout has no expressions, invalidateAll sets that flag
 * and schedules a rebind, which then does no view work.
 */
package com.lornevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lornevo.app.R;

/**
 * Binds tio_login_activity: a LinearLayout root and 8 views found by id. The layout has no
 * variables, so executeBindings only clears the dirty flag.
 */
public class TioLoginActivityBindingImpl extends TioLoginActivityBinding {

    /**
     * No include tags are bound, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the array that mapBindings returns.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the ids fill slots 1 to 8 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_logo, 3);
        sViewsWithIds.put(R.id.et_account, 4);
        sViewsWithIds.put(R.id.et_pwd, 5);
        sViewsWithIds.put(R.id.tv_ok, 6);
        sViewsWithIds.put(R.id.tv_register, 7);
        sViewsWithIds.put(R.id.tv_forget_pwd, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TioLoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 and the eight mapped ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TioLoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order: etAccount comes first and
        // takes bindings[4] (et_account), statusBar comes fourth and takes bindings[1], and
        // tvRegister comes last and takes bindings[7]. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.lornevo.app.androidutils.widget.edittext.TioEditText) bindings[4]
            , (com.lornevo.app.androidutils.widget.edittext.TioEditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The root is kept privately because the parent has no field for it; getRoot still returns
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root so
        // DataBindingUtil.getBinding(root) can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings is true from construction until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock and calls requestRebind only after leaving the
     * synchronized block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that the writers use.
     */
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

    /**
     * Nothing is observed, so a field change never makes the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reached through executePendingBindings or the scheduled rebind; afterwards
     * hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
