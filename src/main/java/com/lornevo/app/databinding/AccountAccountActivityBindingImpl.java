/*
 * Binds the account screen layout to an AccountActivity by copying four observable string fields
 * (curr_account, email, phone, invitecode) into text views and attaching three click listeners
 * that call back into the activity. Pending work is kept as bits in mDirtyFlags. setData and the
 * onChangeData* callbacks set bits and request a rebind, and executeBindings takes and clears
 * those bits under the lock. It then re-reads, re-registers and re-applies only the parts whose
 * bits are set. The listener objects are created once and re-pointed at the current data on later
 * passes.
 */
package com.lornevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.BR;
import com.lornevo.app.R;

public class AccountAccountActivityBindingImpl extends AccountAccountActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is stored with its slot in the Object[] that mapBindings fills: slots 8 to 14
        // hold these id-located views, and slots 0 to 7 are read directly in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 8);
        sViewsWithIds.put(R.id.titleBar, 9);
        sViewsWithIds.put(R.id.id_iv, 10);
        sViewsWithIds.put(R.id.shouji_iv, 11);
        sViewsWithIds.put(R.id.tv_verifyAddFriend, 12);
        sViewsWithIds.put(R.id.zhanghaozhuxiao_iv, 13);
        sViewsWithIds.put(R.id.xiugaimima_iv, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private OnClickListenerImpl mDataOnClickModifyPhoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mDataOnClickUnregisterAccountAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mDataOnClickModifyPwdAndroidViewViewOnClickListener;
    // runtime flags
    private long mDirtyFlags = -1L;

    public AccountAccountActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array, covering slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AccountAccountActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can watch, matching local field ids 0
        // to 3 in onFieldChange; the other arguments are views handed to the parent by their slot.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (com.lornevo.app.androidutils.widget.titlebar.WtTitleBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvModifyPwd.setTag(null);
        this.tvPhoneModify.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x20, so this bit forces every
                // branch to run; for example 0x20 & 0x31 = 0x20, which is nonzero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field, the data or the full invalidation, means
            // executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the data variable, the same id later passed to notifyPropertyChanged; any other
        // id returns false so the caller knows this layout lacks it.
        if (2 == variableId) {
            setData((com.lornevo.app.feature.account.feature.account.AccountActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lornevo.app.feature.account.feature.account.AccountActivity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x10 appears in every mask (0x31, 0x30, 0x32, 0x34, 0x38), so a new
            // AccountActivity makes every field re-read and every listener re-pointed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 is
        // curr_account, 1 email, 2 phone and 3 invitecode; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCurrAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataInvitecode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCurrAccount(androidx.databinding.ObservableField<java.lang.String> DataCurrAccount, int fieldId) {
        // ObservableField reports a new value under BR._all; only then is bit 0x1 set and true
        // returned so a rebind follows, while other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataEmail(androidx.databinding.ObservableField<java.lang.String> DataEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPhone(androidx.databinding.ObservableField<java.lang.String> DataPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataInvitecode(androidx.databinding.ObservableField<java.lang.String> DataInvitecode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCurrAccountGet = null;
        java.lang.String dataPhoneGet = null;
        java.lang.String dataEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataPhone = null;
        com.lornevo.app.feature.account.feature.account.AccountActivity data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataCurrAccount = null;
        java.lang.String dataInvitecodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataEmail = null;
        android.view.View.OnClickListener dataOnClickModifyPhoneAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 dataOnClickUnregisterAccountAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> dataInvitecode = null;
        OnClickListenerImpl2 dataOnClickModifyPwdAndroidViewViewOnClickListener = null;

        // 0x3f covers all six flag bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is curr_account, data and full invalidation; for example a phone change alone
            // sets 0x4, and 0x4 & 0x31 = 0, so curr_account is left alone.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (data != null) {
                        // read data.curr_account
                        dataCurrAccount = data.curr_account;
                    }
                    // This registration runs even when dataCurrAccount is null, so a previously
                    // watched field stops being observed once data is cleared or replaced.
                    updateRegistration(0, dataCurrAccount);


                    if (dataCurrAccount != null) {
                        // read data.curr_account.get()
                        dataCurrAccountGet = dataCurrAccount.get();
                    }
            }
            // The listeners depend only on the data object (bits 0x10 and 0x20); when data is null
            // all three stay null and the views lose their click handlers.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (data != null) {
                        // read data::onClick_unregisterAccount
                        dataOnClickUnregisterAccountAndroidViewViewOnClickListener = (((mDataOnClickUnregisterAccountAndroidViewViewOnClickListener == null) ? (mDataOnClickUnregisterAccountAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDataOnClickUnregisterAccountAndroidViewViewOnClickListener).setValue(data));
                        // read data::onClick_modifyPhone
                        dataOnClickModifyPhoneAndroidViewViewOnClickListener = (((mDataOnClickModifyPhoneAndroidViewViewOnClickListener == null) ? (mDataOnClickModifyPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataOnClickModifyPhoneAndroidViewViewOnClickListener).setValue(data));
                        // read data::onClick_modifyPwd
                        dataOnClickModifyPwdAndroidViewViewOnClickListener = (((mDataOnClickModifyPwdAndroidViewViewOnClickListener == null) ? (mDataOnClickModifyPwdAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mDataOnClickModifyPwdAndroidViewViewOnClickListener).setValue(data));
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (data != null) {
                        // read data.email
                        dataEmail = data.email;
                    }
                    // Registered under local id 1, which routes later email changes to
                    // onChangeDataEmail.
                    updateRegistration(1, dataEmail);


                    if (dataEmail != null) {
                        // read data.email.get()
                        dataEmailGet = dataEmail.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (data != null) {
                        // read data.phone
                        dataPhone = data.phone;
                    }
                    // Registered under local id 2, which routes later phone changes to
                    // onChangeDataPhone.
                    updateRegistration(2, dataPhone);


                    if (dataPhone != null) {
                        // read data.phone.get()
                        dataPhoneGet = dataPhone.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (data != null) {
                        // read data.invitecode
                        dataInvitecode = data.invitecode;
                    }
                    // Registered under local id 3, which routes later invitecode changes to
                    // onChangeDataInvitecode.
                    updateRegistration(3, dataInvitecode);


                    if (dataInvitecode != null) {
                        // read data.invitecode.get()
                        dataInvitecodeGet = dataInvitecode.get();
                    }
            }
        }
        // Each view update uses the same mask as its read above, so a view is written exactly when
        // its value was re-read; a null value passes null to setText.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataCurrAccountGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataEmailGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataPhoneGet);
        }
        // mboundView5 gets the unregister handler, while tvModifyPwd and tvPhoneModify get the
        // password and phone handlers.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView5.setOnClickListener(dataOnClickUnregisterAccountAndroidViewViewOnClickListener);
            this.tvModifyPwd.setOnClickListener(dataOnClickModifyPwdAndroidViewViewOnClickListener);
            this.tvPhoneModify.setOnClickListener(dataOnClickModifyPhoneAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataInvitecodeGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lornevo.app.feature.account.feature.account.AccountActivity value;
        /**
         * Returning null for a null activity lets the caller assign the result straight to a view
         * and clear its click handler.
         */
        public OnClickListenerImpl setValue(com.lornevo.app.feature.account.feature.account.AccountActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Views only receive this object when setValue got a non-null activity, so value is
            // set whenever a click can reach it.
            this.value.onClick_modifyPhone(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lornevo.app.feature.account.feature.account.AccountActivity value;
        /**
         * Same contract as OnClickListenerImpl.setValue: null in gives null out.
         */
        public OnClickListenerImpl1 setValue(com.lornevo.app.feature.account.feature.account.AccountActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click view to the activity's onClick_unregisterAccount.
            this.value.onClick_unregisterAccount(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lornevo.app.feature.account.feature.account.AccountActivity value;
        /**
         * Same contract as the other listeners: null in gives null out.
         */
        public OnClickListenerImpl2 setValue(com.lornevo.app.feature.account.feature.account.AccountActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click view to the activity's onClick_modifyPwd.
            this.value.onClick_modifyPwd(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.curr_account
        flag 1 (0x2L): data.email
        flag 2 (0x4L): data.phone
        flag 3 (0x8L): data.invitecode
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
