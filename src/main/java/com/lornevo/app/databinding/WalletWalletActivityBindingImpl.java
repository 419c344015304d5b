/*
 * Connects the eleven id-bearing views of the wallet home layout, plus its LinearLayout root, to
 * the base fields and tracks whether a rebind is pending. mapBindings fills a twelve-slot array
 * from the view tree using sViewsWithIds. The private constructor casts each slot into the
 * matching base field, and invalidateAll then flags a rebind. No variable or observable is bound,
 * so executeBindings only resets the flags.
 */
package com.lornevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;

/**
 * Holds the views of wallet_wallet_activity; no expression is bound, so executeBindings only
 * clears the dirty flags.
 */
public class WalletWalletActivityBindingImpl extends WalletWalletActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slots and do not follow the base field order: the base constructor takes
        // rlAccount first, which sits in slot 10, so the private constructor passes bindings[10]
        // first.
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.tv_money, 3);
        sViewsWithIds.put(R.id.tv_recharge, 4);
        sViewsWithIds.put(R.id.tv_withdraw, 5);
        sViewsWithIds.put(R.id.rl_bill, 6);
        sViewsWithIds.put(R.id.rl_redpacket, 7);
        sViewsWithIds.put(R.id.rl_withdrawRecord, 8);
        sViewsWithIds.put(R.id.rl_bankcard, 9);
        sViewsWithIds.put(R.id.rl_account, 10);
        sViewsWithIds.put(R.id.rl_safe, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WalletWalletActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 0 is the root, 1 to 11 the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order follows the base constructor: rl_account 10, rl_bankcard 9, rl_bill 6,
     * rl_redpacket 7, rl_safe 11, rl_withdrawRecord 8, then statusBar 1, titleBar 2 and the three
     * text views 3 to 5; a slot renumbered in the static block must change here too.
     */
    private WalletWalletActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (com.lornevo.app.androidutils.widget.titlebar.WtTitleBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit; any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // With zero local fields nothing is ever registered, so no field change can request a
        // rebind.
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
