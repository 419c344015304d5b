/*
 * Connects the 29 id views of the session_session_info_p2p_activity layout, plus its
 * ConstraintLayout root, to the typed fields of the abstract binding above. The constructor asks
 * mapBindings for a 30-slot array and casts each slot to its field's declared type. It passes the
 * views up in the parent's parameter order, then marks the binding dirty. There are no variables
 * or observed fields, so a rebind only clears the single dirty flag that invalidateAll,
 * hasPendingBindings and executeBindings share under the instance lock.
 */
package com.lornevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;

public class SessionSessionInfoP2pActivityBindingImpl extends SessionSessionInfoP2pActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 29 in the order listed, with 0 kept for the root; a view whose id is not
        // listed here is not reachable through any field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.avatar_rl_container, 3);
        sViewsWithIds.put(R.id.avatar_tiv_avatar, 4);
        sViewsWithIds.put(R.id.vip_kuang_iv, 5);
        sViewsWithIds.put(R.id.avatar_tv_name, 6);
        sViewsWithIds.put(R.id.dnd_rl_container, 7);
        sViewsWithIds.put(R.id.xiaoximiandarao_iv, 8);
        sViewsWithIds.put(R.id.dnd_tv_title, 9);
        sViewsWithIds.put(R.id.dnd_switch, 10);
        sViewsWithIds.put(R.id.topChat_rl_container, 11);
        sViewsWithIds.put(R.id.liaotianzhiding_iv, 12);
        sViewsWithIds.put(R.id.topChat_tv_title, 13);
        sViewsWithIds.put(R.id.topChat_switch, 14);
        sViewsWithIds.put(R.id.rl_msg_rewithdraw, 15);
        sViewsWithIds.put(R.id.zidongxiaohui_iv, 16);
        sViewsWithIds.put(R.id.tv_msg_rewithdraw_title, 17);
        sViewsWithIds.put(R.id.tv_msg_rewithdraw_subtitle, 18);
        sViewsWithIds.put(R.id.zidongxiaohui_iv_arrow, 19);
        sViewsWithIds.put(R.id.clear_rl_container, 20);
        sViewsWithIds.put(R.id.qingkongliaotianjilu_iv, 21);
        sViewsWithIds.put(R.id.clear_tv_title, 22);
        sViewsWithIds.put(R.id.clear_tv_subtitle, 23);
        sViewsWithIds.put(R.id.clear_iv_arrow, 24);
        sViewsWithIds.put(R.id.report_rl_container, 25);
        sViewsWithIds.put(R.id.jubao_iv, 26);
        sViewsWithIds.put(R.id.report_tv_title, 27);
        sViewsWithIds.put(R.id.report_tv_subtitle, 28);
        sViewsWithIds.put(R.id.report_iv_arrow, 29);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SessionSessionInfoP2pActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is root slot 0 plus id slots 1 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private SessionSessionInfoP2pActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: titleBar is slot 2 but the 20th view
        // argument, and statusBar in slot 1 is the 19th. A wrong index either throws
        // ClassCastException or quietly binds the wrong view when the types match.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (com.lornevo.app.androidutils.widget.imageview.TioImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[1]
            , (com.lornevo.app.androidutils.widget.titlebar.WtTitleBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            );
        // Slot 0 holds the root, and this cast must match the root element type of the layout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root only after every field is set, so a lookup through
        // the root never finds it half built.
        setRootTag(root);
        // The field initializer has already set every bit; this call lowers the flag to 1 and
        // queues a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 1 rather than OR-ing bits, which is enough because no code here tests
                // individual bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-bits value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set and the value is discarded, because the binding has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag without touching any view, since there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
