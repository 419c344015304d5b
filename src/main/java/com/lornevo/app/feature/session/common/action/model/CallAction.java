/*
 * Starts a one-to-one audio call from the session's action panel. A click passes checks in a fixed
 * order. First, if the app config requires VIP for audio and video chat and the user is not VIP,
 * the VIP purchase screen opens instead. Next, a zero target uid or a call window that is already
 * floating stops the call with a toast. Last, the call starts only if setCanEnable(true) has been
 * called.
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

public class CallAction extends BaseCallAction {

    public CallAction() {
        super(R.drawable.ic_audio_call_session, R.string.audio_call);
    }

    boolean isCanEnable;

    public void setCanEnable(boolean isCanEnable) {
        this.isCanEnable = isCanEnable;
    }

    @Override
    public void onClick() {
//        需要支付视频通话
        int toUid = getToUid();
        // Only the exact config value "1" turns on the VIP requirement. Any other value, or a null
        // config instance, skips this check.
        if(AppConfigUtils.getInstance()!=null && "1".equals(AppConfigUtils.getInstance().getAppconfigBean().wx_chat_audio_video_needvip)){
            // Any VIP level other than 1 counts as not VIP and sends the user to the purchase
            // screen.
            if(1 != HttpPreferences.getCurrVIP())
            {
                NewPayWallet newPayWallet = new NewPayWallet();
                newPayWallet.VIPMemberMainActivity_start(getP2PActivity(),"");
                return;
            }

        }

        if(toUid != 0){
                // A floating app window that is showing is taken to mean a call is already in
                // progress, so a second call is not started.
                if(EasyFloat.appFloatIsShow())
                {
                    showToast("正在通话");
                    return;
                }
                // isCanEnable defaults to false, so calls are refused until setCanEnable(true) is
                // called.
                if(isCanEnable)
                {
                    CallReq callReq = new CallReq(toUid,CallConst.TYPE_AUDIO);
                    // The call screen is started with the application context, not the session
                    // activity.
                    CallActivity.start(Utils.getApp(), callReq);
                }
                else {
                    ToastUtils.showShort("您被拉黑或对方在你的黑名单里");
                }
        }else
        {
            showToast("uid获取失败");
        }
    }
}
