/*
 * Declares non-null, typed references to the 31 views of the current-info activity layout, plus
 * the static entry points that inflate or bind it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.tio_curr_info_activity, and each bind overload
 * ends in ViewDataBinding.bind with the same layout. Those calls produce the concrete subclass,
 * which collects the views and passes them to the protected constructor. Callers then reach the
 * rows, titles, arrows and avatar directly through these fields.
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

public abstract class TioCurrInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accountIv;

  @NonNull
  public final ImageView gexingqianmingIv;

  /**
   * Typed as TioImageView rather than ImageView, so callers can use that class's own methods
   * without a cast.
   */
  @NonNull
  public final TioImageView hivAvatar;

  @NonNull
  public final ImageView idIv;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivGenderArrow;

  @NonNull
  public final ImageView ivIdArrow;

  @NonNull
  public final ImageView ivNickArrow;

  @NonNull
  public final ImageView ivPhoneArrow;

  @NonNull
  public final ImageView ivRegionArrow;

  @NonNull
  public final ImageView ivSignArrow;

  @NonNull
  public final ImageView nichengIv;

  @NonNull
  public final RelativeLayout rlGender;

  @NonNull
  public final RelativeLayout rlNick;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final ImageView shoujihaomaIv;

  /**
   * Typed as WtTitleBar, so the title bar's own API is available directly.
   */
  @NonNull
  public final WtTitleBar titleBar;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderTitle;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdTitle;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNickTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvRegionTitle;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignTitle;

  @NonNull
  public final RelativeLayout vgAvatar;

  @NonNull
  public final ImageView xingbieIv;

  /**
   * The parameters are ordered alphabetically by field name, from accountIv to xingbieIv, and the
   * subclass passes views in exactly this order. Adding a view means placing it at its sorted
   * position both here and in the subclass's argument list. Otherwise each later view is assigned
   * to the wrong field, or fails its cast.
   */
  protected TioCurrInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accountIv, ImageView gexingqianmingIv, TioImageView hivAvatar, ImageView idIv,
      ImageView ivArrow, ImageView ivGenderArrow, ImageView ivIdArrow, ImageView ivNickArrow,
      ImageView ivPhoneArrow, ImageView ivRegionArrow, ImageView ivSignArrow, ImageView nichengIv,
      RelativeLayout rlGender, RelativeLayout rlNick, RelativeLayout rlSign,
      ImageView shoujihaomaIv, WtTitleBar titleBar, TextView tvGender, TextView tvGenderTitle,
      TextView tvId, TextView tvIdTitle, TextView tvNick, TextView tvNickTitle, TextView tvPhone,
      TextView tvPhoneTitle, TextView tvRegion, TextView tvRegionTitle, TextView tvSign,
      TextView tvSignTitle, RelativeLayout vgAvatar, ImageView xingbieIv) {
    // _localFieldCount is the number of observable fields for ViewDataBinding to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountIv = accountIv;
    this.gexingqianmingIv = gexingqianmingIv;
    this.hivAvatar = hivAvatar;
    this.idIv = idIv;
    this.ivArrow = ivArrow;
    this.ivGenderArrow = ivGenderArrow;
    this.ivIdArrow = ivIdArrow;
    this.ivNickArrow = ivNickArrow;
    this.ivPhoneArrow = ivPhoneArrow;
    this.ivRegionArrow = ivRegionArrow;
    this.ivSignArrow = ivSignArrow;
    this.nichengIv = nichengIv;
    this.rlGender = rlGender;
    this.rlNick = rlNick;
    this.rlSign = rlSign;
    this.shoujihaomaIv = shoujihaomaIv;
    this.titleBar = titleBar;
    this.tvGender = tvGender;
    this.tvGenderTitle = tvGenderTitle;
    this.tvId = tvId;
    this.tvIdTitle = tvIdTitle;
    this.tvNick = tvNick;
    this.tvNickTitle = tvNickTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvRegion = tvRegion;
    this.tvRegionTitle = tvRegionTitle;
    this.tvSign = tvSign;
    this.tvSignTitle = tvSignTitle;
    this.vgAvatar = vgAvatar;
    this.xingbieIv = xingbieIv;
  }

  @NonNull
  public static TioCurrInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TioCurrInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent is used only to resolve the root's layout params, and
    // the caller adds the view itself.
    return ViewDataBinding.<TioCurrInfoActivityBinding>inflateInternal(inflater, R.layout.tio_curr_info_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TioCurrInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TioCurrInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout_ attributes are not applied.
    return ViewDataBinding.<TioCurrInfoActivityBinding>inflateInternal(inflater, R.layout.tio_curr_info_activity, null, false, component);
  }

  public static TioCurrInfoActivityBinding bind(@NonNull View view) {
    // Attaches to an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TioCurrInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view must come from
    // R.layout.tio_curr_info_activity.
    return (TioCurrInfoActivityBinding)bind(component, view, R.layout.tio_curr_info_activity);
  }
}
