/*
 * Exposes the exclusive red packet form: the amount input, the row for picking a recipient and the
 * recipient nickname text, plus a bindable ExclusiveFragment variable that the layout's
 * expressions read. The inflate and bind overloads build or wrap the tree, passing
 * DataBindingUtil's default component when none is given. Both routes end in ViewDataBinding's
 * static helpers, which return the concrete binding. setData is left abstract for that binding,
 * and getData returns whatever was last stored there, null before any set.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;
import com.lornevo.app.feature.newpay.feature.redpaper.feature.exclusive.ExclusiveFragment;

/**
 * Binding for R.layout.wallet_redpaper_exclusive_fragment: wallet_redpaper_exclusive_fragment. It
 * holds the views with ids and the data variable.
 */
public abstract class WalletRedpaperExclusiveFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etMoney;

  @NonNull
  public final RelativeLayout rlSelectUser;

  @NonNull
  public final TextView tvSelectNick;

  /**
   * The concrete binding writes this in setData and reads it again when an input changes or the
   * send button is clicked.
   */
  @Bindable
  protected ExclusiveFragment mData;

  /**
   * Only three views get public fields; the concrete binding keeps the other bound views private.
   */
  protected WalletRedpaperExclusiveFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etMoney, RelativeLayout rlSelectUser,
      TextView tvSelectNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.rlSelectUser = rlSelectUser;
    this.tvSelectNick = tvSelectNick;
  }

  /**
   * Stores the value, marks it dirty and asks for a rebind.
   */
  public abstract void setData(@Nullable ExclusiveFragment Data);

  /**
   * Returns the stored object itself; callers share it with the binding's listeners.
   */
  @Nullable
  public ExclusiveFragment getData() {
    return mData;
  }

  @NonNull
  public static WalletRedpaperExclusiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletRedpaperExclusiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which creates the concrete binding for the
    // new root.
    return ViewDataBinding.<WalletRedpaperExclusiveFragmentBinding>inflateInternal(inflater, R.layout.wallet_redpaper_exclusive_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WalletRedpaperExclusiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletRedpaperExclusiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller adds the root itself.
    return ViewDataBinding.<WalletRedpaperExclusiveFragmentBinding>inflateInternal(inflater, R.layout.wallet_redpaper_exclusive_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from wallet_redpaper_exclusive_fragment.
   */
  public static WalletRedpaperExclusiveFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletRedpaperExclusiveFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a wallet_redpaper_exclusive_fragment tree.
    return (WalletRedpaperExclusiveFragmentBinding)bind(component, view, R.layout.wallet_redpaper_exclusive_fragment);
  }
}
