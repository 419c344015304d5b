/*
 * Holds typed references to the 21 id-bearing views of the add-friend page layout and offers
 * static factories that either inflate that layout or attach to a root that is already inflated.
 * Every factory passes the layout id to the data binding library, which builds the implementing
 * subclass. Callers then read the public final fields instead of calling findViewById, and the
 * object acts only as a view holder after construction.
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

/**
 * Exposes the views of tio_add_friend_fragment that carry ids. NonFriendDetailFragment fills the
 * header (avatar, VIP frame and badge, name, ID, lianghao icon), the region, signature, moments and
 * invite rows, and wires tvAddFriend. The layout declares no variables.
 */
public abstract class TioAddFriendFragmentBinding extends ViewDataBinding {

  /**
   * clInfo, clInfo1 and clInfo2 are three distinct ConstraintLayouts, filled by the Impl from
   * slots 3, 4 and 12 (ids cl_info, cl_info_1 and cl_info_2).
   */
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clInfo1;

  @NonNull
  public final ConstraintLayout clInfo2;

  @NonNull
  public final ConstraintLayout clSign;

  @NonNull
  public final RelativeLayout containerAddress;

  @NonNull
  public final RelativeLayout containerApply;

  @NonNull
  public final RelativeLayout containerQuan;

  /**
   * hivAvatar and iconDid are TioImageView, not plain ImageView, because the Impl casts slots 5
   * and 10 to that class; if the layout declares another widget there, construction fails with a
   * ClassCastException.
   */
  @NonNull
  public final TioImageView hivAvatar;

  @NonNull
  public final TioImageView iconDid;

  @NonNull
  public final ImageView iconVip;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * line1 is typed only as View, so only View methods such as setVisibility are available without
   * a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final WtTitleBar titleBar;

  /**
   * Taken from id tv_addFriend at slot 21, the last slot in layout order.
   */
  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvApplySubtitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignTitle;

  @NonNull
  public final TextView tvUserDid;

  @NonNull
  public final ImageView vipKuangIv;

  /**
   * Parameters run in alphabetical order of field names; the Impl passes its views in that order.
   */
  protected TioAddFriendFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInfo, ConstraintLayout clInfo1, ConstraintLayout clInfo2,
      ConstraintLayout clSign, RelativeLayout containerAddress, RelativeLayout containerApply,
      RelativeLayout containerQuan, TioImageView hivAvatar, TioImageView iconDid, ImageView iconVip,
      ImageView ivTopBg, View line1, WtTitleBar titleBar, TextView tvAddFriend, TextView tvAddress,
      TextView tvApplySubtitle, TextView tvName, TextView tvSign, TextView tvSignTitle,
      TextView tvUserDid, ImageView vipKuangIv) {
    // _localFieldCount sizes the base class's table of observed fields; the Impl passes 0 because
    // nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.clInfo1 = clInfo1;
    this.clInfo2 = clInfo2;
    this.clSign = clSign;
    this.containerAddress = containerAddress;
    this.containerApply = containerApply;
    this.containerQuan = containerQuan;
    this.hivAvatar = hivAvatar;
    this.iconDid = iconDid;
    this.iconVip = iconVip;
    this.ivTopBg = ivTopBg;
    this.line1 = line1;
    this.titleBar = titleBar;
    this.tvAddFriend = tvAddFriend;
    this.tvAddress = tvAddress;
    this.tvApplySubtitle = tvApplySubtitle;
    this.tvName = tvName;
    this.tvSign = tvSign;
    this.tvSignTitle = tvSignTitle;
    this.tvUserDid = tvUserDid;
    this.vipKuangIv = vipKuangIv;
  }

  /**
   * With attachToRoot true and a non-null root, the new view is added to root; with a null root,
   * LayoutInflater ignores the root element's layout_ attributes.
   */
  @NonNull
  public static TioAddFriendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TioAddFriendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TioAddFriendFragmentBinding>inflateInternal(inflater, R.layout.tio_add_friend_fragment, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false, the form an activity uses before
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static TioAddFriendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TioAddFriendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TioAddFriendFragmentBinding>inflateInternal(inflater, R.layout.tio_add_friend_fragment, null, false, component);
  }

  /**
   * The view must be the root of an already inflated tio_add_friend_fragment; this overload
   * supplies the default component.
   */
  public static TioAddFriendFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TioAddFriendFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The component arrives as Object and is handed to the library together with the layout id;
    // the cast narrows the result to this binding type.
    return (TioAddFriendFragmentBinding)bind(component, view, R.layout.tio_add_friend_fragment);
  }
}
