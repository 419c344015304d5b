/*
 * Binds a PayMoneyActivity to its pay-money screen, keeping etAmount and data.amount in step in
 * both directions. The same value also drives whether tvRecharge is enabled and how opaque it is,
 * and clicks on ivClear and tvRecharge are routed to the activity's clickClear and clickRecharge.
 * setData, changes to the observed amount field and invalidateAll each set bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings then takes and clears those bits
 * and updates only the views whose inputs changed. The inverse listener sends edits made in the
 * text field back into data.amount, and that change marks the binding dirty again.
 */
package com.lornevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;

public class WalletPaymoneyActivityBindingImpl extends WalletPaymoneyActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 14-slot bindings array that mapBindings fills.
        // Slots 0 to 3 are missing here because they are the root and the three bound views
        // (etAmount, ivClear, tvRecharge), which are found by their tags, and the constructor
        // clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 4);
        sViewsWithIds.put(R.id.titleBar, 5);
        sViewsWithIds.put(R.id.v_bg_gray, 6);
        sViewsWithIds.put(R.id.tv_money, 7);
        sViewsWithIds.put(R.id.v_bg_white, 8);
        sViewsWithIds.put(R.id.tv_tip_recharge, 9);
        sViewsWithIds.put(R.id.tv_tip_rmb, 10);
        sViewsWithIds.put(R.id.recharge_pay_type_cl, 11);
        sViewsWithIds.put(R.id.recharge_pay_type_title, 12);
        sViewsWithIds.put(R.id.recharge_pay_type_recycleview, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mDataClickRechargeAndroidViewViewOnClickListener;
    /**
     * The two listener objects are kept across passes, so each rebind reuses one instance per
     * click target and only changes the activity it calls into.
     */
    private OnClickListenerImpl1 mDataClickClearAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This runs from the text watcher that executeBindings attaches on the first full pass, so
        // every edit in etAmount ends up here.
        @Override
        public void onChange() {
            // write the edited text back into data.amount
            java.lang.String etAmountText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAmount);
            com.lornevo.app.feature.newpay.feature.payment.PayMoneyActivity data = mData;
            // If data or its amount field is null, the edit is dropped. Otherwise set() reports
            // field id 0 through the registration made in executeBindings, and that sets dirty bit
            // 0x1 for another pass.
            if (data != null) {
                androidx.databinding.ObservableField<java.lang.String> dataAmount = data.amount;
                if (dataAmount != null) {
                    dataAmount.set(etAmountText);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills slots 0 to 13, so the count of 14 has to cover
     * the highest index used in sViewsWithIds.
     */
    public WalletPaymoneyActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WalletPaymoneyActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0 is used, for data.amount. The casts
        // must follow the parent constructor's parameter order, for example bindings[11] is the
        // rechargePayTypeCl view.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[4]
            , (com.lornevo.app.androidutils.widget.titlebar.WtTitleBar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        this.etAmount.setTag(null);
        this.ivClear.setTag(null);
        // The root ConstraintLayout sits in slot 0; it is kept here only so its tag can be
        // cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRecharge.setTag(null);
        setRootTag(root);
        // This marks everything dirty so that the first pass writes the text, the button state,
        // the watcher and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit. It is assigned rather than OR-ed because every
                // branch in executeBindings (masks 0x7, 0x6 and 0x4) already tests for it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This reads as true while any of bits 0x1, 0x2 or 0x4 is waiting for executeBindings.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is data. For any other id nothing is stored and false is returned.
        if (2 == variableId) {
            setData((com.lornevo.app.feature.newpay.feature.payment.PayMoneyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lornevo.app.feature.newpay.feature.payment.PayMoneyActivity Data) {
        // Bit 0x2 reruns the amount branch (mask 0x7) and the listener branch (mask 0x6), but not
        // the watcher branch, which only needs 0x4.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the data.amount registration; a change from any other slot is ignored
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDataAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataAmount(androidx.databinding.ObservableField<java.lang.String> Data_amount, int fieldId) {
        // ObservableField.set reports field id 0, meaning the whole value changed. Only bit 0x1 is
        // set, so the text and button state are refreshed while the click listeners are left
        // alone.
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
        // The bits are taken and cleared as one step under the lock, so a change that arrives
        // during the pass sets new bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAmountGet = null;
        com.lornevo.app.feature.newpay.feature.payment.PayMoneyActivity dataJavaLangObjectNullObject = mData;
        float dataAmountJavaLangObjectNullViewAlpha = 0;
        androidx.databinding.ObservableField<java.lang.String> dataAmount = null;
        boolean androidTextTextUtilsIsEmptyDataAmountGet = false;
        boolean notAndroidTextTextUtilsIsEmptyDataAmountGet = false;
        android.view.View.OnClickListener dataClickRechargeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dataClickClearAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (dataJavaLangObjectNullObject != null) {
                    // read data.amount
                    dataAmount = dataJavaLangObjectNullObject.amount;
                }
                // This moves the slot-0 observer onto whatever amount field data holds now, so
                // replacing data or its field moves the observation too; a null field just drops
                // the earlier registration.
                updateRegistration(0, dataAmount);


                if (dataAmount != null) {
                    // read data.amount.get()
                    dataAmountGet = dataAmount.get();
                }

                // read android.text.TextUtils.isEmpty(data.amount.get())
                androidTextTextUtilsIsEmptyDataAmountGet = android.text.TextUtils.isEmpty(dataAmountGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidTextTextUtilsIsEmptyDataAmountGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read android.text.TextUtils.isEmpty(data.amount.get()) ? 0.3f : 1.0f
                dataAmountJavaLangObjectNullViewAlpha = ((androidTextTextUtilsIsEmptyDataAmountGet) ? (0.3f) : (1.0f));
                // For example, an amount of null or "" gives isEmpty true, which gives alpha 0.3
                // with tvRecharge disabled, while "50" gives alpha 1.0 with the button enabled.
                notAndroidTextTextUtilsIsEmptyDataAmountGet = !androidTextTextUtilsIsEmptyDataAmountGet;
        }
        // The listeners depend only on which activity is bound, so they are rebuilt when data is
        // replaced (0x2) or on a full invalidate (0x4), not when the amount changes.
        if ((dirtyFlags & 0x6L) != 0) {

                // With data null both listeners stay null, and the views later receive null click
                // listeners.
                if (dataJavaLangObjectNullObject != null) {
                    // read com.lornevo.app.feature.newpay.feature.payment.PayMoneyActivity{android.view.View.OnClickListener}(data::clickRecharge)
                    dataClickRechargeAndroidViewViewOnClickListener = (((mDataClickRechargeAndroidViewViewOnClickListener == null) ? (mDataClickRechargeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataClickRechargeAndroidViewViewOnClickListener).setValue(dataJavaLangObjectNullObject));
                    // read com.lornevo.app.feature.newpay.feature.payment.PayMoneyActivity{android.view.View.OnClickListener}(data::clickClear)
                    dataClickClearAndroidViewViewOnClickListener = (((mDataClickClearAndroidViewViewOnClickListener == null) ? (mDataClickClearAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDataClickClearAndroidViewViewOnClickListener).setValue(dataJavaLangObjectNullObject));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter skips the write when the text content is unchanged, so the value that
            // the inverse listener sends back does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, dataAmountGet);
            this.tvRecharge.setEnabled(notAndroidTextTextUtilsIsEmptyDataAmountGet);
            // View.setAlpha is only available from API level 11, so the check guards the call on
            // older builds.
            if(getBuildSdkInt() >= 11) {
                this.tvRecharge.setAlpha(dataAmountJavaLangObjectNullViewAlpha);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher is attached only on a full invalidate, which is the first pass. The
            // inverse listener reads mData on each change, so it never has to be re-attached when
            // data is replaced.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivClear.setOnClickListener(dataClickClearAndroidViewViewOnClickListener);
            this.tvRecharge.setOnClickListener(dataClickRechargeAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lornevo.app.feature.newpay.feature.payment.PayMoneyActivity value;
        /**
         * This stores the target and returns null for a null target, so callers install no
         * listener at all. Otherwise it returns this, ready to pass to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.lornevo.app.feature.newpay.feature.payment.PayMoneyActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is only ever set to a non-null activity before this listener is attached,
            // because executeBindings calls setValue only when data is present.
            this.value.clickRecharge(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lornevo.app.feature.newpay.feature.payment.PayMoneyActivity value;
        /**
         * This works like OnClickListenerImpl.setValue, returning null for a null target so that
         * no listener is installed.
         */
        public OnClickListenerImpl1 setValue(com.lornevo.app.feature.newpay.feature.payment.PayMoneyActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A click on ivClear is passed on to the bound activity's clickClear.
            this.value.clickClear(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
