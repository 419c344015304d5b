/*
 * Declares the typed binding for account_retrieve_pwd_activity, exposing one container FrameLayout
 * and a RetrievePwdActivity data slot. The static inflate and bind methods resolve the layout
 * through ViewDataBinding, and the overloads without a component supply DataBindingUtil's default
 * component. The concrete setData is left to a subclass.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;
import com.lornevo.app.feature.account.feature.retrieve_pwd.RetrievePwdActivity;

public abstract class AccountRetrievePwdActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * Null until setData is called, and getData returns it without any check.
   */
  @Bindable
  protected RetrievePwdActivity mData;

  protected AccountRetrievePwdActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer) {
    // The local field count is passed straight through to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  public abstract void setData(@Nullable RetrievePwdActivity Data);

  @Nullable
  public RetrievePwdActivity getData() {
    return mData;
  }

  @NonNull
  public static AccountRetrievePwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountRetrievePwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot then has no parent to attach to.
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_retrieve_pwd_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AccountRetrievePwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountRetrievePwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so parent layout params are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_retrieve_pwd_activity, null, false, component);
  }

  public static AccountRetrievePwdActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountRetrievePwdActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides the concrete binding class, so the cast holds only for views from this
    // layout.
    return (AccountRetrievePwdActivityBinding)bind(component, view, R.layout.account_retrieve_pwd_activity);
  }
}
