/*
 * Declares one final, non-null field for each view with an ID in the friend info layout, plus
 * static entry points that inflate or bind that layout. Each non-deprecated overload fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. Those twins hand the
 * fixed layout resource to ViewDataBinding, which builds the concrete subclass and passes the
 * views up through the protected constructor. Callers read the fields directly once inflation
 * returns, and the fields are never reassigned.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class TioFriendInfoFragmentBinding extends ViewDataBinding {
  /**
   * The three ConstraintLayout fields receive the info groups from the subclass: clInfo from slot
   * 3, clInfo1 from slot 4 and clInfo2 from slot 12.
   */
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clInfo1;

  @NonNull
  public final ConstraintLayout clInfo2;

  /**
   * The RelativeLayout fields are the clickable rows (address, apply, nick, quan, remark, sign),
   * and each row has title and subtitle fields further down.
   */
  @NonNull
  public final RelativeLayout containerAddress;

  @NonNull
  public final RelativeLayout containerApply;

  @NonNull
  public final RelativeLayout containerNick;

  @NonNull
  public final RelativeLayout containerQuan;

  @NonNull
  public final RelativeLayout containerRemark;

  @NonNull
  public final RelativeLayout containerSign;

  @NonNull
  public final TioImageView hivAvatar;

  @NonNull
  public final TioImageView iconDid;

  @NonNull
  public final ImageView iconVip;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final WtTitleBar titleBar;

  @NonNull
  public final TextView tvAddressSubtitle;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvApplySubtitle;

  @NonNull
  public final TextView tvApplyTitle;

  @NonNull
  public final TextView tvDeleteFriend;

  @NonNull
  public final TextView tvNickSubtitle;

  @NonNull
  public final TextView tvNickTitle;

  @NonNull
  public final TextView tvP2pTalk;

  /**
   * Declared as an ImageView, not a TextView, so callers must set an image on it, not text; it
   * receives slot 25.
   */
  @NonNull
  public final ImageView tvQuanSubtitle;

  @NonNull
  public final TextView tvQuanTitle;

  @NonNull
  public final TextView tvRemarkOrName;

  @NonNull
  public final TextView tvRemarkSubtitle;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvSignSubtitle;

  @NonNull
  public final TextView tvSignTitle;

  @NonNull
  public final TextView tvUserDid;

  @NonNull
  public final ImageView vipKuangIv;

  /**
   * Takes one argument per field, in the same order the fields are declared. The subclass must
   * cast each view to the matching type, or the call fails at runtime with a ClassCastException.
   */
  protected TioFriendInfoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clInfo, ConstraintLayout clInfo1,
      ConstraintLayout clInfo2, RelativeLayout containerAddress, RelativeLayout containerApply,
      RelativeLayout containerNick, RelativeLayout containerQuan, RelativeLayout containerRemark,
      RelativeLayout containerSign, TioImageView hivAvatar, TioImageView iconDid,
      ImageView iconVip, ImageView ivTopBg, View line1, View line2, WtTitleBar titleBar,
      TextView tvAddressSubtitle, TextView tvAddressTitle, TextView tvApplySubtitle,
      TextView tvApplyTitle, TextView tvDeleteFriend, TextView tvNickSubtitle,
      TextView tvNickTitle, TextView tvP2pTalk, ImageView tvQuanSubtitle, TextView tvQuanTitle,
      TextView tvRemarkOrName, TextView tvRemarkSubtitle, TextView tvRemarkTitle,
      TextView tvSignSubtitle, TextView tvSignTitle, TextView tvUserDid, ImageView vipKuangIv) {
    // _localFieldCount tells the base class how many observable fields to track. The subclass
    // passes 0, so no change listeners are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.clInfo1 = clInfo1;
    this.clInfo2 = clInfo2;
    this.containerAddress = containerAddress;
    this.containerApply = containerApply;
    this.containerNick = containerNick;
    this.containerQuan = containerQuan;
    this.containerRemark = containerRemark;
    this.containerSign = containerSign;
    this.hivAvatar = hivAvatar;
    this.iconDid = iconDid;
    this.iconVip = iconVip;
    this.ivTopBg = ivTopBg;
    this.line1 = line1;
    this.line2 = line2;
    this.titleBar = titleBar;
    this.tvAddressSubtitle = tvAddressSubtitle;
    this.tvAddressTitle = tvAddressTitle;
    this.tvApplySubtitle = tvApplySubtitle;
    this.tvApplyTitle = tvApplyTitle;
    this.tvDeleteFriend = tvDeleteFriend;
    this.tvNickSubtitle = tvNickSubtitle;
    this.tvNickTitle = tvNickTitle;
    this.tvP2pTalk = tvP2pTalk;
    this.tvQuanSubtitle = tvQuanSubtitle;
    this.tvQuanTitle = tvQuanTitle;
    this.tvRemarkOrName = tvRemarkOrName;
    this.tvRemarkSubtitle = tvRemarkSubtitle;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvSignSubtitle = tvSignSubtitle;
    this.tvSignTitle = tvSignTitle;
    this.tvUserDid = tvUserDid;
    this.vipKuangIv = vipKuangIv;
  }

  /**
   * Inflates with an optional parent. When attachToRoot is false, the parent only supplies layout
   * parameters and the caller adds the view later.
   */
  @NonNull
  public static TioFriendInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end in inflateInternal with R.layout.tio_friend_info_fragment. Passing a
   * null component falls back to no custom binding adapters.
   */
  @NonNull
  @Deprecated
  public static TioFriendInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TioFriendInfoFragmentBinding>inflateInternal(inflater, R.layout.tio_friend_info_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static TioFriendInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TioFriendInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view detached.
    return ViewDataBinding.<TioFriendInfoFragmentBinding>inflateInternal(inflater, R.layout.tio_friend_info_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static TioFriendInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TioFriendInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for this layout id on the view. The cast holds
    // only if the view came from this same layout.
    return (TioFriendInfoFragmentBinding)bind(component, view, R.layout.tio_friend_info_fragment);
  }
}
