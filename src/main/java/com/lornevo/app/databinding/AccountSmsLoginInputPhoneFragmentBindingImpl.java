/*
 * Binds the SMS phone-entry layout to an InputPhoneFragment, following the same pattern as the
 * code-entry binding but with a single observable field. setData and changes to txt_phone only set
 * bits in mDirtyFlags and request a rebind; executeBindings reads those bits and refreshes the
 * affected views. Edits in etPhone flow back into txt_phone through an inverse listener. The phone
 * text enables the confirm button, and a second text view forwards clicks to onClick_register.
 */
package com.lornevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lornevo.app.R;

public class AccountSmsLoginInputPhoneFragmentBindingImpl extends AccountSmsLoginInputPhoneFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 4 to 10 of the mapped array. Slots 0 to 3 are the root
        // container, etPhone and the two views kept in this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 4);
        sViewsWithIds.put(R.id.iv_top_bg, 5);
        sViewsWithIds.put(R.id.tv_logo, 6);
        sViewsWithIds.put(R.id.titleBar, 7);
        sViewsWithIds.put(R.id.ll_phone, 8);
        sViewsWithIds.put(R.id.ll_ok, 9);
        sViewsWithIds.put(R.id.thirdPartyLoginView, 10);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView2;
    /**
     * mboundView3 is the text view whose clicks reach onClick_register. mboundView2, just above,
     * is the confirm button, enabled by a non-empty phone text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mDataOnClickOkAndroidViewViewOnClickListener;
    /**
     * Listener objects are created once and reused; each rebind only swaps the fragment they
     * forward to.
     */
    private OnClickListenerImpl1 mDataOnClickRegisterAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etPhone's text changes. The text is copied into data.txt_phone only if both
        // data and that field are non-null; otherwise the edit stays in the view alone.
        @Override
        public void onChange() {
            // Inverse of data.txt_phone.get()
            //         is data.txt_phone.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // data.txt_phone != null
            boolean dataTxtPhoneJavaLangObjectNull = false;
            // data
            com.lornevo.app.feature.account.feature.login_sms.InputPhoneFragment data = mData;
            // data != null
            dataTxtPhoneJavaLangObjectNull = (data != null);
            // data.txt_phone
            androidx.databinding.ObservableField<java.lang.String> dataTxtPhone = null;
            if (dataTxtPhoneJavaLangObjectNull) {
                dataTxtPhone = data.txt_phone;





                dataTxtPhoneJavaLangObjectNull = (dataTxtPhone != null);
                if (dataTxtPhoneJavaLangObjectNull) {




                    // If the value differs, the field notifies slot 0, which sets bit 0x1 and
                    // schedules a pass that writes the same text back to etPhone.
                    dataTxtPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public AccountSmsLoginInputPhoneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AccountSmsLoginInputPhoneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one registration slot, used by txt_phone. The root container at slot 0 is
        // passed to the base class as rootFragmentContainer instead of being kept here.
        super(bindingComponent, root, 1
            , (com.lornevo.app.androidutils.widget.edittext.TioEditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.lornevo.app.androidutils.widget.qmui.TioShadowLayout) bindings[9]
            , (com.lornevo.app.androidutils.widget.qmui.TioShadowLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (com.lornevo.app.feature.account.widget.ThirdPartyLoginView) bindings[10]
            , (com.lornevo.app.androidutils.widget.titlebar.WtTitleBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.etPhone.setTag(null);
        this.mboundView2 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rootFragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x4 alone. Every mask in
                // executeBindings includes 0x4, so the next pass refreshes all views and installs
                // the text watcher.
                mDirtyFlags = 0x4L;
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
        switch (variableId) {
            // Only id 2 is accepted, the id setData notifies; other ids return false.
            case 2:
                setData((com.lornevo.app.feature.account.feature.login_sms.InputPhoneFragment) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.lornevo.app.feature.account.feature.login_sms.InputPhoneFragment Data) {
        // The field is written before the bit is set, so the next pass reads the new object. Bit
        // 0x2 reruns the listener and text blocks.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTxtPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTxtPhone(androidx.databinding.ObservableField<java.lang.String> DataTxtPhone, int fieldId) {
        switch (fieldId) {
            // Field id 0, the whole-value change from ObservableField.set, marks bit 0x1 and asks
            // for a rebind; other ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change during this pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTxtPhoneGet = null;
        boolean dataTxtPhoneJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.String> dataTxtPhone = null;
        com.lornevo.app.feature.account.feature.login_sms.InputPhoneFragment data = mData;
        OnClickListenerImpl dataOnClickOkAndroidViewViewOnClickListener = null;
        boolean dataTxtPhoneGetJavaLangObjectNullJavaLangBooleanFalse = false;
        OnClickListenerImpl1 dataOnClickRegisterAndroidViewViewOnClickListener = null;

        // 0x7 is every bit, so the phone field is read again on any change, and the text and
        // button state below are always refreshed.
        if ((dirtyFlags & 0x7L) != 0) {


                // 0x6 is the data bit plus the full-refresh bit. A phone edit alone (0x1) leaves
                // the click listeners untouched, and with null data both locals stay null, so the
                // listeners are removed.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (data != null) {
                        // read data::onClick_ok
                        if (mDataOnClickOkAndroidViewViewOnClickListener == null) {
                            mDataOnClickOkAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        dataOnClickOkAndroidViewViewOnClickListener = mDataOnClickOkAndroidViewViewOnClickListener.setValue(data);
                        // read data::onClick_register
                        if (mDataOnClickRegisterAndroidViewViewOnClickListener == null) {
                            mDataOnClickRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        dataOnClickRegisterAndroidViewViewOnClickListener = mDataOnClickRegisterAndroidViewViewOnClickListener.setValue(data);
                    }
                }

            // read data != null
            dataTxtPhoneJavaLangObjectNull = (data) != (null);
            if(dataTxtPhoneJavaLangObjectNull) {
                    // read data.txt_phone
                    dataTxtPhone = data.txt_phone;
            }
            // Registering again tracks the current field, or drops tracking when data or the field
            // is null.
            updateRegistration(0, dataTxtPhone);


            // A null field leaves the text null. TextUtils.isEmpty counts null and "" as empty, so
            // the confirm button is enabled only from the first character onward; for example, "1"
            // gives true.
            if (dataTxtPhone != null) {
                // read data.txt_phone.get()
                dataTxtPhoneGet = dataTxtPhone.get();
            }


            // read !android.text.TextUtils.isEmpty(data.txt_phone.get())
            dataTxtPhoneGetJavaLangObjectNullJavaLangBooleanFalse = !android.text.TextUtils.isEmpty(dataTxtPhoneGet);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, dataTxtPhoneGet);
            this.mboundView2.setEnabled(dataTxtPhoneGetJavaLangObjectNullJavaLangBooleanFalse);
        }
        // Only the full-refresh bit attaches the watcher, once per invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setOnClickListener(dataOnClickOkAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(dataOnClickRegisterAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * setValue returns null for a null fragment, so the listener is handed out only while a
         * fragment is bound.
         */
        private com.lornevo.app.feature.account.feature.login_sms.InputPhoneFragment value;
        public OnClickListenerImpl setValue(com.lornevo.app.feature.account.feature.login_sms.InputPhoneFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_ok(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onClick_register.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lornevo.app.feature.account.feature.login_sms.InputPhoneFragment value;
        public OnClickListenerImpl1 setValue(com.lornevo.app.feature.account.feature.login_sms.InputPhoneFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_register(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.txt_phone
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
