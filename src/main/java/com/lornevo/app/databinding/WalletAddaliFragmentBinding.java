/*
 * Holds references to the views of the wallet_addali_fragment layout and to the AddAliFragment it
 * binds against. The layout has two ConstraintLayout groups, ctlAddAli and ctlIdcard. Each group
 * has an account field, a name field, labels for both, a bind view and tips text. The static
 * inflate and bind methods look up the layout through ViewDataBinding and return the concrete
 * subclass, whose constructor fills every final field. The fragment is then supplied through
 * setAddAliData.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;
import com.lornevo.app.feature.newpay.feature.bankcard_add.aliadd.AddAliFragment;

public abstract class WalletAddaliFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlAddAli;

  @NonNull
  public final ConstraintLayout ctlIdcard;

  @NonNull
  public final AppCompatEditText edtAliAccounts;

  @NonNull
  public final AppCompatEditText edtAliName;

  @NonNull
  public final AppCompatEditText edtIdcardAccounts;

  @NonNull
  public final AppCompatEditText edtIdcardName;

  @NonNull
  public final TextView tvAliAccountsLabel;

  @NonNull
  public final TextView tvAliNameLabel;

  @NonNull
  public final TextView tvBindAli;

  @NonNull
  public final TextView tvBindIdcard;

  @NonNull
  public final TextView tvIdcardAccountsLabel;

  @NonNull
  public final TextView tvIdcardNameLabel;

  @NonNull
  public final TextView tvIdcardTips;

  @NonNull
  public final TextView tvTips;

  /**
   * The bound fragment, returned by getAddAliData. It stays null until setAddAliData runs.
   */
  @Bindable
  protected AddAliFragment mAddAliData;

  /**
   * Stores each view passed in by the subclass in a final field, exactly once. _localFieldCount is
   * the number of observable registration slots the subclass reserves.
   */
  protected WalletAddaliFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ctlAddAli, ConstraintLayout ctlIdcard,
      AppCompatEditText edtAliAccounts, AppCompatEditText edtAliName,
      AppCompatEditText edtIdcardAccounts, AppCompatEditText edtIdcardName,
      TextView tvAliAccountsLabel, TextView tvAliNameLabel, TextView tvBindAli,
      TextView tvBindIdcard, TextView tvIdcardAccountsLabel, TextView tvIdcardNameLabel,
      TextView tvIdcardTips, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlAddAli = ctlAddAli;
    this.ctlIdcard = ctlIdcard;
    this.edtAliAccounts = edtAliAccounts;
    this.edtAliName = edtAliName;
    this.edtIdcardAccounts = edtIdcardAccounts;
    this.edtIdcardName = edtIdcardName;
    this.tvAliAccountsLabel = tvAliAccountsLabel;
    this.tvAliNameLabel = tvAliNameLabel;
    this.tvBindAli = tvBindAli;
    this.tvBindIdcard = tvBindIdcard;
    this.tvIdcardAccountsLabel = tvIdcardAccountsLabel;
    this.tvIdcardNameLabel = tvIdcardNameLabel;
    this.tvIdcardTips = tvIdcardTips;
    this.tvTips = tvTips;
  }

  /**
   * Abstract so the concrete binding decides how a new fragment leads to a rebind; the getter
   * below only reads the stored field.
   */
  public abstract void setAddAliData(@Nullable AddAliFragment AddAliData);

  @Nullable
  public AddAliFragment getAddAliData() {
    return mAddAliData;
  }


  @NonNull
  public static WalletAddaliFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The inflated view is added to root only when attachToRoot is
    // true; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletAddaliFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's resource id, so the result is the binding built for
    // wallet_addali_fragment.
    return ViewDataBinding.<WalletAddaliFragmentBinding>inflateInternal(inflater, R.layout.wallet_addali_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WalletAddaliFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view takes no layout params from a container and
    // stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletAddaliFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalletAddaliFragmentBinding>inflateInternal(inflater, R.layout.wallet_addali_fragment, null, false, component);
  }

  public static WalletAddaliFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletAddaliFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of wallet_addali_fragment, because the lookup is keyed by that
    // layout id before the result is cast.
    return (WalletAddaliFragmentBinding)bind(component, view, R.layout.wallet_addali_fragment);
  }
}
