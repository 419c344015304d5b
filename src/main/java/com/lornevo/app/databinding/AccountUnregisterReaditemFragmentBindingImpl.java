/*
 * Maps the notice layout's views into numbered slots and keeps one dirty flag, whose only job is
 * to mark a pending binding pass. The constructor sets that flag through invalidateAll, so
 * hasPendingBindings reports true until the first executeBindings runs. executeBindings then
 * clears the flag without touching any view, because the layout has no expressions or variables.
 */
package com.lornevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lornevo.app.R;

/**
 * Binding of account_unregister_readitem_fragment; the page wires its views itself, so nothing
 * is bound here.
 */
public class AccountUnregisterReaditemFragmentBindingImpl extends AccountUnregisterReaditemFragmentBinding {

    /**
     * This is null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * This maps each view id to its slot in the bindings array, and mapBindings uses it to place
     * every view it finds by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the layout's view order: tv_title 1, tv_content 2, tv_agree 3, ll_ok 4, btn_next 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_agree, 3);
        sViewsWithIds.put(R.id.ll_ok, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The count of 6 must cover the highest slot, 5, plus the root in slot 0. A smaller count
     * would leave no room for btn_next.
     */
    public AccountUnregisterReaditemFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the 5 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The slots go to the base constructor in its parameter order, so slot 5 comes first as
     * btnNext and slot 1 comes last as tvTitle.
     */
    private AccountUnregisterReaditemFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (com.lornevo.app.androidutils.widget.qmui.TioShadowLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is always the layout's root view, and it is kept only for the tag reset below.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This stores the binding on the root view so that later bind calls on the same view can
        // find it.
        setRootTag(root);
        // Sets the flag and asks for the first pass, so a rebind is pending before any caller uses
        // the binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // This schedules a binding pass instead of running one at once.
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
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is watched, so no field change can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound: clearing the flag ends the pending state.
        synchronized(this) {
            // The flag is cleared under the same lock that invalidateAll uses, so a flag set
            // during this pass is not half-read.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
