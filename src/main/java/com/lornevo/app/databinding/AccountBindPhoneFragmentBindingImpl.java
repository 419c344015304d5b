/*
 * Connects the bind-phone layout to a BindPhoneFragment held as the data variable, keeping three
 * text fields and two buttons in step with the fragment's observable fields. Typing flows through
 * the inverse text listeners into txt_phone, txt_code and txt_pwd. Each set reaches onFieldChange,
 * which marks a dirty bit and schedules executeBindings. That pass copies text back into the
 * fields and recomputes whether the request-code button and the confirm button are enabled,
 * reading only the sources its dirty bits call for. All state shared between callers goes through
 * mDirtyFlags under the instance lock.
 */
package com.lornevo.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lornevo.app.R;

public class AccountBindPhoneFragmentBindingImpl extends AccountBindPhoneFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expression to slots 6 to 13 of the array that
        // mapBindings fills, so the base class can receive those views by index alongside the
        // tagged views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 6);
        sViewsWithIds.put(R.id.titleBar, 7);
        sViewsWithIds.put(R.id.tv_logo, 8);
        sViewsWithIds.put(R.id.tv_tip, 9);
        sViewsWithIds.put(R.id.ll_phone, 10);
        sViewsWithIds.put(R.id.ll_code, 11);
        sViewsWithIds.put(R.id.ll_pwd, 12);
        sViewsWithIds.put(R.id.ll_ok, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView5;
    // listeners
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // data.txtCode
            androidx.databinding.ObservableField<java.lang.String> dataTxtCode = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.txtCode != null
            boolean dataTxtCodeJavaLangObjectNull = false;
            // data
            com.lornevo.app.feature.account.feature.bind_phone.BindPhoneFragment data = mData;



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
     * Copies etPhone's text into data.txt_phone when a fragment and field exist. The set notifies
     * slot 2, which marks 0x4, and both buttons are then evaluated again because each depends on
     * the phone.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.txtPhone != null
            boolean dataTxtPhoneJavaLangObjectNull = false;
            // data
            com.lornevo.app.feature.account.feature.bind_phone.BindPhoneFragment data = mData;
            // data.txtPhone
            androidx.databinding.ObservableField<java.lang.String> dataTxtPhone = null;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataTxtPhone = data.txt_phone;

                dataTxtPhoneJavaLangObjectNull = (dataTxtPhone) != (null);
                if (dataTxtPhoneJavaLangObjectNull) {




                    dataTxtPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etPwd's text into data.txt_pwd when a fragment and field exist. The set notifies slot
     * 0, which marks 0x1, and only the confirm button's state is evaluated again.
     */
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.txtPwd
            androidx.databinding.ObservableField<java.lang.String> dataTxtPwd = null;
            // data.txtPwd != null
            boolean dataTxtPwdJavaLangObjectNull = false;
            // data
            com.lornevo.app.feature.account.feature.bind_phone.BindPhoneFragment data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataTxtPwd = data.txt_pwd;

                dataTxtPwdJavaLangObjectNull = (dataTxtPwd) != (null);
                if (dataTxtPwdJavaLangObjectNull) {




                    dataTxtPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // click listener for `mData::onClick_ok`
    private OnClickListenerImpl mDataOnClickOkAndroidViewViewOnClickListener;
    // click listener for `mData::onClick_reqPhoneCode`
    private OnClickListenerImpl1 mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 14-slot array, putting tagged bound views at
     * their tag index and the views listed in sViewsWithIds at their mapped slot.
     */
    public AccountBindPhoneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AccountBindPhoneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can register. It matches local ids
        // 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.lornevo.app.androidutils.widget.edittext.TioEditText) bindings[2]
            , (com.lornevo.app.androidutils.widget.edittext.TioEditText) bindings[1]
            , (com.lornevo.app.androidutils.widget.edittext.TioEditText) bindings[4]
            , (com.lornevo.app.androidutils.widget.qmui.TioShadowLayout) bindings[11]
            , (com.lornevo.app.androidutils.widget.qmui.TioShadowLayout) bindings[13]
            , (com.lornevo.app.androidutils.widget.qmui.TioShadowLayout) bindings[10]
            , (com.lornevo.app.androidutils.widget.qmui.TioShadowLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[6]
            , (com.lornevo.app.androidutils.widget.titlebar.WtTitleBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // The binding tags were only needed to locate these views, so they are cleared now that
        // the views are held in fields; setRootTag then ties the root back to this binding.
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.etPwd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5];
        this.mboundView5.setTag(null);
        this.tvReqPhoneCode.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass fills every view and installs
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet every mask tested in executeBindings includes 0x20 (0x3f,
                // 0x30, 0x31, 0x32, 0x34, 0x37, 0x3c), so a full pass runs. Bit 0x20 alone also
                // gates installing the text watchers.
                mDirtyFlags = 0x20L;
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
        // Variable id 2 is the only id this binding handles; it is routed to setData, and any
        // other id returns false.
        if (2 == variableId) {
            setData((com.lornevo.app.feature.account.feature.bind_phone.BindPhoneFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.lornevo.app.feature.account.feature.bind_phone.BindPhoneFragment Data) {
        // Bit 0x10 makes the next pass re-read every field of the new fragment and repoint both
        // click listeners. notifyPropertyChanged(2) tells observers of this binding that the data
        // variable changed.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is txt_pwd,
        // 1 is txt_code, 2 is txt_phone and 3 is isStartTimer. Each handler sets its own bit (0x1,
        // 0x2, 0x4 or 0x8) and returns true so a rebind is scheduled; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTxtPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataTxtCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataTxtPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataIsStartTimer((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTxtPwd(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        // An ObservableField sends fieldId 0 when its value is set, so only a whole-value change
        // marks the bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTxtCode(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTxtPhone(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsStartTimer(androidx.databinding.ObservableField<java.lang.Boolean> Data, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTxtPwdGet = null;
        com.lornevo.app.feature.account.feature.bind_phone.BindPhoneFragment data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataTxtPwd = null;
        java.lang.String dataTxtCodeGet = null;
        java.lang.String dataTxtPhoneGet = null;
        boolean dataTxtPhoneNotEmpty = false;
        boolean dataTxtCodeNotEmpty = false;
        boolean dataTxtPwdNotEmpty = false;
        boolean tvReqPhoneCodeEnabled = false;
        boolean mboundView5Enabled = false;
        android.view.View.OnClickListener dataOnClickReqPhoneCodeAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataIsStartTimer = null;
        android.view.View.OnClickListener dataOnClickOkAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> dataTxtCode = null;
        androidx.databinding.ObservableField<java.lang.String> dataTxtPhone = null;

        // Bits 0x1 to 0x20 are the six sources: pwd, code, phone, timer, data and full invalidate.
        // Bits 0x40 and above are set only on the local copy below, to record which branch of the
        // button conditions applies.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Click listeners change only when the fragment changes. The wrappers are reused and
            // only repointed. With no fragment both stay null, which removes the click handlers
            // below.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (data != null) {
                        // read data::onClick_ok
                        dataOnClickOkAndroidViewViewOnClickListener = (((mDataOnClickOkAndroidViewViewOnClickListener == null) ? (mDataOnClickOkAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataOnClickOkAndroidViewViewOnClickListener).setValue(data));
                        // read data::onClick_reqPhoneCode
                        dataOnClickReqPhoneCodeAndroidViewViewOnClickListener = (((mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener == null) ? (mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener).setValue(data));
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    // read data.txtPwd
                    dataTxtPwd = (data != null) ? data.txt_pwd : null;

                    // updateRegistration points slot 0 at the current field and stops observing
                    // whatever it held before, so a replaced fragment's field no longer triggers
                    // this binding.
                    updateRegistration(0, dataTxtPwd);


                    if (dataTxtPwd != null) {
                        // read data.txtPwd.get()
                        dataTxtPwdGet = dataTxtPwd.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    // read data.txtCode
                    dataTxtCode = (data != null) ? data.txt_code : null;

                    updateRegistration(1, dataTxtCode);


                    if (dataTxtCode != null) {
                        // read data.txtCode.get()
                        dataTxtCodeGet = dataTxtCode.get();
                    }
            }
            // read data.txtPhone
            dataTxtPhone = (data != null) ? data.txt_phone : null;

                // The phone is read on every pass through this block, not only when 0x4 is set,
                // because both buttons depend on it.
                updateRegistration(2, dataTxtPhone);


            if (dataTxtPhone != null) {
                // read data.txtPhone.get()
                dataTxtPhoneGet = dataTxtPhone.get();
            }

            // read !TextUtils.isEmpty(data.txtPhone.get())
            dataTxtPhoneNotEmpty = !TextUtils.isEmpty(dataTxtPhoneGet);
            // 0x3c covers phone, timer, data and invalidate, the inputs of the request-code
            // button. Setting 0x80 means a phone is present, so the timer must be read.
            if((dirtyFlags & 0x3cL) != 0) {
                if(dataTxtPhoneNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // 0x37 covers pwd, code, phone, data and invalidate, the inputs of the confirm button.
            // Setting 0x800 means a phone is present, so the code must be checked. Example: typing
            // in etCode sets only 0x2, which hits 0x37 but not 0x3c, so the request-code button is
            // left alone.
            if((dirtyFlags & 0x37L) != 0) {
                if(dataTxtPhoneNotEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // The code is read again even when 0x32 did not fire, because the confirm button needs it;
        // the registration for slot 1 is refreshed at the same time.
        if ((dirtyFlags & 0x800L) != 0) {
                if (data != null) {
                    // read data.txtCode
                    dataTxtCode = data.txt_code;
                }
                updateRegistration(1, dataTxtCode);


                if (dataTxtCode != null) {
                    // read data.txtCode.get()
                    dataTxtCodeGet = dataTxtCode.get();
                }

                // read !TextUtils.isEmpty(data.txtCode.get())
                dataTxtCodeNotEmpty = !TextUtils.isEmpty(dataTxtCodeGet);
        }
        // The timer is read and observed only when a phone is present. safeUnbox turns a null
        // Boolean into false, so an unset timer leaves the button enabled, while a timer holding
        // true disables it.
        if ((dirtyFlags & 0x80L) != 0) {
                if (data != null) {
                    // read data.isStartTimer
                    dataIsStartTimer = data.isStartTimer;
                }
                updateRegistration(3, dataIsStartTimer);


                // read !data.isStartTimer.get()
                tvReqPhoneCodeEnabled = !androidx.databinding.ViewDataBinding.safeUnbox(dataIsStartTimer != null ? dataIsStartTimer.get() : null);
        }
        // the code button needs a phone number and no running countdown
        if ((dirtyFlags & 0x3cL) == 0 || !dataTxtPhoneNotEmpty) {
            // Example: an empty phone gives false whatever the timer holds. Phone "abc" with the
            // timer true gives !true = false. Phone "abc" with the timer false gives true.
            tvReqPhoneCodeEnabled = false;
        }
        // An empty phone forces the code check to false, so the confirm button stays disabled. Bit
        // 0x200 then records whether the password still needs reading.
        if ((dirtyFlags & 0x37L) != 0) {
                if (!dataTxtPhoneNotEmpty) {
                    dataTxtCodeNotEmpty = false;
                }
                if(dataTxtCodeNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        else {
            dataTxtCodeNotEmpty = false;
        }
        // The password is read here only when both phone and code are non-empty, the last link of
        // the confirm chain.
        if ((dirtyFlags & 0x200L) != 0) {
                if (data != null) {
                    // read data.txtPwd
                    dataTxtPwd = data.txt_pwd;
                }
                updateRegistration(0, dataTxtPwd);


                if (dataTxtPwd != null) {
                    // read data.txtPwd.get()
                    dataTxtPwdGet = dataTxtPwd.get();
                }

                // read !TextUtils.isEmpty(data.txtPwd.get())
                dataTxtPwdNotEmpty = !TextUtils.isEmpty(dataTxtPwdGet);
        }
        // the ok button needs phone, code and password
        if ((dirtyFlags & 0x37L) != 0 && dataTxtCodeNotEmpty) {
            // Example: phone "abc", code "1" and an empty password give false; with password "x"
            // the result is true. If phone or code is empty, this line is skipped and the button
            // stays false.
            mboundView5Enabled = dataTxtPwdNotEmpty;
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // TextViewBindingAdapter.setText leaves a field alone when its text already matches,
            // which stops the round trip from view to model and back to view from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, dataTxtCodeGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Watchers are installed only when 0x20 is set, as after the constructor's
            // invalidateAll. They read mData at each change, so a new fragment needs no new
            // watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, dataTxtPhoneGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, dataTxtPwdGet);
        }
        if ((dirtyFlags & 0x37L) != 0) {

            // mboundView5 is the button wired to onClick_ok. Its enabled state is rewritten
            // whenever any confirm input changed.
            this.mboundView5.setEnabled(mboundView5Enabled);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView5.setOnClickListener(dataOnClickOkAndroidViewViewOnClickListener);
            this.tvReqPhoneCode.setOnClickListener(dataOnClickReqPhoneCodeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // The request-code button's enabled state is rewritten only when phone, timer, data or
            // invalidate changed.
            this.tvReqPhoneCode.setEnabled(tvReqPhoneCodeEnabled);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The wrapper forwards clicks to onClick_ok of the fragment it holds. setValue returns
         * null for a null fragment, so a view is never given a listener with nothing to call.
         */
        private com.lornevo.app.feature.account.feature.bind_phone.BindPhoneFragment value;
        public OnClickListenerImpl setValue(com.lornevo.app.feature.account.feature.bind_phone.BindPhoneFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the wrapper is attached only after setValue with a
            // bound fragment.
            this.value.onClick_ok(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as OnClickListenerImpl, but clicks go to onClick_reqPhoneCode.
         */
        private com.lornevo.app.feature.account.feature.bind_phone.BindPhoneFragment value;
        public OnClickListenerImpl1 setValue(com.lornevo.app.feature.account.feature.bind_phone.BindPhoneFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_reqPhoneCode(arg0); 
        }
    }
}
