/*
 * Holds typed references to the three views with ids in the full-screen video layout, and builds
 * the binding either by inflating R.layout.tio_video_player_activity or by wrapping a view tree
 * already inflated from it. Each short inflate or bind overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which calls the
 * ViewDataBinding helper with the layout id. TioVideoPlayerActivityBindingImpl finds the views by
 * id into slots 1 to 3 and passes slots 3, 2 and 1, so ivClose gets slot 3, videoLoading slot 2
 * and videoView slot 1.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;

/**
 * Exposes the views of tio_video_player_activity that carry ids. A full-screen player: the video, a
 * loading spinner and the close button. The layout declares no variables.
 */
public abstract class TioVideoPlayerActivityBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar videoLoading;

  @NonNull
  public final VideoView videoView;

  /**
   * Parameters run in alphabetical order of field names; the Impl passes its views in that order.
   */
  protected TioVideoPlayerActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ProgressBar videoLoading, VideoView videoView) {
    // The super call must run first; the three final fields are each assigned once right after it,
    // so a binding keeps pointing at the views of one tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.videoLoading = videoLoading;
    this.videoView = videoView;
  }

  @NonNull
  public static TioVideoPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TioVideoPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout params. This follows the usual LayoutInflater rule.
    return ViewDataBinding.<TioVideoPlayerActivityBinding>inflateInternal(inflater, R.layout.tio_video_player_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TioVideoPlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TioVideoPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TioVideoPlayerActivityBinding>inflateInternal(inflater, R.layout.tio_video_player_activity, null, false, component);
  }

  public static TioVideoPlayerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TioVideoPlayerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root inflated from tio_video_player_activity; the generic binding
    // that the helper returns for that layout id is cast to this type.
    return (TioVideoPlayerActivityBinding)bind(component, view, R.layout.tio_video_player_activity);
  }
}
