/*
 * Binds the layout of BindNewPhoneFragment. Three text inputs stay in two-way sync with the
 * fragment's txt_phone, txt_code and txt_pwd observable fields, and two buttons get click handlers
 * and enabled states. A change arrives through setData, through onFieldChange when a watched
 * ObservableField fires, or through invalidateAll. Each of these sets bits in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits, reads only the values the set
 * bits need, and pushes the results to the views. Text the user types flows back through three
 * InverseBindingListeners, which write into the same fields and so start the next pass.
 */
package com.lornevo.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lornevo.app.R;

public class AccountBindNewPhoneFragmentBindingImpl extends AccountBindNewPhoneFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that carry no expression to slots 6 to 17 of the bindings
        // array. Slots 0 to 5 hold the tagged views that do carry expressions, which is why
        // mapBindings is given 18 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_point1, 6);
        sViewsWithIds.put(R.id.iv_point2, 7);
        sViewsWithIds.put(R.id.iv_point3, 8);
        sViewsWithIds.put(R.id.v_line1, 9);
        sViewsWithIds.put(R.id.v_line2, 10);
        sViewsWithIds.put(R.id.tv_text1, 11);
        sViewsWithIds.put(R.id.tv_text2, 12);
        sViewsWithIds.put(R.id.tv_text3, 13);
        sViewsWithIds.put(R.id.ll_phone, 14);
        sViewsWithIds.put(R.id.ll_code, 15);
        sViewsWithIds.put(R.id.ll_pwd, 16);
        sViewsWithIds.put(R.id.ll_ok, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView5;
    // listeners
    private OnClickListenerImpl mDataOnClickOkAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.txt_code.get()
            //         is data.txt_code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.txt_code
            androidx.databinding.ObservableField<java.lang.String> dataTxtCode = null;
            // data.txt_code != null
            boolean dataTxtCodeJavaLangObjectNull = false;
            // data
            com.lornevo.app.feature.account.feature.phone_modify.step2.BindNewPhoneFragment data = mData;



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
     * Same round trip for etPhone into data.txt_phone, which reaches onFieldChange as local field
     * 2 and marks bit 0x4.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.txt_phone.get()
            //         is data.txt_phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // data.txt_phone
            androidx.databinding.ObservableField<java.lang.String> dataTxtPhone = null;
            // data.txt_phone != null
            boolean dataTxtPhoneJavaLangObjectNull = false;
            // data
            com.lornevo.app.feature.account.feature.phone_modify.step2.BindNewPhoneFragment data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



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
     * Same round trip for etPwd into data.txt_pwd, which reaches onFieldChange as local field 0
     * and marks bit 0x1.
     */
    private androidx.databinding.InverseBindingListener etPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.txt_pwd.get()
            //         is data.txt_pwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.txt_pwd
            androidx.databinding.ObservableField<java.lang.String> dataTxtPwd = null;
            // data.txt_pwd != null
            boolean dataTxtPwdJavaLangObjectNull = false;
            // data
            com.lornevo.app.feature.account.feature.phone_modify.step2.BindNewPhoneFragment data = mData;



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
    /**
     * Bits are 0x1 txt_pwd, 0x2 txt_code, 0x4 txt_phone, 0x8 isStartTimer, 0x10 new data and 0x20
     * full bind. The pairs 0x40/0x80 (phone empty/non-empty), 0x100/0x200 (code empty/non-empty)
     * and 0x400/0x800 (code-and-phone false/true) are set only on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public AccountBindNewPhoneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AccountBindNewPhoneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields watched through updateRegistration, under the ids
        // used in onFieldChange: 0 txt_pwd, 1 txt_code, 2 txt_phone and 3 isStartTimer.
        super(bindingComponent, root, 4
            , (com.lornevo.app.androidutils.widget.edittext.TioEditText) bindings[2]
            , (com.lornevo.app.androidutils.widget.edittext.TioEditText) bindings[1]
            , (com.lornevo.app.androidutils.widget.edittext.TioEditText) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.lornevo.app.androidutils.widget.qmui.TioShadowLayout) bindings[15]
            , (com.lornevo.app.androidutils.widget.qmui.TioShadowLayout) bindings[17]
            , (com.lornevo.app.androidutils.widget.qmui.TioShadowLayout) bindings[14]
            , (com.lornevo.app.androidutils.widget.qmui.TioShadowLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // binding markers.
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.etPwd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5];
        this.mboundView5.setTag(null);
        this.tvReqPhoneCode.setTag(null);
        setRootTag(root);
        // Starts with a full bind, so the first executeBindings pass sets the texts, the watchers
        // and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone passes every input mask tested in executeBindings, and it is the only
                // bit that installs the text watchers.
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
        // Only variable id 2 is accepted. Any other id returns false, which tells the caller this
        // layout has no such variable.
        if (2 == variableId) {
            setData((com.lornevo.app.feature.account.feature.phone_modify.step2.BindNewPhoneFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.lornevo.app.feature.account.feature.phone_modify.step2.BindNewPhoneFragment Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x10 makes the next pass re-read every field of the new data and re-register its
            // observable fields in place of the old ones.
            mDirtyFlags |= 0x10L;
        }
        // Id 2 is the same id setVariable accepts, so observers of this binding learn that the
        // data variable changed. requestRebind then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. Returning true marks the binding
        // dirty and leads to a rebind; false ignores the event, as for unknown ids.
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
    private boolean onChangeDataTxtPwd(androidx.databinding.ObservableField<java.lang.String> DataTxtPwd, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the notice that the field's whole value changed. Only that case sets
            // the bit.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataTxtCode(androidx.databinding.ObservableField<java.lang.String> DataTxtCode, int fieldId) {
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
    private boolean onChangeDataTxtPhone(androidx.databinding.ObservableField<java.lang.String> DataTxtPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock. A change that arrives while the views are
        // being updated therefore sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables for data
        java.lang.String dataTxtCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataTxtCode = null;
        com.lornevo.app.feature.account.feature.phone_modify.step2.BindNewPhoneFragment data = mData;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsStartTimerGet = false;
        java.lang.String dataTxtPhoneGet = null;
        boolean dataTxtPhoneGetJavaLangStringIsEmptyJavaLangObjectNull = false;
        java.lang.Boolean dataIsStartTimerGet = null;
        boolean dataTxtCodeGetJavaLangStringIsEmptyJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.Boolean> dataIsStartTimer = null;
        OnClickListenerImpl dataOnClickOkAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 dataOnClickReqPhoneCodeAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> dataTxtPwd = null;
        java.lang.String dataTxtPwdGet = null;
        boolean dataTxtCodeGetJavaLangStringIsEmptyJavaLangObjectNull1 = false;
        androidx.databinding.ObservableField<java.lang.String> dataTxtPhone = null;
        java.lang.String dataTxtPwdGet1 = null;
        boolean dataTxtPwdGetJavaLangStringIsEmptyJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3fL) != 0) {



                // The click listeners depend only on data itself, so only a new data or a full
                // bind rewires them. With null data both locals stay null, and the buttons end up
                // with no listener.
                if ((dirtyFlags & 0x30L) != 0) {
                    if (data != null) {
                        // read data.onClick_ok(android.view.View)
                        if (mDataOnClickOkAndroidViewViewOnClickListener == null) {
                            mDataOnClickOkAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        dataOnClickOkAndroidViewViewOnClickListener = mDataOnClickOkAndroidViewViewOnClickListener.setValue(data);

                        // read data.onClick_reqPhoneCode(android.view.View)
                        if (mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener == null) {
                            mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        dataOnClickReqPhoneCodeAndroidViewViewOnClickListener = mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener.setValue(data);
                    }
                }
                // This read of txt_pwd fills the etPwd text. The separate read under 0x800 serves
                // only the confirm button.
                if ((dirtyFlags & 0x31L) != 0) {

                    if (data != null) {
                        // read data.txt_pwd
                        dataTxtPwd = data.txt_pwd;
                    }
                    // read data.txt_pwd.get()
                    dataTxtPwdGet1 = null;

                    // Registering id 0 again moves the watch to the current data's field, so the
                    // old fragment's field no longer marks this binding dirty.
                    updateRegistration(0, dataTxtPwd);


                    if (dataTxtPwd != null) {
                        // read data.txt_pwd.get()
                        dataTxtPwdGet1 = dataTxtPwd.get();
                    }
                }
                // The confirm button depends on code, phone and password, hence mask 0x37.
                // Evaluation follows the && order and starts with the code.
                if ((dirtyFlags & 0x37L) != 0) {

                    if (data != null) {
                        // read data.txt_code
                        dataTxtCode = data.txt_code;
                    }
                    // read data.txt_code.get()
                    dataTxtCodeGet = null;

                    updateRegistration(1, dataTxtCode);


                    if (dataTxtCode != null) {
                        // read data.txt_code.get()
                        dataTxtCodeGet = dataTxtCode.get();
                    }

                    // read !TextUtils.isEmpty(data.txt_code.get())
                    dataTxtCodeGetJavaLangStringIsEmptyJavaLangObjectNull1 = !TextUtils.isEmpty(dataTxtCodeGet);
                    // Records which side of the code test was taken, so the phone and then the
                    // password are read only when the earlier test passed.
                    if((dirtyFlags & 0x37L) != 0) {
                        if(dataTxtCodeGetJavaLangStringIsEmptyJavaLangObjectNull1) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
                // The request-code button depends on the phone text and the timer flag, hence mask
                // 0x3c with 0x8 included.
                if ((dirtyFlags & 0x3cL) != 0) {

                    if (data != null) {
                        // read data.txt_phone
                        dataTxtPhone = data.txt_phone;
                    }
                    // read data.txt_phone.get()
                    dataTxtPhoneGet = null;

                    updateRegistration(2, dataTxtPhone);


                    if (dataTxtPhone != null) {
                        // read data.txt_phone.get()
                        dataTxtPhoneGet = dataTxtPhone.get();
                    }

                    // read !TextUtils.isEmpty(data.txt_phone.get())
                    dataTxtPhoneGetJavaLangStringIsEmptyJavaLangObjectNull = !TextUtils.isEmpty(dataTxtPhoneGet);
                    // 0x80 lets the timer be read only when the phone has text. 0x40 marks the
                    // short-circuit false case.
                    if((dirtyFlags & 0x3cL) != 0) {
                        if(dataTxtPhoneGetJavaLangStringIsEmptyJavaLangObjectNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

                // Reached when the code has text. The phone is read here as well because a change
                // to txt_code alone (0x2) never enters the 0x3c block above.
                if (data != null) {
                    // read data.txt_phone
                    dataTxtPhone = data.txt_phone;
                }
                // read data.txt_phone.get()
                dataTxtPhoneGet = null;

                updateRegistration(2, dataTxtPhone);


                if (dataTxtPhone != null) {
                    // read data.txt_phone.get()
                    dataTxtPhoneGet = dataTxtPhone.get();
                }

                // read !TextUtils.isEmpty(data.txt_phone.get())
                dataTxtPhoneGetJavaLangStringIsEmptyJavaLangObjectNull = !TextUtils.isEmpty(dataTxtPhoneGet);
                // Example: the user types in etCode, so the copy holds 0x2|0x200. Since 0x202 &
                // 0x3c is 0, bit 0x80 stays clear and the request-code button is left untouched.
                if((dirtyFlags & 0x3cL) != 0) {
                    if(dataTxtPhoneGetJavaLangStringIsEmptyJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }

        if ((dirtyFlags & 0x37L) != 0) {



                // code-and-phone starts false and takes the phone result only when the code has
                // text, matching && short-circuiting.
                if(dataTxtCodeGetJavaLangStringIsEmptyJavaLangObjectNull1) {

                        dataTxtCodeGetJavaLangStringIsEmptyJavaLangObjectNull = dataTxtPhoneGetJavaLangStringIsEmptyJavaLangObjectNull;
                }
                if((dirtyFlags & 0x37L) != 0) {
                    if(dataTxtCodeGetJavaLangStringIsEmptyJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }

        if ((dirtyFlags & 0x800L) != 0) {

                // The password is tested for the button only when code and phone both have text
                // (0x800).
                if (data != null) {
                    // read data.txt_pwd
                    dataTxtPwd = data.txt_pwd;
                }
                // read data.txt_pwd.get()
                dataTxtPwdGet = null;

                updateRegistration(0, dataTxtPwd);


                if (dataTxtPwd != null) {
                    // read data.txt_pwd.get()
                    dataTxtPwdGet = dataTxtPwd.get();
                }

                // read !TextUtils.isEmpty(data.txt_pwd.get())
                dataTxtPwdGetJavaLangStringIsEmptyJavaLangObjectNull = !TextUtils.isEmpty(dataTxtPwdGet);
        }

        if ((dirtyFlags & 0x80L) != 0) {



                // isStartTimer is read and watched only after the phone test passed (0x80).
                if (data != null) {
                    // read data.isStartTimer
                    dataIsStartTimer = data.isStartTimer;
                }


                updateRegistration(3, dataIsStartTimer);


                // safeUnbox turns a null Boolean into false, so a missing timer value counts as
                // stopped.
                if (dataIsStartTimer != null) {
                    // read data.isStartTimer.get()
                    dataIsStartTimerGet = dataIsStartTimer.get();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(data.isStartTimer.get())
                androidxDatabindingViewDataBindingSafeUnboxDataIsStartTimerGet = !androidx.databinding.ViewDataBinding.safeUnbox(dataIsStartTimerGet);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

                // An empty phone forces the request-code button off whatever the timer holds.
                if(!dataTxtPhoneGetJavaLangStringIsEmptyJavaLangObjectNull) {
                        androidxDatabindingViewDataBindingSafeUnboxDataIsStartTimerGet = false;
                }
        }

        if ((dirtyFlags & 0x37L) != 0) {

                // Final confirm state is code, phone and password all non-empty. Example: code
                // "12", phone "34" and password "" give true, true, false, so the button is
                // disabled.
                if(dataTxtCodeGetJavaLangStringIsEmptyJavaLangObjectNull) {
                        dataTxtCodeGetJavaLangStringIsEmptyJavaLangObjectNull1 = dataTxtPwdGetJavaLangStringIsEmptyJavaLangObjectNull;
                }
                else {
                        dataTxtCodeGetJavaLangStringIsEmptyJavaLangObjectNull1 = false;
                }
        }
        // Each input gets its text only for its own field bit, new data or full bind.
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, which
        // stops a loop between the watcher and the field.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, dataTxtCodeGet);
        }
        // The watchers are attached only on a full bind, so setData alone never reattaches them.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, dataTxtPhoneGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, dataTxtPwdGet1);
        }
        if ((dirtyFlags & 0x37L) != 0) {

            // mboundView5 is enabled only when all three fields hold text.
            this.mboundView5.setEnabled(dataTxtCodeGetJavaLangStringIsEmptyJavaLangObjectNull1);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView5.setOnClickListener(dataOnClickOkAndroidViewViewOnClickListener);
            this.tvReqPhoneCode.setOnClickListener(dataOnClickReqPhoneCodeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // tvReqPhoneCode is enabled when the phone has text and isStartTimer is not true.
            this.tvReqPhoneCode.setEnabled(androidxDatabindingViewDataBindingSafeUnboxDataIsStartTimerGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lornevo.app.feature.account.feature.phone_modify.step2.BindNewPhoneFragment value;
        /**
         * Returns null for null data, so the view gets no listener at all. Otherwise it returns
         * this same object so it can be reused on the next bind.
         */
        public OnClickListenerImpl setValue(com.lornevo.app.feature.account.feature.phone_modify.step2.BindNewPhoneFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the fragment's onClick_ok.
            this.value.onClick_ok(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lornevo.app.feature.account.feature.phone_modify.step2.BindNewPhoneFragment value;
        public OnClickListenerImpl1 setValue(com.lornevo.app.feature.account.feature.phone_modify.step2.BindNewPhoneFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the fragment's onClick_reqPhoneCode.
            this.value.onClick_reqPhoneCode(arg0);
        }
    }
}
