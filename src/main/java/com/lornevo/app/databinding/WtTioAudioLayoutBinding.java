/*
 * Exposes three views of the voice recording panel layout that carry ids as typed fields, and
 * offers inflate and bind factories for that layout. Overloads without a component fill in
 * DataBindingUtil's default component. They end in ViewDataBinding.inflateInternal or bind with
 * R.layout.wt_tio_audio_layout. The concrete subclass builds the instance and fills the fields
 * through the protected constructor.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;

/**
 * Exposes the views of wt_tio_audio_layout that carry ids. The voice-message panel: recording time,
 * press-to-talk button and hint. The layout declares no variables.
 */
public abstract class WtTioAudioLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * Parameters run in alphabetical order of field names; the Impl passes its views in that order.
   */
  protected WtTioAudioLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRecord, TextView tvTime, TextView tvTip) {
    // Stores the views exactly as handed over. The subclass gives tv_time slot 1, iv_record slot 2
    // and tv_tip slot 3, but passes them here as ivRecord, tvTime, tvTip.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecord = ivRecord;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  @NonNull
  public static WtTioAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtTioAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is true, the new view is added to it.
    return ViewDataBinding.<WtTioAudioLayoutBinding>inflateInternal(inflater, R.layout.wt_tio_audio_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WtTioAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtTioAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is built without layout parameters from a parent.
    return ViewDataBinding.<WtTioAudioLayoutBinding>inflateInternal(inflater, R.layout.wt_tio_audio_layout, null, false, component);
  }

  public static WtTioAudioLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtTioAudioLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from wt_tio_audio_layout.
    return (WtTioAudioLayoutBinding)bind(component, view, R.layout.wt_tio_audio_layout);
  }
}
