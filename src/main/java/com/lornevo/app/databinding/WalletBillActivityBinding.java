/*
 * Declares the view references and the BillActivity variable for the wallet_bill_activity layout,
 * plus the static entry points that create a binding for it. The inflate and bind overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * overloads. Those pass R.layout.wallet_bill_activity to the library. A subclass implements
 * setData and supplies the five views through the protected constructor.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.newpay.feature.bill.BillActivity;

public abstract class WalletBillActivityBinding extends ViewDataBinding {

    public final LinearLayout llIndicator;

    public final RecyclerView rvIndicator;

    public final FrameLayout statusBar;

    public final WtTitleBar titleBar;

    public final ViewPager vpPager;

    /**
     * The variable exposed to the layout. getData returns whatever the subclass's setData last
     * stored.
     */
    @Bindable
    protected BillActivity mData;

    /**
     * Each view is assigned once to a final field, so a binding keeps the same view objects for
     * its lifetime.
     */
    protected WalletBillActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llIndicator,
            RecyclerView rvIndicator, FrameLayout statusBar, WtTitleBar titleBar, ViewPager vpPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llIndicator = llIndicator;
        this.rvIndicator = rvIndicator;
        this.statusBar = statusBar;
        this.titleBar = titleBar;
        this.vpPager = vpPager;
    }

    public abstract void setData(BillActivity Data);

    public BillActivity getData() {
        return mData;
    }

    @NonNull
    public static WalletBillActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for auto–DataBindingComponent
     */
    @Deprecated
    @NonNull
    public static WalletBillActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned binding's root view.
        return ViewDataBinding.<WalletBillActivityBinding>inflateInternal(inflater, R.layout.wallet_bill_activity, root, attachToRoot, component);
    }

    @NonNull
    public static WalletBillActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} for auto–DataBindingComponent
     */
    @Deprecated
    @NonNull
    public static WalletBillActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the root view gets no parent layout parameters and is
        // not attached anywhere.
        return ViewDataBinding.<WalletBillActivityBinding>inflateInternal(inflater, R.layout.wallet_bill_activity, null, false, component);
    }

    public static WalletBillActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} for auto–DataBindingComponent
     */
    @Deprecated
    public static WalletBillActivityBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when view is the root of a wallet_bill_activity layout.
        return (WalletBillActivityBinding)bind(component, view, R.layout.wallet_bill_activity);
    }
}
