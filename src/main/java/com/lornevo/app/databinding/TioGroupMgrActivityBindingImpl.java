/*
 * Binds the group management screen's layout to typed view references, with no data expressions. A
 * static table gives each view id a slot number, the constructor has mapBindings fill a 45-slot
 * array from the inflated tree, and it then passes those slots to the parent constructor in the
 * parent's own argument order. After construction, a single dirty bitmask guarded by this object's
 * lock is the only state: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is set.
 */
package com.lornevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;

public class TioGroupMgrActivityBindingImpl extends TioGroupMgrActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is never listed here because mapBindings reserves it for the root view. The ids
        // take slots 1 through 44, which is why the array below has length 45. An id missing from
        // the inflated layout leaves its slot null, so null reaches the matching parent argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.v_groupMgrBottom, 3);
        sViewsWithIds.put(R.id.rl_add_manager, 4);
        sViewsWithIds.put(R.id.tv_add_manager_title, 5);
        sViewsWithIds.put(R.id.iv_add_manager_arrow, 6);
        sViewsWithIds.put(R.id.rl_head_change, 7);
        sViewsWithIds.put(R.id.tv_head_change_title, 8);
        sViewsWithIds.put(R.id.tv_head_change_subtitle, 9);
        sViewsWithIds.put(R.id.iv_head_change_arrow, 10);
        sViewsWithIds.put(R.id.rl_toggleAddFriend, 11);
        sViewsWithIds.put(R.id.switch_toggleAddFriend, 12);
        sViewsWithIds.put(R.id.rl_toggleInviteMember, 13);
        sViewsWithIds.put(R.id.switch_toggleInviteMember, 14);
        sViewsWithIds.put(R.id.rl_toggleInviteApply, 15);
        sViewsWithIds.put(R.id.switch_toggleInviteApply, 16);
        sViewsWithIds.put(R.id.rl_redpacket_money, 17);
        sViewsWithIds.put(R.id.switch_redpacket_money, 18);
        sViewsWithIds.put(R.id.tv_redpacket_money_label, 19);
        sViewsWithIds.put(R.id.rl_record, 20);
        sViewsWithIds.put(R.id.tv_record_title, 21);
        sViewsWithIds.put(R.id.tv_record_subtitle, 22);
        sViewsWithIds.put(R.id.iv_record_arrow, 23);
        sViewsWithIds.put(R.id.rl_msg_rewithdraw, 24);
        sViewsWithIds.put(R.id.tv_msg_rewithdraw_title, 25);
        sViewsWithIds.put(R.id.tv_msg_rewithdraw_subtitle, 26);
        sViewsWithIds.put(R.id.iv_msg_rewithdraw_arrow, 27);
        sViewsWithIds.put(R.id.rl_remain_redpacket, 28);
        sViewsWithIds.put(R.id.tv_remain_redpacket_title, 29);
        sViewsWithIds.put(R.id.tv_remain_redpacket_subtitle, 30);
        sViewsWithIds.put(R.id.iv_remain_redpacket_arrow, 31);
        sViewsWithIds.put(R.id.tv_remain_redpacket_label, 32);
        sViewsWithIds.put(R.id.rl_banAll, 33);
        sViewsWithIds.put(R.id.switch_banAll, 34);
        sViewsWithIds.put(R.id.rl_banList, 35);
        sViewsWithIds.put(R.id.tv_banList_title, 36);
        sViewsWithIds.put(R.id.tv_banList_subtitle, 37);
        sViewsWithIds.put(R.id.iv_banList_arrow, 38);
        sViewsWithIds.put(R.id.rlt_redpacket_jinyong, 39);
        sViewsWithIds.put(R.id.switch_redpacket_DND, 40);
        sViewsWithIds.put(R.id.rl_prohibitionList, 41);
        sViewsWithIds.put(R.id.tv_prohibitionList_title, 42);
        sViewsWithIds.put(R.id.tv_prohibitionList_subtitle, 43);
        sViewsWithIds.put(R.id.iv_prohibitionList_arrow, 44);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The public entry point walks the root once with mapBindings, then delegates to the private
     * constructor. sIncludes is null, so no included layouts are resolved.
     */
    public TioGroupMgrActivityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * The parent receives 0 as the local field count because this binding observes nothing.
     */
    private TioGroupMgrActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order, so each cast picks
        // the slot its id was given in the static table. For example, bindings[6] is the view with
        // R.id.iv_add_manager_arrow and bindings[4] is the one with R.id.rl_add_manager.
        // Renumbering a slot in the table means changing the matching index here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[34]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[40]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[18]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[16]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[14]
            , (com.lornevo.app.androidutils.widget.titlebar.WtTitleBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[3]
            );
        // Slot 0 is the root LinearLayout. Clearing its tag removes the layout marker that data
        // binding put there, and setRootTag then stores this binding on the root so it can be
        // looked up from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit; this call narrows the mask to bit 0 and
        // queues the first rebind.
        invalidateAll();
    }

    /**
     * Sets the mask to bit 0 under the lock, then requestRebind schedules executeBindings. With no
     * expressions to evaluate, that rebind only clears the mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from any invalidateAll, including the one in the constructor, until the next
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
     * Nothing is stored for any id, and the result is true for every id passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The local field count is 0, so no observable is registered and no change marks this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the mask under the same lock that invalidateAll uses. A concurrent invalidate
     * therefore lands either before the reset or after it, and in the latter case it requests
     * another rebind.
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
