/*
 * Connects the seventeen views with ids in the recharge layout to WalletRechargeActivityBinding's
 * fields, and keeps the RechargeActivity set as the data variable. Construction has mapBindings
 * fill an 18-slot array, casts each slot into the base fields and calls invalidateAll. mDirtyFlags
 * uses two bits: setData ORs in bit 0 (0x1), and invalidateAll writes bit 1 (0x2). Any bit that is
 * set keeps hasPendingBindings true until executeBindings resets the flags to 0.
 */
package com.lornevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;

/**
 * Holds the views of wallet_recharge_activity and keeps the data variable; no expression reads it
 * (the screen drives its views through the fields), so executeBindings only clears the dirty
 * flags.
 */
public class WalletRechargeActivityBindingImpl extends WalletRechargeActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The indexes run in tree order, from statusBar at 1 to tv_recharge at 17.
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.v_bg_gray, 3);
        sViewsWithIds.put(R.id.tv_recharge_label, 4);
        sViewsWithIds.put(R.id.money_recy, 5);
        sViewsWithIds.put(R.id.v_bg_white, 6);
        sViewsWithIds.put(R.id.tv_tip_recharge, 7);
        sViewsWithIds.put(R.id.tv_tip_rmb, 8);
        sViewsWithIds.put(R.id.iv_clear, 9);
        sViewsWithIds.put(R.id.et_amount, 10);
        sViewsWithIds.put(R.id.tv_ali_checked, 11);
        sViewsWithIds.put(R.id.tv_wx_checked, 12);
        sViewsWithIds.put(R.id.tv_bankcard_checked, 13);
        sViewsWithIds.put(R.id.recharge_pay_type_cl, 14);
        sViewsWithIds.put(R.id.recharge_pay_type_title, 15);
        sViewsWithIds.put(R.id.recharge_pay_type_recycleview, 16);
        sViewsWithIds.put(R.id.tv_recharge, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 18 is the highest index, 17, plus one.
     */
    public WalletRechargeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: 0 is the root, 1 to 17 the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the base parameter order. The first one, an AppCompatEditText, reads slot
     * 10 because R.id.et_amount was put at 10. The two RecyclerViews read slots 5 and 16.
     */
    private WalletRechargeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[1]
            , (com.lornevo.app.androidutils.widget.titlebar.WtTitleBar) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bit 0 is replaced by bit 1; the flags stay
                // non-zero either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever either bit is set, for example 0x1 after setData or 0x3 after setData
            // following invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable's id is accepted.
        if (com.lornevo.app.BR.data == variableId) {
            // The cast throws ClassCastException for any value that is not a RechargeActivity.
            // Null passes the cast and is stored as null.
            setData((com.lornevo.app.feature.newpay.feature.recharge.RechargeActivity) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lornevo.app.feature.newpay.feature.recharge.RechargeActivity Data) {
        // mData is written before the lock is taken; only the flag update is synchronized.
        this.mData = Data;
        synchronized(this) {
            // ORs in bit 0 so a pending bit 1 from invalidateAll is kept. For example, 0x2 becomes
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding for BR.data are told the value changed.
        notifyPropertyChanged(com.lornevo.app.BR.data);
        // Schedules a rebind, after which hasPendingBindings reports false again.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change triggers a rebind.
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
