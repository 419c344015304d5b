/*
 * Exposes the views of the activity_circle_show_detail layout as final fields, including the two
 * ConstraintLayout groups cltInReview and cltIsdisband with their text views, plus one bindable
 * CircleShowActivity variable. Static factories inflate the layout or bind an existing tree, all
 * through R.layout.activity_circle_show_detail. The library then creates the concrete subclass
 * that fills the fields. Callers take a binding from a factory, reach the views through the fields
 * and may store the screen object with setData.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.circles.CircleShowActivity;

public abstract class ActivityCircleShowDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView circleDetailName;

  @NonNull
  public final WtTitleBar circleDetailTitlebar;

  @NonNull
  public final ConstraintLayout cltInReview;

  @NonNull
  public final ConstraintLayout cltIsdisband;

  @NonNull
  public final ImageView inReviewLogo;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCircleDetailContent;

  @NonNull
  public final TextView tvCircleFollow;

  @NonNull
  public final TextView tvIsdisband;

  @NonNull
  public final TextView tvIsdisbandOk;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvShow1;

  @NonNull
  public final TextView tvShow2;

  /**
   * Last value passed to setData, which getData reads back; it stays null until set.
   */
  @Bindable
  protected CircleShowActivity mData;

  /**
   * Stores the views in the order the subclass passes them. Many parameters are TextViews or
   * ConstraintLayouts, so a swapped argument still compiles but binds the wrong view to a field.
   */
  protected ActivityCircleShowDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView circleDetailName, WtTitleBar circleDetailTitlebar,
      ConstraintLayout cltInReview, ConstraintLayout cltIsdisband, ImageView inReviewLogo, View line,
      TextView tvCircleDetailContent, TextView tvCircleFollow, TextView tvIsdisband,
      TextView tvIsdisbandOk, TextView tvOk, TextView tvShow1, TextView tvShow2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleDetailName = circleDetailName;
    this.circleDetailTitlebar = circleDetailTitlebar;
    this.cltInReview = cltInReview;
    this.cltIsdisband = cltIsdisband;
    this.inReviewLogo = inReviewLogo;
    this.line = line;
    this.tvCircleDetailContent = tvCircleDetailContent;
    this.tvCircleFollow = tvCircleFollow;
    this.tvIsdisband = tvIsdisband;
    this.tvIsdisbandOk = tvIsdisbandOk;
    this.tvOk = tvOk;
    this.tvShow1 = tvShow1;
    this.tvShow2 = tvShow2;
  }

  /**
   * The subclass implements this as a plain assignment to mData.
   */
  public abstract void setData(@Nullable CircleShowActivity data);

  @Nullable
  public CircleShowActivity getData() {
    return mData;
  }

  @NonNull
  public static ActivityCircleShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleShowDetailBinding>inflateInternal(inflater, R.layout.activity_circle_show_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation for callers without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root for the caller to place.
    return ViewDataBinding.<ActivityCircleShowDetailBinding>inflateInternal(inflater, R.layout.activity_circle_show_detail, null, false, component);
  }

  @NonNull
  public static ActivityCircleShowDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleShowDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_circle_show_detail.
    return (ActivityCircleShowDetailBinding)bind(component, view, R.layout.activity_circle_show_detail);
  }
}
