/*
 * Declares the binding for the account_protocol_view layout, exposing three TextViews and a
 * ProtocolView data variable. The static inflate and bind methods create or attach a binding for
 * that layout, with the component-taking overloads used when a specific binding component is
 * needed and the others falling back to the default component. setData is left abstract for the
 * implementing class to fill in.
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
import com.lornevo.app.feature.account.widget.ProtocolView;

public abstract class AccountProtocolViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCheckBox;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvZhengce;

  @Bindable
  protected ProtocolView mData;

  /**
   * The views are fixed at construction; _localFieldCount sets how many observable fields the
   * implementation tracks.
   */
  protected AccountProtocolViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCheckBox, TextView tvXieyi, TextView tvZhengce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCheckBox = tvCheckBox;
    this.tvXieyi = tvXieyi;
    this.tvZhengce = tvZhengce;
  }

  /**
   * Implementations store the view and schedule a rebind.
   */
  public abstract void setData(@Nullable ProtocolView data);

  @Nullable
  public ProtocolView getData() {
    return mData;
  }

  @NonNull
  public static AccountProtocolViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountProtocolViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to obtain layout parameters for the inflated
    // view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_protocol_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccountProtocolViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountProtocolViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view to a hierarchy itself.
    return ViewDataBinding.<AccountProtocolViewBinding>inflateInternal(inflater, R.layout.account_protocol_view, null, false, component);
  }

  public static AccountProtocolViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountProtocolViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout rather than inflating a new one.
    return (AccountProtocolViewBinding)bind(component, view, R.layout.account_protocol_view);
  }
}
