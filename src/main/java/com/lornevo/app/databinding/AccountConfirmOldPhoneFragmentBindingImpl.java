/*
 * Keeps the confirm-old-phone screen's views in step with a ConfirmOldPhoneFragment held as the
 * data variable. The fragment's txt_code, txt_phone and isStartTimer observable fields are
 * registered as local fields 0 to 2. Their change callbacks, setData and invalidateAll each set a
 * bit in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits to
 * decide which views to refresh. Text typed into etCode flows back into txt_code through an
 * inverse listener, and two click listeners forward taps to the fragment.
 */
package com.lornevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lornevo.app.R;

public class AccountConfirmOldPhoneFragmentBindingImpl extends AccountConfirmOldPhoneFragmentBinding  {

    /**
     * Null because no included layouts are mapped, so mapBindings gets no include information.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry no binding expressions to slots 4 to 14 of the bindings array; slots 0
     * to 3 are the expression-bearing views, located through their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_point1, 4);
        sViewsWithIds.put(R.id.iv_point2, 5);
        sViewsWithIds.put(R.id.iv_point3, 6);
        sViewsWithIds.put(R.id.v_line1, 7);
        sViewsWithIds.put(R.id.v_line2, 8);
        sViewsWithIds.put(R.id.tv_text1, 9);
        sViewsWithIds.put(R.id.tv_text2, 10);
        sViewsWithIds.put(R.id.tv_text3, 11);
        sViewsWithIds.put(R.id.tv_tip, 12);
        sViewsWithIds.put(R.id.ll_code, 13);
        sViewsWithIds.put(R.id.ll_ok, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Confirm button; executeBindings sets its enabled state from both text fields and routes its
     * clicks to the fragment's onClick_ok.
     */
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView3;
    // listeners
    private OnClickListenerImpl mDataOnClickOkAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener;

    public AccountConfirmOldPhoneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array, one slot for each view index 0 to 14 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AccountConfirmOldPhoneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count and matches the three observables registered with ids 0, 1
        // and 2 in executeBindings.
        super(bindingComponent, root, 3
            , (com.lornevo.app.androidutils.widget.edittext.TioEditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.lornevo.app.androidutils.widget.qmui.TioShadowLayout) bindings[13]
            , (com.lornevo.app.androidutils.widget.qmui.TioShadowLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that were used to find the bound views.
        this.etCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3];
        this.mboundView3.setTag(null);
        this.tvReqPhoneCode.setTag(null);
        setRootTag(root);
        // Forces a first full binding pass once the views are wired up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x10 alone, which is enough: 0x10 lies in every mask
                // tested in executeBindings, and the 0x40 and 0x100 bits are derived from it
                // during the pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because the change callbacks write mDirtyFlags too.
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
        // 2: id of the "data" variable
        if (2 == variableId) {
            setData((com.lornevo.app.feature.account.feature.phone_modify.step1.ConfirmOldPhoneFragment) variable);
        }
        else {
            // Any id other than the data variable is rejected by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lornevo.app.feature.account.feature.phone_modify.step1.ConfirmOldPhoneFragment Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 2 is the variable id of data, matching the check in setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataTxtCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataTxtPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataIsStartTimer((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTxtCode(androidx.databinding.ObservableField<java.lang.String> DataTxtCode, int fieldId) {
        // ObservableField.set notifies with field id 0, so only a whole-value change dirties the
        // binding and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTxtPhone(androidx.databinding.ObservableField<java.lang.String> DataTxtPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsStartTimer(androidx.databinding.ObservableField<java.lang.Boolean> DataIsStartTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed in one locked step, so a change arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataTxtPhoneIsEmpty = false;
        com.lornevo.app.feature.account.feature.phone_modify.step1.ConfirmOldPhoneFragment data = mData;
        java.lang.String dataTxtCodeGet = null;
        boolean dataTxtCodeIsEmptyDataTxtPhoneIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.Boolean> dataIsStartTimer = null;
        java.lang.Boolean dataIsStartTimerGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataTxtCode = null;
        java.lang.String dataTxtPhoneGet = null;
        OnClickListenerImpl dataOnClickOkAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 dataOnClickReqPhoneCodeAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> dataTxtPhone = null;
        boolean dataIsStartTimerGetBoolean = false;
        boolean dataIsStartTimerGetBooleanInverse = false;
        boolean dataTxtCodeIsEmptyDataTxtPhoneIsEmptyDataIsStartTimerGetBooleanDataTxtPhoneIsEmptyDataTxtCodeIsEmptyDataTxtPhoneIsEmptyDataIsStartTimerGetBooleanDataTxtCodeIsEmpty1 = false;
        boolean dataIsStartTimerGetBooleanInverseDataTxtCodeIsEmptyDataTxtPhoneIsEmptyDataTxtCodeIsEmptyDataTxtPhoneIsEmpty1 = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Listeners change only with the fragment or on a full invalidate; when data is null
            // both locals stay null and the views get null listeners.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (data != null) {
                        // read data::onClick_ok(android.view.View)
                        if (mDataOnClickOkAndroidViewViewOnClickListener == null) {
                            mDataOnClickOkAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        dataOnClickOkAndroidViewViewOnClickListener = mDataOnClickOkAndroidViewViewOnClickListener.setValue(data);
                        // read data::onClick_reqPhoneCode(android.view.View)
                        if (mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener == null) {
                            mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        dataOnClickReqPhoneCodeAndroidViewViewOnClickListener = mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener.setValue(data);
                    }
            }
            // Covers code, phone, data and full invalidate, because the confirm button depends on
            // both fields and its state is recomputed whenever either one changes.
            if ((dirtyFlags & 0x1bL) != 0) {


                    if (data != null) {
                        // read data.txtCode
                        dataTxtCode = data.txt_code;
                    }
                    // Moves observation onto the current txt_code, or drops it when the field or
                    // fragment is null.
                    updateRegistration(0, dataTxtCode);


                    if (dataTxtCode != null) {
                        // read data.txtCode.get()
                        dataTxtCodeGet = dataTxtCode.get();
                    }

                    // read !TextUtils.isEmpty(data.txt_code.get())
                    dataTxtCodeIsEmptyDataTxtPhoneIsEmpty = !android.text.TextUtils.isEmpty(dataTxtCodeGet);

                    if ((dirtyFlags & 0x1bL) != 0) {
                        // 0x100 records a non-empty code and 0x80 an empty one, only in the local
                        // copy of the flags.
                        if (dataTxtCodeIsEmptyDataTxtPhoneIsEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
            }
            // Covers phone, timer, data and full invalidate, since both the request-code button
            // and the confirm button read the phone state.
            if ((dirtyFlags & 0x1eL) != 0) {


                    if (data != null) {
                        // read data.txtPhone
                        dataTxtPhone = data.txt_phone;
                    }
                    updateRegistration(1, dataTxtPhone);


                    if (dataTxtPhone != null) {
                        // read data.txtPhone.get()
                        dataTxtPhoneGet = dataTxtPhone.get();
                    }

                    // read !TextUtils.isEmpty(data.txt_phone.get())
                    dataTxtPhoneIsEmpty = !android.text.TextUtils.isEmpty(dataTxtPhoneGet);

                    if ((dirtyFlags & 0x1eL) != 0) {
                        // 0x40 records a non-empty phone, which later gates reading isStartTimer.
                        if (dataTxtPhoneIsEmpty) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
            }
        }
        // Example: only txt_code changes to "1234", so dirtyFlags is 0x1; the 0x1b branch sets
        // 0x100, but the 0x1e branch is skipped, so the phone field is read here to finish the
        // button state.
        if ((dirtyFlags & 0x100L) != 0) {

                if (data != null) {
                    // read data.txtPhone
                    dataTxtPhone = data.txt_phone;
                }
                updateRegistration(1, dataTxtPhone);


                if (dataTxtPhone != null) {
                    // read data.txtPhone.get()
                    dataTxtPhoneGet = dataTxtPhone.get();
                }

                // read !TextUtils.isEmpty(data.txt_phone.get())
                dataTxtPhoneIsEmpty = !android.text.TextUtils.isEmpty(dataTxtPhoneGet);

                if ((dirtyFlags & 0x1eL) != 0) {
                    if (dataTxtPhoneIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }


        // The confirm button is enabled only when code and phone are both non-empty; for code
        // "1234" with an empty phone the result stays false.
        if (((dirtyFlags & 0x1bL) != 0)) {
                if (dataTxtCodeIsEmptyDataTxtPhoneIsEmpty) {
                        dataTxtCodeIsEmptyDataTxtPhoneIsEmptyDataIsStartTimerGetBooleanDataTxtPhoneIsEmptyDataTxtCodeIsEmptyDataTxtPhoneIsEmptyDataIsStartTimerGetBooleanDataTxtCodeIsEmpty1 = dataTxtPhoneIsEmpty;
                }
        }
        // read !ViewDataBinding.safeUnbox(data.isStartTimer.get())
        if ((dirtyFlags & 0x46L) != 0) {
                // isStartTimer is read only when the phone is non-empty; with an empty phone the
                // request-code button stays disabled whatever the timer holds.
                if ((dirtyFlags & 0x40L) != 0) {
                    if (data != null) {
                        // read data.isStartTimer
                        dataIsStartTimer = data.isStartTimer;
                    }
                    updateRegistration(2, dataIsStartTimer);


                    if (dataIsStartTimer != null) {
                        // read data.isStartTimer.get()
                        dataIsStartTimerGet = dataIsStartTimer.get();
                    }


                    // read ViewDataBinding.safeUnbox(data.isStartTimer.get())
                    dataIsStartTimerGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataIsStartTimerGet);
                    // read !ViewDataBinding.safeUnbox(data.isStartTimer.get())
                    dataIsStartTimerGetBooleanInverse = !dataIsStartTimerGetBoolean;
                }
                if ((dirtyFlags & 0x1eL) != 0) {
                        // Request-code button enabled = timer not started and phone non-empty; a
                        // started timer leaves the result false.
                        if (dataIsStartTimerGetBooleanInverse) {
                                dataIsStartTimerGetBooleanInverseDataTxtCodeIsEmptyDataTxtPhoneIsEmptyDataTxtCodeIsEmptyDataTxtPhoneIsEmpty1 = dataTxtPhoneIsEmpty;
                        }
                }
        }

        // Text is pushed only on code, data or full invalidate; phone and timer changes leave
        // etCode untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, dataTxtCodeGet);
        }
        // Only a full invalidate installs the watcher that feeds edits into
        // etCodeandroidTextAttrChanged.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, etCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.mboundView3.setEnabled(dataTxtCodeIsEmptyDataTxtPhoneIsEmptyDataIsStartTimerGetBooleanDataTxtPhoneIsEmptyDataTxtCodeIsEmptyDataTxtPhoneIsEmptyDataIsStartTimerGetBooleanDataTxtCodeIsEmpty1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView3.setOnClickListener(dataOnClickOkAndroidViewViewOnClickListener);
            this.tvReqPhoneCode.setOnClickListener(dataOnClickReqPhoneCodeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            this.tvReqPhoneCode.setEnabled(dataIsStartTimerGetBooleanInverseDataTxtCodeIsEmptyDataTxtPhoneIsEmptyDataTxtCodeIsEmptyDataTxtPhoneIsEmpty1);
        }
    }
    // Listener Stub Implementations
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
            private com.lornevo.app.feature.account.feature.phone_modify.step1.ConfirmOldPhoneFragment value;
            public OnClickListenerImpl setValue(com.lornevo.app.feature.account.feature.phone_modify.step1.ConfirmOldPhoneFragment value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                // Forwards the confirm tap to the bound fragment.
                this.value.onClick_ok(arg0); 
            }
        }
        public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
            private com.lornevo.app.feature.account.feature.phone_modify.step1.ConfirmOldPhoneFragment value;
            public OnClickListenerImpl1 setValue(com.lornevo.app.feature.account.feature.phone_modify.step1.ConfirmOldPhoneFragment value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                // Forwards the request-code tap to the bound fragment.
                this.value.onClick_reqPhoneCode(arg0); 
            }
        }
    /**
     * Copies etCode's text into data.txt_code when fragment and field exist; that set fires the
     * field-0 callback, which marks 0x1 and rebinds.
     */
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.txtCode
            //         is data.txt_code.set((java.lang.String) callbackArg_0)
            java.lang.String etCodeandroidTextInt = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // data is not null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lornevo.app.feature.account.feature.phone_modify.step1.ConfirmOldPhoneFragment data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> dataTxtCode = data.txt_code;
                if (dataTxtCode != null) {
                    dataTxtCode.set(((java.lang.String) (etCodeandroidTextInt)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.txtCode
        flag 1 (0x2L): data.txtPhone
        flag 2 (0x4L): data.isStartTimer
        flag 3 (0x8L): data
        flag 4 (0x10L): null
        flag 5 (0x20L): !TextUtils.isEmpty(data.txt_phone.get()) is false
        flag 6 (0x40L): !TextUtils.isEmpty(data.txt_phone.get()) is true
        flag 7 (0x80L): !TextUtils.isEmpty(data.txt_code.get()) is false
        flag 8 (0x100L): !TextUtils.isEmpty(data.txt_code.get()) is true
    flag mapping end*/
}
