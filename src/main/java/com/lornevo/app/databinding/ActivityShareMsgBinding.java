/*
 * Gives typed access to the six views of the activity_share_msg layout. The static inflate and
 * bind factories pass that layout id to ViewDataBinding, which returns a concrete subclass; its
 * constructor fills these final fields once, and callers then read them directly.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.edittext.TioEditText;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;

public abstract class ActivityShareMsgBinding extends ViewDataBinding {
  @NonNull
  public final TioEditText etInput;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView recentOnkeyAllselectTv;

  @NonNull
  public final TextView resultOnkeyAllselectTv;

  @NonNull
  public final WtTitleBar titleBar;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout's order, so a
   * subclass must pass each view in exactly this position.
   */
  protected ActivityShareMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TioEditText etInput, FrameLayout frameLayout, LinearLayout llSearch,
      TextView recentOnkeyAllselectTv, TextView resultOnkeyAllselectTv, WtTitleBar titleBar) {
    // The local field count tells the base class how many observable fields to track; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.frameLayout = frameLayout;
    this.llSearch = llSearch;
    this.recentOnkeyAllselectTv = recentOnkeyAllselectTv;
    this.resultOnkeyAllselectTv = resultOnkeyAllselectTv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityShareMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityShareMsgBinding>inflateInternal(inflater, R.layout.activity_share_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root view comes back unattached.
    return ViewDataBinding.<ActivityShareMsgBinding>inflateInternal(inflater, R.layout.activity_share_msg, null, false, component);
  }

  public static ActivityShareMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by activity_share_msg; the view passed in should
    // be that layout's root.
    return (ActivityShareMsgBinding)bind(component, view, R.layout.activity_share_msg);
  }
}
