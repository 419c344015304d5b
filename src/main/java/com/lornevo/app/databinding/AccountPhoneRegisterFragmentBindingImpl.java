/*
 * Binds the phone registration screen to a PhoneRegisterFragment, keeping six text fields in sync
 * in both directions with the fragment's ObservableField values and forwarding five button clicks
 * to its onClick_ methods. A single mDirtyFlags bit mask records what changed: observable
 * callbacks (onFieldChange), setData and invalidateAll set bits, and requestRebind schedules
 * executeBindings. executeBindings then takes and clears the mask, re-reads only the dirty fields,
 * re-registers their observers and pushes the values to the views. The request-code button is
 * enabled only when a phone number is present and the timer flag is not true.
 */
package com.lornevo.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lornevo.app.R;

/**
 * Bit layout of mDirtyFlags: 0x1 txt_pwd, 0x2 txt_inviteCode, 0x4 txt_phone, 0x8 isStartTimer,
 * 0x10 txt_nick, 0x20 txt_code, 0x40 the data variable, 0x80 full invalidation; each mask below is
 * one of these bits combined with 0x40 and 0x80, so replacing the fragment or invalidating
 * refreshes everything.
 */
public class AccountPhoneRegisterFragmentBindingImpl extends AccountPhoneRegisterFragmentBinding  {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expressions to their slots 12 to 23 in the array
        // filled by mapBindings; slots 0 to 11 hold the root and the tagged bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 12);
        sViewsWithIds.put(R.id.iv_top_bg, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.ll_nickname, 15);
        sViewsWithIds.put(R.id.ll_phone, 16);
        sViewsWithIds.put(R.id.ll_code, 17);
        sViewsWithIds.put(R.id.ll_nick, 18);
        sViewsWithIds.put(R.id.ll_pwd, 19);
        sViewsWithIds.put(R.id.ll_invitecode, 20);
        sViewsWithIds.put(R.id.protocolView, 21);
        sViewsWithIds.put(R.id.ll_ok, 22);
        sViewsWithIds.put(R.id.thirdPartyLoginView, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Root-level TextView at slot 10 with no id field of its own; it receives the onClick_ok
     * listener.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    // listeners
    private OnClickListenerImpl mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mDataOnClickOkAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mDataOnClickCodeLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mDataOnClickBindEmailAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mDataOnClickTopRightAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on each text change of etCode; when no fragment is set, or its txt_code is null,
        // the edit is simply not stored.
        @Override
        public void onChange() {
            // writes the edited text back to data.txt_code
            java.lang.String textString = TextViewBindingAdapter.getTextString(etCode);
            com.lornevo.app.feature.account.feature.register.PhoneRegisterFragment data = mData;
            if (data != null) {
                ObservableField<java.lang.String> dataTxtCode = data.txt_code;
                if (dataTxtCode != null) {
                    dataTxtCode.set(textString);
                }
            }
        }
    };
    private InverseBindingListener etInvitecodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to data.txt_inviteCode
            java.lang.String textString = TextViewBindingAdapter.getTextString(etInvitecode);
            com.lornevo.app.feature.account.feature.register.PhoneRegisterFragment data = mData;
            if (data != null) {
                ObservableField<java.lang.String> dataTxtInviteCode = data.txt_inviteCode;
                if (dataTxtInviteCode != null) {
                    dataTxtInviteCode.set(textString);
                }
            }
        }
    };
    private InverseBindingListener etNickandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to data.txt_nick
            java.lang.String textString = TextViewBindingAdapter.getTextString(etNick);
            com.lornevo.app.feature.account.feature.register.PhoneRegisterFragment data = mData;
            if (data != null) {
                ObservableField<java.lang.String> dataTxtNick = data.txt_nick;
                if (dataTxtNick != null) {
                    dataTxtNick.set(textString);
                }
            }
        }
    };
    /**
     * Shares txt_nick with etNick, so an edit here sets txt_nick, marks bit 0x10 and the next pass
     * writes the same text into both nick fields.
     */
    private InverseBindingListener etNicknameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to data.txt_nick
            java.lang.String textString = TextViewBindingAdapter.getTextString(etNickname);
            com.lornevo.app.feature.account.feature.register.PhoneRegisterFragment data = mData;
            if (data != null) {
                ObservableField<java.lang.String> dataTxtNick = data.txt_nick;
                if (dataTxtNick != null) {
                    dataTxtNick.set(textString);
                }
            }
        }
    };
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to data.txt_phone
            java.lang.String textString = TextViewBindingAdapter.getTextString(etPhone);
            com.lornevo.app.feature.account.feature.register.PhoneRegisterFragment data = mData;
            if (data != null) {
                ObservableField<java.lang.String> dataTxtPhone = data.txt_phone;
                if (dataTxtPhone != null) {
                    dataTxtPhone.set(textString);
                }
            }
        }
    };
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to data.txt_pwd
            java.lang.String textString = TextViewBindingAdapter.getTextString(etPwd);
            com.lornevo.app.feature.account.feature.register.PhoneRegisterFragment data = mData;
            if (data != null) {
                ObservableField<java.lang.String> dataTxtPwd = data.txt_pwd;
                if (dataTxtPwd != null) {
                    dataTxtPwd.set(textString);
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AccountPhoneRegisterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the number of slots mapBindings fills, one per bound or id-carrying view (indices
        // 0 to 23).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private AccountPhoneRegisterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable local fields, matching the ids 0 to 5 handled in
        // onFieldChange and passed to updateRegistration.
        super(bindingComponent, root, 6
            , (com.lornevo.app.androidutils.widget.edittext.TioEditText) bindings[4]
            , (com.lornevo.app.androidutils.widget.edittext.TioEditText) bindings[8]
            , (com.lornevo.app.androidutils.widget.edittext.TioEditText) bindings[6]
            , (com.lornevo.app.androidutils.widget.edittext.TioEditText) bindings[2]
            , (com.lornevo.app.androidutils.widget.edittext.TioEditText) bindings[3]
            , (com.lornevo.app.androidutils.widget.edittext.TioEditText) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.lornevo.app.androidutils.widget.qmui.TioShadowLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.lornevo.app.feature.account.widget.ProtocolView) bindings[21]
            , (android.widget.FrameLayout) bindings[12]
            , (com.lornevo.app.feature.account.widget.ThirdPartyLoginView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the layout's binding markers so these views are not matched
        // again by a later mapBindings.
        this.etCode.setTag(null);
        this.etInvitecode.setTag(null);
        this.etNick.setTag(null);
        this.etNickname.setTag(null);
        this.etPhone.setTag(null);
        this.etPwd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.tvBindEmail.setTag(null);
        this.tvCodeLogin.setTag(null);
        this.tvReqPhoneCode.setTag(null);
        this.tvTopRight.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view afterwards.
        setRootTag(root);
        // Sets bit 0x80 and schedules the first pass, which reads every field and installs the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x80 is contained in every test mask in
                // executeBindings, so it alone forces a full refresh.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the same id setData passes to notifyPropertyChanged; any other id is ignored and
        // reported as not set.
        if (2 == variableId) {
            setData((com.lornevo.app.feature.account.feature.register.PhoneRegisterFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lornevo.app.feature.account.feature.register.PhoneRegisterFragment Data) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mData = Data;
        synchronized(this) {
            // Bit 0x40 belongs to every mask, so a new fragment triggers re-reading all fields,
            // re-registering their observers and rebinding the click listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true return marks the binding
        // for another executeBindings pass, false leaves it alone.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTxtPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataTxtInviteCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataTxtPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataIsStartTimer((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataTxtNick((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataTxtCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTxtPwd(androidx.databinding.ObservableField<java.lang.String> DataTxtPwd, int fieldId) {
        // ObservableField reports its changes with field id 0, so other ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeDataTxtInviteCode(androidx.databinding.ObservableField<java.lang.String> DataTxtInviteCode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeDataTxtPhone(androidx.databinding.ObservableField<java.lang.String> DataTxtPhone, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeDataIsStartTimer(androidx.databinding.ObservableField<java.lang.Boolean> DataIsStartTimer, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeDataTxtNick(androidx.databinding.ObservableField<java.lang.String> DataTxtNick, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeDataTxtCode(androidx.databinding.ObservableField<java.lang.String> DataTxtCode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and reset under the lock, so a change arriving while the views are
        // being updated sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lornevo.app.feature.account.feature.register.PhoneRegisterFragment data = mData;
        java.lang.String dataTxtPwdGetValue = null;
        java.lang.String dataTxtInviteCodeGetValue = null;
        java.lang.String dataTxtPhoneGetValue = null;
        java.lang.String dataTxtNickGetValue = null;
        java.lang.String dataTxtCodeGetValue = null;
        OnClickListenerImpl dataOnClickReqPhoneCodeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 dataOnClickOkAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 dataOnClickCodeLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 dataOnClickBindEmailAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 dataOnClickTopRightAndroidViewViewOnClickListener = null;
        boolean dataTxtPhoneNotEmpty = false;
        boolean dataIsStartTimerNot = false;

        // 0xff covers all eight stored bits; the bits above it are only set locally further down.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is txt_pwd, the data variable or full invalidation; the same mask guards the
            // etPwd setText below.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<java.lang.String> dataTxtPwd = null;
                if (data != null) {
                    dataTxtPwd = data.txt_pwd;
                }
                // Moves the observer in slot 0 to the current field, or drops it when the field or
                // fragment is null, so later set calls reach onFieldChange.
                updateRegistration(0, dataTxtPwd);
                if (dataTxtPwd != null) {
                    dataTxtPwdGetValue = dataTxtPwd.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<java.lang.String> dataTxtInviteCode = null;
                if (data != null) {
                    dataTxtInviteCode = data.txt_inviteCode;
                }
                updateRegistration(1, dataTxtInviteCode);
                if (dataTxtInviteCode != null) {
                    dataTxtInviteCodeGetValue = dataTxtInviteCode.get();
                }
            }
            // With a null fragment the listener locals stay null and the five views below get
            // their click listeners cleared.
            if ((dirtyFlags & 0xc0L) != 0 && data != null) {
                if (mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener == null) {
                    mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // The cached listener instance is reused and repointed to the new fragment;
                // setValue returns null only when given null, which cannot happen here.
                dataOnClickReqPhoneCodeAndroidViewViewOnClickListener = mDataOnClickReqPhoneCodeAndroidViewViewOnClickListener.setValue(data);
                if (mDataOnClickOkAndroidViewViewOnClickListener == null) {
                    mDataOnClickOkAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                dataOnClickOkAndroidViewViewOnClickListener = mDataOnClickOkAndroidViewViewOnClickListener.setValue(data);
                if (mDataOnClickCodeLoginAndroidViewViewOnClickListener == null) {
                    mDataOnClickCodeLoginAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                dataOnClickCodeLoginAndroidViewViewOnClickListener = mDataOnClickCodeLoginAndroidViewViewOnClickListener.setValue(data);
                if (mDataOnClickBindEmailAndroidViewViewOnClickListener == null) {
                    mDataOnClickBindEmailAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                dataOnClickBindEmailAndroidViewViewOnClickListener = mDataOnClickBindEmailAndroidViewViewOnClickListener.setValue(data);
                if (mDataOnClickTopRightAndroidViewViewOnClickListener == null) {
                    mDataOnClickTopRightAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                dataOnClickTopRightAndroidViewViewOnClickListener = mDataOnClickTopRightAndroidViewViewOnClickListener.setValue(data);
            }
            // 0xcc also includes isStartTimer (0x8), because the button's enabled state depends on
            // both the phone text and the timer.
            if ((dirtyFlags & 0xccL) != 0) {
                ObservableField<java.lang.String> dataTxtPhone = null;
                if (data != null) {
                    dataTxtPhone = data.txt_phone;
                }
                updateRegistration(2, dataTxtPhone);
                if (dataTxtPhone != null) {
                    dataTxtPhoneGetValue = dataTxtPhone.get();
                }
                dataTxtPhoneNotEmpty = !TextUtils.isEmpty(dataTxtPhoneGetValue);
                // the timer state is only read when a phone number has been entered
                if (dataTxtPhoneNotEmpty) {
                    // 0x200 and 0x100 exist only in this local copy, never in mDirtyFlags; 0x200
                    // triggers reading isStartTimer below, and 0x100 is set but not tested again.
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<java.lang.String> dataTxtNick = null;
                if (data != null) {
                    dataTxtNick = data.txt_nick;
                }
                updateRegistration(4, dataTxtNick);
                if (dataTxtNick != null) {
                    dataTxtNickGetValue = dataTxtNick.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<java.lang.String> dataTxtCode = null;
                if (data != null) {
                    dataTxtCode = data.txt_code;
                }
                updateRegistration(5, dataTxtCode);
                if (dataTxtCode != null) {
                    dataTxtCodeGetValue = dataTxtCode.get();
                }
            }
        }

        // When the phone text is empty this block is skipped, so isStartTimer is neither read nor
        // observed, and a later timer change alone will not trigger a pass.
        if ((dirtyFlags & 0x200L) != 0) {
            ObservableField<java.lang.Boolean> dataIsStartTimer = null;
            if (data != null) {
                dataIsStartTimer = data.isStartTimer;
            }
            updateRegistration(3, dataIsStartTimer);
            // safeUnbox turns a missing field or null value into false; for example, timer value
            // true gives false here, while null gives true.
            dataIsStartTimerNot = !ViewDataBinding.safeUnbox(dataIsStartTimer != null ? dataIsStartTimer.get() : null);
        }
        // For example, phone "123" with timer false gives true and the button enables; phone ""
        // gives false regardless of the timer.
        boolean reqPhoneCodeEnabled = (dirtyFlags & 0xccL) != 0 && dataTxtPhoneNotEmpty && dataIsStartTimerNot;

        // setText returns early when the view already shows the same text, which stops the watcher
        // write-back from looping back into another update.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.etCode, dataTxtCodeGetValue);
        }
        // Watchers are installed only on full invalidation, so they are attached once and reach
        // whatever fragment mData holds when they fire.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInvitecode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInvitecodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNick, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNickandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNicknameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInvitecode, dataTxtInviteCodeGetValue);
        }
        // Both nick fields show the single txt_nick value.
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNick, dataTxtNickGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickname, dataTxtNickGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, dataTxtPhoneGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, dataTxtPwdGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Passing a null listener here clears the click handler when no fragment is set.
            this.mboundView10.setOnClickListener(dataOnClickOkAndroidViewViewOnClickListener);
            this.tvBindEmail.setOnClickListener(dataOnClickBindEmailAndroidViewViewOnClickListener);
            this.tvCodeLogin.setOnClickListener(dataOnClickCodeLoginAndroidViewViewOnClickListener);
            this.tvReqPhoneCode.setOnClickListener(dataOnClickReqPhoneCodeAndroidViewViewOnClickListener);
            this.tvTopRight.setOnClickListener(dataOnClickTopRightAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xccL) != 0) {
            // Runs whenever the phone text, the timer or the fragment changed, recomputing the
            // enabled state from reqPhoneCodeEnabled.
            this.tvReqPhoneCode.setEnabled(reqPhoneCodeEnabled);
        }
    }
    /**
     * Reusable click forwarder holding the fragment; onClick assumes setValue was given a non-null
     * fragment, which executeBindings ensures before attaching it.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lornevo.app.feature.account.feature.register.PhoneRegisterFragment value;
        public OnClickListenerImpl setValue(com.lornevo.app.feature.account.feature.register.PhoneRegisterFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller clear the view's listener instead
            // of installing one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to the request-code handler; the other four classes follow the same pattern
            // for ok, code login, bind email and top right.
            this.value.onClick_reqPhoneCode(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lornevo.app.feature.account.feature.register.PhoneRegisterFragment value;
        public OnClickListenerImpl1 setValue(com.lornevo.app.feature.account.feature.register.PhoneRegisterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick_ok(view);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lornevo.app.feature.account.feature.register.PhoneRegisterFragment value;
        public OnClickListenerImpl2 setValue(com.lornevo.app.feature.account.feature.register.PhoneRegisterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick_codeLogin(view);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.lornevo.app.feature.account.feature.register.PhoneRegisterFragment value;
        public OnClickListenerImpl3 setValue(com.lornevo.app.feature.account.feature.register.PhoneRegisterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick_bindEmail(view);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.lornevo.app.feature.account.feature.register.PhoneRegisterFragment value;
        public OnClickListenerImpl4 setValue(com.lornevo.app.feature.account.feature.register.PhoneRegisterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick_topRight(view);
        }
    }
}
