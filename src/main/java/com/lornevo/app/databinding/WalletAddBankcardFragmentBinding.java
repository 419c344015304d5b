/*
 * Holds direct references to every view of the wallet_add_bankcard_fragment layout that the
 * add-bank-card screen uses, plus the AddBankCardFragment it binds against. Instances come only
 * from the static inflate and bind methods. These go through ViewDataBinding with this layout's
 * resource id and return the concrete binding subclass, whose constructor fills every field.
 * Callers then pass the fragment through setData. After that, the subclass keeps the phone text,
 * the request-code view and the click handlers in step with it. The inputs are grouped as
 * container, title and edit field for card number, expiry, tail, name, ID number, phone and code.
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
import com.lornevo.app.feature.newpay.feature.bankcard_add.AddBankCardFragment;

public abstract class WalletAddBankcardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText cardNoEtInput;

  @NonNull
  public final RelativeLayout cardNoRlContainer;

  @NonNull
  public final TextView cardNoTvTitle;

  @NonNull
  public final AppCompatEditText codeEtInput;

  @NonNull
  public final RelativeLayout codeRlContainer;

  @NonNull
  public final TextView codeTvTitle;

  @NonNull
  public final AppCompatEditText expiryEtInput;

  @NonNull
  public final RelativeLayout expiryRlContainer;

  @NonNull
  public final TextView expiryTvTip;

  @NonNull
  public final TextView expiryTvTitle;

  @NonNull
  public final AppCompatEditText idNoEtInput;

  @NonNull
  public final RelativeLayout idNoRlContainer;

  @NonNull
  public final TextView idNoTvTitle;

  @NonNull
  public final AppCompatEditText nameEtInput;

  @NonNull
  public final RelativeLayout nameRlContainer;

  @NonNull
  public final TextView nameTvTitle;

  @NonNull
  public final AppCompatEditText phoneEtInput;

  @NonNull
  public final RelativeLayout phoneRlContainer;

  @NonNull
  public final TextView phoneTvReqCode;

  @NonNull
  public final TextView phoneTvTitle;

  @NonNull
  public final AppCompatEditText tailEtInput;

  @NonNull
  public final RelativeLayout tailRlContainer;

  @NonNull
  public final TextView tailTvTip;

  @NonNull
  public final TextView tailTvTitle;

  @NonNull
  public final TextView tvChangeCardType;

  @NonNull
  public final TextView tvOk;

  /**
   * The bound fragment. It is read by getData and by every rebind in the subclass, and stays null
   * until setData is called.
   */
  @Bindable
  protected AddBankCardFragment mData;

  /**
   * Stores each view already located by the subclass in a final field, so every field is set
   * exactly once. _localFieldCount tells the base class how many observable registration slots the
   * subclass uses.
   */
  protected WalletAddBankcardFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText cardNoEtInput, RelativeLayout cardNoRlContainer,
      TextView cardNoTvTitle, AppCompatEditText codeEtInput, RelativeLayout codeRlContainer,
      TextView codeTvTitle, AppCompatEditText expiryEtInput, RelativeLayout expiryRlContainer,
      TextView expiryTvTip, TextView expiryTvTitle, AppCompatEditText idNoEtInput,
      RelativeLayout idNoRlContainer, TextView idNoTvTitle, AppCompatEditText nameEtInput,
      RelativeLayout nameRlContainer, TextView nameTvTitle, AppCompatEditText phoneEtInput,
      RelativeLayout phoneRlContainer, TextView phoneTvReqCode, TextView phoneTvTitle,
      AppCompatEditText tailEtInput, RelativeLayout tailRlContainer, TextView tailTvTip,
      TextView tailTvTitle, TextView tvChangeCardType, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNoEtInput = cardNoEtInput;
    this.cardNoRlContainer = cardNoRlContainer;
    this.cardNoTvTitle = cardNoTvTitle;
    this.codeEtInput = codeEtInput;
    this.codeRlContainer = codeRlContainer;
    this.codeTvTitle = codeTvTitle;
    this.expiryEtInput = expiryEtInput;
    this.expiryRlContainer = expiryRlContainer;
    this.expiryTvTip = expiryTvTip;
    this.expiryTvTitle = expiryTvTitle;
    this.idNoEtInput = idNoEtInput;
    this.idNoRlContainer = idNoRlContainer;
    this.idNoTvTitle = idNoTvTitle;
    this.nameEtInput = nameEtInput;
    this.nameRlContainer = nameRlContainer;
    this.nameTvTitle = nameTvTitle;
    this.phoneEtInput = phoneEtInput;
    this.phoneRlContainer = phoneRlContainer;
    this.phoneTvReqCode = phoneTvReqCode;
    this.phoneTvTitle = phoneTvTitle;
    this.tailEtInput = tailEtInput;
    this.tailRlContainer = tailRlContainer;
    this.tailTvTip = tailTvTip;
    this.tailTvTitle = tailTvTitle;
    this.tvChangeCardType = tvChangeCardType;
    this.tvOk = tvOk;
  }

  /**
   * The subclass implements this: it stores the fragment, marks it dirty and schedules a rebind.
   * Passing null detaches the click listeners on the next rebind.
   */
  public abstract void setData(@Nullable AddBankCardFragment Data);

  @Nullable
  public AddBankCardFragment getData() {
    return mData;
  }


  /**
   * Uses DataBindingUtil's default binding component. With attachToRoot false, root only supplies
   * layout params and the inflated view is not added to it.
   */
  @NonNull
  public static WalletAddBankcardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletAddBankcardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding, which inflates the layout and builds the matching
    // binding, so the result is always the concrete subclass.
    return ViewDataBinding.<WalletAddBankcardFragmentBinding>inflateInternal(inflater, R.layout.wallet_add_bankcard_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout's root view takes no layout
   * params from a container.
   */
  @NonNull
  public static WalletAddBankcardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletAddBankcardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalletAddBankcardFragmentBinding>inflateInternal(inflater, R.layout.wallet_add_bankcard_fragment, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static WalletAddBankcardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletAddBankcardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of wallet_add_bankcard_fragment, because the lookup is
    // keyed by that layout id before the result is cast.
    return (WalletAddBankcardFragmentBinding)bind(component, view, R.layout.wallet_add_bankcard_fragment);
  }
}
