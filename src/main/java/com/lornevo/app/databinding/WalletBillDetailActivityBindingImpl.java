/*
 * Binds the bill detail rows to their BillDetailActivity (variable data): the values of the type,
 * status, time and serial number rows show data.type, data.status, data.time and
 * data.serialNumber (ObservableField<String> each); the header, the description and the red
 * packet row are driven by the screen through the view fields. Dirty bits: 0x1 type, 0x2 status,
 * 0x4 time, 0x8 serialNumber, 0x10 a new data object, 0x20 a full refresh.
 */
package com.lornevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lornevo.app.R;

/**
 * Keeps one ObservableField listener per row in slots 0 to 3. A slot is pointed at the current
 * data object's field each time its row is recomputed.
 */
public class WalletBillDetailActivityBindingImpl extends WalletBillDetailActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are the bound row values; the views with ids follow.
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 5 because slots 1 to 4 hold the row value TextViews, which have no
        // ids. mapBindings returns 18 slots, 0 through 17.
        sViewsWithIds.put(R.id.statusBar, 5);
        sViewsWithIds.put(R.id.titleBar, 6);
        sViewsWithIds.put(R.id.iv_bg, 7);
        sViewsWithIds.put(R.id.detail_tip, 8);
        sViewsWithIds.put(R.id.tv_money, 9);
        sViewsWithIds.put(R.id.rl_type, 10);
        sViewsWithIds.put(R.id.rl_status, 11);
        sViewsWithIds.put(R.id.rl_time, 12);
        sViewsWithIds.put(R.id.rl_serialNumber, 13);
        sViewsWithIds.put(R.id.rl_desc, 14);
        sViewsWithIds.put(R.id.tv_desc, 15);
        sViewsWithIds.put(R.id.red_detail_rl, 16);
        sViewsWithIds.put(R.id.red_check_tv, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView4 hold the type, status, time and serial number values, in that
     * order. The base binding exposes none of them.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public WalletBillDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one past the highest slot number, 17 for red_check_tv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private WalletBillDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observer slots: type, status, time, serialNumber.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (com.lornevo.app.androidutils.widget.titlebar.WtTitleBar) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Gives the first executeBindings the bit that reads all four fields and registers their
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here. 0x20 alone selects every row because each row
                // mask (0x31, 0x32, 0x34, 0x38) contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value the field holds before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id makes this return false and leaves mData unchanged.
        if (com.lornevo.app.BR.data == variableId) {
            // The cast throws ClassCastException if a value of another type is set for BR.data.
            setData((com.lornevo.app.feature.newpay.feature.bill_detail.BillDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lornevo.app.feature.newpay.feature.bill_detail.BillDetailActivity Data) {
        // A null Data is accepted. The next pass then sets null text on all four rows and drops
        // all four listeners.
        this.mData = Data;
        synchronized(this) {
            // 0x10 is part of every row mask, so a new data object refreshes all four rows and
            // re-points all four registrations.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.lornevo.app.BR.data);
        // Repeated setData calls before the rebind runs are merged into one executeBindings,
        // because the dirty bits accumulate.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateRegistration calls in executeBindings. For example,
        // data.status.set(x) arrives here as slot 1 and becomes bit 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeField(0x1L, fieldId);
            case 1 :
                return onChangeField(0x2L, fieldId);
            case 2 :
                return onChangeField(0x4L, fieldId);
            case 3 :
                return onChangeField(0x8L, fieldId);
        }
        // Slots outside 0 to 3 are ignored.
        return false;
    }
    private boolean onChangeField(long bit, int fieldId) {
        // Only whole-value changes count; ObservableField.set notifies with BR._all.
        if (fieldId == com.lornevo.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= bit;
            }
            // Returning true tells the runtime that a rebind is needed.
            return true;
        }
        // Notifications for any other property id set no bit and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A change that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lornevo.app.feature.newpay.feature.bill_detail.BillDetailActivity data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataType = null;
        java.lang.String dataTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataStatus = null;
        java.lang.String dataStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataTime = null;
        java.lang.String dataTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataSerialNumber = null;
        java.lang.String dataSerialNumberGet = null;

        // 0x3f is the union of all six bits. With none of them set, no field is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: if only status changed, the flags are 0x2. 0x2 & 0x31 is 0, so the type row
            // is skipped. 0x2 & 0x32 is nonzero, so status alone is re-read.
            if ((dirtyFlags & 0x31L) != 0) {

                if (data != null) {
                    // read data.type
                    dataType = data.type;
                }
                // Also runs when dataType is null, which drops the listener on the previous
                // object's field.
                updateRegistration(0, dataType);

                // A null data object or a null field leaves dataTypeGet null, and that null
                // reaches setText.
                if (dataType != null) {
                    dataTypeGet = dataType.get();
                }
            }
            // 0x32 combines the status bit with the new-data and full-refresh bits.
            if ((dirtyFlags & 0x32L) != 0) {

                if (data != null) {
                    // read data.status
                    dataStatus = data.status;
                }
                // Slot 1 must match case 1 in onFieldChange, or status changes would set the wrong
                // bit.
                updateRegistration(1, dataStatus);

                if (dataStatus != null) {
                    dataStatusGet = dataStatus.get();
                }
            }
            // 0x34 combines the time bit with the new-data and full-refresh bits.
            if ((dirtyFlags & 0x34L) != 0) {

                if (data != null) {
                    // read data.time
                    dataTime = data.time;
                }
                updateRegistration(2, dataTime);

                if (dataTime != null) {
                    dataTimeGet = dataTime.get();
                }
            }
            // 0x38 combines the serial number bit with the new-data and full-refresh bits.
            if ((dirtyFlags & 0x38L) != 0) {

                if (data != null) {
                    // read data.serialNumber
                    dataSerialNumber = data.serialNumber;
                }
                updateRegistration(3, dataSerialNumber);

                if (dataSerialNumber != null) {
                    dataSerialNumberGet = dataSerialNumber.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // The views are written only after every value is read. The same masks pick which rows
            // are updated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTypeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataStatusGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTimeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataSerialNumberGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
