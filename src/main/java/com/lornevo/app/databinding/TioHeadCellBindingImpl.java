/*
 * Connects the tio_head_cell layout to its two image view fields. mapBindings walks the root
 * ConstraintLayout into a three-slot array, and the private constructor passes those slots to the
 * parent. A one-bit dirty mask guarded by this object's lock tracks whether a rebind is pending.
 * executeBindings only clears the mask because there is nothing to evaluate.
 */
package com.lornevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;

public class TioHeadCellBindingImpl extends TioHeadCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 and 2, and slot 0 is the root, which gives the array length of 3
        // used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tio_head, 1);
        sViewsWithIds.put(R.id.tio_frame, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TioHeadCellBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TioHeadCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the frame before the head, which is the reverse of slot order. So
        // bindings[2], the view with R.id.tio_frame, comes first, followed by bindings[1], the
        // view with R.id.tio_head.
        super(bindingComponent, root, 0
            , (com.lornevo.app.androidutils.widget.imageview.TioImageView) bindings[2]
            , (com.lornevo.app.androidutils.widget.imageview.TioImageView) bindings[1]
            );
        // Clears the root's layout tag, stores this binding on the root with setRootTag, and then
        // queues the first rebind.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    /**
     * Returns true from construction until executeBindings runs once, and again after any later
     * invalidateAll.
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
