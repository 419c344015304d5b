/*
 * Declares typed handles for the video request call layout's views, together with the static entry
 * points that inflate that layout or bind a view already built from it. Along with the
 * outgoing-call and in-call controls, it exposes the two video renderers and their FrameLayout
 * containers. Overloads without a component take DataBindingUtil's default and forward to the
 * deprecated ones. Those hand R.layout.tio_call_video_req_fragment to inflateInternal or to the
 * static bind.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;

import org.webrtc.SurfaceViewRenderer;

public abstract class TioCallVideoReqFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView callMinimize;

  @NonNull
  public final ImageView callMinimize1;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final TioImageView ivCallAvatar;

  @NonNull
  public final SurfaceViewRenderer localVideoView;

  /**
   * The FrameLayout around each renderer is exposed as a separate field from the renderer itself,
   * so either one can be reached.
   */
  @NonNull
  public final FrameLayout localVideoViewContainer;

  @NonNull
  public final SurfaceViewRenderer remoteVideoView;

  @NonNull
  public final FrameLayout remoteVideoViewContainer;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final RelativeLayout rlCalling;

  @NonNull
  public final TextView tvCallCancel;

  @NonNull
  public final TextView tvCallNick;

  @NonNull
  public final TextView tvCallingHangup;

  @NonNull
  public final TextView tvCallingSwitchCamera;

  @NonNull
  public final TextView tvCallingTimer;

  @NonNull
  public final TextView tvCallingToggleAudio;

  @NonNull
  public final TextView tvCallingToggleMic;

  /**
   * Views are stored in exactly this order. A subclass must pass them to match, since many
   * parameters share a type and a swap would still compile.
   */
  protected TioCallVideoReqFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView callMinimize, ImageView callMinimize1,
      Chronometer chronometer, TioImageView ivCallAvatar, SurfaceViewRenderer localVideoView,
      FrameLayout localVideoViewContainer, SurfaceViewRenderer remoteVideoView,
      FrameLayout remoteVideoViewContainer, RelativeLayout rlCall, RelativeLayout rlCalling,
      TextView tvCallCancel, TextView tvCallNick, TextView tvCallingHangup,
      TextView tvCallingSwitchCamera, TextView tvCallingTimer, TextView tvCallingToggleAudio,
      TextView tvCallingToggleMic) {
    // Passes the component, the root view and the number of observed local fields to
    // ViewDataBinding before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.callMinimize = callMinimize;
    this.callMinimize1 = callMinimize1;
    this.chronometer = chronometer;
    this.ivCallAvatar = ivCallAvatar;
    this.localVideoView = localVideoView;
    this.localVideoViewContainer = localVideoViewContainer;
    this.remoteVideoView = remoteVideoView;
    this.remoteVideoViewContainer = remoteVideoViewContainer;
    this.rlCall = rlCall;
    this.rlCalling = rlCalling;
    this.tvCallCancel = tvCallCancel;
    this.tvCallNick = tvCallNick;
    this.tvCallingHangup = tvCallingHangup;
    this.tvCallingSwitchCamera = tvCallingSwitchCamera;
    this.tvCallingTimer = tvCallingTimer;
    this.tvCallingToggleAudio = tvCallingToggleAudio;
    this.tvCallingToggleMic = tvCallingToggleMic;
  }

  @NonNull
  public static TioCallVideoReqFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot true, the inflated layout is added to
    // root, and the binding refers to that layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TioCallVideoReqFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the video request layout and returns its binding typed as this
    // class.
    return ViewDataBinding.<TioCallVideoReqFragmentBinding>inflateInternal(inflater, R.layout.tio_call_video_req_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TioCallVideoReqFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TioCallVideoReqFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TioCallVideoReqFragmentBinding>inflateInternal(inflater, R.layout.tio_call_video_req_fragment, null, false, component);
  }

  public static TioCallVideoReqFragmentBinding bind(@NonNull View view) {
    // The view must have been inflated from tio_call_video_req_fragment, because the lookup below
    // uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TioCallVideoReqFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind resolves the binding for this layout id, and the cast gives callers this
    // class.
    return (TioCallVideoReqFragmentBinding)bind(component, view, R.layout.tio_call_video_req_fragment);
  }
}
