/*
 * Gives typed access to the four views with ids in wallet_safe_setting_activity: two
 * RelativeLayout rows, a FrameLayout and a WtTitleBar. Each inflate and bind overload reaches a
 * ViewDataBinding call for this layout id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. The protected
 * constructor is the only place the views are set; a concrete subclass calls it after finding
 * them, and the final fields hold them from then on.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;

/**
 * Binding for R.layout.wallet_safe_setting_activity: the wallet security settings (modify / find
 * pay password). Its screen class is not written yet, so it only holds the views with ids and
 * declares no variables.
 */
public abstract class WalletSafeSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlFindPayPwd;

  @NonNull
  public final RelativeLayout rlModifyPayPwd;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final WtTitleBar titleBar;

  /**
   * rlFindPayPwd and rlModifyPayPwd share a type, so a subclass must pass them in this order to
   * avoid swapping them.
   */
  protected WalletSafeSettingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlFindPayPwd, RelativeLayout rlModifyPayPwd,
      FrameLayout statusBar, WtTitleBar titleBar) {
    // Sets up the base binding on _root with the local field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlFindPayPwd = rlFindPayPwd;
    this.rlModifyPayPwd = rlModifyPayPwd;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
  }

  @NonNull
  public static WalletSafeSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletSafeSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only if attachToRoot is true.
    return ViewDataBinding.<WalletSafeSettingActivityBinding>inflateInternal(inflater, R.layout.wallet_safe_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WalletSafeSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Always yields an unattached root, because the next overload passes null as the parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletSafeSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller adds the root itself.
    return ViewDataBinding.<WalletSafeSettingActivityBinding>inflateInternal(inflater, R.layout.wallet_safe_setting_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from wallet_safe_setting_activity.
   */
  public static WalletSafeSettingActivityBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletSafeSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for this layout id, and the result is cast to this type.
    return (WalletSafeSettingActivityBinding)bind(component, view, R.layout.wallet_safe_setting_activity);
  }
}
