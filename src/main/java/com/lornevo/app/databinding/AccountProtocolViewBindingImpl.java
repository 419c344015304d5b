/*
 * Binds a ProtocolView to a layout with a LinearLayout root and three TextViews, routing each text
 * view's click to a matching ProtocolView method. Setting the data, either directly or through
 * setVariable with id 2, sets a dirty bit and requests a rebind. executeBindings then takes and
 * clears the dirty flags under the instance lock. When bit 0x1 or 0x2 was set, it reuses or
 * creates one listener per view, points each at the data and installs it on its view. With null
 * data, all three views get a null listener.
 */
package com.lornevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AccountProtocolViewBindingImpl extends AccountProtocolViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    private OnClickListenerImpl mDataOnClickXieyiAndroidViewViewOnClickListener;
    /**
     * Listener objects are cached in these fields, with the xieyi one declared just above, and
     * reused across rebinds. New data repoints the same instance instead of allocating a new
     * listener.
     */
    private OnClickListenerImpl1 mDataOnClickZhengceAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mDataOnClickTvCheckBoxAndroidViewViewOnClickListener;

    // activated (dirty) flag - ORed from all binding activated flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AccountProtocolViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array, where slot 0 is the root layout and slots 1 to 3 are
        // the text views cast in the private constructor. Both sIncludes and sViewsWithIds are
        // null, so no included layouts or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AccountProtocolViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up is the count of observed local fields, which is why onFieldChange has
        // nothing to react to and returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the views are mapped. setRootTag then ties this binding to the
        // root view so it can be looked up from that view.
        this.rootLayout.setTag(null);
        this.tvCheckBox.setTag(null);
        this.tvXieyi.setTag(null);
        this.tvZhengce.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings installs listeners even if setData
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the initial all-ones value and any pending 0x1 bit.
                // Either bit alone passes the 0x3 mask in executeBindings, so a full rebind still
                // happens.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is owed, and executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the data variable id here. Any other id returns false so the caller knows the value
        // was not taken.
        if (2 == variableId) {
            setData((com.lornevo.app.feature.account.widget.ProtocolView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lornevo.app.feature.account.widget.ProtocolView Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 records a data change. It is set under the same lock executeBindings uses to
            // read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock: a change made after this point sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lornevo.app.feature.account.widget.ProtocolView data = mData;
        android.view.View.OnClickListener dataOnClickXieyiAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dataOnClickZhengceAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dataOnClickTvCheckBoxAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the data bit and the invalidate-all bit. For example, after the
        // constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so listeners are built.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each ternary creates its listener on first use and stores it in the field, then
                // setValue points it at data. Because data is non-null here, setValue returns the
                // listener itself.
                if (data != null) {
                    // read data::onClick_xieyi
                    dataOnClickXieyiAndroidViewViewOnClickListener = (((mDataOnClickXieyiAndroidViewViewOnClickListener == null) ? (mDataOnClickXieyiAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataOnClickXieyiAndroidViewViewOnClickListener).setValue(data));
                    // read data::onClick_zhengce
                    dataOnClickZhengceAndroidViewViewOnClickListener = (((mDataOnClickZhengceAndroidViewViewOnClickListener == null) ? (mDataOnClickZhengceAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDataOnClickZhengceAndroidViewViewOnClickListener).setValue(data));
                    // read data::onClick_tvCheckBox
                    dataOnClickTvCheckBoxAndroidViewViewOnClickListener = (((mDataOnClickTvCheckBoxAndroidViewViewOnClickListener == null) ? (mDataOnClickTvCheckBoxAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mDataOnClickTvCheckBoxAndroidViewViewOnClickListener).setValue(data));
                }
        }
        // Runs even when data is null, in which case the locals stay null and the three views lose
        // their click listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvCheckBox.setOnClickListener(dataOnClickTvCheckBoxAndroidViewViewOnClickListener);
            this.tvXieyi.setOnClickListener(dataOnClickXieyiAndroidViewViewOnClickListener);
            this.tvZhengce.setOnClickListener(dataOnClickZhengceAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The ProtocolView that clicks are forwarded to, replaced on every rebind that has
         * non-null data.
         */
        private com.lornevo.app.feature.account.widget.ProtocolView value;
        public OnClickListenerImpl setValue(com.lornevo.app.feature.account.widget.ProtocolView value) {
            this.value = value;
            // Returning null for null input lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to onClick_xieyi.
            this.value.onClick_xieyi(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lornevo.app.feature.account.widget.ProtocolView value;
        public OnClickListenerImpl1 setValue(com.lornevo.app.feature.account.widget.ProtocolView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to onClick_zhengce.
            this.value.onClick_zhengce(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lornevo.app.feature.account.widget.ProtocolView value;
        public OnClickListenerImpl2 setValue(com.lornevo.app.feature.account.widget.ProtocolView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to onClick_tvCheckBox.
            this.value.onClick_tvCheckBox(arg0); 
        }
    }
}
