/*
 * Concrete binding for buy_kaopu_dialog: the public constructor has mapBindings walk the view tree
 * once into an eleven-slot array ordered by the static id table. The private constructor casts
 * slots 1 to 10 into the parent's fields and slot 0 into the ConstraintLayout root. The layout
 * binds no variables and observes no fields, so the only state is a dirty flag that invalidateAll
 * sets, hasPendingBindings tests and executeBindings clears, each under the object's lock.
 */
package com.lornevo.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lornevo.app.R;

public class BuyKaopuDialogBindingImpl extends BuyKaopuDialogBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    static {
        sIncludes = null;
        // Ids are numbered 1 to 10 in listing order; slot 0 stays free for the root, giving the 11
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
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
    public BuyKaopuDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BuyKaopuDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical fields, so slot 10 comes first as etPayPwd,
        // then slot 1 as ivCancelBtn, slot 7 as ivWayArrow and so on; changing either list without
        // the other breaks the pairing.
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
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the plain tag and then calling setRootTag leaves this binding attached to the
        // root for DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends with a rebind request, so a fresh binding reports pending work.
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
     * Any variable id is accepted and ignored; nothing in this class reads a variable.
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

    /**
     * Only clears the flag; no view property is written.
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
