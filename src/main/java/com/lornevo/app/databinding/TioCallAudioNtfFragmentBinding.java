/*
 * Gives the voice-call screen typed access to the 18 id-bearing views of
 * tio_call_audio_ntf_fragment, and provides static factories that inflate that layout or bind a
 * root already inflated from it. The views split by name into a reply group around rlReply and a
 * calling group around rlCalling, plus the timing and video widgets. Every factory passes the
 * layout id to the data binding library, which builds the implementing subclass. The object holds
 * no data of its own.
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

/**
 * Exposes the views of tio_call_audio_ntf_fragment that carry ids. The incoming voice call page
 * (answer / refuse) and the in-call page, with the chronometer that times the call and the two
 * video renderers a voice call leaves unused. The layout declares no variables.
 */
public abstract class TioCallAudioNtfFragmentBinding extends ViewDataBinding {

  /**
   * callMinimize and callMinimize1 are two separate ImageViews, so a click handler set on one does
   * not reach the other.
   */
  @NonNull
  public final ImageView callMinimize;

  @NonNull
  public final ImageView callMinimize1;

  /**
   * A Chronometer counts up from its base while started. To time from the current moment, set the
   * base to SystemClock.elapsedRealtime() before start(), and call stop() when timing should end.
   */
  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final TioImageView ivCallingAvatar;

  @NonNull
  public final TioImageView ivReplyAvatar;

  /**
   * A WebRTC SurfaceViewRenderer draws nothing until init is called with an EGL context, and needs
   * release to free its GL resources when it is finished; the binding calls neither.
   */
  @NonNull
  public final SurfaceViewRenderer localVideoView;

  @NonNull
  public final SurfaceViewRenderer remoteVideoView;

  /**
   * rlCalling and rlReply are separate RelativeLayouts; the binding sets neither one's visibility.
   */
  @NonNull
  public final RelativeLayout rlCalling;

  @NonNull
  public final RelativeLayout rlReply;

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

  @NonNull
  public final TextView tvReplyAgree;

  @NonNull
  public final TextView tvReplyDisagree;

  @NonNull
  public final TextView tvReplyNick;

  @NonNull
  public final TextView tvTip;

  /**
   * Parameters run in alphabetical order of field names; the Impl passes its views in that order.
   */
  protected TioCallAudioNtfFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView callMinimize, ImageView callMinimize1,
      Chronometer chronometer, TioImageView ivCallingAvatar, TioImageView ivReplyAvatar,
      SurfaceViewRenderer localVideoView, SurfaceViewRenderer remoteVideoView,
      RelativeLayout rlCalling, RelativeLayout rlReply, TextView tvCallingHangup,
      TextView tvCallingNick, TextView tvCallingTimer, TextView tvCallingToggleAudio,
      TextView tvCallingToggleMic, TextView tvReplyAgree, TextView tvReplyDisagree,
      TextView tvReplyNick, TextView tvTip) {
    // _localFieldCount is supplied by the implementing class and sizes the base class's table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.callMinimize = callMinimize;
    this.callMinimize1 = callMinimize1;
    this.chronometer = chronometer;
    this.ivCallingAvatar = ivCallingAvatar;
    this.ivReplyAvatar = ivReplyAvatar;
    this.localVideoView = localVideoView;
    this.remoteVideoView = remoteVideoView;
    this.rlCalling = rlCalling;
    this.rlReply = rlReply;
    this.tvCallingHangup = tvCallingHangup;
    this.tvCallingNick = tvCallingNick;
    this.tvCallingTimer = tvCallingTimer;
    this.tvCallingToggleAudio = tvCallingToggleAudio;
    this.tvCallingToggleMic = tvCallingToggleMic;
    this.tvReplyAgree = tvReplyAgree;
    this.tvReplyDisagree = tvReplyDisagree;
    this.tvReplyNick = tvReplyNick;
    this.tvTip = tvTip;
  }

  /**
   * With attachToRoot true and a non-null root, the new view is added to root; with a null root,
   * the root element's layout_ attributes are ignored.
   */
  @NonNull
  public static TioCallAudioNtfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TioCallAudioNtfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TioCallAudioNtfFragmentBinding>inflateInternal(inflater, R.layout.tio_call_audio_ntf_fragment, root, attachToRoot, component);
  }

  /**
   * Same as a null parent with attachToRoot false; a fragment returns the resulting getRoot() from
   * onCreateView.
   */
  @NonNull
  public static TioCallAudioNtfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TioCallAudioNtfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TioCallAudioNtfFragmentBinding>inflateInternal(inflater, R.layout.tio_call_audio_ntf_fragment, null, false, component);
  }

  /**
   * The view must be the root of an already inflated tio_call_audio_ntf_fragment; this overload
   * supplies the default component.
   */
  public static TioCallAudioNtfFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TioCallAudioNtfFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The component travels as Object and is handed to the library with the layout id; the cast
    // narrows the result to this type.
    return (TioCallAudioNtfFragmentBinding)bind(component, view, R.layout.tio_call_audio_ntf_fragment);
  }
}
