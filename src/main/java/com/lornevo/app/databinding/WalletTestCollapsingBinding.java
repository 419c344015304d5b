/*
 * Declares final, typed references to the four views with ids in wallet_test_collapsing (an
 * AppBarLayout, a CollapsingToolbarLayout, an ImageView and a RecyclerView), plus static
 * factories. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout's id,
 * and each bind overload ends in ViewDataBinding.bind with the same id. Overloads without a
 * component substitute DataBindingUtil.getDefaultComponent(). The implementation subclass fills
 * the fields in its constructor.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lornevo.app.R;

/**
 * Binding for R.layout.wallet_test_collapsing: the collapsing header test page. Its screen class
 * is not written yet, so it only holds the views with ids and declares no variables.
 */
public abstract class WalletTestCollapsingBinding extends ViewDataBinding {
  /**
   * Set from slot 1 (id appBar) by the implementation constructor.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ImageView ivHeader;

  /**
   * Set from slot 4 (id recyclerView).
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Here the parameter order matches the slot order 1 to 4, so the subclass passes the slots in
   * sequence.
   */
  protected WalletTestCollapsingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsing, ImageView ivHeader,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsing = collapsing;
    this.ivHeader = ivHeader;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static WalletTestCollapsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletTestCollapsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletTestCollapsingBinding>inflateInternal(inflater, R.layout.wallet_test_collapsing, root, attachToRoot, component);
  }

  @NonNull
  public static WalletTestCollapsingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletTestCollapsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller adds the root itself.
    return ViewDataBinding.<WalletTestCollapsingBinding>inflateInternal(inflater, R.layout.wallet_test_collapsing, null, false, component);
  }

  /**
   * Wraps a view already inflated from wallet_test_collapsing.
   */
  public static WalletTestCollapsingBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the overload below casts the result to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletTestCollapsingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding ViewDataBinding.bind creates.
    return (WalletTestCollapsingBinding)bind(component, view, R.layout.wallet_test_collapsing);
  }
}
