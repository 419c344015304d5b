/*
 * Declares the view references for the group management screen: arrow icons, clickable rows,
 * switches, titles and labels. Static factories inflate or bind the tio_group_mgr_activity layout.
 * Each public overload supplies DataBindingUtil.getDefaultComponent() and delegates to a
 * deprecated overload, which calls inflateInternal or the base bind with the fixed layout id. A
 * subclass built by ViewDataBinding passes every view to the protected constructor, which stores
 * each one in a final field that callers then read directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;

public abstract class TioGroupMgrActivityBinding extends ViewDataBinding {
  /**
   * The seven arrow ImageViews sit next to the rows whose names they share, such as ivBanListArrow
   * beside rlBanList.
   */
  @NonNull
  public final ImageView ivAddManagerArrow;

  @NonNull
  public final ImageView ivBanListArrow;

  @NonNull
  public final ImageView ivHeadChangeArrow;

  @NonNull
  public final ImageView ivMsgRewithdrawArrow;

  @NonNull
  public final ImageView ivProhibitionListArrow;

  @NonNull
  public final ImageView ivRecordArrow;

  @NonNull
  public final ImageView ivRemainRedpacketArrow;

  /**
   * These RelativeLayout fields are the tappable rows of the screen. rltRedpacketJinyong has a
   * different prefix but the same type.
   */
  @NonNull
  public final RelativeLayout rlAddManager;

  @NonNull
  public final RelativeLayout rlBanAll;

  @NonNull
  public final RelativeLayout rlBanList;

  @NonNull
  public final RelativeLayout rlHeadChange;

  @NonNull
  public final RelativeLayout rlMsgRewithdraw;

  @NonNull
  public final RelativeLayout rlProhibitionList;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final RelativeLayout rlRedpacketMoney;

  @NonNull
  public final RelativeLayout rlRemainRedpacket;

  @NonNull
  public final RelativeLayout rlToggleAddFriend;

  @NonNull
  public final RelativeLayout rlToggleInviteApply;

  @NonNull
  public final RelativeLayout rlToggleInviteMember;

  @NonNull
  public final RelativeLayout rltRedpacketJinyong;

  /**
   * The status bar area is a FrameLayout, so it can be resized or recoloured independently of the
   * title bar.
   */
  @NonNull
  public final FrameLayout statusBar;

  /**
   * The six SwitchMaterial toggles pair by name with rows: switchBanAll with rlBanAll, the three
   * toggle switches with the rlToggle rows, and switchRedpacketMoney with rlRedpacketMoney.
   * switchRedpacketDND is not paired with any row of the same name.
   */
  @NonNull
  public final SwitchMaterial switchBanAll;

  @NonNull
  public final SwitchMaterial switchRedpacketDND;

  @NonNull
  public final SwitchMaterial switchRedpacketMoney;

  @NonNull
  public final SwitchMaterial switchToggleAddFriend;

  @NonNull
  public final SwitchMaterial switchToggleInviteApply;

  @NonNull
  public final SwitchMaterial switchToggleInviteMember;

  /**
   * WtTitleBar is a custom view from the androidutils package. Its behaviour is defined there, not
   * here.
   */
  @NonNull
  public final WtTitleBar titleBar;

  /**
   * The title, subtitle and label TextViews hold text for the rows above. Each of them is non-null
   * once the binding is built.
   */
  @NonNull
  public final TextView tvAddManagerTitle;

  @NonNull
  public final TextView tvBanListSubtitle;

  @NonNull
  public final TextView tvBanListTitle;

  @NonNull
  public final TextView tvHeadChangeSubtitle;

  @NonNull
  public final TextView tvHeadChangeTitle;

  @NonNull
  public final TextView tvMsgRewithdrawSubtitle;

  @NonNull
  public final TextView tvMsgRewithdrawTitle;

  @NonNull
  public final TextView tvProhibitionListSubtitle;

  @NonNull
  public final TextView tvProhibitionListTitle;

  @NonNull
  public final TextView tvRecordSubtitle;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TextView tvRedpacketMoneyLabel;

  @NonNull
  public final TextView tvRemainRedpacketLabel;

  @NonNull
  public final TextView tvRemainRedpacketSubtitle;

  @NonNull
  public final TextView tvRemainRedpacketTitle;

  /**
   * A plain View at the bottom of the group management screen; only its name places it there.
   */
  @NonNull
  public final View vGroupMgrBottom;

  /**
   * The parameters follow the same order as the fields. A subclass must pass each view with the
   * exact declared type, or the cast in that subclass fails at runtime.
   */
  protected TioGroupMgrActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddManagerArrow, ImageView ivBanListArrow, ImageView ivHeadChangeArrow,
      ImageView ivMsgRewithdrawArrow, ImageView ivProhibitionListArrow, ImageView ivRecordArrow,
      ImageView ivRemainRedpacketArrow, RelativeLayout rlAddManager, RelativeLayout rlBanAll,
      RelativeLayout rlBanList, RelativeLayout rlHeadChange, RelativeLayout rlMsgRewithdraw,
      RelativeLayout rlProhibitionList, RelativeLayout rlRecord, RelativeLayout rlRedpacketMoney,
      RelativeLayout rlRemainRedpacket, RelativeLayout rlToggleAddFriend,
      RelativeLayout rlToggleInviteApply, RelativeLayout rlToggleInviteMember,
      RelativeLayout rltRedpacketJinyong, FrameLayout statusBar, SwitchMaterial switchBanAll,
      SwitchMaterial switchRedpacketDND, SwitchMaterial switchRedpacketMoney,
      SwitchMaterial switchToggleAddFriend, SwitchMaterial switchToggleInviteApply,
      SwitchMaterial switchToggleInviteMember, WtTitleBar titleBar, TextView tvAddManagerTitle,
      TextView tvBanListSubtitle, TextView tvBanListTitle, TextView tvHeadChangeSubtitle,
      TextView tvHeadChangeTitle, TextView tvMsgRewithdrawSubtitle,
      TextView tvMsgRewithdrawTitle, TextView tvProhibitionListSubtitle,
      TextView tvProhibitionListTitle, TextView tvRecordSubtitle, TextView tvRecordTitle,
      TextView tvRedpacketMoneyLabel, TextView tvRemainRedpacketLabel,
      TextView tvRemainRedpacketSubtitle, TextView tvRemainRedpacketTitle, View vGroupMgrBottom) {
    // The local field count lets the base class size its listener tracking for observable fields
    // before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddManagerArrow = ivAddManagerArrow;
    this.ivBanListArrow = ivBanListArrow;
    this.ivHeadChangeArrow = ivHeadChangeArrow;
    this.ivMsgRewithdrawArrow = ivMsgRewithdrawArrow;
    this.ivProhibitionListArrow = ivProhibitionListArrow;
    this.ivRecordArrow = ivRecordArrow;
    this.ivRemainRedpacketArrow = ivRemainRedpacketArrow;
    this.rlAddManager = rlAddManager;
    this.rlBanAll = rlBanAll;
    this.rlBanList = rlBanList;
    this.rlHeadChange = rlHeadChange;
    this.rlMsgRewithdraw = rlMsgRewithdraw;
    this.rlProhibitionList = rlProhibitionList;
    this.rlRecord = rlRecord;
    this.rlRedpacketMoney = rlRedpacketMoney;
    this.rlRemainRedpacket = rlRemainRedpacket;
    this.rlToggleAddFriend = rlToggleAddFriend;
    this.rlToggleInviteApply = rlToggleInviteApply;
    this.rlToggleInviteMember = rlToggleInviteMember;
    this.rltRedpacketJinyong = rltRedpacketJinyong;
    this.statusBar = statusBar;
    this.switchBanAll = switchBanAll;
    this.switchRedpacketDND = switchRedpacketDND;
    this.switchRedpacketMoney = switchRedpacketMoney;
    this.switchToggleAddFriend = switchToggleAddFriend;
    this.switchToggleInviteApply = switchToggleInviteApply;
    this.switchToggleInviteMember = switchToggleInviteMember;
    this.titleBar = titleBar;
    this.tvAddManagerTitle = tvAddManagerTitle;
    this.tvBanListSubtitle = tvBanListSubtitle;
    this.tvBanListTitle = tvBanListTitle;
    this.tvHeadChangeSubtitle = tvHeadChangeSubtitle;
    this.tvHeadChangeTitle = tvHeadChangeTitle;
    this.tvMsgRewithdrawSubtitle = tvMsgRewithdrawSubtitle;
    this.tvMsgRewithdrawTitle = tvMsgRewithdrawTitle;
    this.tvProhibitionListSubtitle = tvProhibitionListSubtitle;
    this.tvProhibitionListTitle = tvProhibitionListTitle;
    this.tvRecordSubtitle = tvRecordSubtitle;
    this.tvRecordTitle = tvRecordTitle;
    this.tvRedpacketMoneyLabel = tvRedpacketMoneyLabel;
    this.tvRemainRedpacketLabel = tvRemainRedpacketLabel;
    this.tvRemainRedpacketSubtitle = tvRemainRedpacketSubtitle;
    this.tvRemainRedpacketTitle = tvRemainRedpacketTitle;
    this.vGroupMgrBottom = vGroupMgrBottom;
  }

  /**
   * Inflates with an optional parent, and attaches the view to it only when attachToRoot is true.
   */
  @NonNull
  public static TioGroupMgrActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TioGroupMgrActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end in inflateInternal with the same layout id, so the returned binding
    // always matches tio_group_mgr_activity.
    return ViewDataBinding.<TioGroupMgrActivityBinding>inflateInternal(inflater, R.layout.tio_group_mgr_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new view is neither attached nor given parent layout
   * parameters.
   */
  @NonNull
  public static TioGroupMgrActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TioGroupMgrActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, matching the parentless overload above.
    return ViewDataBinding.<TioGroupMgrActivityBinding>inflateInternal(inflater, R.layout.tio_group_mgr_activity, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static TioGroupMgrActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TioGroupMgrActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding stored on the view or creates one for this layout id. The
    // cast depends on the view having come from this layout.
    return (TioGroupMgrActivityBinding)bind(component, view, R.layout.tio_group_mgr_activity);
  }
}
