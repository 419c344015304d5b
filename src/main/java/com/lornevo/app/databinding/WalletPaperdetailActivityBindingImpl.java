/*
 * Keeps the two info text views in step with vm's fromInfo and giftInfo observable strings, using
 * a bit mask of pending work. setVm and the observable callbacks set bits and request a rebind.
 * executeBindings later takes and clears the mask, re-reads only the affected fields, moves its
 * listeners to the current observables and writes their text. The bits are 0x1 for fromInfo
 * changed, 0x2 for giftInfo changed, 0x4 for vm replaced and 0x8 for full invalidation.
 */
package com.lornevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lornevo.app.R;

public class WalletPaperdetailActivityBindingImpl extends WalletPaperdetailActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 and 2 are not listed here. mapBindings fills them for tvFromInfo and tvGiftInfo,
     * whose tags are cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 3);
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.bg_red, 5);
        sViewsWithIds.put(R.id.bg_red2, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.iv_avatar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WalletPaperdetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the two bound text views, and the six id'd views in slots 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WalletPaperdetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves registration slots 0 and 1 for vm.fromInfo and vm.giftInfo, matching the ids
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.lornevo.app.androidutils.widget.imageview.TioImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (com.lornevo.app.androidutils.widget.titlebar.WtTitleBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFromInfo.setTag(null);
        this.tvGiftInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both masks 0xd and 0xe, so the next pass re-reads and rewrites
                // both text views.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the "vm" variable
        if (4 == variableId) {
            setVm((com.lornevo.app.feature.newpay.feature.paperdetail.PaperDetailActivity) variable);
        }
        else {
            // Any other variable id returns false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lornevo.app.feature.newpay.feature.paperdetail.PaperDetailActivity Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 marks vm as replaced. Both 0xd and 0xe include it, so both observables are
            // re-read and re-registered from the new vm.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's vm property before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0 means vm.fromInfo and 1 means
        // vm.giftInfo. Returning true makes ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFromInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmGiftInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFromInfo(androidx.databinding.ObservableField<java.lang.String> VmFromInfo, int fieldId) {
        // A set() on an ObservableField reports fieldId 0 for the whole value. Any other id is
        // ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGiftInfo(androidx.databinding.ObservableField<java.lang.String> VmGiftInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a change that arrives during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmFromInfoGet = null;
        com.lornevo.app.feature.newpay.feature.paperdetail.PaperDetailActivity vm = mVm;
        java.lang.String vmGiftInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmFromInfo = null;
        androidx.databinding.ObservableField<java.lang.String> vmGiftInfo = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd = 0x1 | 0x4 | 0x8, so fromInfo is re-read when it changed, vm was replaced,
                // or everything is invalid. A giftInfo change alone gives 0x2, which misses this
                // mask and skips this branch.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.fromInfo
                            vmFromInfo = vm.fromInfo;
                        }
                        // Runs even when vmFromInfo is null, so a listener left on a previous vm's
                        // field is dropped rather than kept updating this binding.
                        updateRegistration(0, vmFromInfo);

                        if (vmFromInfo != null) {
                            // read vm.fromInfo.get()
                            vmFromInfoGet = vmFromInfo.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.giftInfo
                            vmGiftInfo = vm.giftInfo;
                        }
                        // The same re-registration as for fromInfo, kept in slot 1 so
                        // onFieldChange routes giftInfo changes to bit 0x2.
                        updateRegistration(1, vmGiftInfo);

                        if (vmGiftInfo != null) {
                            // read vm.giftInfo.get()
                            vmGiftInfoGet = vmGiftInfo.get();
                        }
                }
        }
        // When vm or its field is null, vmFromInfoGet stays null and the text view is given null
        // text rather than left unchanged.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromInfo, vmFromInfoGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftInfo, vmGiftInfoGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
