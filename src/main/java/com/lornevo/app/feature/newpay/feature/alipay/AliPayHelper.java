/*
 * Starts an Alipay payment for a prepared order string on a new background thread, then posts the
 * raw result map as a MessageEvent on the default EventBus. Callers learn the outcome only by
 * subscribing to that event, and each call starts its own thread.
 */
package com.lornevo.app.feature.newpay.feature.alipay;

import android.app.Activity;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.lornevo.app.feature.newpay.events.MessageEvent;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AliPayHelper {

    public Activity activity;

    public AliPayHelper(Activity _activity) {
        activity = _activity;
    }

    public void aliPay(final String orderInfo) {// 必须异步调用

        Thread payThread = new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("wgw_aliPay_result", result.toString());

                // The event is posted from the background thread, so subscribers run there unless
                // their declared thread mode says otherwise.
                EventBus.getDefault().post(new MessageEvent(result));
            }
        });

        payThread.start();
    }


}
