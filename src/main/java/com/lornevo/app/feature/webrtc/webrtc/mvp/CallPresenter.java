/*
 * Runs the call screen. init reads the channel name from the view and obtains the microphone and
 * camera permissions; once they are granted, it requests a token through CallModel. On success the
 * token goes to the view and one of four fragments is shown. getCallType picks it from the view's
 * incoming notification or outgoing request. A denial, or a token error after a toast, finishes
 * the activity. Between init and detachView the IM client is told not to disconnect when the app
 * goes to the background, so a call survives leaving the app.
 */
package com.lornevo.app.feature.webrtc.webrtc.mvp;

import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lornevo.app.feature.webrtc.utils.ActivityPermissionHelper;
import com.lornevo.app.feature.webrtc.webrtc.data.CallNtf;
import com.lornevo.app.feature.webrtc.webrtc.data.CallReq;
import com.lornevo.app.feature.webrtc.webrtc.data.CallType;
import com.lornevo.app.feature.webrtc.webrtc.feature.audiontf.CallAudioNtfFragment;
import com.lornevo.app.feature.webrtc.webrtc.feature.audioreq.CallAudioReqFragment;
import com.lornevo.app.feature.webrtc.webrtc.feature.videontf.CallVideoNtfFragment;
import com.lornevo.app.feature.webrtc.webrtc.feature.videoreq.CallVideoReqFragment;
import com.lornevo.app.feature.webrtc.webrtclib.tool.PermissionTool;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;
import com.lornevo.app.imclient.TioIMClient;
import com.lornevo.app.widget.dialog.tio.PermissionDescDialog;

import java.util.Arrays;
import java.util.List;

public class CallPresenter extends CallContract.Presenter {

    /**
     * Empty until init copies it from the view; the onGranted callbacks read it, so init must run
     * before any permission result arrives.
     */
    private String ChannelName = "";//频道号

    public CallPresenter(CallContract.View view) {
        super(new CallModel(), view, false);
    }

    @Override
    public void init() {
        ChannelName = getView().getChannelName();
        initPermissionHelper();//初始化权限申请
        // Paired with detachView, which switches it back on; the setting lives on the IM client
        // singleton, so it affects the whole app.
        TioIMClient.getInstance().setAutoDisconnectOnAppBackground(false);//禁用 app 在前后台切换时自动断开 IM 连接
    }

    @Override
    public void detachView() {
        super.detachView();
        TioIMClient.getInstance().setAutoDisconnectOnAppBackground(true);//恢复 app 在前后台切换时自动断开 IM 连接
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        permissionHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 权限申请结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Both result callbacks delegate to this helper, which is assigned only inside
     * initPermissionHelper: at once when permissions are already granted, otherwise after the
     * dialog's positive click.
     */
    private ActivityPermissionHelper permissionHelper;

    private void initPermissionHelper() {
        // Already granted: build the helper and request at once, skipping the explanation dialog;
        // the request still runs so that onGranted fires and starts the token fetch.
        if (PermissionUtils.isGranted(PermissionTool.ALL_PERMISSIONS)) {
            permissionHelper = new ActivityPermissionHelper(getView().getActivity(), Arrays.asList(PermissionTool.ALL_PERMISSIONS),
                    new ActivityPermissionHelper.OnPermissionListener() {
                        @Override
                        public void onGranted() {
                            // A notification takes precedence over a request, matching
                            // getCallType; the notification side passes an empty peer uid, the
                            // request side passes the target uid, e.g. current uid 42 calling 57
                            // gives getToken(channel, "42", "57").
                            if (getView().getCallNtf() != null) {
                                getToken(ChannelName, "" + HttpPreferences.getCurrUid(), "");
                            } else if (getView().getCallReq() != null) {
                                getToken(ChannelName, "" + HttpPreferences.getCurrUid(), "" + getView().getCallReq().getToUid());
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions) {
                            if (getCallType() == CallType.AUDIO_NTF) {
                            } else if (getCallType() == CallType.VIDEO_NTF) {
                            }
                            // Any denied permission closes the activity, whatever the call type.
                            getView().getActivity().finish();
                        }
                    });
            permissionHelper.requestPermissions();
        } else {
            // Not yet granted: first show the permission explanation dialog; only its positive
            // click creates the helper and starts the request, with the same grant and deny
            // handling as the branch above.
            new PermissionDescDialog(new PermissionDescDialog.OnBtnListener() {

                @Override
                public void onClickPositive() {
                    permissionHelper = new ActivityPermissionHelper(getView().getActivity(), Arrays.asList(PermissionTool.ALL_PERMISSIONS),
                            new ActivityPermissionHelper.OnPermissionListener() {
                                @Override
                                public void onGranted() {
                                    if (getView().getCallNtf() != null) {
                                        getToken(ChannelName, "" + HttpPreferences.getCurrUid(), "");
                                    } else if (getView().getCallReq() != null) {
                                        getToken(ChannelName, "" + HttpPreferences.getCurrUid(), "" + getView().getCallReq().getToUid());
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions) {
                                    if (getCallType() == CallType.AUDIO_NTF) {
                                    } else if (getCallType() == CallType.VIDEO_NTF) {
                                    }
                                    getView().getActivity().finish();
                                }
                            });
                    permissionHelper.requestPermissions();
                }
            }, "访问您的麦克风和相机等权限，用于进行语音通话和视频通话").show_unCancel(getView().getActivity());
        }
    }

    /**
     * Only the fragment matching the call type is created, in initPage; the other three stay null,
     * which backPressAction allows for by null-checking.
     */
    CallAudioNtfFragment callAudioNtfFragment;//收到来电通知的音频通话
    CallVideoNtfFragment callVideoNtfFragment;//收到来电通知的视频通话
    CallAudioReqFragment callAudioReqFragment;//主动发起请求的音频通话
    CallVideoReqFragment callVideoReqFragment;//主动发起请求的视频通话
    /**
     * 初始化页面功能
     */
    private void initPage() {
        // Runs only from getToken's success path, so the token is already set on the view when the
        // fragment is created; a null type, from an unknown type code or from having neither
        // notification nor request, shows no fragment.
        CallType callType = getCallType();
        if (callType == CallType.AUDIO_NTF) {//收到来电通知的语音通话
            callAudioNtfFragment = new CallAudioNtfFragment();
            // Each fragment gets the binding's container id before replaceFragment places it in
            // that container.
            callAudioNtfFragment.setContainerId(getView().getBinding().fragmentContainer.getId());
            getView().replaceFragment(callAudioNtfFragment);
        } else if (callType == CallType.VIDEO_NTF) {// 收到来电通知的视频通话
            callVideoNtfFragment = new CallVideoNtfFragment();
            callVideoNtfFragment.setContainerId(getView().getBinding().fragmentContainer.getId());
            getView().replaceFragment(callVideoNtfFragment);
        } else if (callType == CallType.AUDIO_REQ) {// 主动发起请求的语音通话
            callAudioReqFragment = new CallAudioReqFragment();
            callAudioReqFragment.setContainerId(getView().getBinding().fragmentContainer.getId());
            getView().replaceFragment(callAudioReqFragment);
        } else if (callType == CallType.VIDEO_REQ) {//主动发起请求的视频通话
            callVideoReqFragment = new CallVideoReqFragment();
            callVideoReqFragment.setContainerId(getView().getBinding().fragmentContainer.getId());
            getView().replaceFragment(callVideoReqFragment);
        }
    }

    /**
     * back键
     */
    public void backPressAction() {
        // Before the token arrives no fragment exists, so back does nothing here; otherwise the
        // active fragment's audioSmall is called.
        CallType callType = getCallType();
        if (callType == CallType.AUDIO_NTF) {
            if (callAudioNtfFragment != null) callAudioNtfFragment.audioSmall();
        } else if (callType == CallType.VIDEO_NTF) {
            if (callVideoNtfFragment != null) callVideoNtfFragment.audioSmall();
        } else if (callType == CallType.AUDIO_REQ) {
            if (callAudioReqFragment != null) callAudioReqFragment.audioSmall();
        } else if (callType == CallType.VIDEO_REQ) {
            if (callVideoReqFragment != null) callVideoReqFragment.audioSmall();
        }
    }

    /**
     * 获取token
     */
    public void getToken(String channelName, String rtcUid, String uid) {
        // The model posts the request; on success the token is set on the view before initPage
        // builds the fragment.
        getModel().getAgoraGetTokenByChannelReq(channelName, rtcUid, uid, new TioCallback<String>() {
            @Override
            public void onTioSuccess(String token) {
                Log.i("wgw_getToken", "token received");
                getView().setToken(token);
                initPage();//初始化页面功能
            }

            @Override
            public void onTioError(String message, BaseResp rawResp) {
                // Any token failure shows the returned message and closes the activity, so no
                // fragment is shown.
                ToastUtils.showShort(message);
                getView().getActivity().finish();
            }
        });
    }

    /**
     * 判断几种电话的性质
     */
    private CallType getCallType() {
        // Maps the view's data to a CallType: a non-null notification wins over a request; type
        // code 1 means audio and 2 video, e.g. a request with type 2 gives VIDEO_REQ.
        CallNtf ntf = getView().getCallNtf();
        CallReq req = getView().getCallReq();
        CallType type;
        if (ntf != null) {
            if (ntf.getType() == 1) {
                type = CallType.AUDIO_NTF;
            } else if (ntf.getType() == 2) {
                type = CallType.VIDEO_NTF;
            } else {
                // Any other code yields null, and every caller falls through its type checks on
                // null.
                type = null;
            }
        } else if (req != null) {
            if (req.getType() == 1) {
                type = CallType.AUDIO_REQ;
            } else if (req.getType() == 2) {
                type = CallType.VIDEO_REQ;
            } else {
                type = null;
            }
        } else {
            type = null;
        }
        return type;
    }
}
