/*
 * Gives typed references to the twenty-three views of the fragment_non_friend_apply layout. These
 * cover two RelativeLayout containers, TioImageView and ImageView images, a WtTitleBar, several
 * TextViews and two plain Views. An instance comes from inflating the layout or from binding a
 * view tree that already holds it. Overloads lacking a component argument use DataBindingUtil's
 * default component and forward to the deprecated forms, which hand the fixed layout id to
 * ViewDataBinding. The subclass for this layout finds every view and passes it to the protected
 * constructor, and the final fields keep those references for the binding's life.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;

public abstract class FragmentNonFriendApplyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerApply;

  @NonNull
  public final RelativeLayout containerQuan;

  @NonNull
  public final TioImageView hivAvatar;

  @NonNull
  public final TioImageView iconDid;

  @NonNull
  public final ImageView iconVip;

  @NonNull
  public final ImageView ivAddress;

  /**
   * Typed as a TextView, so text setters apply to it here, not image ones.
   */
  @NonNull
  public final TextView ivSign;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final WtTitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAgreeAddFriend;

  @NonNull
  public final TextView tvAppendMsg;

  @NonNull
  public final TextView tvAppendMsgTitle;

  @NonNull
  public final TextView tvApplySubtitle;

  @NonNull
  public final TextView tvApplyTitle;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as an ImageView, so it takes a drawable rather than text.
   */
  @NonNull
  public final ImageView tvQuanSubtitle;

  @NonNull
  public final TextView tvQuanTitle;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUserDid;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final ImageView vipKuangIv;

  /**
   * All 23 views come in alphabetical field order. A subclass passing them in layout order would
   * mix up same-typed fields, such as the many TextViews, without any compile or cast error.
   */
  protected FragmentNonFriendApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout containerApply, RelativeLayout containerQuan,
      TioImageView hivAvatar, TioImageView iconDid, ImageView iconVip, ImageView ivAddress,
      TextView ivSign, ImageView ivTopBg, WtTitleBar titleBar, TextView tvAddress,
      TextView tvAgreeAddFriend, TextView tvAppendMsg, TextView tvAppendMsgTitle,
      TextView tvApplySubtitle, TextView tvApplyTitle, TextView tvName, ImageView tvQuanSubtitle,
      TextView tvQuanTitle, TextView tvSign, TextView tvUserDid, View vDivider, View vDivider1,
      ImageView vipKuangIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerApply = containerApply;
    this.containerQuan = containerQuan;
    this.hivAvatar = hivAvatar;
    this.iconDid = iconDid;
    this.iconVip = iconVip;
    this.ivAddress = ivAddress;
    this.ivSign = ivSign;
    this.ivTopBg = ivTopBg;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvAgreeAddFriend = tvAgreeAddFriend;
    this.tvAppendMsg = tvAppendMsg;
    this.tvAppendMsgTitle = tvAppendMsgTitle;
    this.tvApplySubtitle = tvApplySubtitle;
    this.tvApplyTitle = tvApplyTitle;
    this.tvName = tvName;
    this.tvQuanSubtitle = tvQuanSubtitle;
    this.tvQuanTitle = tvQuanTitle;
    this.tvSign = tvSign;
    this.tvUserDid = tvUserDid;
    this.vDivider = vDivider;
    this.vDivider1 = vDivider1;
    this.vipKuangIv = vipKuangIv;
  }

  @NonNull
  public static FragmentNonFriendApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNonFriendApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the fragment view is sized by root's layout
    // params but left for the caller to attach.
    return ViewDataBinding.<FragmentNonFriendApplyBinding>inflateInternal(inflater, R.layout.fragment_non_friend_apply, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNonFriendApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNonFriendApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives the top view no parent layout params.
    return ViewDataBinding.<FragmentNonFriendApplyBinding>inflateInternal(inflater, R.layout.fragment_non_friend_apply, null, false, component);
  }

  public static FragmentNonFriendApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNonFriendApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the top view of a fragment_non_friend_apply layout.
    return (FragmentNonFriendApplyBinding)bind(component, view, R.layout.fragment_non_friend_apply);
  }
}
