/*
 * Exposes the five views with ids in the received red packets layout as final fields: an avatar in
 * the app's own image view, name, money and count texts, and a RecyclerView for the list. Static
 * factories either inflate the layout or wrap a view already inflated from it. Each overload
 * without a component passes DataBindingUtil.getDefaultComponent() to a deprecated overload that
 * calls ViewDataBinding. The subclass sets the fields through the protected constructor.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;

/**
 * Binding for R.layout.wallet_redpacket_receive_fragment: the received red packets page (summary,
 * list). Its screen class is not written yet, so it only holds the views with ids and declares no
 * variables.
 */
public abstract class WalletRedpacketReceiveFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TioImageView ivAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass passes already-cast views in this exact order. tvCount, tvMoney and tvName share
   * a type, so swapping them would compile but bind the wrong texts.
   */
  protected WalletRedpacketReceiveFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TioImageView ivAvatar, RecyclerView recyclerView, TextView tvCount,
      TextView tvMoney, TextView tvName) {
    // The local field count sizes ViewDataBinding's observer slots; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  /**
   * As with LayoutInflater, root gives layout parameters, and attachToRoot true also adds the
   * inflated root view to root.
   */
  @NonNull
  public static WalletRedpacketReceiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletRedpacketReceiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates wallet_redpacket_receive_fragment and returns the binding made for
    // its root view, cast to this type.
    return ViewDataBinding.<WalletRedpacketReceiveFragmentBinding>inflateInternal(inflater, R.layout.wallet_redpacket_receive_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WalletRedpacketReceiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component. The deprecated overload below then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletRedpacketReceiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller adds the root itself.
    return ViewDataBinding.<WalletRedpacketReceiveFragmentBinding>inflateInternal(inflater, R.layout.wallet_redpacket_receive_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from wallet_redpacket_receive_fragment.
   */
  public static WalletRedpacketReceiveFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletRedpacketReceiveFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Puts the component first, as ViewDataBinding.bind takes it, then narrows the returned
    // binding to this type.
    return (WalletRedpacketReceiveFragmentBinding)bind(component, view, R.layout.wallet_redpacket_receive_fragment);
  }
}
