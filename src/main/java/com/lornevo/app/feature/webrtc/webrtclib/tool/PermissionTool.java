package com.lornevo.app.feature.webrtc.webrtclib.tool;

import android.Manifest;

/**
 * 通话要用的权限
 */
public class PermissionTool {

    /** 麦克风（语音）和相机（视频） */
    public static final String[] ALL_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
    };
}
