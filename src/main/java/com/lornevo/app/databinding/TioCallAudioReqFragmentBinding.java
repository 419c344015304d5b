/*
 * Declares typed handles to the views of the audio request call layout, along with the static
 * entry points that create or attach a binding for it. The inflate overloads without a component
 * fetch DataBindingUtil's default component and delegate to the deprecated overloads. Those call
 * inflateInternal with R.layout.tio_call_audio_req_fragment. bind follows the same path for a view
 * that already exists. A concrete subclass supplies the views through the protected constructor,
 * which only stores them.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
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

public abstract class TioCallAudioReqFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView callMinimize;

  @NonNull
  public final ImageView callMinimize1;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final TioImageView ivCallAvatar;

  @NonNull
  public final TioImageView ivCallingAvatar;

  @NonNull
  public final SurfaceViewRenderer localVideoView;

  @NonNull
  public final SurfaceViewRenderer remoteVideoView;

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
  public final TextView tvCallingNick;

  @NonNull
  public final TextView tvCallingTimer;

  @NonNull
  public final TextView tvCallingToggleAudio;

  @NonNull
  public final TextView tvCallingToggleMic;

  /**
   * Views arrive in this fixed order and are stored one for one. A subclass must pass them in
   * exactly this order, because several parameters share a type and a mix-up would not be caught.
   */
  protected TioCallAudioReqFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView callMinimize, ImageView callMinimize1,
      Chronometer chronometer, TioImageView ivCallAvatar, TioImageView ivCallingAvatar,
      SurfaceViewRenderer localVideoView, SurfaceViewRenderer remoteVideoView, RelativeLayout rlCall,
      RelativeLayout rlCalling, TextView tvCallCancel, TextView tvCallNick,
      TextView tvCallingHangup, TextView tvCallingNick, TextView tvCallingTimer,
      TextView tvCallingToggleAudio, TextView tvCallingToggleMic) {
    // Hands the component, the root view and the number of observed local fields to
    // ViewDataBinding before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.callMinimize = callMinimize;
    this.callMinimize1 = callMinimize1;
    this.chronometer = chronometer;
    this.ivCallAvatar = ivCallAvatar;
    this.ivCallingAvatar = ivCallingAvatar;
    this.localVideoView = localVideoView;
    this.remoteVideoView = remoteVideoView;
    this.rlCall = rlCall;
    this.rlCalling = rlCalling;
    this.tvCallCancel = tvCallCancel;
    this.tvCallNick = tvCallNick;
    this.tvCallingHangup = tvCallingHangup;
    this.tvCallingNick = tvCallingNick;
    this.tvCallingTimer = tvCallingTimer;
    this.tvCallingToggleAudio = tvCallingToggleAudio;
    this.tvCallingToggleMic = tvCallingToggleMic;
  }

  @NonNull
  public static TioCallAudioReqFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. The returned binding still
    // refers to the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TioCallAudioReqFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout resource and returns its binding, typed here as
    // this class.
    return ViewDataBinding.<TioCallAudioReqFragmentBinding>inflateInternal(inflater, R.layout.tio_call_audio_req_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TioCallAudioReqFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TioCallAudioReqFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TioCallAudioReqFragmentBinding>inflateInternal(inflater, R.layout.tio_call_audio_req_fragment, null, false, component);
  }

  public static TioCallAudioReqFragmentBinding bind(@NonNull View view) {
    // Works on a view that is already inflated, which must come from the
    // tio_call_audio_req_fragment layout for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TioCallAudioReqFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind looks up the binding for this layout id, and the result is
    // cast to this class.
    return (TioCallAudioReqFragmentBinding)bind(component, view, R.layout.tio_call_audio_req_fragment);
  }
}
