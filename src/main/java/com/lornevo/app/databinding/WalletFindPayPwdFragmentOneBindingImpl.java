/*
 * Keeps the first recovery screen's views in step with a FindPayPwdFragmentOne object. Its
 * observable code, tip-phone and phone strings, together with its timer flag, drive the texts,
 * enabled states and alpha of the confirm and request-code buttons, and its two click handlers are
 * wired to those buttons. Each change sets a bit in mDirtyFlags and asks for a rebind: 0x1 code,
 * 0x2 tip phone, 0x4 phone, 0x8 timer, 0x10 new data object, 0x20 full refresh. executeBindings
 * then takes and clears those bits and refreshes only the affected views. Text typed into etCode
 * and tvTipPhone flows back into the object through two inverse listeners.
 */
package com.lornevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lornevo.app.R;

public class WalletFindPayPwdFragmentOneBindingImpl extends WalletFindPayPwdFragmentOneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are located by id into slots 5 to 9 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 5);
        sViewsWithIds.put(R.id.titleBar, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
        sViewsWithIds.put(R.id.rl_inputContainer, 8);
        sViewsWithIds.put(R.id.retrieve_kefu_tv, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl mDataOnClick0;
    @Nullable
    private OnClickListenerImpl1 mDataOnClick1;
    // listeners
    private InverseBindingListener etCodeTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.txt_code
            //         is data.txt_code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lornevo.app.feature.newpay.feature.paypwd_find.FindPayPwdFragmentOne data = mData;
            // data.txt_code
            androidx.databinding.ObservableField<java.lang.String> dataTxtCode = null;
            // data.txt_code != null
            boolean dataTxtCodeJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataTxtCode = data.txt_code;

                dataTxtCodeJavaLangObjectNull = (dataTxtCode) != (null);
                if (dataTxtCodeJavaLangObjectNull) {




                    dataTxtCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same write-back from tvTipPhone into data.txt_tip_phone, with the same skip when
     * the object or the field is null.
     */
    private InverseBindingListener tvTipPhoneTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.txt_tip_phone
            //         is data.txt_tip_phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTipPhone);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.txt_tip_phone
            androidx.databinding.ObservableField<java.lang.String> dataTxtTipPhone = null;
            // data.txt_tip_phone != null
            boolean dataTxtTipPhoneJavaLangObjectNull = false;
            // data
            com.lornevo.app.feature.newpay.feature.paypwd_find.FindPayPwdFragmentOne data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataTxtTipPhone = data.txt_tip_phone;

                dataTxtTipPhoneJavaLangObjectNull = (dataTxtTipPhone) != (null);
                if (dataTxtTipPhoneJavaLangObjectNull) {




                    dataTxtTipPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public WalletFindPayPwdFragmentOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills ten slots: 0 is the root, 1 to 4 are the views
        // with bound expressions, and 5 to 9 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WalletFindPayPwdFragmentOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observer slots 0 to 3, which updateRegistration uses and onFieldChange
        // switches on. Each cast fixes the view type expected at a slot index.
        super(bindingComponent, root, 4
            , (com.lornevo.app.androidutils.widget.edittext.TioEditText) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (com.lornevo.app.androidutils.widget.titlebar.WtTitleBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the plain tags drops the markers that mapBindings used to find these views.
        // setRootTag then stores this binding on the root.
        this.etCode.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvOk.setTag(null);
        this.tvReqPhoneCode.setTag(null);
        this.tvTipPhone.setTag(null);
        setRootTag(root);
        // The views show the data only after this first rebind has run, not when the constructor
        // returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing discards earlier bits. Since 0x20 is in every
                // mask tested by executeBindings, a full refresh updates every view and also
                // installs the text watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This holds true from construction until the first executeBindings, because
            // mDirtyFlags starts with all bits set and invalidateAll leaves 0x20.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of data
        if (2 == variableId) {
            setData((com.lornevo.app.feature.newpay.feature.paypwd_find.FindPayPwdFragmentOne) variable);
        }
        else {
            // Any other id is ignored and reported as false, so a caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lornevo.app.feature.newpay.feature.paypwd_find.FindPayPwdFragmentOne Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x10 makes the next pass reread every field of the new object and move the
            // observers onto its fields. Passing null clears the texts and the click listeners.
            mDirtyFlags |= 0x10L;
        }
        // This tells observers of the binding itself that property 2 changed, before the views are
        // refreshed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each case turns that field's
        // change into its own dirty bit and returns true, so a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTxtCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataTxtTipPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataTxtPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataIsStartTimer((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTxtCode(androidx.databinding.ObservableField<java.lang.String> DataTxtCode, int fieldId) {
        // Only fieldId 0, meaning the field's whole value, counts; any other id returns false and
        // requests nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTxtTipPhone(androidx.databinding.ObservableField<java.lang.String> DataTxtTipPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTxtPhone(androidx.databinding.ObservableField<java.lang.String> DataTxtPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsStartTimer(androidx.databinding.ObservableField<java.lang.Boolean> DataIsStartTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lornevo.app.feature.newpay.feature.paypwd_find.FindPayPwdFragmentOne data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataTxtCode = null;
        java.lang.String dataTxtCodeGet = null;
        boolean dataTxtCodeNotEmpty = false;
        float dataTxtCodeAlpha = 0;
        androidx.databinding.ObservableField<java.lang.String> dataTxtTipPhone = null;
        java.lang.String dataTxtTipPhoneGet = null;
        OnClickListenerImpl dataOnClick = null;
        OnClickListenerImpl1 dataOnClick1 = null;
        androidx.databinding.ObservableField<java.lang.String> dataTxtPhone = null;
        java.lang.String dataTxtPhoneGet = null;
        boolean dataTxtPhoneNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.Boolean> dataIsStartTimer = null;
        java.lang.Boolean dataIsStartTimerGet = null;
        boolean reqPhoneCodeEnabled = false;
        float reqPhoneCodeAlpha = 0;

        // 0x3f is the union of all six change bits. Each inner mask joins 0x10 and 0x20 with one
        // field's bit, for example 0x31 for the code field, so a new object or a full refresh
        // recomputes every value.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (data != null) {
                    // read data.txt_code
                    dataTxtCode = data.txt_code;
                }
                // Registering even a null field drops any observer still attached to the previous
                // object's field.
                updateRegistration(0, dataTxtCode);

                if (dataTxtCode != null) {
                    // read data.txt_code.get()
                    dataTxtCodeGet = dataTxtCode.get();
                }

                // read !TextUtils.isEmpty(data.txt_code.get())
                dataTxtCodeNotEmpty = !android.text.TextUtils.isEmpty(dataTxtCodeGet);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (dataTxtCodeNotEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read TextUtils.isEmpty(data.txt_code.get()) ? 0.3f : 1.0f
                dataTxtCodeAlpha = dataTxtCodeNotEmpty ? 1.0f : 0.3f;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (data != null) {
                    // read data.txt_tip_phone
                    dataTxtTipPhone = data.txt_tip_phone;
                }
                updateRegistration(1, dataTxtTipPhone);

                if (dataTxtTipPhone != null) {
                    // read data.txt_tip_phone.get()
                    dataTxtTipPhoneGet = dataTxtTipPhone.get();
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                if (data != null) {
                    // read data::onClick_reqPhoneCode
                    dataOnClick = (((mDataOnClick0 == null) ? (mDataOnClick0 = new OnClickListenerImpl()) : mDataOnClick0).setValue(data));
                    // read data::onClick_next
                    dataOnClick1 = (((mDataOnClick1 == null) ? (mDataOnClick1 = new OnClickListenerImpl1()) : mDataOnClick1).setValue(data));
                }
            }
            if ((dirtyFlags & 0x3cL) != 0) {

                if (data != null) {
                    // read data.txt_phone
                    dataTxtPhone = data.txt_phone;
                }
                updateRegistration(2, dataTxtPhone);

                if (dataTxtPhone != null) {
                    // read data.txt_phone.get()
                    dataTxtPhoneGet = dataTxtPhone.get();
                }

                // read !TextUtils.isEmpty(data.txt_phone.get())
                dataTxtPhoneNotEmpty = !android.text.TextUtils.isEmpty(dataTxtPhoneGet);
                if ((dirtyFlags & 0x3cL) != 0) {
                    if (dataTxtPhoneNotEmpty) {
                            // Bit 0x80 is set in the local copy only when the phone text is
                            // non-empty. So the timer is read and registered below only in that
                            // case.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x80L) != 0) {

                if (data != null) {
                    // read data.isStartTimer
                    dataIsStartTimer = data.isStartTimer;
                }
                updateRegistration(3, dataIsStartTimer);

                if (dataIsStartTimer != null) {
                    // read data.isStartTimer.get()
                    dataIsStartTimerGet = dataIsStartTimer.get();
                }

                // read !(data.isStartTimer.get().booleanValue())
                reqPhoneCodeEnabled = !androidx.databinding.ViewDataBinding.safeUnbox(dataIsStartTimerGet);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

                // enabled only with a phone number and no running timer
                if (!dataTxtPhoneNotEmpty) {
                    reqPhoneCodeEnabled = false;
                }
            if ((dirtyFlags & 0x3cL) != 0) {
                if (reqPhoneCodeEnabled) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // Example: a non-empty phone with isStartTimer true gives enabled false and alpha
                // 0.3, and with the timer false it gives true and 1.0. An empty phone always gives
                // false and 0.3.
                reqPhoneCodeAlpha = reqPhoneCodeEnabled ? 1.0f : 0.3f;
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, dataTxtCodeGet);
            this.tvOk.setEnabled(dataTxtCodeNotEmpty);
            // setAlpha exists only from API 11, so older devices show only the enabled state.
            if(getBuildSdkInt() >= 11) {

                this.tvOk.setAlpha(dataTxtCodeAlpha);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watchers are installed only on a full refresh. On the first pass this comes
            // after the setText above, so the initial text is not written back into the object.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTipPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTipPhoneTextChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // tvOk calls onClick_next and tvReqPhoneCode calls onClick_reqPhoneCode on the bound
            // object.
            this.tvOk.setOnClickListener(dataOnClick1);
            this.tvReqPhoneCode.setOnClickListener(dataOnClick);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            if(getBuildSdkInt() >= 11) {

                this.tvReqPhoneCode.setAlpha(reqPhoneCodeAlpha);
            }
            this.tvReqPhoneCode.setEnabled(reqPhoneCodeEnabled);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTipPhone, dataTxtTipPhoneGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lornevo.app.feature.newpay.feature.paypwd_find.FindPayPwdFragmentOne value;
        public OnClickListenerImpl setValue(com.lornevo.app.feature.newpay.feature.paypwd_find.FindPayPwdFragmentOne value) {
            this.value = value;
            // Returning null for a null object lets the caller install no listener rather than one
            // that would dereference null on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls into whatever object the latest setValue stored, because the instance is
            // shared across rebinds.
            this.value.onClick_reqPhoneCode(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lornevo.app.feature.newpay.feature.paypwd_find.FindPayPwdFragmentOne value;
        public OnClickListenerImpl1 setValue(com.lornevo.app.feature.newpay.feature.paypwd_find.FindPayPwdFragmentOne value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_next(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
