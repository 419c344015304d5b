/*
 * Connects the tio_home_title_bar layout to its nine view fields. The static table numbers each
 * id, mapBindings walks the root ConstraintLayout into a ten-slot array, and the private
 * constructor hands the slots to the parent in its argument order. A one-bit dirty mask guarded by
 * this object's lock tracks a pending rebind. With no expressions, executeBindings only clears
 * that mask.
 */
package com.lornevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;

public class TioHomeTitleBarBindingImpl extends TioHomeTitleBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 9, and slot 0 is the root, which gives the length of 10 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userinfo_cl, 1);
        sViewsWithIds.put(R.id.userinfo_avatar_iv, 2);
        sViewsWithIds.put(R.id.userinfo_username_tv, 3);
        sViewsWithIds.put(R.id.userinfo_dot_tv, 4);
        sViewsWithIds.put(R.id.tv_mycircle, 5);
        sViewsWithIds.put(R.id.tv_mycircle_num, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_more, 8);
        sViewsWithIds.put(R.id.iv_search, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TioHomeTitleBarBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TioHomeTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are read by slot in the parent's order. For example, ivMore receives
        // bindings[8] (R.id.iv_more), ivSearch receives bindings[9] (R.id.iv_search), and
        // userinfoCl receives bindings[1] (R.id.userinfo_cl).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.lornevo.app.widget.textview.ListUnreadTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's layout tag, stores this binding on the root with setRootTag, and
        // queues the first rebind.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Narrows the mask to bit 0 under the lock, then requestRebind schedules executeBindings,
     * which only clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true after any invalidateAll, including the one made at construction, and stays true
     * until executeBindings runs.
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

    /**
     * No observable is tracked because the parent was given a local field count of 0, so this
     * callback always answers false.
     */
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
