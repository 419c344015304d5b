/*
 * Declares the binding for layout account_bind_phone_fragment and holds a BindPhoneFragment as its
 * data. Its twelve views are exposed as final fields: three TioEditText inputs, four
 * TioShadowLayout rows, a status bar, a title bar and three text views. A subclass passes the
 * views in through the protected constructor and implements setData. The static inflate and bind
 * methods reach that subclass through inflateInternal or ViewDataBinding.bind with this layout id,
 * using DataBindingUtil's default component when none is given.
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

public abstract class AccountBindPhoneFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.lornevo.app.androidutils.widget.edittext.TioEditText etCode;
    @NonNull
    public final com.lornevo.app.androidutils.widget.edittext.TioEditText etPhone;
    @NonNull
    public final com.lornevo.app.androidutils.widget.edittext.TioEditText etPwd;
    @NonNull
    public final com.lornevo.app.androidutils.widget.qmui.TioShadowLayout llCode;
    @NonNull
    public final com.lornevo.app.androidutils.widget.qmui.TioShadowLayout llOk;
    @NonNull
    public final com.lornevo.app.androidutils.widget.qmui.TioShadowLayout llPhone;
    @NonNull
    public final com.lornevo.app.androidutils.widget.qmui.TioShadowLayout llPwd;
    @NonNull
    public final android.widget.FrameLayout statusBar;
    @NonNull
    public final com.lornevo.app.androidutils.widget.titlebar.WtTitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvLogo;
    @NonNull
    public final android.widget.TextView tvReqPhoneCode;
    @NonNull
    public final android.widget.TextView tvTip;
    @Bindable
    protected com.lornevo.app.feature.account.feature.bind_phone.BindPhoneFragment mData;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. Each view argument
     * is stored as given and never reassigned.
     */
    protected AccountBindPhoneFragmentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.lornevo.app.androidutils.widget.edittext.TioEditText etCode, com.lornevo.app.androidutils.widget.edittext.TioEditText etPhone
        , com.lornevo.app.androidutils.widget.edittext.TioEditText etPwd, com.lornevo.app.androidutils.widget.qmui.TioShadowLayout llCode
        , com.lornevo.app.androidutils.widget.qmui.TioShadowLayout llOk, com.lornevo.app.androidutils.widget.qmui.TioShadowLayout llPhone
        , com.lornevo.app.androidutils.widget.qmui.TioShadowLayout llPwd, android.widget.FrameLayout statusBar
        , com.lornevo.app.androidutils.widget.titlebar.WtTitleBar titleBar, android.widget.TextView tvLogo
        , android.widget.TextView tvReqPhoneCode, android.widget.TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.llCode = llCode;
        this.llOk = llOk;
        this.llPhone = llPhone;
        this.llPwd = llPwd;
        this.statusBar = statusBar;
        this.titleBar = titleBar;
        this.tvLogo = tvLogo;
        this.tvReqPhoneCode = tvReqPhoneCode;
        this.tvTip = tvTip;
    }
    public abstract void setData(@Nullable com.lornevo.app.feature.account.feature.bind_phone.BindPhoneFragment Data);
    @Nullable
    public com.lornevo.app.feature.account.feature.bind_phone.BindPhoneFragment getData() {
        return mData;
    }
    @NonNull
    public static AccountBindPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountBindPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root. With a null root
        // nothing is attached, and the result is cast to this type.
        return (AccountBindPhoneFragmentBinding)inflateInternal(inflater, R.layout.account_bind_phone_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AccountBindPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountBindPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the result is a detached view tree.
        return (AccountBindPhoneFragmentBinding)inflateInternal(inflater, R.layout.account_bind_phone_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static AccountBindPhoneFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountBindPhoneFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view instead of inflating a new one. The cast holds only for
        // views of account_bind_phone_fragment.
        return (AccountBindPhoneFragmentBinding)bind(bindingComponent, view, R.layout.account_bind_phone_fragment);
    }
}
