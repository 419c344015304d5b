/*
 * Binds a layout to a VerifySafeFragment held in mData. It fills the code field from txt_code and
 * writes typed text back into txt_code. It wires two click handlers and enables the ok button and
 * tvReqPhoneCode from txt_code, txt_phone and isStartTimer. Changes arrive as bits in mDirtyFlags,
 * set under the object lock by setData, invalidateAll and the field callbacks: 0x1 txt_code, 0x2
 * isStartTimer, 0x4 txt_phone, 0x8 the data variable, 0x10 a full rebind. executeBindings takes
 * and clears those bits in one step and touches only the views whose inputs changed.
 */
package com.lornevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lornevo.app.R;

public class AccountUnregisterVerifysafeFragmentBindingImpl extends AccountUnregisterVerifysafeFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views with no binding expression to slots 4 to 7 of the bindings array. Slots 0
     * to 3 hold the root, etCode, tvReqPhoneCode and the ok button.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_logo, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
        sViewsWithIds.put(R.id.ll_code, 6);
        sViewsWithIds.put(R.id.ll_ok, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The ok button in slot 3: its enabled state and click listener are set only by
     * executeBindings.
     */
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView3;
    // variables
    @Nullable
    private OnClickListenerImpl mDataOnClickOkAndroidViewViewOnClickListener;
    /**
     * Both click adapters are created on the first bind that has data and reused afterwards, only
     * re-pointed through setValue.
     */
    @Nullable
    private OnClickListenerImpl1 mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etCode's text changes once the watcher is attached. It copies the text into
        // data.txt_code and does nothing while mData or its txt_code is null.
        @Override
        public void onChange() {
            // Inverse of data.txt_code.get()
            //         is data.txt_code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lornevo.app.feature.account.feature.unregister.VerifySafeFragment data = mData;
            // data.txt_code
            androidx.databinding.ObservableField<java.lang.String> dataTxtCode = null;
            // data.txt_code != null
            boolean dataTxtCodeJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataTxtCode = data.txt_code;

                dataTxtCodeJavaLangObjectNull = (dataTxtCode) != (null);
                if (dataTxtCodeJavaLangObjectNull) {




                    // Setting the field fires onChangeDataTxtCode, which marks bit 0x1 and
                    // schedules a rebind that writes this text back to etCode.
                    dataTxtCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // General
    private long mDirtyFlags = -1L;
    public AccountUnregisterVerifysafeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 3 for the views tagged for binding, 4 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccountUnregisterVerifysafeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable fields this binding can watch, local ids 0 to 2 as handled
        // in onFieldChange; etCode comes from slot 1 and tvReqPhoneCode from slot 2.
        super(bindingComponent, root, 3
            , (com.lornevo.app.androidutils.widget.edittext.TioEditText) bindings[1]
            , (com.lornevo.app.androidutils.widget.qmui.TioShadowLayout) bindings[6]
            , (com.lornevo.app.androidutils.widget.qmui.TioShadowLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The tags that mapBindings read are cleared on the bound views, now that fields hold
        // them.
        this.etCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3];
        this.mboundView3.setTag(null);
        this.tvReqPhoneCode.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x10 set, so the first executeBindings sets every bound view and
        // attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone selects every group in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind pass is still owed, including the starting -1 before the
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
        // Id 2 is the data variable; any other id is not stored and the method returns false.
        if (2 == variableId) {
            setData((com.lornevo.app.feature.account.feature.unregister.VerifySafeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lornevo.app.feature.account.feature.unregister.VerifySafeFragment Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 makes executeBindings re-read all three fields and rebuild both click
            // listeners for the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings. Each helper
        // treats fieldId 0 as a change of the field's value and ORs in its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTxtCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataIsStartTimer((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataTxtPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTxtCode(androidx.databinding.ObservableField<java.lang.String> DataTxtCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 re-reads txt_code, resets etCode's text and recomputes the ok
                    // button's enabled state.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsStartTimer(androidx.databinding.ObservableField<java.lang.Boolean> DataIsStartTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 recomputes only the enabled state of tvReqPhoneCode.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTxtPhone(androidx.databinding.ObservableField<java.lang.String> DataTxtPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 feeds both enabled states, so it also pulls in the reads of txt_code
                    // and isStartTimer.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during the pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lornevo.app.feature.account.feature.unregister.VerifySafeFragment data = mData;
        OnClickListenerImpl dataOnClickOkAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 dataOnClickReqPhoneCodeAndroidViewViewOnClickListener = null;
        java.lang.String dataTxtCodeGet = null;
        boolean dataTxtCodeNotEmpty = false;
        boolean dataTimerNotStarted = false;
        boolean dataTxtPhoneNotEmpty = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Listeners are rebuilt only for a new data object or a full rebind. With null data
            // both stay null, and both views are left with no click listener.
            if ((dirtyFlags & 0x18L) != 0 && data != null) {
                // read data::onClick_ok
                dataOnClickOkAndroidViewViewOnClickListener = (((mDataOnClickOkAndroidViewViewOnClickListener == null) ? (mDataOnClickOkAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataOnClickOkAndroidViewViewOnClickListener).setValue(data));
                // read data::onClick_reqPhoneCode
                dataOnClickReqPhoneCodeAndroidViewViewOnClickListener = (((mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener == null) ? (mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener).setValue(data));
            }
            // 0x1d selects code, phone, data or full rebind, every input of etCode's text and the
            // ok state.
            if ((dirtyFlags & 0x1dL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> dataTxtCode = null;
                if (data != null) {
                    // read data.txt_code
                    dataTxtCode = data.txt_code;
                }
                // Points observer id 0 at the current txt_code, so its later changes come back
                // through onFieldChange case 0.
                updateRegistration(0, dataTxtCode);

                if (dataTxtCode != null) {
                    // read data.txt_code.get()
                    dataTxtCodeGet = dataTxtCode.get();
                }

                // read !TextUtils.isEmpty(data.txt_code.get())
                dataTxtCodeNotEmpty = !android.text.TextUtils.isEmpty(dataTxtCodeGet);
                // Bits 0x40 and 0x20 live only in the local copy. 0x40 tells the phone check below
                // that the ok state needs txt_phone; for example, txt_code "1234" sets 0x40.
                if(dataTxtCodeNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> dataIsStartTimer = null;
                java.lang.Boolean dataIsStartTimerGet = null;
                if (data != null) {
                    // read data.isStartTimer
                    dataIsStartTimer = data.isStartTimer;
                }
                // Observer id 1 follows isStartTimer, reported as case 1 in onFieldChange.
                updateRegistration(1, dataIsStartTimer);

                if (dataIsStartTimer != null) {
                    // read data.isStartTimer.get()
                    dataIsStartTimerGet = dataIsStartTimer.get();
                }

                // read !safeUnbox(data.isStartTimer.get())
                dataTimerNotStarted = !androidx.databinding.ViewDataBinding.safeUnbox(dataIsStartTimerGet);
                // safeUnbox turns a null Boolean into false, so an unset isStartTimer counts as
                // not started and sets 0x100.
                if(dataTimerNotStarted) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // txt_phone is only read when one of the enabled states still depends on it
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> dataTxtPhone = null;
            java.lang.String dataTxtPhoneGet = null;
            if (data != null) {
                // read data.txt_phone
                dataTxtPhone = data.txt_phone;
            }
            // Observer id 2 follows txt_phone. It is registered only when 0x40 or 0x100 is set, so
            // with an empty code and a running timer phone changes are not observed.
            updateRegistration(2, dataTxtPhone);

            if (dataTxtPhone != null) {
                // read data.txt_phone.get()
                dataTxtPhoneGet = dataTxtPhone.get();
            }

            // read !TextUtils.isEmpty(data.txt_phone.get())
            dataTxtPhoneNotEmpty = !android.text.TextUtils.isEmpty(dataTxtPhoneGet);
        }

        // ok needs both a code and a phone number
        boolean okEnabled = ((dirtyFlags & 0x1dL) != 0 && dataTxtCodeNotEmpty) ? dataTxtPhoneNotEmpty : false;
        // requesting a code needs a phone number and no running timer
        boolean reqPhoneCodeEnabled = ((dirtyFlags & 0x1eL) != 0 && dataTimerNotStarted) ? dataTxtPhoneNotEmpty : false;

        if ((dirtyFlags & 0x19L) != 0) {
            // Runs on a code change, a new data object or a full rebind; a null dataTxtCodeGet is
            // passed when data or txt_code is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, dataTxtCodeGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is attached only on a full rebind; it calls etCodeandroidTextAttrChanged
            // on each edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Example: after invalidateAll with txt_code "1234", isStartTimer null and txt_phone
            // empty, bits 0x40 and 0x100 are set and the phone is read as empty. Both the ok
            // button and tvReqPhoneCode end up disabled.
            this.mboundView3.setEnabled(okEnabled);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView3.setOnClickListener(dataOnClickOkAndroidViewViewOnClickListener);
            this.tvReqPhoneCode.setOnClickListener(dataOnClickReqPhoneCodeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            this.tvReqPhoneCode.setEnabled(reqPhoneCodeEnabled);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lornevo.app.feature.account.feature.unregister.VerifySafeFragment value;
        /**
         * Returns null for a null fragment, so the view gets no listener; otherwise returns this
         * same instance pointing at the new fragment.
         */
        public OnClickListenerImpl setValue(com.lornevo.app.feature.account.feature.unregister.VerifySafeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick_ok(view);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks go to onClick_reqPhoneCode.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lornevo.app.feature.account.feature.unregister.VerifySafeFragment value;
        public OnClickListenerImpl1 setValue(com.lornevo.app.feature.account.feature.unregister.VerifySafeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick_reqPhoneCode(view);
        }
    }
}
