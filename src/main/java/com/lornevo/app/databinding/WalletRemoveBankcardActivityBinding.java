/*
 * Gives typed access to the six views with ids in wallet_remove_bankcard_activity: a FrameLayout,
 * a WtTitleBar and four TextViews. The inflate overloads without a component, and bind(View), fill
 * in DataBindingUtil.getDefaultComponent(). They then defer to the deprecated overloads, which
 * call ViewDataBinding with this layout id. Field values come only from the protected constructor,
 * which a concrete subclass calls once it has found the views. They are final, so the same view
 * objects serve the binding for its whole life.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;

/**
 * Binding for R.layout.wallet_remove_bankcard_activity: the bank card detail with the unbind
 * button. Its screen class is not written yet, so it only holds the views with ids and declares no
 * variables.
 */
public abstract class WalletRemoveBankcardActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final WtTitleBar titleBar;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvRemove;

  /**
   * Four parameters are TextViews, so a subclass must keep tvBankName, tvCardNo, tvCardType and
   * tvRemove in this exact order or the fields point at the wrong views.
   */
  protected WalletRemoveBankcardActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout statusBar, WtTitleBar titleBar, TextView tvBankName,
      TextView tvCardNo, TextView tvCardType, TextView tvRemove) {
    // The base class is initialised on _root first, with the given local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvBankName = tvBankName;
    this.tvCardNo = tvCardNo;
    this.tvCardType = tvCardType;
    this.tvRemove = tvRemove;
  }

  @NonNull
  public static WalletRemoveBankcardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and hands off to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletRemoveBankcardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.wallet_remove_bankcard_activity under root, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<WalletRemoveBankcardActivityBinding>inflateInternal(inflater, R.layout.wallet_remove_bankcard_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WalletRemoveBankcardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The null root in the overload below means the result always comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletRemoveBankcardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller adds the root itself.
    return ViewDataBinding.<WalletRemoveBankcardActivityBinding>inflateInternal(inflater, R.layout.wallet_remove_bankcard_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from wallet_remove_bankcard_activity.
   */
  public static WalletRemoveBankcardActivityBinding bind(@NonNull View view) {
    // Wraps with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletRemoveBankcardActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for this layout id, and the result is cast to this type.
    return (WalletRemoveBankcardActivityBinding)bind(component, view, R.layout.wallet_remove_bankcard_activity);
  }
}
