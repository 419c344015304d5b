/*
 * Holds typed references to the ten views with ids in the wallet account layout. It creates the
 * binding by inflating R.layout.wallet_account_activity or by wrapping a view tree already
 * inflated from it. The short overloads fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones, which call the ViewDataBinding helpers with the layout id. The
 * constructor takes the views in alphabetical order of field names and stores each in a final
 * field, so a subclass must pass them in that same order.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;

/**
 * Binding for R.layout.wallet_account_activity: the wallet account screen (real-name state, name,
 * id card, phone). Its screen class is not written yet, so it only holds the views with ids and
 * declares no variables.
 */
public abstract class WalletAccountActivityBinding extends ViewDataBinding {
  /**
   * Typed as the app's TioImageView rather than a plain ImageView, so the view under this id must
   * be that class.
   */
  @NonNull
  public final TioImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlRealName;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final WtTitleBar titleBar;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealNameStatus;

  /**
   * Ten views follow the three base arguments. Several of them share the type TextView, so passing
   * two of those in swapped order, such as tvName and tvNick, still compiles but binds each field
   * to the other's view.
   */
  protected WalletAccountActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TioImageView ivAvatar, RelativeLayout rlRealName,
      FrameLayout statusBar, WtTitleBar titleBar, TextView tvAuth, TextView tvIdCard,
      TextView tvName, TextView tvNick, TextView tvPhone, TextView tvRealNameStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.rlRealName = rlRealName;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvAuth = tvAuth;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvNick = tvNick;
    this.tvPhone = tvPhone;
    this.tvRealNameStatus = tvRealNameStatus;
  }

  @NonNull
  public static WalletAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no effect and the root's layout params from the XML are
    // dropped, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletAccountActivityBinding>inflateInternal(inflater, R.layout.wallet_account_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WalletAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller adds the root itself.
    return ViewDataBinding.<WalletAccountActivityBinding>inflateInternal(inflater, R.layout.wallet_account_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from wallet_account_activity.
   */
  public static WalletAccountActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletAccountActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from wallet_account_activity; the helper returns the binding for that
    // layout id, which is then cast to this type.
    return (WalletAccountActivityBinding)bind(component, view, R.layout.wallet_account_activity);
  }
}
