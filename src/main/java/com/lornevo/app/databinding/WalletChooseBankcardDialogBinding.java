/*
 * Gives typed access to the three id-carrying views of wallet_choose_bankcard_dialog: the close
 * icon, the title text and the card list. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap a view that already
 * exists, and the concrete subclass fills the fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.R;

/**
 * Binding for R.layout.wallet_choose_bankcard_dialog: the pay-channel chooser dialog (title,
 * close, card list). Its screen class is not written yet, so it only holds the views with ids and
 * declares no variables.
 */
public abstract class WalletChooseBankcardDialogBinding extends ViewDataBinding {
  /**
   * The close icon view. All three fields are final and come from one inflation.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The title TextView. Nothing is bound to it, so any text must be set in code.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in alphabetical field order. WalletChooseBankcardDialogBindingImpl passes slot
   * 1, then 3, then 2 to match it.
   */
  protected WalletChooseBankcardDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RecyclerView recyclerView, TextView tvTitle) {
    // The base constructor must run before the fields are assigned; Java requires super first.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WalletChooseBankcardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component DataBindingUtil currently holds as default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletChooseBankcardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses this layout's id, so the result is always a binding for wallet_choose_bankcard_dialog.
    return ViewDataBinding.<WalletChooseBankcardDialogBinding>inflateInternal(inflater, R.layout.wallet_choose_bankcard_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WalletChooseBankcardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's current default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletChooseBankcardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller adds the root itself.
    return ViewDataBinding.<WalletChooseBankcardDialogBinding>inflateInternal(inflater, R.layout.wallet_choose_bankcard_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from wallet_choose_bankcard_dialog.
   */
  public static WalletChooseBankcardDialogBinding bind(@NonNull View view) {
    // The view must have been inflated from this layout, or the cast in the next overload fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletChooseBankcardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base class's static bind for this layout id to this type.
    return (WalletChooseBankcardDialogBinding)bind(component, view, R.layout.wallet_choose_bankcard_dialog);
  }
}
