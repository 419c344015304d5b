/*
 * Gives typed access to the two id-carrying views of wallet_bill_fragment: the pull-to-refresh
 * container and the list inside it. The inflate overloads pass this layout id to
 * ViewDataBinding.inflateInternal; the bind overloads wrap a view already inflated from it. The
 * concrete subclass supplies both fields through the protected constructor.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.R;
import com.lornevo.app.widget.TioRefreshView;

/**
 * Binding for R.layout.wallet_bill_fragment: one bill list page (pull to refresh, list). Its
 * screen class is not written yet, so it only holds the views with ids and declares no variables.
 */
public abstract class WalletBillFragmentBinding extends ViewDataBinding {
  /**
   * The list inside refreshView. Both fields are final and assigned once in the constructor.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * WalletBillFragmentBindingImpl puts the root view in slot 0 and passes it here, so this field
   * is the root itself.
   */
  @NonNull
  public final TioRefreshView refreshView;

  /**
   * WalletBillFragmentBindingImpl passes 0 for _localFieldCount because nothing observable is
   * bound.
   */
  protected WalletBillFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TioRefreshView refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
  }

  @NonNull
  public static WalletBillFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletBillFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root view is added to root as part of inflation.
    return ViewDataBinding.<WalletBillFragmentBinding>inflateInternal(inflater, R.layout.wallet_bill_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WalletBillFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's current default component; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletBillFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller adds the root itself.
    return ViewDataBinding.<WalletBillFragmentBinding>inflateInternal(inflater, R.layout.wallet_bill_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from wallet_bill_fragment.
   */
  public static WalletBillFragmentBinding bind(@NonNull View view) {
    // The view must have been inflated from this layout, or the cast in the next overload fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletBillFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this abstract type; the runtime picks the concrete subclass from the
    // layout id.
    return (WalletBillFragmentBinding)bind(component, view, R.layout.wallet_bill_fragment);
  }
}
