/*
 * Connects the add-bank-card layout to an AddBankCardFragment. It locates all views once, then on
 * each rebind copies the fragment's observable phone text and timer flag into the phone field and
 * request-code view, and routes the two clicks to the fragment. Changes arrive three ways: through
 * setData, through notifications from the two registered ObservableFields, and through the phone
 * field's text watcher. Each of these only sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock and updates only the
 * views whose inputs changed. Text typed into the phone field flows back into txt_phone through
 * the inverse listener, which makes the phone binding two-way.
 */
package com.lornevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;

public class WalletAddBankcardFragmentBindingImpl extends WalletAddBankcardFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the 27-slot array that mapBindings fills. Slots 0 to 3 (the
        // root, phoneEtInput, phoneTvReqCode and tvOk) are absent because they are found through
        // their binding tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_changeCardType, 4);
        sViewsWithIds.put(R.id.cardNo_rl_container, 5);
        sViewsWithIds.put(R.id.cardNo_tv_title, 6);
        sViewsWithIds.put(R.id.cardNo_et_input, 7);
        sViewsWithIds.put(R.id.expiry_rl_container, 8);
        sViewsWithIds.put(R.id.expiry_tv_title, 9);
        sViewsWithIds.put(R.id.expiry_et_input, 10);
        sViewsWithIds.put(R.id.expiry_tv_tip, 11);
        sViewsWithIds.put(R.id.tail_rl_container, 12);
        sViewsWithIds.put(R.id.tail_tv_title, 13);
        sViewsWithIds.put(R.id.tail_et_input, 14);
        sViewsWithIds.put(R.id.tail_tv_tip, 15);
        sViewsWithIds.put(R.id.name_rl_container, 16);
        sViewsWithIds.put(R.id.name_tv_title, 17);
        sViewsWithIds.put(R.id.name_et_input, 18);
        sViewsWithIds.put(R.id.idNo_rl_container, 19);
        sViewsWithIds.put(R.id.idNo_tv_title, 20);
        sViewsWithIds.put(R.id.idNo_et_input, 21);
        sViewsWithIds.put(R.id.phone_rl_container, 22);
        sViewsWithIds.put(R.id.phone_tv_title, 23);
        sViewsWithIds.put(R.id.code_rl_container, 24);
        sViewsWithIds.put(R.id.code_tv_title, 25);
        sViewsWithIds.put(R.id.code_et_input, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A cached listener kept across rebinds; only its target fragment changes, so at most one
     * instance is created per binding.
     */
    @Nullable
    private OnClickListenerImpl mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener;
    /**
     * Fires when the phone field's text changes, after executeBindings installs it through
     * setTextWatcher. Nothing is written when no fragment is bound or its txt_phone is null, so
     * typing then changes only the view.
     */
    private InverseBindingListener phoneEtInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.txt_phone: writes the edited text back into the field
            String dataTxtPhoneGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEtInput);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lornevo.app.feature.newpay.feature.bankcard_add.AddBankCardFragment data = mData;
            // data.txt_phone
            androidx.databinding.ObservableField<java.lang.String> dataTxtPhone = null;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataTxtPhone = data.txt_phone;

                boolean dataTxtPhoneJavaLangObjectNull = false;
                dataTxtPhoneJavaLangObjectNull = (dataTxtPhone) != (null);
                if (dataTxtPhoneJavaLangObjectNull) {




                    // Setting the field notifies this binding through slot 0, which sets bit 0x1
                    // and later writes the same text back. TextViewBindingAdapter.setText returns
                    // early when the text is unchanged, so this round trip does not loop.
                    dataTxtPhone.set(((java.lang.String) dataTxtPhoneGet));
                }
            }
        }
    };

    /**
     * Pending-change bits: 0x1 means txt_phone changed, 0x2 means isStartTimer changed, 0x4 means
     * setData replaced the fragment, and 0x8 means a full refresh. The starting value of -1 marks
     * everything dirty until invalidateAll in the constructor sets it to 0x8.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private OnClickListenerImpl1 mDataOnClickNextAndroidViewViewOnClickListener;

    public WalletAddBankcardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches root for 27 views, looking up ids through sViewsWithIds, and passes
        // the filled array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private WalletAddBankcardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable registration slots: 0 for txt_phone and 1 for
        // isStartTimer, matching the cases in onFieldChange. Each array index cast here must agree
        // with sViewsWithIds or with the view's tag index.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags on the root and the three bound views are cleared once mapping is done.
        // setRootTag then records this binding on the root so it can be found from that view.
        this.mboundView0.setTag(null);
        this.phoneEtInput.setTag(null);
        this.phoneTvReqCode.setTag(null);
        this.tvOk.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to do a full pass, including installing the phone text
        // watcher, which only bit 0x8 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bits rather than ORing them in, because 0x8 is part of every mask
                // that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, which includes the gap between a setData call and
            // the scheduled rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the data variable. Any other id returns false as unhandled, and a value
        // of the wrong type fails the cast with a ClassCastException.
        if (2 == variableId) {
            setData((com.lornevo.app.feature.newpay.feature.bankcard_add.AddBankCardFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.lornevo.app.feature.newpay.feature.bankcard_add.AddBankCardFragment Data) {
        // mData is written before the dirty bit and the rebind request, so the rebind reads the
        // new fragment. notifyPropertyChanged(2) lets listeners of this binding's data property
        // react.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTxtPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataIsStartTimer((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTxtPhone(androidx.databinding.ObservableField<java.lang.String> DataTxtPhone, int fieldId) {
        // Only fieldId 0, which an ObservableField reports when its whole value changes, marks the
        // phone text dirty; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsStartTimer(androidx.databinding.ObservableField<java.lang.Boolean> DataIsStartTimer, int fieldId) {
        // Follows the same rule for the timer flag but sets bit 0x2.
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl dataOnClickReqPhoneCodeAndroidViewViewOnClickListener = null;
        boolean dataIsStartTimerNotStarted = false;
        java.lang.String dataTxtPhoneGet = null;
        OnClickListenerImpl1 dataOnClickNextAndroidViewViewOnClickListener = null;
        boolean reqCodeEnabled = false;
        com.lornevo.app.feature.newpay.feature.bankcard_add.AddBankCardFragment data = mData;
        java.lang.Boolean dataIsStartTimerGet = null;
        float reqCodeAlpha = 0;
        androidx.databinding.ObservableField<java.lang.String> dataTxtPhone = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataIsStartTimer = null;

        // 0xf covers all four bits. Each inner mask combines one input bit with 0x4 and 0x8,
        // because a new fragment or a full refresh affects every view.
        if ((dirtyFlags & 0xfL) != 0) {
            // Listeners are prepared only when a fragment is bound. With no fragment they stay
            // null, and the setOnClickListener calls below remove the handlers.
            if ((dirtyFlags & 0xcL) != 0 && data != null) {
                // read data::onClick_reqPhoneCode
                dataOnClickReqPhoneCodeAndroidViewViewOnClickListener = (((mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener == null) ? (mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener).setValue(data));
                // read data::onClick_next
                dataOnClickNextAndroidViewViewOnClickListener = (((mDataOnClickNextAndroidViewViewOnClickListener == null) ? (mDataOnClickNextAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDataOnClickNextAndroidViewViewOnClickListener).setValue(data));
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.txt_phone
                    dataTxtPhone = data.txt_phone;
                }
                // Runs even when dataTxtPhone is null, so switching to a fragment without that
                // field drops the old registration in slot 0.
                updateRegistration(0, dataTxtPhone);

                if (dataTxtPhone != null) {
                    // read data.txt_phone.get()
                    dataTxtPhoneGet = dataTxtPhone.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (data != null) {
                    // read data.isStartTimer
                    dataIsStartTimer = data.isStartTimer;
                }
                // Re-registers slot 1 the same way for the timer flag, also when it is null.
                updateRegistration(1, dataIsStartTimer);

                if (dataIsStartTimer != null) {
                    // read data.isStartTimer.get()
                    dataIsStartTimerGet = dataIsStartTimer.get();
                }

                // read !data.isStartTimer.get()
                dataIsStartTimerNotStarted = !androidx.databinding.ViewDataBinding.safeUnbox(dataIsStartTimerGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(dataIsStartTimerNotStarted) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read !data.isStartTimer.get() ? 1.0f : 0.3f
                reqCodeAlpha = dataIsStartTimerNotStarted ? 1.0f : 0.3f;
                // Example: if isStartTimer holds true, dataIsStartTimerNotStarted is false, so the
                // alpha becomes 0.3 and the view is disabled. A null field or null value unboxes
                // to false, which gives alpha 1.0 and an enabled view.
                reqCodeEnabled = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(dataIsStartTimerNotStarted));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs when the text, the fragment or a full refresh is pending; a null value leaves
            // the field empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEtInput, dataTxtPhoneGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is installed only on a full refresh. The inverse listener reads mData
            // each time it fires, so it never needs replacing when the fragment changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEtInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEtInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // setAlpha is applied only when getBuildSdkInt reports at least 11. The enabled state
            // is set regardless.
            if(getBuildSdkInt() >= 11) {

                this.phoneTvReqCode.setAlpha(reqCodeAlpha);
            }
            this.phoneTvReqCode.setEnabled(reqCodeEnabled);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // These listeners are null when no fragment is bound, which clears both handlers.
            this.phoneTvReqCode.setOnClickListener(dataOnClickReqPhoneCodeAndroidViewViewOnClickListener);
            this.tvOk.setOnClickListener(dataOnClickNextAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment whose onClick_reqPhoneCode receives the click. onClick calls it directly,
         * so it must not be null when a click arrives.
         */
        private com.lornevo.app.feature.newpay.feature.bankcard_add.AddBankCardFragment value;
        public OnClickListenerImpl setValue(com.lornevo.app.feature.newpay.feature.bankcard_add.AddBankCardFragment value) {
            this.value = value;
            // Returning null for a null fragment means the caller attaches no listener rather than
            // one that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick_reqPhoneCode(arg0);
        }
    }
    /**
     * Forwards clicks on tvOk to the bound fragment's onClick_next, using the same null rule in
     * setValue as OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lornevo.app.feature.newpay.feature.bankcard_add.AddBankCardFragment value;
        public OnClickListenerImpl1 setValue(com.lornevo.app.feature.newpay.feature.bankcard_add.AddBankCardFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick_next(arg0);
        }
    }
}
