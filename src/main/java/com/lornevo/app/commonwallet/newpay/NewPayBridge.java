/*
 * Static holder for a callback object supplied by the host: init stores it and getBridge returns
 * it, which is null until init has run.
 */
package com.lornevo.app.commonwallet.newpay;

import android.app.Activity;

public class NewPayBridge {

    private static Bridge bridge;

    public static void init(Bridge bridge) {
        NewPayBridge.bridge = bridge;
    }

    public static Bridge getBridge() {
        return bridge;
    }

    public interface Bridge {

        void startGropMemberActivity(Activity activity, String groupId);

    }
}
