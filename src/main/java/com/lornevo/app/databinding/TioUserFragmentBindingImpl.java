/*
 * Wires TioUserFragmentBinding to an inflated tio_user_fragment tree. mapBindings walks the tree
 * and fills a 32-slot array, slot 0 for the LinearLayout root and slots 1 to 31 for the views
 * listed in sViewsWithIds. The private constructor casts those slots into the 31 base fields, tags
 * the root and marks the binding dirty. After that, the dirty flag is the only state
 * invalidateAll, hasPendingBindings and executeBindings share.
 */
package com.lornevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lornevo.app.R;

/**
 * Binds tio_user_fragment: a LinearLayout root and 31 views found by id. The layout has no
 * variables, so executeBindings only clears the dirty flag.
 */
public class TioUserFragmentBindingImpl extends TioUserFragmentBinding {

    /**
     * Null because no included layouts are bound, so mapBindings matches only the ids below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Built once in the static block and shared by every instance.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the ids fill slots 1 to 30 in layout order, rl_zuoxi slot 31.
        sViewsWithIds = new android.util.SparseIntArray();
        // The key is a resource id and the value the slot index mapBindings writes to.
        sViewsWithIds.put(R.id.fl_statusBar, 1);
        sViewsWithIds.put(R.id.home_title_bar, 2);
        sViewsWithIds.put(R.id.rl_user, 3);
        sViewsWithIds.put(R.id.hiv_avatar, 4);
        sViewsWithIds.put(R.id.vip_kuang_iv, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.iv_user_vip, 7);
        sViewsWithIds.put(R.id.tv_email, 8);
        sViewsWithIds.put(R.id.iv_id_vip, 9);
        sViewsWithIds.put(R.id.iv_qrcode, 10);
        sViewsWithIds.put(R.id.cl_sign, 11);
        sViewsWithIds.put(R.id.sign_tv, 12);
        sViewsWithIds.put(R.id.cl_jifen, 13);
        sViewsWithIds.put(R.id.jifen_tv, 14);
        sViewsWithIds.put(R.id.rl_wallet, 15);
        sViewsWithIds.put(R.id.rl_vip, 16);
        sViewsWithIds.put(R.id.rl_vip_shuoming, 17);
        sViewsWithIds.put(R.id.rl_favorit, 18);
        sViewsWithIds.put(R.id.rl_circle, 19);
        sViewsWithIds.put(R.id.rl_circle_center, 20);
        sViewsWithIds.put(R.id.rl_share_group, 21);
        sViewsWithIds.put(R.id.rl_account, 22);
        sViewsWithIds.put(R.id.rl_auth, 23);
        sViewsWithIds.put(R.id.rl_kefu_chat, 24);
        sViewsWithIds.put(R.id.rl_gonggao, 25);
        sViewsWithIds.put(R.id.rl_help, 26);
        sViewsWithIds.put(R.id.rl_about, 27);
        sViewsWithIds.put(R.id.rl_settings, 28);
        sViewsWithIds.put(R.id.rl_beian, 29);
        // For example, R.id.beian_content maps to 30, so bindings[30] becomes the beianContent
        // field.
        sViewsWithIds.put(R.id.beian_content, 30);
        sViewsWithIds.put(R.id.rl_zuoxi, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TioUserFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 equals one root slot plus 31 ids; a slot index past the end would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private TioUserFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical field order. Slot numbers therefore
        // jump, starting 30, 13, 11, 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (com.lornevo.app.androidutils.widget.imageview.TioImageView) bindings[4]
            , (com.lornevo.app.androidutils.widget.titlebar.WtTitleBar) bindings[2]
            , (com.lornevo.app.androidutils.widget.imageview.TioImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        // Slot 0 holds the root found by mapBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root; the binding itself is attached next.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Sets the dirty flag to 1, so a first rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is the only bit in use; the synchronized block keeps it consistent with
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Rebinding is scheduled by the base class rather than run at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending. For example, 1 after construction gives
            // true, and 0 after executeBindings gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables: every id is accepted and ignored, as the generated view-only bindings do.
        boolean variableSet = true;
            // Reports success for any variable id, but stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since no expressions need applying.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
