/*
 * Puts the ten views with ids in the bank-card pay dialog layout into
 * WalletPaperCardDialogBinding's fields. The public constructor has mapBindings collect the views
 * into an eleven-slot array, indexed by the ids in sViewsWithIds. The private constructor casts
 * the slots into the base parameters, keeps the ConstraintLayout root as mboundView0 and marks the
 * binding dirty. hasPendingBindings reports true until executeBindings resets mDirtyFlags, and
 * both of them, like invalidateAll, hold this object's lock.
 */
package com.lornevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;

/**
 * Holds the views of wallet_paper_card_dialog; no expression is bound, so executeBindings only
 * clears the dirty flags.
 */
public class WalletPaperCardDialogBindingImpl extends WalletPaperCardDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so nothing is nested.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers run in tree order, from iv_cancelBtn at 1 to et_payPwd at 10.
        sViewsWithIds.put(R.id.iv_cancelBtn, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_moneySymbol, 3);
        sViewsWithIds.put(R.id.tv_moneyAmount, 4);
        sViewsWithIds.put(R.id.rl_way, 5);
        sViewsWithIds.put(R.id.tv_way_content, 6);
        sViewsWithIds.put(R.id.iv_way_arrow, 7);
        sViewsWithIds.put(R.id.v_line, 8);
        sViewsWithIds.put(R.id.tv_smsCodeTip, 9);
        sViewsWithIds.put(R.id.et_payPwd, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count of 11 must be one more than the highest index in sViewsWithIds, or that view would
     * have no slot.
     */
    public WalletPaperCardDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 is the root, 1 to 10 the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The base parameters come in their own order. etPayPwd is first and reads slot 10 because
     * et_payPwd was put at 10. vLine is last and reads slot 8.
     */
    private WalletPaperCardDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is watched.
        super(bindingComponent, root, 0
            , (com.lornevo.app.androidutils.widget.edittext.TioPayPwdEditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        // The root here is a ConstraintLayout, so the cast differs from the LinearLayout roots of
        // the other wallet screens.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Sets bit 0 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value; the exact bits do not matter, only that
                // the value is not zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The value is non-zero from construction until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never reports a change that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // no expression is bound in this layout; only clear the dirty flags
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
