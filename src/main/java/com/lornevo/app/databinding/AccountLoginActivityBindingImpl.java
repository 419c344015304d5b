/*
 * Binds the login screen layout to a LoginActivity held in mData. The account and password edit
 * texts show, and write back, two ObservableField strings, a top-right TextView shows a third, and
 * four views forward clicks to the activity's handlers. setData, the observable callbacks and
 * invalidateAll record what changed as bits in mDirtyFlags under synchronized(this), then request
 * a rebind. executeBindings takes and clears those bits and refreshes only the views whose bits
 * are set. Two InverseBindingListener fields copy user edits back into txt_account and txt_pwd;
 * they are attached as text watchers only on a full rebind.
 */
package com.lornevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lornevo.app.BR;
import com.lornevo.app.R;

public class AccountLoginActivityBindingImpl extends AccountLoginActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots of the bindings array that mapBindings fills; slots 7 to 18
        // hold views with no binding expressions, which the constructor casts and hands to the
        // superclass. Slots 0 to 6 are not listed here; the constructor reads them for the root,
        // the edit texts and the bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 7);
        sViewsWithIds.put(R.id.iv_top_bg, 8);
        sViewsWithIds.put(R.id.iv_logo, 9);
        sViewsWithIds.put(R.id.tv_logo, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.ll_account, 12);
        sViewsWithIds.put(R.id.ll_pwd, 13);
        sViewsWithIds.put(R.id.ll_rememberpwd, 14);
        sViewsWithIds.put(R.id.checkbox_remberpwd, 15);
        sViewsWithIds.put(R.id.ll_ok, 16);
        sViewsWithIds.put(R.id.protocol_view, 17);
        sViewsWithIds.put(R.id.thirdPartyLoginView, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // data holder class
    private OnClickListenerImpl mDataOnClickOkAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mDataOnClickCodeLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mDataOnClickTopRightAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mDataOnClickForgetPwdAndroidViewViewOnClickListener;
    // old value
    private static final int OLD_mDATATxtTopRight = 1 << 1;
    private static final int OLD_mDATATxtPwd = 1 << 0;
    private static final int OLD_mDATATxtAccount = 1 << 2;
    // monitor fields
    private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.txt_account.get()
            // is data.txt_account.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // data
            com.lornevo.app.feature.account.feature.login.LoginActivity data = mData;
            // data.txt_account
            androidx.databinding.ObservableField<java.lang.String> dataTxtAccount = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.txt_account != null
            boolean dataTxtAccountJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataTxtAccount = data.txt_account;

                dataTxtAccountJavaLangObjectNull = (dataTxtAccount) != (null);
                if (dataTxtAccountJavaLangObjectNull) {




                    dataTxtAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as etAccountandroidTextAttrChanged, but from etPwd into data.txt_pwd, with
     * the same null checks on data and on the field.
     */
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.txt_pwd.get()
            // is data.txt_pwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // data.txt_pwd
            androidx.databinding.ObservableField<java.lang.String> dataTxtPwd = null;
            // data
            com.lornevo.app.feature.account.feature.login.LoginActivity data = mData;
            // data.txt_pwd != null
            boolean dataTxtPwdJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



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

    // flag mapping
    //         flag 0 (0x1L): data.txt_pwd
    //         flag 1 (0x2L): data.txt_top_right
    //         flag 2 (0x4L): data.txt_account
    //         flag 3 (0x8L): data
    //         flag 4 (0x10L): null
    // flag mapping end

    public AccountLoginActivityBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 19 is the size of the bindings array, covering slots 0 to 18: the seven bound slots plus
        // the twelve ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AccountLoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the updateRegistration ids 0, 1 and 2
        // used in executeBindings and switched on in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[15]
            , (com.lornevo.app.androidutils.widget.edittext.TioEditText) bindings[2]
            , (com.lornevo.app.androidutils.widget.edittext.TioEditText) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.lornevo.app.feature.account.widget.ProtocolView) bindings[17]
            , (android.widget.FrameLayout) bindings[7]
            , (com.lornevo.app.feature.account.widget.ThirdPartyLoginView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on the bound views are cleared once mapping has located them; setRootTag then links
        // the root view to this binding.
        this.etAccount.setTag(null);
        this.etPwd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCodeLogin.setTag(null);
        this.tvTopRight.setTag(null);
        setRootTag(root);
        // The first pass must fill every view and attach the text watchers, so the constructor
        // marks everything dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and every mask in executeBindings (0x1f, 0x18, 0x19, 0x1a, 0x1c,
                // 0x10) includes it, so this one assignment makes every section run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set; executeBindings is the only place that resets the bits
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 2 is "data"
        if (2 == variableId) {
            setData((com.lornevo.app.feature.account.feature.login.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lornevo.app.feature.account.feature.login.LoginActivity Data) {
        // Flag 3 (0x8) is in masks 0x18, 0x19, 0x1a and 0x1c, so new data refreshes the three
        // texts and the four click listeners, but not the text watchers, which need 0x10.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for txt_pwd, 1 for txt_top_right,
        // 2 for txt_account.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTxtPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataTxtTopRight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataTxtAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTxtPwd(androidx.databinding.ObservableField<java.lang.String> Data_txtPwd, int fieldId) {
        // Only a BR._all notification marks the field dirty; returning true tells the caller that
        // a rebind is needed, and any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= OLD_mDATATxtPwd;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTxtTopRight(androidx.databinding.ObservableField<java.lang.String> Data_txtTopRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= OLD_mDATATxtTopRight;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTxtAccount(androidx.databinding.ObservableField<java.lang.String> Data_txtAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= OLD_mDATATxtAccount;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // updating sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTxtTopRightGet = null;
        com.lornevo.app.feature.account.feature.login.LoginActivity data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataTxtPwd = null;
        androidx.databinding.ObservableField<java.lang.String> dataTxtTopRight = null;
        androidx.databinding.ObservableField<java.lang.String> dataTxtAccount = null;
        OnClickListenerImpl dataOnClickOkAndroidViewViewOnClickListener = null;
        java.lang.String dataTxtPwdGet = null;
        java.lang.String dataTxtAccountGet = null;
        OnClickListenerImpl1 dataOnClickCodeLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 dataOnClickTopRightAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 dataOnClickForgetPwdAndroidViewViewOnClickListener = null;

        // 0x1f covers all five flags, so values are read whenever anything at all is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Listeners are built only for non-null data; with null data they stay null, and the
            // later setOnClickListener calls remove the clicks. For example, setData(null) sets
            // 0x8, this block is skipped, and section 0x18 installs four null listeners.
            if ((dirtyFlags & 0x18L) != 0 && data != null) {
                    // read data
                    dataOnClickOkAndroidViewViewOnClickListener = ((mDataOnClickOkAndroidViewViewOnClickListener == null) ? (mDataOnClickOkAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataOnClickOkAndroidViewViewOnClickListener).setValue(data);
                    dataOnClickCodeLoginAndroidViewViewOnClickListener = ((mDataOnClickCodeLoginAndroidViewViewOnClickListener == null) ? (mDataOnClickCodeLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDataOnClickCodeLoginAndroidViewViewOnClickListener).setValue(data);
                    dataOnClickTopRightAndroidViewViewOnClickListener = ((mDataOnClickTopRightAndroidViewViewOnClickListener == null) ? (mDataOnClickTopRightAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mDataOnClickTopRightAndroidViewViewOnClickListener).setValue(data);
                    dataOnClickForgetPwdAndroidViewViewOnClickListener = ((mDataOnClickForgetPwdAndroidViewViewOnClickListener == null) ? (mDataOnClickForgetPwdAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mDataOnClickForgetPwdAndroidViewViewOnClickListener).setValue(data);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (data != null) {
                        // read data.txt_pwd
                        dataTxtPwd = data.txt_pwd;
                    }
                    // Moves observer slot 0 to the current txt_pwd, or clears it when that is
                    // null, so later changes come only from the field now held by data.
                    updateRegistration(0, dataTxtPwd);


                    // With a null field dataTxtPwdGet stays null, and etPwd is then given null
                    // text.
                    if (dataTxtPwd != null) {
                        // read data.txt_pwd.get()
                        dataTxtPwdGet = dataTxtPwd.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (data != null) {
                        // read data.txt_top_right
                        dataTxtTopRight = data.txt_top_right;
                    }
                    // Observer slot 1 tracks txt_top_right in the same way as slot 0 tracks
                    // txt_pwd.
                    updateRegistration(1, dataTxtTopRight);


                    if (dataTxtTopRight != null) {
                        // read data.txt_top_right.get()
                        dataTxtTopRightGet = dataTxtTopRight.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (data != null) {
                        // read data.txt_account
                        dataTxtAccount = data.txt_account;
                    }
                    // Observer slot 2 tracks txt_account; its changes come back through
                    // onChangeDataTxtAccount as bit 0x4.
                    updateRegistration(2, dataTxtAccount);


                    if (dataTxtAccount != null) {
                        // read data.txt_account.get()
                        dataTxtAccountGet = dataTxtAccount.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs for an account change (0x4), new data (0x8) or a full invalidate (0x10); e.g.
            // dirtyFlags 0x4 updates only etAccount here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, dataTxtAccountGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher fields never change and read mData only when they fire, so attaching
            // them once, on a full invalidate, serves every later setData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, dataTxtPwdGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // mboundView4 forwards to onClick_ok, mboundView6 to onClick_forgetPwd, tvCodeLogin to
            // onClick_codeLogin and tvTopRight to onClick_topRight.
            this.mboundView4.setOnClickListener(dataOnClickOkAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(dataOnClickForgetPwdAndroidViewViewOnClickListener);
            this.tvCodeLogin.setOnClickListener(dataOnClickCodeLoginAndroidViewViewOnClickListener);
            this.tvTopRight.setOnClickListener(dataOnClickTopRightAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopRight, dataTxtTopRightGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lornevo.app.feature.account.feature.login.LoginActivity value;
        /**
         * Points the holder at the activity; the null return lets a caller install no listener
         * when there is no data.
         */
        public OnClickListenerImpl setValue(com.lornevo.app.feature.account.feature.login.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not checked here; in this class setValue is called only with non-null data,
            // so an attached holder always has an activity.
            this.value.onClick_ok(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lornevo.app.feature.account.feature.login.LoginActivity value;
        public OnClickListenerImpl1 setValue(com.lornevo.app.feature.account.feature.login.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_codeLogin(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lornevo.app.feature.account.feature.login.LoginActivity value;
        public OnClickListenerImpl2 setValue(com.lornevo.app.feature.account.feature.login.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_topRight(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.lornevo.app.feature.account.feature.login.LoginActivity value;
        public OnClickListenerImpl3 setValue(com.lornevo.app.feature.account.feature.login.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_forgetPwd(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
