/*
 * Keeps the bind-phone fragment's views in step with its TBindPhoneFragment. It provides two-way
 * text binding for the phone and code fields, enabled states for the round confirm button and the
 * request-code text, and click listeners that forward to the fragment. Edits flow from the
 * EditText watchers into the observable fields. Changes to those fields, to isStartTimer or to the
 * data object set bits in mDirtyFlags, and requestRebind later runs executeBindings, which
 * recomputes only the expressions those bits touch. The button is enabled when phone and code are
 * both non-empty; the request-code text is enabled when the phone is non-empty and the timer is
 * not running.
 */
package com.lornevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lornevo.app.R;

public class AccountTBindPhoneFragmentBindingImpl extends AccountTBindPhoneFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 12 are found by id. Slots 0 to 4 are the root and the four views carrying
        // binding expressions, which are found by their layout tags.
        sViewsWithIds.put(R.id.statusBar, 5);
        sViewsWithIds.put(R.id.iv_top_bg, 6);
        sViewsWithIds.put(R.id.titleBar, 7);
        sViewsWithIds.put(R.id.tv_logo, 8);
        sViewsWithIds.put(R.id.tv_tip, 9);
        sViewsWithIds.put(R.id.ll_phone, 10);
        sViewsWithIds.put(R.id.ll_code, 11);
        sViewsWithIds.put(R.id.ll_ok, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView4;
    // listeners
    private OnClickListenerImpl mDataOnClickOkAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.txtCode
            //         is (java.lang.String) data.txtCode.get()
            //         is data.txtCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // data
            com.lornevo.app.feature.account.feature.t_bind_phone.TBindPhoneFragment data = mData;
            // data.txtCode
            androidx.databinding.ObservableField<java.lang.String> dataTxtCode = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataTxtCode = data.txt_code;
                // data.txtCode != null
                boolean dataTxtCodeJavaLangObjectNull = false;
                dataTxtCodeJavaLangObjectNull = (dataTxtCode) != (null);
                if (dataTxtCodeJavaLangObjectNull) {




                    // Setting the field notifies its observers, so onChangeDataTxtCode sets flag
                    // 0x1 and the next rebind re-evaluates the button's enabled state.
                    dataTxtCode.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Works like the code listener but writes to data.txt_phone, which feeds both enabled states.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.txtPhone
            //         is (java.lang.String) data.txtPhone.get()
            //         is data.txtPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lornevo.app.feature.account.feature.t_bind_phone.TBindPhoneFragment data = mData;
            // data.txtPhone != null
            boolean dataTxtPhoneJavaLangObjectNull = false;
            // data.txtPhone
            androidx.databinding.ObservableField<java.lang.String> dataTxtPhone = null;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataTxtPhone = data.txt_phone;

                dataTxtPhoneJavaLangObjectNull = (dataTxtPhone) != (null);
                if (dataTxtPhoneJavaLangObjectNull) {




                    dataTxtPhone.set(((java.lang.String) callbackArg_0));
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
    flag mapping end*/

    public AccountTBindPhoneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indices 0 to 12, numbered as in sViewsWithIds and the constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AccountTBindPhoneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of tracked observables: txt_code, txt_phone and isStartTimer, which are
        // ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.lornevo.app.androidutils.widget.edittext.TioEditText) bindings[2]
            , (com.lornevo.app.androidutils.widget.edittext.TioEditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.lornevo.app.androidutils.widget.qmui.TioShadowLayout) bindings[11]
            , (com.lornevo.app.androidutils.widget.qmui.TioShadowLayout) bindings[12]
            , (com.lornevo.app.androidutils.widget.qmui.TioShadowLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (com.lornevo.app.androidutils.widget.titlebar.WtTitleBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags used for mapping. setRootTag then links the root view to this binding.
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4];
        this.mboundView4.setTag(null);
        this.tvReqPhoneCode.setTag(null);
        setRootTag(root);
        // Sets flag 0x10, so the first executeBindings attaches the text watchers and evaluates
        // every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate bit. Every mask tested in executeBindings includes it, so
                // it forces every branch.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setData((com.lornevo.app.feature.account.feature.t_bind_phone.TBindPhoneFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x8 so the next rebind re-reads every field of the new fragment and rebuilds both click
     * listeners. It then notifies property 2 to this binding's own observers.
     */
    public void setData(@Nullable com.lornevo.app.feature.account.feature.t_bind_phone.TBindPhoneFragment Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of updateRegistration in executeBindings: 0 is
        // the code, 1 the phone and 2 the timer.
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
        // fieldId 0 means the whole observable value changed. Returning true tells the base class
        // that a rebind is needed.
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
        // The flags are copied and cleared under the lock. A change that arrives during evaluation
        // therefore sets fresh bits and schedules another rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTxtCodeGet = null;
        java.lang.String dataTxtPhoneGet = null;
        com.lornevo.app.feature.account.feature.t_bind_phone.TBindPhoneFragment data = mData;
        java.lang.Boolean dataIsStartTimerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataIsStartTimer = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsStartTimerGet = false;
        boolean dataTxtPhoneEmpty = false;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxDataIsStartTimerGet = false;
        boolean dataTxtCodeEmpty = false;
        android.view.View.OnClickListener dataOnClickOkAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dataOnClickReqPhoneCodeAndroidViewViewOnClickListener = null;
        boolean dataTxtPhoneEmptyDataTxtCodeEmpty = false;
        boolean dataTxtPhoneEmptyNotAndroidxDatabindingViewDataBindingSafeUnboxDataIsStartTimerGet = false;
        androidx.databinding.ObservableField<java.lang.String> dataTxtCode = null;
        androidx.databinding.ObservableField<java.lang.String> dataTxtPhone = null;

        // 0x1f covers all stored bits: txt_code 0x1, txt_phone 0x2, isStartTimer 0x4, data 0x8 and
        // invalidate 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The listeners depend only on data (0x8) or invalidate (0x10). When data is null,
            // both stay null.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (data != null) {
                        // read data::onClick_ok
                        dataOnClickOkAndroidViewViewOnClickListener = (((mDataOnClickOkAndroidViewViewOnClickListener == null) ? (mDataOnClickOkAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataOnClickOkAndroidViewViewOnClickListener).setValue(data));
                        // read data::onClick_reqPhoneCode
                        dataOnClickReqPhoneCodeAndroidViewViewOnClickListener = (((mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener == null) ? (mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener).setValue(data));
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (data != null) {
                        // read data.txtCode
                        dataTxtCode = data.txt_code;
                    }
                    // Registering a null observable drops the earlier registration at id 0, so a
                    // replaced fragment's field stops triggering rebinds.
                    updateRegistration(0, dataTxtCode);


                    if (dataTxtCode != null) {
                        // read data.txtCode.get()
                        dataTxtCodeGet = dataTxtCode.get();
                    }
            }
            // The phone text is read on every pass that gets this far, because both enabled states
            // start from it. dataTxtPhoneEmpty ends up true when the text is not empty.
            if (true) {


                    if (data != null) {
                        // read data.txtPhone
                        dataTxtPhone = data.txt_phone;
                    }
                    updateRegistration(1, dataTxtPhone);


                    if (dataTxtPhone != null) {
                        // read data.txtPhone.get()
                        dataTxtPhoneGet = dataTxtPhone.get();
                    }


                    // read !TextUtils.isEmpty(data.txtPhone.get())
                    dataTxtPhoneEmpty = !android.text.TextUtils.isEmpty(dataTxtPhoneGet);
                // Chooses the branch for the request-code expression. 0x40 means the phone is
                // non-empty, so isStartTimer must be read; 0x20 means the result is false without
                // reading it.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(dataTxtPhoneEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Does the same for the button. 0x100 means the code text must also be read; 0x80
                // means the button is disabled.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(dataTxtPhoneEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // Example: with phone "12345" and code "", dataTxtCodeEmpty stays false and the button
        // stays disabled. Typing "1" into etCode sets 0x1, this pass sets 0x100 again, and the
        // button becomes enabled.
        if ((dirtyFlags & 0x100L) != 0) {

                if (data != null) {
                    // read data.txtCode
                    dataTxtCode = data.txt_code;
                }
                updateRegistration(0, dataTxtCode);


                if (dataTxtCode != null) {
                    // read data.txtCode.get()
                    dataTxtCodeGet = dataTxtCode.get();
                }


                // read !TextUtils.isEmpty(data.txtCode.get())
                dataTxtCodeEmpty = !android.text.TextUtils.isEmpty(dataTxtCodeGet);
        }
        // Reached only when the phone is non-empty. safeUnbox turns a null timer value into false,
        // so a missing value counts as not started.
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


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isStartTimer.get())
                androidxDatabindingViewDataBindingSafeUnboxDataIsStartTimerGet = androidx.databinding.ViewDataBinding.safeUnbox(dataIsStartTimerGet);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(data.isStartTimer.get())
                notAndroidxDatabindingViewDataBindingSafeUnboxDataIsStartTimerGet = !androidxDatabindingViewDataBindingSafeUnboxDataIsStartTimerGet;
        }

        // A logical AND written out: true only when both the code and the phone are non-empty.
        if ((dirtyFlags & 0x1bL) != 0) {
            if(dataTxtCodeEmpty) {
                    dataTxtPhoneEmptyDataTxtCodeEmpty = dataTxtPhoneEmpty;
            }
            else {
                    dataTxtPhoneEmptyDataTxtCodeEmpty = false;
            }
        }

        // True only when the phone is non-empty and the timer is not running. For example, phone
        // "12345" with isStartTimer true gives false, which disables the request-code text.
        if ((dirtyFlags & 0x1eL) != 0) {
            if(notAndroidxDatabindingViewDataBindingSafeUnboxDataIsStartTimerGet) {
                    dataTxtPhoneEmptyNotAndroidxDatabindingViewDataBindingSafeUnboxDataIsStartTimerGet = dataTxtPhoneEmpty;
            }
            else {
                    dataTxtPhoneEmptyNotAndroidxDatabindingViewDataBindingSafeUnboxDataIsStartTimerGet = false;
            }
        }
        // Text is pushed back into etCode only when the code, data or invalidate bit changed.
        // TextViewBindingAdapter.setText skips the write when the text already matches, which
        // stops the watcher from looping.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, dataTxtCodeGet);
        }
        // Watchers are attached only on an invalidate pass, which happens once from the
        // constructor unless invalidateAll is called again.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, dataTxtPhoneGet);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            this.mboundView4.setEnabled(dataTxtPhoneEmptyDataTxtCodeEmpty);
        }
        // When data is null, the null listeners clear any earlier ones on both views.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView4.setOnClickListener(dataOnClickOkAndroidViewViewOnClickListener);
            this.tvReqPhoneCode.setOnClickListener(dataOnClickReqPhoneCodeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            this.tvReqPhoneCode.setEnabled(dataTxtPhoneEmptyNotAndroidxDatabindingViewDataBindingSafeUnboxDataIsStartTimerGet);
        }
    }
    // Listener Stub Implementations
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
            private com.lornevo.app.feature.account.feature.t_bind_phone.TBindPhoneFragment value;
            public OnClickListenerImpl setValue(com.lornevo.app.feature.account.feature.t_bind_phone.TBindPhoneFragment value) {
                this.value = value;
                // Returning null for a null fragment means the view gets no listener rather than
                // one that would call into null.
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                // value is non-null whenever this listener is attached, because setValue returned
                // null otherwise.
                this.value.onClick_ok(arg0); 
            }
        }
        /**
         * Follows the same pattern as OnClickListenerImpl but forwards to onClick_reqPhoneCode.
         */
        public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
            private com.lornevo.app.feature.account.feature.t_bind_phone.TBindPhoneFragment value;
            public OnClickListenerImpl1 setValue(com.lornevo.app.feature.account.feature.t_bind_phone.TBindPhoneFragment value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                this.value.onClick_reqPhoneCode(arg0); 
            }
        }
}
