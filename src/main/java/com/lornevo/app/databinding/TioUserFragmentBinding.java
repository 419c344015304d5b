/*
 * Gives the user page typed access to 31 id-bearing views of tio_user_fragment. These are a
 * status-bar holder, a title bar, a user card with images and texts, two ConstraintLayout cards
 * and a column of RelativeLayout rows. The static inflate and bind factories all pass
 * R.layout.tio_user_fragment to ViewDataBinding. TioUserFragmentBindingImpl collects the views
 * into a 32-slot array by id and calls the protected constructor. The constructor stores them in
 * final fields, ordered by field name rather than by their place in the layout.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;

/**
 * Exposes the views of tio_user_fragment that carry ids. UserFragment uses the status bar holder,
 * the title bar, my card (avatar, VIP frame, name, ID, QR icon), the sign-in and points cards and
 * every entry row. The layout declares no variables.
 */
public abstract class TioUserFragmentBinding extends ViewDataBinding {

  /**
   * Comes from slot 30, the first constructor argument.
   */
  @NonNull
  public final TextView beianContent;

  @NonNull
  public final ConstraintLayout clJifen;

  @NonNull
  public final ConstraintLayout clSign;

  /**
   * Slot 1, the first id in layout order.
   */
  @NonNull
  public final FrameLayout flStatusBar;

  /**
   * A TioImageView, not a plain ImageView, so the Impl's cast must name that type.
   */
  @NonNull
  public final TioImageView hivAvatar;

  /**
   * Slot 2 of the Impl's array.
   */
  @NonNull
  public final WtTitleBar homeTitleBar;

  @NonNull
  public final TioImageView ivIdVip;

  @NonNull
  public final ImageView ivQrcode;

  /**
   * Slot 7 of the Impl's array.
   */
  @NonNull
  public final ImageView ivUserVip;

  @NonNull
  public final TextView jifenTv;

  /**
   * The RelativeLayout rows from here to rlZuoxi are all the same type, so a misordered argument
   * would still compile.
   */
  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlAuth;

  @NonNull
  public final RelativeLayout rlBeian;

  @NonNull
  public final RelativeLayout rlCircle;

  @NonNull
  public final RelativeLayout rlCircleCenter;

  @NonNull
  public final RelativeLayout rlFavorit;

  @NonNull
  public final RelativeLayout rlGonggao;

  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final RelativeLayout rlKefuChat;

  @NonNull
  public final RelativeLayout rlSettings;

  @NonNull
  public final RelativeLayout rlShareGroup;

  /**
   * Slot 3, which the id map places before the avatar in slot 4.
   */
  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final RelativeLayout rlVipShuoming;

  @NonNull
  public final RelativeLayout rlWallet;

  /**
   * Slot 31, the last id in the map.
   */
  @NonNull
  public final RelativeLayout rlZuoxi;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  /**
   * Slot 5, the last constructor argument.
   */
  @NonNull
  public final ImageView vipKuangIv;

  /**
   * Parameters run in alphabetical order of field names; the Impl passes its views in that order.
   */
  protected TioUserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView beianContent, ConstraintLayout clJifen, ConstraintLayout clSign,
      FrameLayout flStatusBar, TioImageView hivAvatar, WtTitleBar homeTitleBar,
      TioImageView ivIdVip, ImageView ivQrcode, ImageView ivUserVip, TextView jifenTv,
      RelativeLayout rlAbout, RelativeLayout rlAccount, RelativeLayout rlAuth,
      RelativeLayout rlBeian, RelativeLayout rlCircle, RelativeLayout rlCircleCenter,
      RelativeLayout rlFavorit, RelativeLayout rlGonggao, RelativeLayout rlHelp,
      RelativeLayout rlKefuChat, RelativeLayout rlSettings, RelativeLayout rlShareGroup,
      RelativeLayout rlUser, RelativeLayout rlVip, RelativeLayout rlVipShuoming,
      RelativeLayout rlWallet, RelativeLayout rlZuoxi, TextView signTv, TextView tvEmail,
      TextView tvName, ImageView vipKuangIv) {
    // _localFieldCount is 0 as the Impl passes it, so the base class watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    // The Impl supplies each argument from a fixed slot, for example beianContent from
    // bindings[30]. Reordering these parameters without changing the Impl's call would put the
    // wrong views into same-typed fields.
    this.beianContent = beianContent;
    this.clJifen = clJifen;
    this.clSign = clSign;
    this.flStatusBar = flStatusBar;
    this.hivAvatar = hivAvatar;
    this.homeTitleBar = homeTitleBar;
    this.ivIdVip = ivIdVip;
    this.ivQrcode = ivQrcode;
    this.ivUserVip = ivUserVip;
    this.jifenTv = jifenTv;
    this.rlAbout = rlAbout;
    this.rlAccount = rlAccount;
    this.rlAuth = rlAuth;
    this.rlBeian = rlBeian;
    this.rlCircle = rlCircle;
    this.rlCircleCenter = rlCircleCenter;
    this.rlFavorit = rlFavorit;
    this.rlGonggao = rlGonggao;
    this.rlHelp = rlHelp;
    this.rlKefuChat = rlKefuChat;
    this.rlSettings = rlSettings;
    this.rlShareGroup = rlShareGroup;
    this.rlUser = rlUser;
    this.rlVip = rlVip;
    this.rlVipShuoming = rlVipShuoming;
    this.rlWallet = rlWallet;
    this.rlZuoxi = rlZuoxi;
    this.signTv = signTv;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.vipKuangIv = vipKuangIv;
  }

  @NonNull
  public static TioUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TioUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true requires a non-null root.
    return ViewDataBinding.<TioUserFragmentBinding>inflateInternal(inflater, R.layout.tio_user_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TioUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TioUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving attachment to the caller.
    return ViewDataBinding.<TioUserFragmentBinding>inflateInternal(inflater, R.layout.tio_user_fragment, null, false, component);
  }

  public static TioUserFragmentBinding bind(@NonNull View view) {
    // Finds or creates the binding for an existing root view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TioUserFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of tio_user_fragment for the cast to succeed.
    return (TioUserFragmentBinding)bind(component, view, R.layout.tio_user_fragment);
  }
}
