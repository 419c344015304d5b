/*
 * Gives typed access to the five views with ids in the sent red packets layout: an avatar image,
 * three text views and a list. There are two ways to get an instance: the inflate overloads build
 * the view tree from the layout resource, and the bind overloads wrap a tree that already exists.
 * Each overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin. That twin hands the layout id to ViewDataBinding, and the concrete binding then
 * fills the final view fields through the protected constructor.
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
 * Binding for R.layout.wallet_redpacket_send_fragment: the sent red packets page (summary, list).
 * Its screen class is not written yet, so it only holds the views with ids and declares no
 * variables.
 */
public abstract class WalletRedpacketSendFragmentBinding extends ViewDataBinding {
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
   * Receives the views the concrete binding found; _localFieldCount tells the base class how many
   * observable slots to reserve, and this layout's binding passes 0.
   */
  protected WalletRedpacketSendFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TioImageView ivAvatar, RecyclerView recyclerView, TextView tvCount,
      TextView tvMoney, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @NonNull
  public static WalletRedpacketSendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root, when given, supplies layout parameters, and
    // attachToRoot decides whether the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletRedpacketSendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, which returns the binding
    // created for the new root.
    return ViewDataBinding.<WalletRedpacketSendFragmentBinding>inflateInternal(inflater, R.layout.wallet_redpacket_send_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WalletRedpacketSendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletRedpacketSendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller adds the root itself.
    return ViewDataBinding.<WalletRedpacketSendFragmentBinding>inflateInternal(inflater, R.layout.wallet_redpacket_send_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from wallet_redpacket_send_fragment.
   */
  public static WalletRedpacketSendFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletRedpacketSendFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a wallet_redpacket_send_fragment tree.
    return (WalletRedpacketSendFragmentBinding)bind(component, view, R.layout.wallet_redpacket_send_fragment);
  }
}
