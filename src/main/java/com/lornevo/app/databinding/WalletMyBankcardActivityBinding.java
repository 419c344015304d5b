/*
 * Gives typed access to the three views of wallet_my_bankcard_activity that have ids: a
 * RecyclerView, a FrameLayout status bar and a WtTitleBar. Callers get an instance through
 * inflate, which creates the view tree, or through bind, which wraps one already inflated. The
 * overloads without a component supply the default one and forward to the deprecated versions that
 * name R.layout.wallet_my_bankcard_activity. WalletMyBankcardActivityBindingImpl fills the fields.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;

/**
 * Binding for R.layout.wallet_my_bankcard_activity: the bank card list. Its screen class is not
 * written yet, so it only holds the views with ids and declares no variables.
 */
public abstract class WalletMyBankcardActivityBinding extends ViewDataBinding {
  /**
   * The Impl supplies this view from slot 3. The root itself is a LinearLayout that only the Impl
   * holds.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final WtTitleBar titleBar;

  /**
   * The arguments arrive in field-name order, with recyclerView first, regardless of the slot
   * numbers 3, 1 and 2 they come from.
   */
  protected WalletMyBankcardActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, FrameLayout statusBar, WtTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
  }

  @NonNull
  public static WalletMyBankcardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletMyBankcardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards to the DataBindingUtil inflation path with this layout id and the given component.
    return ViewDataBinding.<WalletMyBankcardActivityBinding>inflateInternal(inflater, R.layout.wallet_my_bankcard_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WalletMyBankcardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletMyBankcardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller adds the root itself.
    return ViewDataBinding.<WalletMyBankcardActivityBinding>inflateInternal(inflater, R.layout.wallet_my_bankcard_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from wallet_my_bankcard_activity.
   */
  public static WalletMyBankcardActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletMyBankcardActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for the view was made for this layout.
    return (WalletMyBankcardActivityBinding)bind(component, view, R.layout.wallet_my_bankcard_activity);
  }
}
