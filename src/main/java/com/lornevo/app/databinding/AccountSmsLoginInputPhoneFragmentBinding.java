/*
 * Declares the binding for the SMS phone-entry layout. It holds public final fields for the
 * layout's views, the bindable InputPhoneFragment kept in mData, and static factories that inflate
 * or bind that layout. Subclasses fill the view fields through the constructor and implement
 * setData. Every factory goes through ViewDataBinding with
 * R.layout.account_sms_login_input_phone_fragment, so the concrete binding returned is chosen by
 * the data binding library, not by this class.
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

public abstract class AccountSmsLoginInputPhoneFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.lornevo.app.androidutils.widget.edittext.TioEditText etPhone;
    @NonNull
    public final android.widget.ImageView ivTopBg;
    @NonNull
    public final com.lornevo.app.androidutils.widget.qmui.TioShadowLayout llOk;
    @NonNull
    public final com.lornevo.app.androidutils.widget.qmui.TioShadowLayout llPhone;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootFragmentContainer;
    @NonNull
    public final android.widget.FrameLayout statusBar;
    @NonNull
    public final com.lornevo.app.feature.account.widget.ThirdPartyLoginView thirdPartyLoginView;
    @NonNull
    public final com.lornevo.app.androidutils.widget.titlebar.WtTitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvLogo;
    @Bindable
    protected com.lornevo.app.feature.account.feature.login_sms.InputPhoneFragment mData;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields a
     * subclass may register. The view arguments are stored unchanged.
     */
    protected AccountSmsLoginInputPhoneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lornevo.app.androidutils.widget.edittext.TioEditText etPhone
        , android.widget.ImageView ivTopBg
        , com.lornevo.app.androidutils.widget.qmui.TioShadowLayout llOk
        , com.lornevo.app.androidutils.widget.qmui.TioShadowLayout llPhone
        , androidx.constraintlayout.widget.ConstraintLayout rootFragmentContainer
        , android.widget.FrameLayout statusBar
        , com.lornevo.app.feature.account.widget.ThirdPartyLoginView thirdPartyLoginView
        , com.lornevo.app.androidutils.widget.titlebar.WtTitleBar titleBar
        , android.widget.TextView tvLogo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.ivTopBg = ivTopBg;
        this.llOk = llOk;
        this.llPhone = llPhone;
        this.rootFragmentContainer = rootFragmentContainer;
        this.statusBar = statusBar;
        this.thirdPartyLoginView = thirdPartyLoginView;
        this.titleBar = titleBar;
        this.tvLogo = tvLogo;
    }
    public abstract void setData(@Nullable com.lornevo.app.feature.account.feature.login_sms.InputPhoneFragment Data);
    @Nullable
    public com.lornevo.app.feature.account.feature.login_sms.InputPhoneFragment getData() {
        return mData;
    }
    /**
     * Uses the default component from DataBindingUtil, with no parent and without attaching, so
     * the caller must add the returned root view itself.
     */
    @NonNull
    public static AccountSmsLoginInputPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets a caller supply its own component in place of the default one; marked deprecated in
     * favour of the overload without it.
     */
    @NonNull
    @Deprecated
    public static AccountSmsLoginInputPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AccountSmsLoginInputPhoneFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_sms_login_input_phone_fragment, null, false, component);
    }
    /**
     * root supplies the parent for inflation, and attachToRoot decides whether the inflated view
     * is added to it.
     */
    @NonNull
    public static AccountSmsLoginInputPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountSmsLoginInputPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AccountSmsLoginInputPhoneFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_sms_login_input_phone_fragment, root, attachToRoot, component);
    }
    /**
     * For a view already inflated from this layout, bound with the default component; the result
     * is cast to this type.
     */
    @NonNull
    public static AccountSmsLoginInputPhoneFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountSmsLoginInputPhoneFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (AccountSmsLoginInputPhoneFragmentBinding)bind(component, view, R.layout.account_sms_login_input_phone_fragment);
    }
}
