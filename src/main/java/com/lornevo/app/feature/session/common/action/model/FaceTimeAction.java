/*
 * Starts a one-to-one video call from the session's action panel, using the same checks as the
 * audio action in the same order. When the config flag wx_chat_audio_video_needvip is "1", a
 * non-VIP user is sent to the VIP screen. A zero uid or a call window that is already floating
 * then ends the click with a toast. Only after that is a video CallReq launched, and only if
 * setCanEnable(true) has been called.
 */
package com.lornevo.app.feature.session.common.action.model;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.lzf.easyfloat.EasyFloat;
import com.lornevo.app.R;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.commonwallet.newpay.NewPayWallet;
import com.lornevo.app.feature.session.common.action.model.base.BaseCallAction;
import com.lornevo.app.feature.webrtc.webrtc.CallActivity;
import com.lornevo.app.feature.webrtc.webrtc.data.CallConst;
import com.lornevo.app.feature.webrtc.webrtc.data.CallReq;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

public class FaceTimeAction extends BaseCallAction {

    public FaceTimeAction() {
        super(R.drawable.ic_video_call_session, R.string.video_call);
    }

    boolean isCanEnable;

    public void setCanEnable(boolean isCanEnable) {
        this.isCanEnable = isCanEnable;
    }
    @Override
    public void onClick() {
//        需要支付视频通话
        int toUid = getToUid();

        // If AppConfigUtils has no instance, the VIP check is skipped entirely and the call may go
        // ahead.
        if(AppConfigUtils.getInstance()!=null && "1".equals(AppConfigUtils.getInstance().getAppconfigBean().wx_chat_audio_video_needvip)){
            if(1 != HttpPreferences.getCurrVIP())
            {
                NewPayWallet newPayWallet = new NewPayWallet();
                newPayWallet.VIPMemberMainActivity_start(getP2PActivity(),"");
                return;
            }

        }
        if(toUid != 0){
                // This is checked before isCanEnable, so an active call is reported first even
                // when the contact is blocked.
                if(EasyFloat.appFloatIsShow())
                {
                    showToast("正在通话");
                    return;
                }

                // isCanEnable defaults to false. Video calls stay refused until setCanEnable(true)
                // is called.
                if(isCanEnable)
                {
                    // The only difference from the audio action is the call type passed here.
                    CallReq callReq = new CallReq(toUid,CallConst.TYPE_VIDEO);
                    CallActivity.start(Utils.getApp(), callReq);
                }
                else {
                    ToastUtils.showShort("您被拉黑或对方在你的黑名单里");
                }
        }else
        {
            // Reached when getToUid returned 0, meaning no target user could be found.
            showToast("uid获取失败");
        }
    }
}
