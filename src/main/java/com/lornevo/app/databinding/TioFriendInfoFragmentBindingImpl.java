/*
 * Wires the friend info layout's thirty-three ID'd views into the abstract parent's fields and
 * tracks whether a rebind is pending. The public constructor has mapBindings fill a 34-slot array,
 * with slot 0 for the root and slots 1 to 33 from sViewsWithIds. The private constructor casts the
 * slots in the order the parent's parameters expect. invalidateAll then schedules executeBindings,
 * which only resets the dirty flags because no data is bound.
 */
package com.lornevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lornevo.app.R;

public class TioFriendInfoFragmentBindingImpl extends TioFriendInfoFragmentBinding  {

    /**
     * Maps each view ID to its slot in the bindings array. For example, tv_p2pTalk maps to 33, the
     * highest slot, which is why the array size is 34. Adding a view means a new slot number here,
     * a larger size in the public constructor and a new cast below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_topBg, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.cl_info, 3);
        sViewsWithIds.put(R.id.cl_info_1, 4);
        sViewsWithIds.put(R.id.hiv_avatar, 5);
        sViewsWithIds.put(R.id.vip_kuang_iv, 6);
        sViewsWithIds.put(R.id.tv_remarkOrName, 7);
        sViewsWithIds.put(R.id.icon_vip, 8);
        sViewsWithIds.put(R.id.tv_user_did, 9);
        sViewsWithIds.put(R.id.icon_did, 10);
        sViewsWithIds.put(R.id.line_1, 11);
        sViewsWithIds.put(R.id.cl_info_2, 12);
        sViewsWithIds.put(R.id.container_remark, 13);
        sViewsWithIds.put(R.id.tv_remark_title, 14);
        sViewsWithIds.put(R.id.tv_remark_subtitle, 15);
        sViewsWithIds.put(R.id.line_2, 16);
        sViewsWithIds.put(R.id.container_nick, 17);
        sViewsWithIds.put(R.id.tv_nick_title, 18);
        sViewsWithIds.put(R.id.tv_nick_subtitle, 19);
        sViewsWithIds.put(R.id.container_address, 20);
        sViewsWithIds.put(R.id.tv_address_title, 21);
        sViewsWithIds.put(R.id.tv_address_subtitle, 22);
        sViewsWithIds.put(R.id.container_quan, 23);
        sViewsWithIds.put(R.id.tv_quan_title, 24);
        sViewsWithIds.put(R.id.tv_quan_subtitle, 25);
        sViewsWithIds.put(R.id.container_apply, 26);
        sViewsWithIds.put(R.id.tv_apply_title, 27);
        sViewsWithIds.put(R.id.tv_apply_subtitle, 28);
        sViewsWithIds.put(R.id.container_sign, 29);
        sViewsWithIds.put(R.id.tv_sign_title, 30);
        sViewsWithIds.put(R.id.tv_sign_subtitle, 31);
        sViewsWithIds.put(R.id.tv_deleteFriend, 32);
        sViewsWithIds.put(R.id.tv_p2pTalk, 33);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootView;

    /**
     * Initialised to -1 so a pending bind is reported before the first invalidateAll. From then
     * on, the value is either 0x1 or 0.
     */
    private long mDirtyFlags = -1L;

    public TioFriendInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 34 must stay one more than the largest slot in sViewsWithIds, or mapBindings would
        // have no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private TioFriendInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not the slot order. bindings[3] goes
        // first as clInfo, and bindings[25] is cast to ImageView for tvQuanSubtitle. A wrong index
        // or type here would assign the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[29]
            , (com.lornevo.app.androidutils.widget.imageview.TioImageView) bindings[5]
            , (com.lornevo.app.androidutils.widget.imageview.TioImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (com.lornevo.app.androidutils.widget.titlebar.WtTitleBar) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            );
        // Slot 0 holds the root, a ConstraintLayout. Its tag is cleared and this binding is stored
        // on it through setRootTag.
        this.boundRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the binding dirty under the lock, then asks the base class to schedule a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use, so it sees
     * either state consistently.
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

    /**
     * Accepts any variable id as handled but stores nothing, because no variables exist here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false, because no observable field is ever registered and so no change triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags to 0; no view properties are set during a bind.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
