/*
 * Declares the binding for layout account_bind_phone_activity. It exposes the flContainer
 * FrameLayout and holds a BindPhoneActivity as its data variable, while a subclass supplies
 * setData. Every static inflate and bind method ends in inflateInternal or ViewDataBinding.bind
 * with this layout id and casts the result to this type. The forms without a component argument
 * fill in DataBindingUtil's default component.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.lornevo.app.R;

public abstract class AccountBindPhoneActivityBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @Bindable
    protected com.lornevo.app.feature.account.feature.bind_phone.BindPhoneActivity mData;

    protected AccountBindPhoneActivityBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout flContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
    }
    public abstract void setData(@Nullable com.lornevo.app.feature.account.feature.bind_phone.BindPhoneActivity Data);
    @Nullable
    public com.lornevo.app.feature.account.feature.bind_phone.BindPhoneActivity getData() {
        return mData;
    }
    @NonNull
    public static AccountBindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountBindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root. With a null root
        // nothing is attached.
        return (AccountBindPhoneActivityBinding)inflateInternal(inflater, R.layout.account_bind_phone_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AccountBindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountBindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the result is a detached view tree.
        return (AccountBindPhoneActivityBinding)inflateInternal(inflater, R.layout.account_bind_phone_activity, null, false, bindingComponent);
    }
    @NonNull
    public static AccountBindPhoneActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountBindPhoneActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view instead of inflating a new one. The cast holds only for
        // views of this layout.
        return (AccountBindPhoneActivityBinding)bind(bindingComponent, view, R.layout.account_bind_phone_activity);
    }
}
