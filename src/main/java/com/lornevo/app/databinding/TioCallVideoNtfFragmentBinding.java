/*
 * Declares typed handles for the views of the video notification call layout, plus the static
 * entry points that inflate it or bind an existing view. Besides the reply and in-call controls,
 * it exposes both video renderers and the FrameLayout containers that hold them. The
 * default-component overloads forward to the deprecated ones. Those pass
 * R.layout.tio_call_video_ntf_fragment to inflateInternal or to the static bind, and a subclass
 * passes the found views into the protected constructor.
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

public abstract class TioCallVideoNtfFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView callMinimize;

  @NonNull
  public final ImageView callMinimize1;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final TioImageView ivReplyAvatar;

  /**
   * The renderer and its container are held separately, so code can reach either the rendering
   * view or the FrameLayout around it.
   */
  @NonNull
  public final SurfaceViewRenderer localVideoView;

  @NonNull
  public final FrameLayout localVideoViewContainer;

  @NonNull
  public final SurfaceViewRenderer remoteVideoView;

  @NonNull
  public final FrameLayout remoteVideoViewContainer;

  @NonNull
  public final RelativeLayout rlCalling;

  @NonNull
  public final RelativeLayout rlReply;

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

  @NonNull
  public final TextView tvReplyAgree;

  @NonNull
  public final TextView tvReplyDisagree;

  @NonNull
  public final TextView tvReplyNick;

  @NonNull
  public final TextView tvTip;

  /**
   * Parameters are stored one for one in this order. A subclass must keep the order, because many
   * share the TextView type and a swap would go unnoticed by the compiler.
   */
  protected TioCallVideoNtfFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView callMinimize, ImageView callMinimize1,
      Chronometer chronometer, TioImageView ivReplyAvatar, SurfaceViewRenderer localVideoView,
      FrameLayout localVideoViewContainer, SurfaceViewRenderer remoteVideoView,
      FrameLayout remoteVideoViewContainer, RelativeLayout rlCalling, RelativeLayout rlReply,
      TextView tvCallingHangup, TextView tvCallingSwitchCamera, TextView tvCallingTimer,
      TextView tvCallingToggleAudio, TextView tvCallingToggleMic, TextView tvReplyAgree,
      TextView tvReplyDisagree, TextView tvReplyNick, TextView tvTip) {
    // Gives ViewDataBinding the component, the root and the count of observed local fields before
    // the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.callMinimize = callMinimize;
    this.callMinimize1 = callMinimize1;
    this.chronometer = chronometer;
    this.ivReplyAvatar = ivReplyAvatar;
    this.localVideoView = localVideoView;
    this.localVideoViewContainer = localVideoViewContainer;
    this.remoteVideoView = remoteVideoView;
    this.remoteVideoViewContainer = remoteVideoViewContainer;
    this.rlCalling = rlCalling;
    this.rlReply = rlReply;
    this.tvCallingHangup = tvCallingHangup;
    this.tvCallingSwitchCamera = tvCallingSwitchCamera;
    this.tvCallingTimer = tvCallingTimer;
    this.tvCallingToggleAudio = tvCallingToggleAudio;
    this.tvCallingToggleMic = tvCallingToggleMic;
    this.tvReplyAgree = tvReplyAgree;
    this.tvReplyDisagree = tvReplyDisagree;
    this.tvReplyNick = tvReplyNick;
    this.tvTip = tvTip;
  }

  @NonNull
  public static TioCallVideoNtfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the inflated view is added to root,
    // and the binding still refers to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TioCallVideoNtfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the video notification layout and returns its binding typed as this
    // class.
    return ViewDataBinding.<TioCallVideoNtfFragmentBinding>inflateInternal(inflater, R.layout.tio_call_video_ntf_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TioCallVideoNtfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TioCallVideoNtfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TioCallVideoNtfFragmentBinding>inflateInternal(inflater, R.layout.tio_call_video_ntf_fragment, null, false, component);
  }

  public static TioCallVideoNtfFragmentBinding bind(@NonNull View view) {
    // Expects a view inflated from tio_call_video_ntf_fragment, since the lookup below is keyed by
    // that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TioCallVideoNtfFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind finds or builds the binding for the given layout id, and the result is cast
    // to this class.
    return (TioCallVideoNtfFragmentBinding)bind(component, view, R.layout.tio_call_video_ntf_fragment);
  }
}
