/*
 * Binds the phone-entry screen's views to an InputPhoneFragment held in mData. The field etPhone
 * shows data.txt_phone, and the text view mboundView2 is enabled only when that text is non-empty;
 * its clicks go to data.onClick_ok. Changes flow both ways. setData, or an observed change to
 * txt_phone, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and pushes the values into the views. The inverse listener copies each edit in
 * etPhone back into txt_phone. The bits are 0x1 for txt_phone, 0x2 for data and 0x4 for a full
 * refresh.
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

public class AccountRetrievePwdInputPhoneFragmentBindingImpl extends AccountRetrievePwdInputPhoneFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slots 0, 1 and 2 hold the
     * tagged root, etPhone and mboundView2, whose tags the constructor clears. Slots 3 to 11 hold
     * the views found by the ids listed here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 3);
        sViewsWithIds.put(R.id.iv_top_bg, 4);
        sViewsWithIds.put(R.id.tv_logo, 5);
        sViewsWithIds.put(R.id.tv_text, 6);
        sViewsWithIds.put(R.id.titleBar, 7);
        sViewsWithIds.put(R.id.tv_tit, 8);
        sViewsWithIds.put(R.id.ll_phone, 9);
        sViewsWithIds.put(R.id.ll_ok, 10);
        sViewsWithIds.put(R.id.retrieve_kefu_tv, 11);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 of the bindings array; executeBindings drives both its enabled state and its click
     * listener.
     */
    private final android.widget.TextView mboundView2;
    // variables
    private OnClickListenerImpl mDataOnClickOkAndroidViewViewOnClickListener;
    /**
     * Runs when etPhone's text changes, once executeBindings has attached it as a watcher under
     * the 0x4 bit. It reads the current text and stores it in data.txt_phone. If data or txt_phone
     * is null, the edit is dropped. Storing a new value makes onChangeDataTxtPhone set 0x1, so the
     * next rebind calls setText on etPhone with that text.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataTxtPhone.get()
            //         is data.txt_phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // data
            com.lornevo.app.feature.account.feature.retrieve_pwd.InputPhoneFragment data = mData;
            // data.txt_phone
            androidx.databinding.ObservableField<java.lang.String> dataTxtPhone = null;
            // data.txt_phone != null
            boolean dataTxtPhoneJavaLangObjectNull = false;



            // The variable first holds data != null, despite its name, and is then reused for
            // txt_phone != null.
            dataTxtPhoneJavaLangObjectNull = (data) != (null);
            if (dataTxtPhoneJavaLangObjectNull) {




                dataTxtPhone = data.txt_phone;

                dataTxtPhoneJavaLangObjectNull = (dataTxtPhone) != (null);
                if (dataTxtPhoneJavaLangObjectNull) {




                    dataTxtPhone.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;
    public AccountRetrievePwdInputPhoneFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, slots 0 to 11: the root plus eleven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AccountRetrievePwdInputPhoneFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable fields this binding can register; txt_phone uses local
        // field id 0.
        super(bindingComponent, root, 1
            , (com.lornevo.app.androidutils.widget.edittext.TioEditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.lornevo.app.androidutils.widget.qmui.TioShadowLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[3]
            , (com.lornevo.app.androidutils.widget.titlebar.WtTitleBar) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags on the mapped views. setRootTag then records this binding on the
        // root view.
        this.etPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. This is the only point where the 0x4 bit, which attaches
        // the text watcher, is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone reaches every branch of executeBindings,
                // because each mask there (0x7, 0x6, 0x4) includes it.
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
        // 2 is the id of the data variable, the same id setData passes to notifyPropertyChanged.
        // Any other id returns false and leaves the binding untouched.
        if (2 == variableId) {
            setData((com.lornevo.app.feature.account.feature.retrieve_pwd.InputPhoneFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lornevo.app.feature.account.feature.retrieve_pwd.InputPhoneFragment Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 rebuilds the click listener and, through the 0x7 mask, the text and enabled
            // state as well.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the txt_phone field registered by updateRegistration(0, ...).
        // Returning true makes the base class schedule a rebind; false means the change is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTxtPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTxtPhone(androidx.databinding.ObservableField<java.lang.String> DataTxtPhone, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports. Any other
        // property id leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock. A change that arrives during the bind
        // therefore sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataTxtPhoneJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.String> dataTxtPhone = null;
        java.lang.String javaLangStringEmpty = null;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        java.lang.String dataTxtPhoneGet = null;
        java.lang.Boolean dataTxtPhoneJavaLangStringEmpty = null;
        com.lornevo.app.feature.account.feature.retrieve_pwd.InputPhoneFragment data = mData;

        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.txt_phone
                    dataTxtPhone = data.txt_phone;
                }
                // Moves the change listener to the current txt_phone, or drops it when that is
                // null. After a new data object is set, edits to the old fragment's field no
                // longer trigger rebinds.
                updateRegistration(0, dataTxtPhone);


                if (dataTxtPhone != null) {
                    // read data.txt_phone.get()
                    dataTxtPhoneGet = dataTxtPhone.get();
                }


                // read data.txt_phone.get()
                javaLangStringEmpty = dataTxtPhoneGet;
                // read TextUtils.isEmpty(data.txt_phone.get())
                dataTxtPhoneJavaLangStringEmpty = TextUtils.isEmpty(javaLangStringEmpty);
            // Only a new data object or a full refresh rebuilds the click listener; a txt_phone
            // change alone keeps the one already set.
            if((dirtyFlags & 0x6L) != 0) {

                    if (data != null) {
                        // read data::onClick_ok
                        androidViewViewOnClickListener = (((mDataOnClickOkAndroidViewViewOnClickListener == null) ? (mDataOnClickOkAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataOnClickOkAndroidViewViewOnClickListener).setValue(data));
                    }
            }
            // For example, txt_phone null or "" makes isEmpty true, so the view is disabled; "138"
            // enables it.
            if((dirtyFlags & 0x7L) != 0) {

                    // read TextUtils.isEmpty(data.txt_phone.get()) ? false : true
                    dataTxtPhoneJavaLangObjectNull = !(dataTxtPhoneJavaLangStringEmpty);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, javaLangStringEmpty);
            this.mboundView2.setEnabled(dataTxtPhoneJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The inverse listener object never changes, so it is attached only on a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When data is null the listener stays null, so the click handler is cleared.
            this.mboundView2.setOnClickListener(androidViewViewOnClickListener);
        }
    }

    /**
     * setValue returns null for a null fragment, which lets the caller pass null to
     * setOnClickListener. Otherwise each click is forwarded to value.onClick_ok.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lornevo.app.feature.account.feature.retrieve_pwd.InputPhoneFragment value;
        public OnClickListenerImpl setValue(com.lornevo.app.feature.account.feature.retrieve_pwd.InputPhoneFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick_ok(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.txt_phone
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
