/*
 * Binds the views of a phone registration screen with email to the ObservableField properties of a
 * PhoneRegisterBindEmailFragment held in mData. A single long of dirty bits records what changed:
 * setData, invalidateAll and the field-change callbacks set bits and request a rebind.
 * executeBindings then snapshots and clears those bits, re-reads only the affected fields, pushes
 * text into the four edit texts and wires the click listeners. Four inverse listeners carry user
 * edits back into the fields, and those fields' change callbacks set dirty bits again. The OK
 * button is enabled through a short-circuit chain of phone, code, email, password and protocol
 * checkbox, and the code-request text is enabled while a phone is entered and no timer runs.
 */
package com.lornevo.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.lornevo.app.R;
import com.lornevo.app.feature.account.feature.register.PhoneRegisterBindEmailFragment;
import com.lornevo.app.feature.account.widget.ProtocolView;

/**
 * Subclass of the binding base that holds the view fields; it owns the dirty-flag state and the
 * listener instances, and every change to mDirtyFlags happens while holding the instance lock.
 */
public class AccountPhoneRegisterBindEmailFragmentBindingImpl extends AccountPhoneRegisterBindEmailFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves only views that belong to this
        // layout.
        sIncludes = null;
        // Maps view ids to fixed slots 10 to 19 of the bindings array. Slots 0 to 9 are the tagged
        // views that carry bound expressions, so these ten are located by id alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 10);
        sViewsWithIds.put(R.id.iv_top_bg, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.ll_phone, 13);
        sViewsWithIds.put(R.id.ll_code, 14);
        sViewsWithIds.put(R.id.ll_nick, 15);
        sViewsWithIds.put(R.id.ll_pwd, 16);
        sViewsWithIds.put(R.id.protocolView, 17);
        sViewsWithIds.put(R.id.ll_ok, 18);
        sViewsWithIds.put(R.id.thirdPartyLoginView, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 8 in the bindings array, kept here rather than in the base class; executeBindings sets
     * its enabled state and click listener.
     */
    @NonNull
    private final QMUIRoundButton okButton;
    // listeners
    private OnClickListenerImpl1 okListener;
    /**
     * Like okListener above, each listener field is created lazily on the first rebind that has
     * data and is reused afterwards; setValue swaps in the current data object.
     */
    private OnClickListenerImpl2 codeLoginListener;
    private OnClickListenerImpl4 topRightListener;
    private OnClickListenerImpl3 bindEmailListener;
    private OnClickListenerImpl reqPhoneCodeListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneTextAttrChanged = new InverseBindingListener() {
        // Runs when etPhone's text changes, once the watcher from executeBindings is attached; it
        // copies the text into data.txt_phone and does nothing if mData or txt_phone is null.
        // Setting the field fires its change callback, which marks bit 0x4 and schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of data.txt_phone
            //         is data.txt_phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // data
            com.lornevo.app.feature.account.feature.register.PhoneRegisterBindEmailFragment data = mData;
            // data.txt_phone != null
            boolean dataTxtPhoneJavaLangObjectNull = false;
            // data
            dataTxtPhoneJavaLangObjectNull = (data) != (null);
            // data.txt_phone
            ObservableField<java.lang.String> dataTxtPhone = null;
            if (dataTxtPhoneJavaLangObjectNull) {

                dataTxtPhone = data.txt_phone;

                dataTxtPhoneJavaLangObjectNull = (dataTxtPhone) != (null);
                if (dataTxtPhoneJavaLangObjectNull) {

                    dataTxtPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse path from etCode into data.txt_code; a write there marks bit 0x40 through
     * onChangeDataTxtCode.
     */
    private InverseBindingListener codeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.txt_code
            //         is data.txt_code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // data
            com.lornevo.app.feature.account.feature.register.PhoneRegisterBindEmailFragment data = mData;
            // data.txt_code != null
            boolean dataTxtCodeJavaLangObjectNull = false;
            // data
            dataTxtCodeJavaLangObjectNull = (data) != (null);
            // data.txt_code
            ObservableField<java.lang.String> dataTxtCode = null;
            if (dataTxtCodeJavaLangObjectNull) {

                dataTxtCode = data.txt_code;

                dataTxtCodeJavaLangObjectNull = (dataTxtCode) != (null);
                if (dataTxtCodeJavaLangObjectNull) {

                    dataTxtCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse path from etPwd into data.txt_pwd; a write there marks bit 0x1 through
     * onChangeDataTxtPwd.
     */
    private InverseBindingListener pwdTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.txt_pwd
            //         is data.txt_pwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // data
            com.lornevo.app.feature.account.feature.register.PhoneRegisterBindEmailFragment data = mData;
            // data.txt_pwd != null
            boolean dataTxtPwdJavaLangObjectNull = false;
            // data
            dataTxtPwdJavaLangObjectNull = (data) != (null);
            // data.txt_pwd
            ObservableField<java.lang.String> dataTxtPwd = null;
            if (dataTxtPwdJavaLangObjectNull) {

                dataTxtPwd = data.txt_pwd;

                dataTxtPwdJavaLangObjectNull = (dataTxtPwd) != (null);
                if (dataTxtPwdJavaLangObjectNull) {

                    dataTxtPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * This listener reads etNick and writes data.txt_email, which matches etNick being filled from
     * txt_email; a write marks bit 0x20.
     */
    private InverseBindingListener nickTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.txt_email
            //         is data.txt_email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNick);
            // data
            com.lornevo.app.feature.account.feature.register.PhoneRegisterBindEmailFragment data = mData;
            // data.txt_email != null
            boolean dataTxtEmailJavaLangObjectNull = false;
            // data
            dataTxtEmailJavaLangObjectNull = (data) != (null);
            // data.txt_email
            ObservableField<java.lang.String> dataTxtEmail = null;
            if (dataTxtEmailJavaLangObjectNull) {

                dataTxtEmail = data.txt_email;

                dataTxtEmailJavaLangObjectNull = (dataTxtEmail) != (null);
                if (dataTxtEmailJavaLangObjectNull) {

                    dataTxtEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * One bit per source of change: 0x1 txt_pwd, 0x2 the data's binding, 0x4 txt_phone, 0x8
     * isStartTimer, 0x10 the protocol checkbox, 0x20 txt_email, 0x40 txt_code, 0x80 the data
     * variable, 0x100 a full invalidate. Bits 0x200 and up are set only on the local copy in
     * executeBindings, where they record branch results. The all-ones starting value is replaced
     * by 0x100 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AccountPhoneRegisterBindEmailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty is the number of slots the bindings array must hold, indices 0 to 19, covering
        // both tagged and id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    // Full constructor
    private AccountPhoneRegisterBindEmailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Seven is the count of observable local field ids, 0 to 6, which matches the cases in
        // onFieldChange. The casts take views from fixed slots, so the array layout and these
        // indices must stay in step.
        super(bindingComponent, root, 7
            , (com.lornevo.app.androidutils.widget.edittext.TioEditText) bindings[3]
            , (com.lornevo.app.androidutils.widget.edittext.TioEditText) bindings[5]
            , (com.lornevo.app.androidutils.widget.edittext.TioEditText) bindings[2]
            , (com.lornevo.app.androidutils.widget.edittext.TioEditText) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (com.lornevo.app.androidutils.widget.qmui.TioShadowLayout) bindings[14]
            , (com.lornevo.app.androidutils.widget.qmui.TioShadowLayout) bindings[15]
            , (com.lornevo.app.androidutils.widget.qmui.TioShadowLayout) bindings[18]
            , (com.lornevo.app.androidutils.widget.qmui.TioShadowLayout) bindings[13]
            , (com.lornevo.app.androidutils.widget.qmui.TioShadowLayout) bindings[16]
            , (com.lornevo.app.feature.account.widget.ProtocolView) bindings[17]
            , (android.widget.FrameLayout) bindings[10]
            , (com.lornevo.app.feature.account.widget.ThirdPartyLoginView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the bound views now that mapBindings has located them.
        this.etCode.setTag(null);
        this.etNick.setTag(null);
        this.etPhone.setTag(null);
        this.etPwd.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.okButton = (QMUIRoundButton) bindings[8];
        this.okButton.setTag(null);
        this.tvBindEmail.setTag(null);
        this.tvCodeLogin.setTag(null);
        this.tvReqPhoneCode.setTag(null);
        this.tvTopRight.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so that the first executeBindings reads every field and
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because every mask tested in executeBindings includes
                // 0x100, so any bits already set add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including one just set by a field change that has not yet
            // been executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "data"
        if (2 == variableId) {
            setData((com.lornevo.app.feature.account.feature.register.PhoneRegisterBindEmailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lornevo.app.feature.account.feature.register.PhoneRegisterBindEmailFragment Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x80 is part of every mask in executeBindings, so a new data object refreshes
            // the texts, listeners and enabled states together. Passing null makes every field
            // read as null and clears the click listeners.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding about property id 2 before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each
        // handler maps it to one dirty bit. fieldId 0 means the whole observable changed; any
        // other property id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTxtPwd((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                // Slot 1 watches the data's own binding object, obtained through getBinding(), so
                // a change there re-evaluates the OK-button chain through bit 0x2.
                return onChangeDataBinding((AccountPhoneRegisterBindEmailFragmentBinding) object, fieldId);
            case 2 :
                return onChangeDataTxtPhone((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataIsStartTimer((ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                // Slot 4 is the protocol view's isCheckbox field, reached through the data's
                // binding.
                return onChangeDataBindingProtocolViewIsCheckbox((ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDataTxtEmail((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDataTxtCode((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below ORs its single bit while holding the lock and returns true to request a
     * rebind.
     */
    private boolean onChangeDataTxtPwd(ObservableField<java.lang.String> DataTxtPwd, int fieldId) {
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
    private boolean onChangeDataBinding(AccountPhoneRegisterBindEmailFragmentBinding DataBinding, int fieldId) {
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
    private boolean onChangeDataTxtPhone(ObservableField<java.lang.String> DataTxtPhone, int fieldId) {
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
    /**
     * Bit 0x8 is in mask 0x18c only, so a timer change refreshes the code-request text's enabled
     * state without touching the OK button.
     */
    private boolean onChangeDataIsStartTimer(ObservableField<java.lang.Boolean> DataIsStartTimer, int fieldId) {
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
    /**
     * Bit 0x10 is in mask 0x1f7, so ticking the protocol checkbox re-evaluates the OK button.
     */
    private boolean onChangeDataBindingProtocolViewIsCheckbox(ObservableField<java.lang.Boolean> DataBindingProtocolViewIsCheckbox, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataTxtEmail(ObservableField<java.lang.String> DataTxtEmail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataTxtCode(ObservableField<java.lang.String> DataTxtCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear while holding the lock, so changes that arrive during this pass set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one data object even if setData runs in the
        // meantime.
        PhoneRegisterBindEmailFragment data = mData;
        OnClickListenerImpl dataOnClickReqPhoneCodeListener = null;
        OnClickListenerImpl1 dataOnClickOkListener = null;
        OnClickListenerImpl2 dataOnClickCodeLoginListener = null;
        OnClickListenerImpl3 dataOnClickBindEmailListener = null;
        OnClickListenerImpl4 dataOnClickTopRightListener = null;
        String dataTxtPhoneGet = null;
        boolean hasPhone = false;
        ObservableField<String> dataTxtEmail = null;
        String dataTxtEmailGet = null;
        ObservableField<String> dataTxtCode = null;
        String dataTxtCodeGet = null;
        ObservableField<String> dataTxtPwd = null;
        String dataTxtPwdGet = null;

        // 0x1ff covers every bit set from outside this method. The block reads the fields whose
        // masks match and records derived branches in the high bits of the local copy.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 is password, data or invalidate. updateRegistration subscribes slot 0 to the
            // current field and replaces any earlier one, so later edits reach onChangeDataTxtPwd.
            if ((dirtyFlags & 0x181L) != 0) {
                // read data.txt_pwd
                dataTxtPwd = (data != null) ? data.txt_pwd : null;
                updateRegistration(0, dataTxtPwd);
                if (dataTxtPwd != null) {
                    // read data.txt_pwd.get()
                    dataTxtPwdGet = dataTxtPwd.get();
                }
            }
            // Listeners are rebuilt only for new data or a full invalidate. With data null they
            // all stay null, which removes the click handlers from the views further down.
            if ((dirtyFlags & 0x180L) != 0 && data != null) {
                // read data::reqPhoneCode
                dataOnClickReqPhoneCodeListener = (((reqPhoneCodeListener == null) ? (reqPhoneCodeListener = new OnClickListenerImpl()) : reqPhoneCodeListener).setValue(data));
                // read data::ok
                dataOnClickOkListener = (((okListener == null) ? (okListener = new OnClickListenerImpl1()) : okListener).setValue(data));
                // read data::codeLogin
                dataOnClickCodeLoginListener = (((codeLoginListener == null) ? (codeLoginListener = new OnClickListenerImpl2()) : codeLoginListener).setValue(data));
                // read data::bindEmail
                dataOnClickBindEmailListener = (((bindEmailListener == null) ? (bindEmailListener = new OnClickListenerImpl3()) : bindEmailListener).setValue(data));
                // read data::topRight
                dataOnClickTopRightListener = (((topRightListener == null) ? (topRightListener = new OnClickListenerImpl4()) : topRightListener).setValue(data));
            }

            // read data.txt_phone
            ObservableField<String> dataTxtPhone = (data != null) ? data.txt_phone : null;
            // The phone field is read on every pass because hasPhone gates both the OK chain and
            // the code-request text.
            updateRegistration(2, dataTxtPhone);
            if (dataTxtPhone != null) {
                // read data.txt_phone.get()
                dataTxtPhoneGet = dataTxtPhone.get();
            }
            // read !(android.text.TextUtils.isEmpty(data.txt_phone.get()))
            hasPhone = !TextUtils.isEmpty(dataTxtPhoneGet);
            // 0x1f7 is every bit except the timer. hasPhone chooses 0x4000, meaning read the code
            // next, or 0x2000, meaning the chain stops here.
            if ((dirtyFlags & 0x1f7L) != 0) {
                if (hasPhone) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // 0x18c is phone, timer, data or invalidate. 0x10000 asks for the timer read only when
            // a phone exists, because reqPhoneCodeEnabled is false without one.
            if ((dirtyFlags & 0x18cL) != 0) {
                if (hasPhone) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            // These two reads feed the text setters below; the chain may read the same fields
            // again.
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read data.txt_email
                dataTxtEmail = (data != null) ? data.txt_email : null;
                updateRegistration(5, dataTxtEmail);
                if (dataTxtEmail != null) {
                    // read data.txt_email.get()
                    dataTxtEmailGet = dataTxtEmail.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                // read data.txt_code
                dataTxtCode = (data != null) ? data.txt_code : null;
                updateRegistration(6, dataTxtCode);
                if (dataTxtCode != null) {
                    // read data.txt_code.get()
                    dataTxtCodeGet = dataTxtCode.get();
                }
            }
        }

        // the code button is enabled only while no countdown is running
        boolean timerNotStarted = false;
        // safeUnbox turns a null Boolean into false, so a missing timer field counts as not
        // started and leaves the text enabled when a phone exists.
        if ((dirtyFlags & 0x10000L) != 0) {
            // read data.isStartTimer
            ObservableField<Boolean> dataIsStartTimer = (data != null) ? data.isStartTimer : null;
            updateRegistration(3, dataIsStartTimer);
            // read !(data.isStartTimer.get())
            timerNotStarted = !ViewDataBinding.safeUnbox(dataIsStartTimer != null ? dataIsStartTimer.get() : null);
        }

        boolean phoneAndCode = false;
        // Reached only when a phone is present. The code field is read and registered here even if
        // the earlier block skipped it because its own bit was clean.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (data != null) {
                dataTxtCode = data.txt_code;
            }
            updateRegistration(6, dataTxtCode);
            if (dataTxtCode != null) {
                dataTxtCodeGet = dataTxtCode.get();
            }
            phoneAndCode = !TextUtils.isEmpty(dataTxtCodeGet);
        }
        // Each stage ANDs with the one before and chooses the next branch bit. Example: phone and
        // code filled, email empty. Bits 0x4000 and 0x1000 are set, phoneCodeEmail is false so
        // 0x20000 is set, and the password is never read, so okEnabled ends false.
        if ((dirtyFlags & 0x1f7L) != 0) {
            if (!hasPhone) {
                phoneAndCode = false;
            }
            if (phoneAndCode) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        else {
            // When only the timer bit is dirty the chain is skipped, and the OK button is not
            // updated either, so this false is never applied.
            phoneAndCode = false;
        }

        boolean reqPhoneCodeEnabled = false;
        if ((dirtyFlags & 0x18cL) != 0) {
            // Example: a filled phone with isStartTimer false gives true; an empty phone gives
            // false without the timer being read.
            reqPhoneCodeEnabled = hasPhone && timerNotStarted;
        }

        boolean phoneCodeEmail = false;
        // Reads the email only after phone and code are both non-empty, registering slot 5 again
        // so later edits still reach onChangeDataTxtEmail.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (data != null) {
                dataTxtEmail = data.txt_email;
            }
            updateRegistration(5, dataTxtEmail);
            if (dataTxtEmail != null) {
                dataTxtEmailGet = dataTxtEmail.get();
            }
            phoneCodeEmail = !TextUtils.isEmpty(dataTxtEmailGet);
        }
        if ((dirtyFlags & 0x1f7L) != 0) {
            if (!phoneAndCode) {
                phoneCodeEmail = false;
            }
            if (phoneCodeEmail) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        else {
            phoneCodeEmail = false;
        }

        boolean allFilled = false;
        // Reads the password only once phone, code and email are all non-empty; a non-empty
        // password then sets 0x400 to request the protocol check.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (data != null) {
                dataTxtPwd = data.txt_pwd;
            }
            updateRegistration(0, dataTxtPwd);
            if (dataTxtPwd != null) {
                dataTxtPwdGet = dataTxtPwd.get();
            }
            allFilled = !TextUtils.isEmpty(dataTxtPwdGet);
        }
        if ((dirtyFlags & 0x1f7L) != 0) {
            if (!phoneCodeEmail) {
                allFilled = false;
            }
            if (allFilled) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        else {
            allFilled = false;
        }

        boolean protocolChecked = false;
        // The checkbox is reached through the data's binding and its protocolView. Slots 1 and 4
        // are registered so that replacing either the binding or the isCheckbox field triggers
        // re-evaluation. Any null along the path reads as unchecked.
        if ((dirtyFlags & 0x400L) != 0) {
            // read (data != null) ? (data.binding) : (null)
            AccountPhoneRegisterBindEmailFragmentBinding dataBinding = (data != null) ? data.getBinding() : null;
            updateRegistration(1, dataBinding);
            // read data.binding.protocolView
            ProtocolView dataBindingProtocolView = (dataBinding != null) ? dataBinding.protocolView : null;
            // read data.binding.protocolView.isCheckbox
            ObservableField<Boolean> dataBindingProtocolViewIsCheckbox = (dataBindingProtocolView != null) ? dataBindingProtocolView.isCheckbox : null;
            updateRegistration(4, dataBindingProtocolViewIsCheckbox);
            // read ViewDataBinding.safeUnbox(data.binding.protocolView.isCheckbox.get())
            protocolChecked = ViewDataBinding.safeUnbox(dataBindingProtocolViewIsCheckbox != null ? dataBindingProtocolViewIsCheckbox.get() : null);
        }

        // the ok button needs every field filled and the protocol accepted
        boolean okEnabled = (dirtyFlags & 0x1f7L) != 0 && allFilled && protocolChecked;

        // Text is pushed into an edit text only when its own field, the data or a full invalidate
        // is dirty, so other changes never overwrite what the user is typing.
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.etCode, dataTxtCodeGet);
        }
        // Watchers are attached only on a full invalidate, normally once after construction. They
        // keep working across setData because they read mData when each event fires.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(etNick, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nickTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdTextAttrChanged);
        }
        // etNick shows txt_email, the same field that nickTextAttrChanged writes.
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNick, dataTxtEmailGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, dataTxtPhoneGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, dataTxtPwdGet);
        }
        // Updated whenever any chain input changes, so clearing a field or unticking the protocol
        // disables the button again.
        if ((dirtyFlags & 0x1f7L) != 0) {
            this.okButton.setEnabled(okEnabled);
        }
        // Uses the listeners built under the same mask; null values clear the handlers when there
        // is no data.
        if ((dirtyFlags & 0x180L) != 0) {
            this.okButton.setOnClickListener(dataOnClickOkListener);
            this.tvBindEmail.setOnClickListener(dataOnClickBindEmailListener);
            this.tvCodeLogin.setOnClickListener(dataOnClickCodeLoginListener);
            this.tvReqPhoneCode.setOnClickListener(dataOnClickReqPhoneCodeListener);
            this.tvTopRight.setOnClickListener(dataOnClickTopRightListener);
        }
        // Same mask as the timer request above, so the enabled state follows phone, timer and data
        // changes.
        if ((dirtyFlags & 0x18cL) != 0) {
            this.tvReqPhoneCode.setEnabled(reqPhoneCodeEnabled);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The current data object; onClick dereferences it, so a listener is handed to a view only
         * while this is non-null.
         */
        private com.lornevo.app.feature.account.feature.register.PhoneRegisterBindEmailFragment value;
        public OnClickListenerImpl setValue(com.lornevo.app.feature.account.feature.register.PhoneRegisterBindEmailFragment value) {
            this.value = value;
            // Returning null for a null value lets the caller assign the result straight to a
            // view, which clears its handler.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with its view, to the data's onClick_reqPhoneCode.
            this.value.onClick_reqPhoneCode(arg0); 
        }
    }
    /**
     * Same pattern as above, wired to the OK button and forwarding to onClick_ok.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lornevo.app.feature.account.feature.register.PhoneRegisterBindEmailFragment value;
        public OnClickListenerImpl1 setValue(com.lornevo.app.feature.account.feature.register.PhoneRegisterBindEmailFragment value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_ok(arg0); 
        }
    }
    /**
     * Same pattern, wired to tvCodeLogin and forwarding to onClick_codeLogin.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lornevo.app.feature.account.feature.register.PhoneRegisterBindEmailFragment value;
        public OnClickListenerImpl2 setValue(com.lornevo.app.feature.account.feature.register.PhoneRegisterBindEmailFragment value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_codeLogin(arg0); 
        }
    }
    /**
     * Same pattern, wired to tvTopRight and forwarding to onClick_topRight.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.lornevo.app.feature.account.feature.register.PhoneRegisterBindEmailFragment value;
        public OnClickListenerImpl4 setValue(com.lornevo.app.feature.account.feature.register.PhoneRegisterBindEmailFragment value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_topRight(arg0); 
        }
    }
    /**
     * Same pattern, wired to tvBindEmail and forwarding to onClick_bindEmail.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.lornevo.app.feature.account.feature.register.PhoneRegisterBindEmailFragment value;
        public OnClickListenerImpl3 setValue(com.lornevo.app.feature.account.feature.register.PhoneRegisterBindEmailFragment value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_bindEmail(arg0); 
        }
    }
}
