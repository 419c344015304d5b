/*
 * Gives typed access to six views of the account_unregister_verifysafe_fragment layout and to one
 * bindable data variable. A concrete subclass does the actual binding. Callers get an instance
 * through the static inflate or bind factories, which pass the layout id to the data binding
 * library and cast its result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one, so every
 * inflate path ends in inflateInternal with the same layout.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.edittext.TioEditText;
import com.lornevo.app.androidutils.widget.qmui.TioShadowLayout;
import com.lornevo.app.feature.account.feature.unregister.VerifySafeFragment;

/**
 * Base of the binding for account_unregister_verifysafe_fragment, the SMS check before an
 * account is deleted. It holds the code field, the request link, the tip texts and the two
 * containers, and the VerifySafeFragment data variable that subclasses bind in setData.
 */
public abstract class AccountUnregisterVerifysafeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TioEditText etCode;

  @NonNull
  public final TioShadowLayout llCode;

  @NonNull
  public final TioShadowLayout llOk;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvReqPhoneCode;

  @NonNull
  public final TextView tvTip;

  /**
   * Read through getData and changed only through setData, which subclasses implement.
   */
  @Bindable
  protected VerifySafeFragment mData;

  /**
   * Each view argument is stored once in a final field and never reassigned. _localFieldCount goes
   * to ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected AccountUnregisterVerifysafeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TioEditText etCode, TioShadowLayout llCode, TioShadowLayout llOk,
      TextView tvLogo, TextView tvReqPhoneCode, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.llCode = llCode;
    this.llOk = llOk;
    this.tvLogo = tvLogo;
    this.tvReqPhoneCode = tvReqPhoneCode;
    this.tvTip = tvTip;
  }

  /**
   * The annotation allows null, and getData returns null until a subclass stores a value.
   */
  public abstract void setData(@Nullable VerifySafeFragment Data);

  @Nullable
  public VerifySafeFragment getData() {
    return mData;
  }

  @NonNull
  public static AccountUnregisterVerifysafeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params for the inflated view, and when attachToRoot is true the
    // view is also added to root as a child, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountUnregisterVerifysafeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountUnregisterVerifysafeFragmentBinding>inflateInternal(inflater, R.layout.account_unregister_verifysafe_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccountUnregisterVerifysafeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot set to false, so the returned root view has no
    // parent and gets no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountUnregisterVerifysafeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountUnregisterVerifysafeFragmentBinding>inflateInternal(inflater, R.layout.account_unregister_verifysafe_fragment, null, false, component);
  }

  public static AccountUnregisterVerifysafeFragmentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated account_unregister_verifysafe_fragment layout,
    // because the overload below casts the library's result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountUnregisterVerifysafeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountUnregisterVerifysafeFragmentBinding)bind(component, view, R.layout.account_unregister_verifysafe_fragment);
  }
}
