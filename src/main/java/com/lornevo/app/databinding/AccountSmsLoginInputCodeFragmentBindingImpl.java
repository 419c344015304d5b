/*
 * Binds the SMS code-entry layout to an InputCodeFragment held as the data variable, in both
 * directions. setData and the two observable fields txt_code and isStartTimer never touch views
 * directly: they only set bits in mDirtyFlags and request a rebind, and executeBindings later
 * takes those bits and updates just the views each bit affects. Typing in etCode flows back
 * through an inverse listener that writes the text into txt_code. The code text decides whether
 * the confirm button is enabled, and isStartTimer decides whether the request-code view is
 * enabled.
 */
package com.lornevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lornevo.app.R;

public class AccountSmsLoginInputCodeFragmentBindingImpl extends AccountSmsLoginInputCodeFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slots 0 to 3 are taken by
     * the root, etCode, tvReqPhoneCode and the confirm button, which the constructor casts
     * directly, so these ids start at slot 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 4);
        sViewsWithIds.put(R.id.iv_top_bg, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.titleBar, 7);
        sViewsWithIds.put(R.id.ll_code, 8);
        sViewsWithIds.put(R.id.ll_ok, 9);
        sViewsWithIds.put(R.id.thirdPartyLoginView, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Confirm button kept only in this class. Its enabled state follows whether the code text is
     * empty, and its clicks go to onClick_ok.
     */
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView3;
    // listeners
    private OnClickListenerImpl mDataOnClickOkAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on first use and then reused on every rebind; only the
     * fragment they forward to is swapped through setValue.
     */
    private OnClickListenerImpl1 mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etCode's text changes. The text is read first and is written into
        // data.txt_code only when both data and that field are non-null, so an edit made while no
        // data is bound stays in the view only.
        @Override
        public void onChange() {
            // Inverse of data.txt_code.get()
            //         is data.txt_code.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // data.txt_code != null
            boolean dataTxtCodeJavaLangObjectNull = false;
            // data
            com.lornevo.app.feature.account.feature.login_sms.InputCodeFragment data = mData;
            // data != null
            dataTxtCodeJavaLangObjectNull = (data != null);
            // data.txt_code
            androidx.databinding.ObservableField<java.lang.String> dataTxtCode = null;
            if (dataTxtCodeJavaLangObjectNull) {
                dataTxtCode = data.txt_code;





                dataTxtCodeJavaLangObjectNull = (dataTxtCode != null);
                if (dataTxtCodeJavaLangObjectNull) {




                    // If the value differs, the field notifies its observers. Through registration
                    // slot 0 this sets dirty bit 0x1 and schedules a pass that writes the same
                    // text back into etCode.
                    dataTxtCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public AccountSmsLoginInputCodeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of slots mapBindings fills, slots 0 to 10 as read by the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AccountSmsLoginInputCodeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable-field registration slots: slot 0 for txt_code and slot 1
        // for isStartTimer.
        super(bindingComponent, root, 2
            , (com.lornevo.app.androidutils.widget.edittext.TioEditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.lornevo.app.androidutils.widget.qmui.TioShadowLayout) bindings[8]
            , (com.lornevo.app.androidutils.widget.qmui.TioShadowLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (com.lornevo.app.feature.account.widget.ThirdPartyLoginView) bindings[10]
            , (com.lornevo.app.androidutils.widget.titlebar.WtTitleBar) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.etCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3];
        this.mboundView3.setTag(null);
        this.tvReqPhoneCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces the all-ones start value with just bit 0x8.
                // Every mask tested in executeBindings includes 0x8, so the next pass refreshes
                // every view and installs the text watcher.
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
        switch (variableId) {
            // Id 2 is the only variable this binding takes, the same id setData notifies. Any
            // other id returns false so the caller knows nothing was applied.
            case 2:
                setData((com.lornevo.app.feature.account.feature.login_sms.InputCodeFragment) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.lornevo.app.feature.account.feature.login_sms.InputCodeFragment Data) {
        // The field is written before the bit is set, so the pass that follows reads the new
        // object. Bit 0x4 is part of every mask in executeBindings, so all data-derived views
        // rerun.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for txt_code and 1 for
        // isStartTimer. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTxtCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataIsStartTimer((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTxtCode(androidx.databinding.ObservableField<java.lang.String> DataTxtCode, int fieldId) {
        // Only field id 0, the whole-value change an ObservableField sends on set, marks bit 0x1
        // and returns true to ask for a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataIsStartTimer(androidx.databinding.ObservableField<java.lang.Boolean> DataIsStartTimer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTxtCodeGet = null;
        boolean dataTxtCodeJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.String> dataTxtCode = null;
        com.lornevo.app.feature.account.feature.login_sms.InputCodeFragment data = mData;
        OnClickListenerImpl dataOnClickOkAndroidViewViewOnClickListener = null;
        java.lang.Boolean dataIsStartTimerGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsStartTimerGet = false;
        boolean dataIsStartTimerGetJavaLangBooleanFa = false;
        androidx.databinding.ObservableField<java.lang.Boolean> dataIsStartTimer = null;
        OnClickListenerImpl1 dataOnClickReqPhoneCodeAndroidViewViewOnClickListener = null;
        boolean dataTxtCodeGetJavaLangObjectNullJavaLangBooleanFalse = false;

        // Example: with only txt_code changed the flags are 0x1, so only the 0xd blocks run, and
        // the listeners and the request-code view are left as they are.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xc is the data bit plus the full-refresh bit. If data is null, both listener
                // locals stay null and the views below lose their click listeners.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (data != null) {
                        // read data::onClick_ok
                        if (mDataOnClickOkAndroidViewViewOnClickListener == null) {
                            mDataOnClickOkAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        dataOnClickOkAndroidViewViewOnClickListener = mDataOnClickOkAndroidViewViewOnClickListener.setValue(data);
                        // read data::onClick_reqPhoneCode
                        if (mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener == null) {
                            mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        dataOnClickReqPhoneCodeAndroidViewViewOnClickListener = mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener.setValue(data);
                    }
                }

            // read data != null
            dataTxtCodeJavaLangObjectNull = (data) != (null);
            // 0xd means txt_code changed, data changed, or a full refresh. Registering slot 0
            // again moves the observer to the current field, or drops it when data or the field is
            // null.
            if((dirtyFlags & 0xdL) != 0) {
                if(dataTxtCodeJavaLangObjectNull) {
                        // read data.txt_code
                        dataTxtCode = data.txt_code;
                }
                updateRegistration(0, dataTxtCode);


                // With a null field the text stays null. TextUtils.isEmpty treats null and ""
                // alike, so "" gives false and "1" gives true for the confirm button.
                if (dataTxtCode != null) {
                    // read data.txt_code.get()
                    dataTxtCodeGet = dataTxtCode.get();
                }


                // read !android.text.TextUtils.isEmpty(data.txt_code.get())
                dataTxtCodeGetJavaLangObjectNullJavaLangBooleanFalse = !android.text.TextUtils.isEmpty(dataTxtCodeGet);
            }
            // 0xe means isStartTimer changed, data changed, or a full refresh. The data null check
            // reuses the flag computed above.
            if ((dirtyFlags & 0xeL) != 0) {
                if(dataTxtCodeJavaLangObjectNull) {
                        // read data.isStartTimer
                        dataIsStartTimer = data.isStartTimer;
                }
                updateRegistration(1, dataIsStartTimer);


                // safeUnbox turns a null Boolean into false, so the request-code view is disabled
                // only while isStartTimer holds true; null or false leaves it enabled.
                if (dataIsStartTimer != null) {
                    // read data.isStartTimer.get()
                    dataIsStartTimerGet = dataIsStartTimer.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isStartTimer.get())
                androidxDatabindingViewDataBindingSafeUnboxDataIsStartTimerGet = androidx.databinding.ViewDataBinding.safeUnbox(dataIsStartTimerGet);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(data.isStartTimer.get())
                dataIsStartTimerGetJavaLangBooleanFa = !androidxDatabindingViewDataBindingSafeUnboxDataIsStartTimerGet;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, dataTxtCodeGet);
            this.mboundView3.setEnabled(dataTxtCodeGetJavaLangObjectNullJavaLangBooleanFalse);
        }
        // Only the full-refresh bit attaches the watcher, so it is installed once per
        // invalidateAll rather than on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView3.setOnClickListener(dataOnClickOkAndroidViewViewOnClickListener);
            this.tvReqPhoneCode.setOnClickListener(dataOnClickReqPhoneCodeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.tvReqPhoneCode.setEnabled(dataIsStartTimerGetJavaLangBooleanFa);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to. setValue returns null for a null fragment, so
         * no listener is installed without one.
         */
        private com.lornevo.app.feature.account.feature.login_sms.InputCodeFragment value;
        public OnClickListenerImpl setValue(com.lornevo.app.feature.account.feature.login_sms.InputCodeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_ok(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to onClick_reqPhoneCode.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lornevo.app.feature.account.feature.login_sms.InputCodeFragment value;
        public OnClickListenerImpl1 setValue(com.lornevo.app.feature.account.feature.login_sms.InputCodeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_reqPhoneCode(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.txt_code
        flag 1 (0x2L): data.isStartTimer
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
