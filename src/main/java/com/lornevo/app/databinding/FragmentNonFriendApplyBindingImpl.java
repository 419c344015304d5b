/*
 * Concrete binding for fragment_non_friend_apply: the public constructor has mapBindings walk the
 * view tree once, placing each view whose id appears in the static table into that id's slot of a
 * 24-slot array. The private constructor casts the slots into the parent's 23 fields plus the
 * ConstraintLayout root. No variables or observed fields are declared, so the only state is a
 * dirty flag that invalidateAll sets, hasPendingBindings tests and executeBindings clears, each
 * under the object's lock.
 */
package com.lornevo.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lornevo.app.R;

public class FragmentNonFriendApplyBindingImpl extends FragmentNonFriendApplyBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    static {
        sIncludes = null;
        // Slots 1 to 23 follow the listing order here; slot 0 is the root, hence the size 24 given
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_topBg, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.hiv_avatar, 3);
        sViewsWithIds.put(R.id.vip_kuang_iv, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.icon_vip, 6);
        sViewsWithIds.put(R.id.tv_user_did, 7);
        sViewsWithIds.put(R.id.icon_did, 8);
        sViewsWithIds.put(R.id.iv_address, 9);
        sViewsWithIds.put(R.id.tv_address, 10);
        sViewsWithIds.put(R.id.v_divider1, 11);
        sViewsWithIds.put(R.id.container_quan, 12);
        sViewsWithIds.put(R.id.tv_quan_title, 13);
        sViewsWithIds.put(R.id.tv_quan_subtitle, 14);
        sViewsWithIds.put(R.id.container_apply, 15);
        sViewsWithIds.put(R.id.tv_apply_title, 16);
        sViewsWithIds.put(R.id.tv_apply_subtitle, 17);
        sViewsWithIds.put(R.id.v_divider, 18);
        sViewsWithIds.put(R.id.iv_sign, 19);
        sViewsWithIds.put(R.id.tv_sign, 20);
        sViewsWithIds.put(R.id.tv_appendMsgTitle, 21);
        sViewsWithIds.put(R.id.tv_appendMsg, 22);
        sViewsWithIds.put(R.id.tv_agreeAddFriend, 23);
    }
    public FragmentNonFriendApplyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentNonFriendApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's alphabetical arguments: slot 15 goes to
        // containerApply, 12 to containerQuan and 3 to hivAvatar. Slot 19 goes to ivSign as a
        // TextView, while slot 14 goes to tvQuanSubtitle as an ImageView. Two views of one class
        // swapped here would compile and run but fill the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.lornevo.app.androidutils.widget.imageview.TioImageView) bindings[3]
            , (com.lornevo.app.androidutils.widget.imageview.TioImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (com.lornevo.app.androidutils.widget.titlebar.WtTitleBar) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root so
        // DataBindingUtil.getBinding returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and a rebind requested, so the new binding starts with pending
        // work.
        invalidateAll();
    }

    /**
     * Overwrites the all-ones initial flag value with 1; since any nonzero value means pending,
     * the exact bits do not matter here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The check runs inside the lock, so it sees the latest write from invalidateAll or
     * executeBindings.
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
     * Returns true for every variable id without storing anything, since this binding keeps no
     * variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (count 0 to the parent), so this never asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag and writes no view properties; the views keep whatever callers set on them.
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
