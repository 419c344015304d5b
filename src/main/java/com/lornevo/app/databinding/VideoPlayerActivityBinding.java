/*
 * Gives typed access to the title bar, video and loading spinner of the player page, built either
 * by inflating R.layout.video_player_activity or by wrapping an existing tree from it. Short
 * overloads add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * call the ViewDataBinding helpers with the layout id. VideoPlayerActivityBindingImpl maps
 * video_view, video_loading and titleBar to slots 1, 2 and 3 and passes slots 3, 2 and 1, so they
 * land in titleBar, videoLoading and videoView.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;

/**
 * Exposes the views of video_player_activity that carry ids. A player page: title bar, the video
 * and a loading spinner. The layout declares no variables.
 */
public abstract class VideoPlayerActivityBinding extends ViewDataBinding {

  /**
   * Typed as the app's own WtTitleBar, so the Impl's cast of slot 3 throws ClassCastException if
   * the layout puts another view class under that id.
   */
  @NonNull
  public final WtTitleBar titleBar;

  @NonNull
  public final ProgressBar videoLoading;

  @NonNull
  public final VideoView videoView;

  /**
   * Parameters run in alphabetical order of field names; the Impl passes its views in that order.
   */
  protected VideoPlayerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WtTitleBar titleBar, ProgressBar videoLoading, VideoView videoView) {
    // Local field count is 0 from the Impl, since nothing in the layout is observed; the fields
    // are then set once.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.videoLoading = videoLoading;
    this.videoView = videoView;
  }

  @NonNull
  public static VideoPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoPlayerActivityBinding>inflateInternal(inflater, R.layout.video_player_activity, root, attachToRoot, component);
  }

  @NonNull
  public static VideoPlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root's XML layout attributes are not applied and the
    // caller must attach the root.
    return ViewDataBinding.<VideoPlayerActivityBinding>inflateInternal(inflater, R.layout.video_player_activity, null, false, component);
  }

  public static VideoPlayerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlayerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoPlayerActivityBinding)bind(component, view, R.layout.video_player_activity);
  }
}
