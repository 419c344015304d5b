/*
 * Declares typed handles to the views of the third-party login view layout (two ImageViews, a tip
 * TextView and two plain Views), plus the static entry points that inflate or bind
 * account_third_party_login_view. The final fields are filled once by the subclass constructor
 * from the mapped view array. mData holds the ThirdPartyLoginView that the layout expressions
 * read. The overloads without a component pass DataBindingUtil's default component, and the others
 * take one explicitly.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;
import com.lornevo.app.feature.account.widget.ThirdPartyLoginView;

public abstract class AccountThirdPartyLoginViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Set only through the abstract setData. getData returns whatever was last stored, which is null
   * before the first call.
   */
  @Bindable
  protected ThirdPartyLoginView mData;

  /**
   * Each view argument must be the view mapped at the matching slot of the layout;
   * _localFieldCount tells the base class how many observables the subclass tracks.
   */
  protected AccountThirdPartyLoginViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivQq, ImageView ivWx, TextView tvTip, View vLine1,
      View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQq = ivQq;
    this.ivWx = ivWx;
    this.tvTip = tvTip;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  public abstract void setData(ThirdPartyLoginView data);

  public ThirdPartyLoginView getData() {
    return mData;
  }

  @NonNull
  public static AccountThirdPartyLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountThirdPartyLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when false, root, if
    // non-null, only supplies layout params.
    return ViewDataBinding.<AccountThirdPartyLoginViewBinding>inflateInternal(inflater, R.layout.account_third_party_login_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccountThirdPartyLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountThirdPartyLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<AccountThirdPartyLoginViewBinding>inflateInternal(inflater, R.layout.account_third_party_login_view, null, false, component);
  }

  public static AccountThirdPartyLoginViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountThirdPartyLoginViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from account_third_party_login_view.
    return (AccountThirdPartyLoginViewBinding)bind(component, view, R.layout.account_third_party_login_view);
  }
}
