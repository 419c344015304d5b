/*
 * Declares the binding for the account_sms_login_activity layout: it exposes the flContainer view
 * and holds an SmsLoginActivity data variable that subclasses set through setData. The static
 * inflate and bind methods load or attach that layout through ViewDataBinding and cast the result
 * to this type.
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
import com.lornevo.app.feature.account.feature.login_sms.SmsLoginActivity;

public abstract class AccountSmsLoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * Written only by the subclass's setData; getData returns it as is, so it is null until set.
   */
  @Bindable
  protected SmsLoginActivity mData;

  protected AccountSmsLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  public abstract void setData(@Nullable SmsLoginActivity data);

  @Nullable
  public SmsLoginActivity getData() {
    return mData;
  }

  @NonNull
  public static AccountSmsLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component to the deprecated
    // variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountSmsLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountSmsLoginActivityBinding>inflateInternal(inflater, R.layout.account_sms_login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AccountSmsLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountSmsLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<AccountSmsLoginActivityBinding>inflateInternal(inflater, R.layout.account_sms_login_activity, null, false, component);
  }

  public static AccountSmsLoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountSmsLoginActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding produces for this layout id to this type.
    return (AccountSmsLoginActivityBinding)bind(component, view, R.layout.account_sms_login_activity);
  }
}
