/*
 * Exposes the views of the activity_circle_detail layout as public final fields, plus one bindable
 * CircleDetailActivity variable, and offers static factories that either inflate that layout or
 * bind a view tree already inflated from it. Every factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_circle_detail. The data binding library then builds the concrete
 * subclass, which fills the fields through the protected constructor. Callers get the binding from
 * a factory, reach the views through the fields and store the screen object with setData.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.circles.CircleDetailActivity;

public abstract class ActivityCircleDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView circleDetailName;

  @NonNull
  public final WtTitleBar circleDetailTitlebar;

  @NonNull
  public final ConstraintLayout cltManageList;

  @NonNull
  public final TextView managerLabel;

  @NonNull
  public final View managerLabelBottom;

  @NonNull
  public final RecyclerView managerRecyclerview;

  @NonNull
  public final TextView ownerLabel;

  @NonNull
  public final View ownerLabelBottom;

  @NonNull
  public final View ownerView;

  @NonNull
  public final TextView tvCircleDetailContent;

  @NonNull
  public final TextView tvCircleDetailFollows;

  @NonNull
  public final TextView tvCircleDetailSend;

  @NonNull
  public final TextView tvCircleDetailShowMember;

  @NonNull
  public final TextView tvCircleFollow;

  /**
   * Holds the last object passed to setData, and getData returns it as stored, so it stays null
   * until setData is called.
   */
  @Bindable
  protected CircleDetailActivity mData;

  /**
   * Stores each view the subclass has already found, with no lookup of its own. The parameter
   * order is the contract with the subclass, which passes casts of its bindings array in exactly
   * this order. Several parameters share the TextView or View type, so a swapped argument still
   * compiles but wires the wrong view to a field.
   */
  protected ActivityCircleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView circleDetailName, WtTitleBar circleDetailTitlebar, ConstraintLayout cltManageList,
      TextView managerLabel, View managerLabelBottom, RecyclerView managerRecyclerview,
      TextView ownerLabel, View ownerLabelBottom, View ownerView, TextView tvCircleDetailContent,
      TextView tvCircleDetailFollows, TextView tvCircleDetailSend,
      TextView tvCircleDetailShowMember, TextView tvCircleFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleDetailName = circleDetailName;
    this.circleDetailTitlebar = circleDetailTitlebar;
    this.cltManageList = cltManageList;
    this.managerLabel = managerLabel;
    this.managerLabelBottom = managerLabelBottom;
    this.managerRecyclerview = managerRecyclerview;
    this.ownerLabel = ownerLabel;
    this.ownerLabelBottom = ownerLabelBottom;
    this.ownerView = ownerView;
    this.tvCircleDetailContent = tvCircleDetailContent;
    this.tvCircleDetailFollows = tvCircleDetailFollows;
    this.tvCircleDetailSend = tvCircleDetailSend;
    this.tvCircleDetailShowMember = tvCircleDetailShowMember;
    this.tvCircleFollow = tvCircleFollow;
  }

  public abstract void setData(@Nullable CircleDetailActivity data);

  @Nullable
  public CircleDetailActivity getData() {
    return mData;
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil.getDefaultComponent(), so both
    // calls produce the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleDetailBinding>inflateInternal(inflater, R.layout.activity_circle_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation as the three-argument inflate, for callers that have no
    // parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // set it as content or add it to a container.
    return ViewDataBinding.<ActivityCircleDetailBinding>inflateInternal(inflater, R.layout.activity_circle_detail, null, false, component);
  }

  @NonNull
  public static ActivityCircleDetailBinding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_circle_detail, so that the library
    // returns this binding type for it.
    return (ActivityCircleDetailBinding)bind(component, view, R.layout.activity_circle_detail);
  }
}
