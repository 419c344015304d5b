/*
 * Declares the thirteen view references and the BillDetailActivity variable for the
 * wallet_bill_detail_activity layout, with static factories that inflate or bind that layout. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass R.layout.wallet_bill_detail_activity to the library. A subclass
 * implements setData and supplies the views, in parameter order, through the protected
 * constructor.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.newpay.feature.bill_detail.BillDetailActivity;

public abstract class WalletBillDetailActivityBinding extends ViewDataBinding {

    public final TextView detailTip;

    public final ImageView ivBg;

    public final TextView redCheckTv;

    public final RelativeLayout redDetailRl;

    public final RelativeLayout rlDesc;

    public final RelativeLayout rlSerialNumber;

    public final RelativeLayout rlStatus;

    public final RelativeLayout rlTime;

    public final RelativeLayout rlType;

    public final FrameLayout statusBar;

    public final WtTitleBar titleBar;

    public final TextView tvDesc;

    public final TextView tvMoney;

    /**
     * Holds the variable stored by the subclass's setData. getData returns it, and it is null
     * until a value is stored.
     */
    @Bindable
    protected BillDetailActivity mData;

    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots.
     * Each view is assigned once to a final field and never replaced.
     */
    protected WalletBillDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView detailTip, ImageView ivBg, TextView redCheckTv, RelativeLayout redDetailRl,
            RelativeLayout rlDesc, RelativeLayout rlSerialNumber, RelativeLayout rlStatus,
            RelativeLayout rlTime, RelativeLayout rlType, FrameLayout statusBar, WtTitleBar titleBar,
            TextView tvDesc, TextView tvMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailTip = detailTip;
        this.ivBg = ivBg;
        this.redCheckTv = redCheckTv;
        this.redDetailRl = redDetailRl;
        this.rlDesc = rlDesc;
        this.rlSerialNumber = rlSerialNumber;
        this.rlStatus = rlStatus;
        this.rlTime = rlTime;
        this.rlType = rlType;
        this.statusBar = statusBar;
        this.titleBar = titleBar;
        this.tvDesc = tvDesc;
        this.tvMoney = tvMoney;
    }

    /**
     * Implemented by the subclass, which decides whether storing the variable also schedules a
     * rebind.
     */
    public abstract void setData(BillDetailActivity Data);

    public BillDetailActivity getData() {
        return mData;
    }

    @NonNull
    public static WalletBillDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so callers need no component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for auto–DataBindingComponent
     */
    @Deprecated
    @NonNull
    public static WalletBillDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the binding's root view.
        return ViewDataBinding.<WalletBillDetailActivityBinding>inflateInternal(inflater, R.layout.wallet_bill_detail_activity, root, attachToRoot, component);
    }

    @NonNull
    public static WalletBillDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} for auto–DataBindingComponent
     */
    @Deprecated
    @NonNull
    public static WalletBillDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false give a root view with no parent layout parameters, attached
        // nowhere.
        return ViewDataBinding.<WalletBillDetailActivityBinding>inflateInternal(inflater, R.layout.wallet_bill_detail_activity, null, false, component);
    }

    public static WalletBillDetailActivityBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} for auto–DataBindingComponent
     */
    @Deprecated
    public static WalletBillDetailActivityBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when view is the root of a wallet_bill_detail_activity layout.
        return (WalletBillDetailActivityBinding)bind(component, view, R.layout.wallet_bill_detail_activity);
    }
}
