/*
 * Concrete binding for activity_circle_detail. The public constructor walks the inflated tree once
 * with mapBindings, collecting 15 views into an array, and the private constructor passes casts of
 * those slots to the parent. A 64-bit dirty mask records whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings only clears it. setData and
 * setVariable store the CircleDetailActivity and touch no view.
 */
package com.lornevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;

public class ActivityCircleDetailBindingImpl extends ActivityCircleDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 (the root) and slot 1
        // (cltManageList) have no entry here, and mapBindings locates them through their binding
        // tags, so the id-bearing views fill slots 2 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.owner_view, 2);
        sViewsWithIds.put(R.id.circle_detail_titlebar, 3);
        sViewsWithIds.put(R.id.circle_detail_name, 4);
        sViewsWithIds.put(R.id.tv_circle_follow, 5);
        sViewsWithIds.put(R.id.tv_circle_detail_content, 6);
        sViewsWithIds.put(R.id.tv_circle_detail_follows, 7);
        sViewsWithIds.put(R.id.tv_circle_detail_send, 8);
        sViewsWithIds.put(R.id.tv_circle_detail_show_member, 9);
        sViewsWithIds.put(R.id.owner_label, 10);
        sViewsWithIds.put(R.id.owner_label_bottom, 11);
        sViewsWithIds.put(R.id.manager_label, 12);
        sViewsWithIds.put(R.id.manager_label_bottom, 13);
        sViewsWithIds.put(R.id.manager_recyclerview, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public ActivityCircleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, one more than the highest slot, 14, so a view added to the
        // layout needs both a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCircleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.lornevo.app.androidutils.widget.titlebar.WtTitleBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags of the two tagged views once they are captured; setRootTag then
        // links the root to this binding.
        this.cltManageList.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask rather than OR-ing into it, so the all-ones initial value
                // becomes 0x2, and any nonzero value means a pending rebind.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 2 reaches setData, and a value of another type throws
        // ClassCastException at the cast. Any other id returns false.
        if (2 == variableId) {
            setData((com.lornevo.app.feature.circles.CircleDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.lornevo.app.feature.circles.CircleDetailActivity Data) {
        // Assignment only: no dirty bit is set and no rebind is requested.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is all this rebind does, so hasPendingBindings turns false once
            // the scheduled pass runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
