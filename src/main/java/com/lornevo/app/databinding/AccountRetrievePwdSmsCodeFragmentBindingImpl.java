/*
 * Binds the retrieve-password SMS code screen to a SmsCodeFragment. The code field is two-way
 * bound to the fragment's txt_code observable, the confirm button is enabled only while that text
 * is non-empty, the request-code link is enabled only while isStartTimer is not true, and both
 * clicks go to the fragment. setData, onFieldChange and invalidateAll record changes as bits in
 * mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. Typing flows back through etCodeandroidTextAttrChanged into
 * txt_code, which marks flag 0x1 again when the stored value changes.
 */
package com.lornevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;
import com.lornevo.app.feature.account.feature.retrieve_pwd.SmsCodeFragment;

public class AccountRetrievePwdSmsCodeFragmentBindingImpl extends AccountRetrievePwdSmsCodeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id go into these indexes of the bindings array that the private
        // constructor unpacks; indexes 0 to 3 (root, etCode, tvReqPhoneCode, confirm button) are
        // instead the bound views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 4);
        sViewsWithIds.put(R.id.iv_top_bg, 5);
        sViewsWithIds.put(R.id.img_logo, 6);
        sViewsWithIds.put(R.id.tv_logo, 7);
        sViewsWithIds.put(R.id.titleBar, 8);
        sViewsWithIds.put(R.id.tv_label, 9);
        sViewsWithIds.put(R.id.ll_code, 10);
        sViewsWithIds.put(R.id.ll_ok, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Confirm button: its enabled state follows whether txt_code is non-empty, and its click goes
     * to onClick_ok.
     */
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView3;
    // listeners
    private OnClickListenerImpl mDataOnClickOkAndroidViewViewOnClickListener;
    /**
     * Both listener holders are created on first use and reused afterwards; executeBindings only
     * swaps the fragment they point at.
     */
    private OnClickListenerImpl1 mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.txt_code.get()
            //         is data.txt_code.set((java.lang.String) callbackArg_0)
            String dataTxtCodeGet = ((String)androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode));
            // data
            SmsCodeFragment data = mData;
            // data.txt_code != null
            boolean dataTxtCodeJavaLangObjectNull = false;
            // data.txt_code
            androidx.databinding.ObservableField<java.lang.String> dataTxtCode = null;



            // With no fragment bound, or a fragment whose txt_code is null, the typed text is
            // stored nowhere and the field simply diverges from the model.
            dataTxtCodeJavaLangObjectNull = (data) != (null);
            if (dataTxtCodeJavaLangObjectNull) {


                dataTxtCode = data.txt_code;

                dataTxtCodeJavaLangObjectNull = (dataTxtCode) != (null);
                if (dataTxtCodeJavaLangObjectNull) {




                    // Setting the observable notifies this binding through registration slot 0, so
                    // flag 0x1 is set and the button's enabled state is recomputed on the next
                    // pass.
                    dataTxtCode.set(((java.lang.String) (dataTxtCodeGet)));
                }
            }
        }
    };
    // Listeners Holder Classes
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SmsCodeFragment value;
        /**
         * Returning null for a null fragment means the view receives no listener at all, rather
         * than one whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(SmsCodeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls whichever fragment was last passed to setValue, so rebinding to a new fragment
            // redirects existing clicks.
            this.value.onClick_ok(view); 
        }
    }
    /**
     * Same holder pattern as OnClickListenerImpl, but clicks are routed to onClick_reqPhoneCode.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SmsCodeFragment value;
        public OnClickListenerImpl1 setValue(SmsCodeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick_reqPhoneCode(view); 
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8. Bits:
     * 0x1 txt_code, 0x2 isStartTimer, 0x4 data, 0x8 full refresh.
     */
    private long mDirtyFlags = -1L;

    /**
     * 12 is the size of the bindings array, covering indexes 0 to 11 used below.
     */
    public AccountRetrievePwdSmsCodeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AccountRetrievePwdSmsCodeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables tracked: slot 0 for txt_code and slot 1 for isStartTimer,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.lornevo.app.androidutils.widget.edittext.TioEditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.lornevo.app.androidutils.widget.qmui.TioShadowLayout) bindings[10]
            , (com.lornevo.app.androidutils.widget.qmui.TioShadowLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (com.lornevo.app.androidutils.widget.titlebar.WtTitleBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.etCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3];
        this.mboundView3.setTag(null);
        this.tvReqPhoneCode.setTag(null);
        setRootTag(root);
        // 0x8 is contained in every mask tested in executeBindings (0x8 & 0xc, 0x8 & 0xd and 0x8 &
        // 0xe are each 0x8), so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone already reaches every branch and is the only
                // bit that installs the text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including right after construction before the first
            // pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the data variable, the same id notified in setData; any other id is rejected
        // with false and changes nothing.
        if (2 == variableId) {
            setData((SmsCodeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable SmsCodeFragment Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 lies in masks 0xc, 0xd and 0xe, so a new fragment causes listeners, txt_code and
            // isStartTimer to be reread.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for txt_code and 1 for
        // isStartTimer; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTxtCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataIsStartTimer((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTxtCode(androidx.databinding.ObservableField<java.lang.String> DataTxtCode, int fieldId) {
        // Only fieldId 0 marks txt_code dirty; any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsStartTimer(androidx.databinding.ObservableField<java.lang.Boolean> DataIsStartTimer, int fieldId) {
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
        // Copying and clearing under the lock means changes arriving during this pass set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataTxtCodeJavaLangStringEmptyDataTxtCodeJavaLangObjectNullBoolean0 = false;
        com.lornevo.app.feature.account.feature.retrieve_pwd.SmsCodeFragment data = mData;
        boolean dataTxtCodeJavaLangObjectNullBoolean1 = false;
        java.lang.String dataTxtCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataTxtCode = null;
        java.lang.Boolean dataIsStartTimerJavaLangObjectNull = null;
        OnClickListenerImpl dataOnClickOkAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataIsStartTimer = null;
        boolean dataTxtCodeJavaLangObjectNullBoolean0DataIsStartTimerJavaLangObjectNullBoolean1 = false;
        OnClickListenerImpl1 dataOnClickReqPhoneCodeAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc means data changed or full refresh. When data is null both listeners stay
            // null, which clears the click handlers below.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (data != null) {
                        // read data::onClick_ok
                        dataOnClickOkAndroidViewViewOnClickListener = (((mDataOnClickOkAndroidViewViewOnClickListener == null) ? (mDataOnClickOkAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataOnClickOkAndroidViewViewOnClickListener).setValue(data));
                        // read data::onClick_reqPhoneCode
                        dataOnClickReqPhoneCodeAndroidViewViewOnClickListener = (((mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener == null) ? (mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener).setValue(data));
                    }
            }
            // Mask 0xd covers txt_code, data or refresh. updateRegistration moves observation to
            // the current txt_code, or stops observing when it is null.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.txt_code
                        dataTxtCode = data.txt_code;
                    }
                    updateRegistration(0, dataTxtCode);


                    // A null field or null value leaves the text null, which TextUtils.isEmpty
                    // treats as empty, so the button is disabled; for example "12" enables it,
                    // while "" disables it.
                    if (dataTxtCode != null) {
                        // read data.txt_code.get()
                        dataTxtCodeGet = dataTxtCode.get();
                    }


                    // read !TextUtils.isEmpty((java.lang.CharSequence)data.txt_code.get())
                    dataTxtCodeJavaLangStringEmptyDataTxtCodeJavaLangObjectNullBoolean0 = !android.text.TextUtils.isEmpty((java.lang.CharSequence)dataTxtCodeGet);
            }
            // Mask 0xe covers isStartTimer, data or refresh. A null observable or null value
            // unboxes to false, so the link is enabled; only true disables it.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.isStartTimer
                        dataIsStartTimer = data.isStartTimer;
                    }
                    updateRegistration(1, dataIsStartTimer);


                    if (dataIsStartTimer != null) {
                        // read data.isStartTimer.get()
                        dataIsStartTimerJavaLangObjectNull = dataIsStartTimer.get();
                    }


                    // read !safeUnbox(data.isStartTimer.get())
                    dataTxtCodeJavaLangObjectNullBoolean0DataIsStartTimerJavaLangObjectNullBoolean1 = !androidx.databinding.ViewDataBinding.safeUnbox(dataIsStartTimerJavaLangObjectNull);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!safeUnbox(data.isStartTimer.get()))
                    dataTxtCodeJavaLangObjectNullBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(dataTxtCodeJavaLangObjectNullBoolean0DataIsStartTimerJavaLangObjectNullBoolean1));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Skipped when only isStartTimer changed (0x2), since neither the text nor the button
            // depends on it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, dataTxtCodeGet);
            this.mboundView3.setEnabled(dataTxtCodeJavaLangStringEmptyDataTxtCodeJavaLangObjectNullBoolean0);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full refresh (0x8), so the inverse listener is attached once
            // rather than on every data change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Null listeners from an unbound fragment remove any earlier handlers.
            this.mboundView3.setOnClickListener(dataOnClickOkAndroidViewViewOnClickListener);
            this.tvReqPhoneCode.setOnClickListener(dataOnClickReqPhoneCodeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Enabled is the negation of isStartTimer: true gives a disabled link, and false or
            // null gives an enabled one.
            this.tvReqPhoneCode.setEnabled(dataTxtCodeJavaLangObjectNullBoolean1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.txt_code
        flag 1 (0x2L): data.isStartTimer
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
