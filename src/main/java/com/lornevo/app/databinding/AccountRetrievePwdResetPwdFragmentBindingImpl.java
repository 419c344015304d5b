/*
 * Binds the reset-password screen to a ResetPwdFragment. etPwd and etPwd2 show txt_pwd and
 * txt_pwd2 and write edits back to them. The round button mboundView3 is enabled only when both
 * texts are non-empty, and its clicks call onClick_ok. The stored bits are 0x1 for txt_pwd, 0x2
 * for txt_pwd2, 0x4 for data and 0x8 for a full refresh. executeBindings also adds 0x10 or 0x20 to
 * its local copy to record whether txt_pwd is empty, so txt_pwd2's emptiness is tested only when
 * txt_pwd has text.
 */
package com.lornevo.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lornevo.app.R;

public class AccountRetrievePwdResetPwdFragmentBindingImpl extends AccountRetrievePwdResetPwdFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 3 hold the tagged root, etPwd, etPwd2 and mboundView3. Slots 4 to 11 hold the
     * views found by the ids listed here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 4);
        sViewsWithIds.put(R.id.iv_top_bg, 5);
        sViewsWithIds.put(R.id.img_logo, 6);
        sViewsWithIds.put(R.id.tv_logo, 7);
        sViewsWithIds.put(R.id.titleBar, 8);
        sViewsWithIds.put(R.id.ll_pwd, 9);
        sViewsWithIds.put(R.id.ll_pwd2, 10);
        sViewsWithIds.put(R.id.ll_ok, 11);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The button in slot 3, whose enabled state and click listener this binding sets.
     */
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView3;
    // variables
    private OnClickListenerImpl mDataOnClickOkAndroidViewViewOnClickListener;
    /**
     * Copies each edit in etPwd into data.txt_pwd, and drops the edit when data or txt_pwd is
     * null. A changed value sets 0x1 through onChangeDataTxtPwd and triggers a rebind.
     */
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataTxtPwd.get()
            //         is data.txt_pwd.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // data
            com.lornevo.app.feature.account.feature.retrieve_pwd.ResetPwdFragment data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.txt_pwd
            androidx.databinding.ObservableField<java.lang.String> dataTxtPwd1 = null;
            // data.txt_pwd != null
            boolean dataTxtPwdJavaLangObjectNull = false;



            // Despite its name, this flag is true when data is present.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataTxtPwd1 = data.txt_pwd;

                dataTxtPwdJavaLangObjectNull = (dataTxtPwd1) != (null);
                if (dataTxtPwdJavaLangObjectNull) {




                    dataTxtPwd1.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same as the etPwd listener but for etPwd2 and txt_pwd2. Its changes set 0x2.
     */
    private InverseBindingListener etPwd2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataTxtPwd2.get()
            //         is data.txt_pwd2.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPwd2);
            // localize variables for thread safety
            // data
            com.lornevo.app.feature.account.feature.retrieve_pwd.ResetPwdFragment data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.txt_pwd2
            androidx.databinding.ObservableField<java.lang.String> dataTxtPwd21 = null;
            // data.txt_pwd2 != null
            boolean dataTxtPwd2JavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataTxtPwd21 = data.txt_pwd2;

                dataTxtPwd2JavaLangObjectNull = (dataTxtPwd21) != (null);
                if (dataTxtPwd2JavaLangObjectNull) {




                    dataTxtPwd21.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * -1 keeps hasPendingBindings true until invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;
    public AccountRetrievePwdResetPwdFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AccountRetrievePwdResetPwdFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields are tracked: txt_pwd at local id 0 and txt_pwd2 at local id 1.
        super(bindingComponent, root, 2
            , (com.lornevo.app.androidutils.widget.edittext.TioEditText) bindings[1]
            , (com.lornevo.app.androidutils.widget.edittext.TioEditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.lornevo.app.androidutils.widget.qmui.TioShadowLayout) bindings[11]
            , (com.lornevo.app.androidutils.widget.qmui.TioShadowLayout) bindings[9]
            , (com.lornevo.app.androidutils.widget.qmui.TioShadowLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (com.lornevo.app.androidutils.widget.titlebar.WtTitleBar) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.etPwd.setTag(null);
        this.etPwd2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 2 is the data variable id, matching notifyPropertyChanged in setData. Other ids return
        // false.
        if (2 == variableId) {
            setData((com.lornevo.app.feature.account.feature.retrieve_pwd.ResetPwdFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lornevo.app.feature.account.feature.retrieve_pwd.ResetPwdFragment Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 refreshes the listener and both texts; through the 0xf mask it also refreshes
            // the button state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 for txt_pwd, 1 for txt_pwd2. Unknown
        // ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTxtPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataTxtPwd2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTxtPwd(androidx.databinding.ObservableField<java.lang.String> DataTxtPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTxtPwd2(androidx.databinding.ObservableField<java.lang.String> DataTxtPwd2, int fieldId) {
        // Only the whole-object change (fieldId 0) marks txt_pwd2 dirty.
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
        synchronized(this) {
            // Copy and clear under the lock, so changes during this pass set bits for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataTxtPwdJavaLangObjectNull = false;
        boolean dataTxtPwdJavaLangStringEmpty = false;
        java.lang.String dataTxtPwdGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataTxtPwd = null;
        androidx.databinding.ObservableField<java.lang.String> dataTxtPwd2 = null;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        com.lornevo.app.feature.account.feature.retrieve_pwd.ResetPwdFragment data = mData;
        java.lang.String dataTxtPwd2Get = null;
        boolean dataTxtPwd2JavaLangStringEmpty = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc is data or full refresh; a text change alone keeps the existing listener.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (data != null) {
                        // read data::onClick_ok
                        androidViewViewOnClickListener = (((mDataOnClickOkAndroidViewViewOnClickListener == null) ? (mDataOnClickOkAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataOnClickOkAndroidViewViewOnClickListener).setValue(data));
                    }
            }

                // txt_pwd is read on any bit in 0xf, including a change only to txt_pwd2, because
                // the button state depends on both fields.
                if (data != null) {
                    // read data.txt_pwd
                    dataTxtPwd = data.txt_pwd;
                }
                // Moves the change listener to the current txt_pwd, or removes it when null.
                updateRegistration(0, dataTxtPwd);


                if (dataTxtPwd != null) {
                    // read data.txt_pwd.get()
                    dataTxtPwdGet = dataTxtPwd.get();
                }


                    // read !TextUtils.isEmpty(data.txt_pwd.get())
                    dataTxtPwdJavaLangStringEmpty = !TextUtils.isEmpty(dataTxtPwdGet);
                if((dirtyFlags & 0xfL) != 0) {
                    // Sets local bit 0x20 when txt_pwd has text and 0x10 when it is empty. These
                    // bits never reach mDirtyFlags; they only steer the rest of this pass.
                    dirtyFlags |= dataTxtPwdJavaLangStringEmpty ? 0x20L : 0x10L;
                }
            // 0xe is txt_pwd2, data or full refresh; these are the cases where etPwd2's text must
            // be reread.
            if ((dirtyFlags & 0xeL) != 0) {

                if (data != null) {
                    // read data.txt_pwd2
                    dataTxtPwd2 = data.txt_pwd2;
                }
                updateRegistration(1, dataTxtPwd2);


                if (dataTxtPwd2 != null) {
                    // read data.txt_pwd2.get()
                    dataTxtPwd2Get = dataTxtPwd2.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

                // Runs only when txt_pwd has text. txt_pwd2 is read and registered again here so
                // its emptiness can be tested. When txt_pwd is empty,
                // dataTxtPwd2JavaLangStringEmpty stays false.
                if (data != null) {
                    // read data.txt_pwd2
                    dataTxtPwd2 = data.txt_pwd2;
                }
                updateRegistration(1, dataTxtPwd2);


                if (dataTxtPwd2 != null) {
                    // read data.txt_pwd2.get()
                    dataTxtPwd2Get = dataTxtPwd2.get();
                }


                    // read !TextUtils.isEmpty(data.txt_pwd2.get())
                    dataTxtPwd2JavaLangStringEmpty = !TextUtils.isEmpty(dataTxtPwd2Get);
        }


        // For example, txt_pwd "a" with txt_pwd2 "" gives false, and txt_pwd "" gives false
        // without consulting txt_pwd2. Only both non-empty gives true.
        if ((dirtyFlags & 0xfL) != 0) {

                    // read !TextUtils.isEmpty(data.txt_pwd.get()) ? !TextUtils.isEmpty(data.txt_pwd2.get()) : false
                    dataTxtPwdJavaLangObjectNull = dataTxtPwdJavaLangStringEmpty ? (dataTxtPwd2JavaLangStringEmpty) : false;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // 0xd covers txt_pwd, data and full refresh, so an edit to txt_pwd2 alone leaves etPwd
            // as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, dataTxtPwdGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Both inverse listeners are fixed objects, so they are attached only on a full
            // refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwd2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd2, dataTxtPwd2Get);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Recomputed on every dirty bit, since either field or a new data object can change
            // the result.
            this.mboundView3.setEnabled(dataTxtPwdJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Null when data is null, which clears the button's click handler.
            this.mboundView3.setOnClickListener(androidViewViewOnClickListener);
        }
    }

    /**
     * setValue returns null for a null fragment so the listener can be cleared. Otherwise clicks
     * go to value.onClick_ok.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lornevo.app.feature.account.feature.retrieve_pwd.ResetPwdFragment value;
        public OnClickListenerImpl setValue(com.lornevo.app.feature.account.feature.retrieve_pwd.ResetPwdFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick_ok(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.txt_pwd
        flag 1 (0x2L): data.txt_pwd2
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(data.txt_pwd.get())
        flag 5 (0x20L): !TextUtils.isEmpty(data.txt_pwd.get())
    flag mapping end*/
}
