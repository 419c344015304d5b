/*
 * Exposes the five views with ids in the failed recharge result layout as final fields, and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, which does the work through ViewDataBinding. The concrete subclass fills the fields
 * through the protected constructor.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;

/**
 * Binding for R.layout.wallet_recharge_result_fragment_failed: the failed recharge result. Its
 * screen class is not written yet, so it only holds the views with ids and declares no variables.
 */
public abstract class WalletRechargeResultFragmentFailedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only a subclass constructor calls this. The views arrive already cast from the slot array, so
   * the argument order here, not the order in the layout, decides which view lands in which field.
   */
  protected WalletRechargeResultFragmentFailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvDesc, TextView tvOk, TextView tvReason,
      TextView tvStatus) {
    // _localFieldCount sizes the per-binding observer slots in ViewDataBinding; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
  }

  /**
   * As with LayoutInflater, root supplies layout parameters for the inflated root view, and
   * attachToRoot true also adds that view to root.
   */
  @NonNull
  public static WalletRechargeResultFragmentFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletRechargeResultFragmentFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root, narrowed
    // to this type.
    return ViewDataBinding.<WalletRechargeResultFragmentFailedBinding>inflateInternal(inflater, R.layout.wallet_recharge_result_fragment_failed, root, attachToRoot, component);
  }

  @NonNull
  public static WalletRechargeResultFragmentFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletRechargeResultFragmentFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller adds the root itself.
    return ViewDataBinding.<WalletRechargeResultFragmentFailedBinding>inflateInternal(inflater, R.layout.wallet_recharge_result_fragment_failed, null, false, component);
  }

  /**
   * Wraps a view already inflated from wallet_recharge_result_fragment_failed.
   */
  public static WalletRechargeResultFragmentFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletRechargeResultFragmentFailedBinding bind(@NonNull View view, @Nullable Object component) {
    // The component goes first, the order ViewDataBinding.bind takes. The cast narrows the result
    // to this layout's binding type.
    return (WalletRechargeResultFragmentFailedBinding)bind(component, view, R.layout.wallet_recharge_result_fragment_failed);
  }
}
