/*
 * Gives typed access to the four views with ids in the wallet_redpaper_p2p_fragment layout: two
 * AppCompatEditText inputs and two TextViews. Every factory ends in a ViewDataBinding call that
 * inflates or wraps that one layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and pass on to the overloads that take one. A concrete
 * subclass supplies the view instances through the protected constructor, which stores them in
 * final fields that stay fixed for the life of the binding.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;

/**
 * Binding for R.layout.wallet_redpaper_p2p_fragment: the private chat red packet form. Its screen
 * class is not written yet, so it only holds the views with ids and declares no variables.
 */
public abstract class WalletRedpaperP2pFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etGift;

  @NonNull
  public final AppCompatEditText etMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOk;

  /**
   * Only subclasses call this. The parameter order, not the order of views in the layout, decides
   * which view lands in which field, so a subclass must pass the views in exactly this sequence.
   */
  protected WalletRedpaperP2pFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etGift, AppCompatEditText etMoney, TextView tvMoney,
      TextView tvOk) {
    // _localFieldCount sizes the base class's table of observed fields, and the base is set up
    // before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etGift = etGift;
    this.etMoney = etMoney;
    this.tvMoney = tvMoney;
    this.tvOk = tvOk;
  }

  @NonNull
  public static WalletRedpaperP2pFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and leaves the inflation to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletRedpaperP2pFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
    // true, then returns the binding cast to this type.
    return ViewDataBinding.<WalletRedpaperP2pFragmentBinding>inflateInternal(inflater, R.layout.wallet_redpaper_p2p_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WalletRedpaperP2pFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the same default-component path as the three-argument form, but the result always
    // comes back without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletRedpaperP2pFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller adds the root itself.
    return ViewDataBinding.<WalletRedpaperP2pFragmentBinding>inflateInternal(inflater, R.layout.wallet_redpaper_p2p_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from wallet_redpaper_p2p_fragment.
   */
  public static WalletRedpaperP2pFragmentBinding bind(@NonNull View view) {
    // Adds the default component before wrapping the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletRedpaperP2pFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the base bind can build the binding for that layout; the result is
    // then narrowed to this type.
    return (WalletRedpaperP2pFragmentBinding)bind(component, view, R.layout.wallet_redpaper_p2p_fragment);
  }
}
