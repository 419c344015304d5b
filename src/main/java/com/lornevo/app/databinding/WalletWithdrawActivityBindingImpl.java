/*
 * Drives the withdraw screen's bindings. It keeps a bit mask of which inputs changed, and in
 * executeBindings it writes WithdrawActivity's amount and remainingRmb strings into views and
 * installs click handlers. Two observable fields are tracked in both directions. Edits in etAmount
 * and tvRemainingRmb flow back into data.amount and data.remainingRmb through inverse binding
 * listeners, and changes to those fields set dirty bits that request a rebind. Some clicks go
 * through OnClickListenerImpl objects that capture the data object at bind time. Others go through
 * three numbered callbacks that read mData at click time and call onSelectType. setData, field
 * changes and invalidateAll only set bits; views are written only in executeBindings.
 */
package com.lornevo.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lornevo.app.R;

/**
 * Implementing the callback Listener lets the numbered OnClickListeners made in the constructor
 * call back into _internalCallbackOnClick with the id they were created with.
 */
public class WalletWithdrawActivityBindingImpl extends WalletWithdrawActivityBinding implements com.lornevo.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views with no binding expression to fixed slots 10 to 34 of the bindings
     * array. Slots 0 to 9 hold the root and the views that carry expressions; mapBindings finds
     * those by their layout tags, and the constructor clears those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 10);
        sViewsWithIds.put(R.id.titleBar, 11);
        sViewsWithIds.put(R.id.v_bg_gray, 12);
        sViewsWithIds.put(R.id.clt_select_withdraw, 13);
        sViewsWithIds.put(R.id.line_vertical_1, 14);
        sViewsWithIds.put(R.id.line_vertical_2, 15);
        sViewsWithIds.put(R.id.rtl_show_ali, 16);
        sViewsWithIds.put(R.id.tv_add_label, 17);
        sViewsWithIds.put(R.id.tv_ali_num, 18);
        sViewsWithIds.put(R.id.rtl_show_wx, 19);
        sViewsWithIds.put(R.id.tv_wx_add_label, 20);
        sViewsWithIds.put(R.id.tv_wx_button_add, 21);
        sViewsWithIds.put(R.id.tv_wx_num, 22);
        sViewsWithIds.put(R.id.rtl_show_bancard, 23);
        sViewsWithIds.put(R.id.tv_bancard_add_label, 24);
        sViewsWithIds.put(R.id.tv_bancard_button_add, 25);
        sViewsWithIds.put(R.id.tv_bancard_num, 26);
        sViewsWithIds.put(R.id.v_bg_white, 27);
        sViewsWithIds.put(R.id.tv_tip_withdraw, 28);
        sViewsWithIds.put(R.id.tv_tip_rmb, 29);
        sViewsWithIds.put(R.id.v_line_gray, 30);
        sViewsWithIds.put(R.id.clt_user_massge, 31);
        sViewsWithIds.put(R.id.tv_user_label, 32);
        sViewsWithIds.put(R.id.withdraw_type_recycleview, 33);
        sViewsWithIds.put(R.id.tv_withdraw_label, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Created lazily on the first bind with non-null data, then reused. Each later bind only swaps
     * the captured WithdrawActivity through setValue.
     */
    private OnClickListenerImpl mDataClickWithdrawAllAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mDataClickAddAliAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mDataClickClearAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mDataClickWithdrawAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when etAmount's text changes; setTextWatcher registers it during the full-bind
        // pass. It copies the text into data.amount and does nothing if mData or its amount field
        // is null. Setting the field triggers onChangeDataAmount and a rebind that writes the same
        // text back. TextViewBindingAdapter.setText leaves the view alone when the text is equal,
        // so this does not loop.
        @Override
        public void onChange() {
            // Inverse of data.amount.get()
            //         is data.amount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAmount);
            // localize variables for thread safety
            // data.amount
            androidx.databinding.ObservableField<java.lang.String> dataAmount = null;
            // data != null, then data.amount != null
            boolean dataAmountJavaLangObjectNull = false;
            // data
            com.lornevo.app.feature.newpay.feature.withdraw.WithdrawActivity data = mData;



            dataAmountJavaLangObjectNull = (data) != (null);
            if (dataAmountJavaLangObjectNull) {




                dataAmount = data.amount;

                dataAmountJavaLangObjectNull = (dataAmount) != (null);
                if (dataAmountJavaLangObjectNull) {




                    dataAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvRemainingRmbandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies tvRemainingRmb's text into data.remainingRmb. This also fires when
        // executeBindings itself sets new text there, in which case it stores the value just read
        // from that field. The rebind that follows writes back equal text, which setText skips.
        @Override
        public void onChange() {
            // Inverse of data.remainingRmb.get()
            //         is data.remainingRmb.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvRemainingRmb);
            // localize variables for thread safety
            // data
            com.lornevo.app.feature.newpay.feature.withdraw.WithdrawActivity data = mData;
            // data.remainingRmb
            androidx.databinding.ObservableField<java.lang.String> dataRemainingRmb = null;
            // data.remainingRmb != null
            boolean dataRemainingRmbJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataRemainingRmb = data.remainingRmb;

                dataRemainingRmbJavaLangObjectNull = (dataRemainingRmb) != (null);
                if (dataRemainingRmbJavaLangObjectNull) {




                    dataRemainingRmb.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Entry point for inflating or binding. mapBindings walks the view tree into a 35-slot array:
     * views with expressions go in by tag index, and the views in sViewsWithIds go in by their
     * slot.
     */
    public WalletWithdrawActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private WalletWithdrawActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, one slot for data.amount (id 0) and one for
        // data.remainingRmb (id 1). Each array slot then goes to the base constructor in parameter
        // order; for example, slot 5 becomes etAmount, slot 8 ivClear and slot 9 tvWithdraw.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[10]
            , (com.lornevo.app.androidutils.widget.titlebar.WtTitleBar) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            );
        // Clears the tags that mapBindings used to locate slots 0 to 9. setRootTag then attaches
        // this binding to the root so it can be looked up from the view.
        this.etAmount.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAliChecked.setTag(null);
        this.tvBankcardChecked.setTag(null);
        this.tvButtonAdd.setTag(null);
        this.tvRemainingRmb.setTag(null);
        this.tvWithdraw.setTag(null);
        this.tvWithdrawAll.setTag(null);
        this.tvWxChecked.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.lornevo.app.generated.callback.OnClickListener(this, 2);
        // Ids 1, 2 and 3 decide which onSelectType value _internalCallbackOnClick passes. They are
        // wired to tvAliChecked, tvWxChecked and tvBankcardChecked respectively.
        mCallback1 = new com.lornevo.app.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.lornevo.app.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind; the listeners must already exist here, because that pass
        // installs them on the views.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x8 rather than ORing it in. Every group in executeBindings tests
     * 0x8, so this bit alone refreshes all views and also installs the text watchers and numbered
     * callbacks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still set, meaning a change has been marked but executeBindings has
     * not yet cleared the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2, the data variable, is accepted, and the value is cast to
     * WithdrawActivity. Any other id returns false so the caller knows this layout has no such
     * variable; a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setData((com.lornevo.app.feature.newpay.feature.withdraw.WithdrawActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which the listener, amount and remainingRmb groups all test. A new data object
     * therefore refreshes everything except the one-time watcher and callback setup. The field is
     * assigned outside the lock.
     */
    @Override
    public void setData(@Nullable com.lornevo.app.feature.newpay.feature.withdraw.WithdrawActivity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Dispatches on the local field id passed to updateRegistration: 0 is data.amount and 1 is
     * data.remainingRmb. Returning true makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataRemainingRmb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to the whole-object id that ObservableField.set reports; any other id returns
     * false and causes no rebind. With only bit 0x1 set, executeBindings redoes just the amount
     * group: etAmount's text, and tvWithdraw's enabled state and alpha.
     */
    private boolean onChangeDataAmount(androidx.databinding.ObservableField<java.lang.String> DataAmount, int fieldId) {
        if (fieldId == com.lornevo.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only the 0xe group reads, so a remainingRmb change rewrites tvRemainingRmb's
     * text and nothing else.
     */
    private boolean onChangeDataRemainingRmb(androidx.databinding.ObservableField<java.lang.String> DataRemainingRmb, int fieldId) {
        if (fieldId == com.lornevo.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits are 0x1 for data.amount changed, 0x2 for data.remainingRmb changed, 0x4 for data
     * replaced and 0x8 for a full bind. Each group's mask is its own bit plus 0x4 and 0x8: 0xd for
     * amount, 0xe for remainingRmb and 0xc for the data listeners, while 0x8 alone guards watchers
     * and numbered callbacks. After setData the mask is 0x4, so 0x4&0xd, 0x4&0xe and 0x4&0xc are
     * nonzero but 0x4&0x8 is zero.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask under the lock, so changes arriving during this pass set fresh
        // bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean textUtilsIsEmptyDataAmountGet = false;
        boolean textUtilsIsEmptyDataAmountGetBooleanFalseBooleanTrue = false;
        float textUtilsIsEmptyDataAmountGetFloat03Float10 = 0f;
        com.lornevo.app.feature.newpay.feature.withdraw.WithdrawActivity data = mData;
        OnClickListenerImpl dataClickWithdrawAllAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 dataClickAddAliAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 dataClickClearAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 dataClickWithdrawAndroidViewViewOnClickListener = null;
        java.lang.String dataAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataAmount = null;
        java.lang.String dataRemainingRmbGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataRemainingRmb = null;

        // 0xf covers all four input bits; when none is set the whole read phase is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {
                    // With null data the local listeners stay null, so the 0xc block below removes
                    // the click handlers from ivClear, tvButtonAdd, tvWithdraw and tvWithdrawAll.
                    if (data != null) {
                        // read data::clickWithdrawAll
                        if (mDataClickWithdrawAllAndroidViewViewOnClickListener == null) {
                            mDataClickWithdrawAllAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        dataClickWithdrawAllAndroidViewViewOnClickListener = mDataClickWithdrawAllAndroidViewViewOnClickListener.setValue(data);
                        // read data::clickAddAli
                        if (mDataClickAddAliAndroidViewViewOnClickListener == null) {
                            mDataClickAddAliAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        dataClickAddAliAndroidViewViewOnClickListener = mDataClickAddAliAndroidViewViewOnClickListener.setValue(data);
                        // read data::clickClear
                        if (mDataClickClearAndroidViewViewOnClickListener == null) {
                            mDataClickClearAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        dataClickClearAndroidViewViewOnClickListener = mDataClickClearAndroidViewViewOnClickListener.setValue(data);
                        // read data::clickWithdraw
                        if (mDataClickWithdrawAndroidViewViewOnClickListener == null) {
                            mDataClickWithdrawAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                        }
                        dataClickWithdrawAndroidViewViewOnClickListener = mDataClickWithdrawAndroidViewViewOnClickListener.setValue(data);
                    }
            }

            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.amount
                        dataAmount = data.amount;
                    }
                    // Moves local field 0 onto the current amount field, dropping the listener
                    // from a previous data object's field. A null field leaves nothing registered.
                    updateRegistration(0, dataAmount);


                    if (dataAmount != null) {
                        // read data.amount.get()
                        dataAmountGet = dataAmount.get();
                    }


                    // read TextUtils.isEmpty(data.amount.get())
                    textUtilsIsEmptyDataAmountGet = TextUtils.isEmpty(dataAmountGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(textUtilsIsEmptyDataAmountGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read TextUtils.isEmpty(data.amount.get()) ? 0.3f : 1.0f
                    textUtilsIsEmptyDataAmountGetFloat03Float10 = ((textUtilsIsEmptyDataAmountGet) ? (0.3f) : (1.0f));
                    // read !TextUtils.isEmpty(data.amount.get())
                    textUtilsIsEmptyDataAmountGetBooleanFalseBooleanTrue = (!(textUtilsIsEmptyDataAmountGet));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.remainingRmb
                        dataRemainingRmb = data.remainingRmb;
                    }
                    // Registers local field 1, so later remainingRmb changes reach
                    // onChangeDataRemainingRmb.
                    updateRegistration(1, dataRemainingRmb);


                    if (dataRemainingRmb != null) {
                        // read data.remainingRmb.get()
                        dataRemainingRmbGet = dataRemainingRmb.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, dataAmountGet);
            // Withdraw is enabled only when the amount text is non-empty, and null counts as
            // empty. Empty or null gives enabled false with alpha 0.3; text such as 50 gives
            // enabled true with alpha 1.0.
            this.tvWithdraw.setEnabled(textUtilsIsEmptyDataAmountGetBooleanFalseBooleanTrue);
            // Below API 11 the alpha step is skipped, so the disabled button still looks opaque
            // there.
            if(getBuildSdkInt() >= 11) {
                this.tvWithdraw.setAlpha(textUtilsIsEmptyDataAmountGetFloat03Float10);
            }
        }
        // Runs only on a full bind. The watchers and numbered callbacks read mData when they fire,
        // so they keep working after setData without being reinstalled.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountandroidTextAttrChanged);
            this.tvAliChecked.setOnClickListener(mCallback1);
            this.tvBankcardChecked.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRemainingRmb, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRemainingRmbandroidTextAttrChanged);
            this.tvWxChecked.setOnClickListener(mCallback2);
        }
        // Null data, or a null remainingRmb field, leaves dataRemainingRmbGet null, so the view
        // gets null text.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainingRmb, dataRemainingRmbGet);
        }
        // The captured-data listeners are reinstalled on each data change; a null from setValue
        // clears that view's handler.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.ivClear.setOnClickListener(dataClickClearAndroidViewViewOnClickListener);
            this.tvButtonAdd.setOnClickListener(dataClickAddAliAndroidViewViewOnClickListener);
            this.tvWithdraw.setOnClickListener(dataClickWithdrawAndroidViewViewOnClickListener);
            this.tvWithdrawAll.setOnClickListener(dataClickWithdrawAllAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each numbered callback was built with. Id 1 from tvAliChecked selects
        // type 1, id 2 from tvWxChecked selects type 2, and id 3 from tvBankcardChecked selects
        // type 0. A click before setData, or after setData(null), does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.lornevo.app.feature.newpay.feature.withdraw.WithdrawActivity data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.onSelectType(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data
                com.lornevo.app.feature.newpay.feature.withdraw.WithdrawActivity data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.onSelectType(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.lornevo.app.feature.newpay.feature.withdraw.WithdrawActivity data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.onSelectType(0);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lornevo.app.feature.newpay.feature.withdraw.WithdrawActivity value;
        /**
         * Returns this, or null for null data, so the result can go straight to setOnClickListener
         * and clear the handler when there is no data.
         */
        public OnClickListenerImpl setValue(com.lornevo.app.feature.newpay.feature.withdraw.WithdrawActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Calls clickWithdrawAll on the data captured at the last bind, passing the clicked view.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickWithdrawAll(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lornevo.app.feature.newpay.feature.withdraw.WithdrawActivity value;
        /**
         * Same contract as OnClickListenerImpl.setValue: null data yields a null listener.
         */
        public OnClickListenerImpl1 setValue(com.lornevo.app.feature.newpay.feature.withdraw.WithdrawActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Calls clickAddAli on the captured data; executeBindings attaches this to tvButtonAdd.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickAddAli(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lornevo.app.feature.newpay.feature.withdraw.WithdrawActivity value;
        /**
         * Same null-to-null contract, so ivClear loses its handler when data is null.
         */
        public OnClickListenerImpl2 setValue(com.lornevo.app.feature.newpay.feature.withdraw.WithdrawActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Calls clickClear on the captured data when ivClear is tapped.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickClear(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.lornevo.app.feature.newpay.feature.withdraw.WithdrawActivity value;
        /**
         * Same null-to-null contract as the other setValue methods.
         */
        public OnClickListenerImpl3 setValue(com.lornevo.app.feature.newpay.feature.withdraw.WithdrawActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Calls clickWithdraw on the captured data. tvWithdraw is disabled while the amount is
         * empty, so this normally runs only with amount text present.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickWithdraw(arg0); 
        }
    }
}
