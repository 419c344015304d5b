/*
 * Declares the binding for the phone-binding activity layout. Its only exposed view is the
 * container flContainer, and it also holds the bindable TBindPhoneActivity variable and the static
 * inflate and bind factories.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;

public abstract class AccountTBindPhoneActivityBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flContainer;
    /**
     * Written by a subclass's setData, which is abstract here. getData returns whatever was last
     * set, possibly null.
     */
    @Bindable
    protected com.lornevo.app.feature.account.feature.t_bind_phone.TBindPhoneActivity mData;

    /**
     * _localFieldCount goes straight to ViewDataBinding; flContainer is stored as given.
     */
    protected AccountTBindPhoneActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
    }
    public abstract void setData(@Nullable com.lornevo.app.feature.account.feature.t_bind_phone.TBindPhoneActivity Data);
    @Nullable
    public com.lornevo.app.feature.account.feature.t_bind_phone.TBindPhoneActivity getData() {
        return mData;
    }
    /**
     * All inflate overloads load R.layout.account_t_bind_phone_activity through
     * ViewDataBinding.inflateInternal. This one uses the default component, with no parent and no
     * attach.
     */
    @NonNull
    public static AccountTBindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountTBindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AccountTBindPhoneActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_t_bind_phone_activity, null, false, component);
    }
    @NonNull
    public static AccountTBindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload taking an explicit component. root provides the parent for inflation,
     * and attachToRoot decides whether the view is added to it.
     */
    @NonNull
    @Deprecated
    public static AccountTBindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AccountTBindPhoneActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_t_bind_phone_activity, root, attachToRoot, component);
    }
    /**
     * Binds a view already inflated from this layout using the default component; the result is
     * cast to this type.
     */
    @NonNull
    public static AccountTBindPhoneActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountTBindPhoneActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (AccountTBindPhoneActivityBinding)bind(component, view, R.layout.account_t_bind_phone_activity);
    }
}
