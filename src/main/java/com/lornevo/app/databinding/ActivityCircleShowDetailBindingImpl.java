/*
 * Concrete binding for activity_circle_show_detail. mapBindings fills a 14-slot array with the
 * root ConstraintLayout in slot 0 and the id-bearing views in slots 1 to 13, and the private
 * constructor passes casts of those slots to the parent. setData and setVariable only store the
 * CircleShowActivity. The dirty mask merely tracks the initial rebind, which executeBindings
 * clears without changing any view.
 */
package com.lornevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;

public class ActivityCircleShowDetailBindingImpl extends ActivityCircleShowDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Besides the root, every mapped view has an id, so the slots run from 1 to 13 without a
        // gap and the array length is 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.circle_detail_titlebar, 1);
        sViewsWithIds.put(R.id.circle_detail_name, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.tv_circle_detail_content, 4);
        sViewsWithIds.put(R.id.tv_circle_follow, 5);
        sViewsWithIds.put(R.id.clt_in_review, 6);
        sViewsWithIds.put(R.id.in_review_logo, 7);
        sViewsWithIds.put(R.id.tv_show1, 8);
        sViewsWithIds.put(R.id.tv_show2, 9);
        sViewsWithIds.put(R.id.tv_ok, 10);
        sViewsWithIds.put(R.id.clt_isdisband, 11);
        sViewsWithIds.put(R.id.tv_isdisband, 12);
        sViewsWithIds.put(R.id.tv_isdisband_ok, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public ActivityCircleShowDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCircleShowDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. For example, cltInReview
        // is slot 6 and cltIsdisband is slot 11, yet they are passed third and fourth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.lornevo.app.androidutils.widget.titlebar.WtTitleBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the root's binding tag after mapping; setRootTag then links the root to this
        // binding, and invalidateAll schedules the first pass.
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones initial mask, so hasPendingBindings is true until
                // executeBindings runs.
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
        // Only id 2 is accepted, and its value is cast to CircleShowActivity, so an object of
        // another type throws ClassCastException. Other ids return false.
        if (2 == variableId) {
            setData((com.lornevo.app.feature.circles.CircleShowActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.lornevo.app.feature.circles.CircleShowActivity Data) {
        // Plain assignment: no dirty bit is set and no rebind is requested.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole rebind here, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
