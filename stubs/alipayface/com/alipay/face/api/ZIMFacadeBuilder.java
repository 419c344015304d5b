// Stand-in for the ZIM face check's factory (com.alipay.face, not served), written from this
// project's call sites: create(context) gives the check, which here never passes (see ZIMFacade).
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacadeBuilder {

    public static ZIMFacade create(Context context) {
        return new ZIMFacade(context);
    }
}
