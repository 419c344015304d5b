/*
 * Serializable list descriptor pairing a display name with a mode string. The private constructor
 * limits instances to the three constants, with modes "2", "3" and "1".
 */
package com.lornevo.app.feature.circles.fragment;

import java.io.Serializable;

public class CirclesVo implements Serializable {

    public static final CirclesVo ALL = new CirclesVo("我创建的", "2");
    public static final CirclesVo RECHARGE = new CirclesVo("我关注的","3");
    public static final CirclesVo WITHDRAW = new CirclesVo("推荐圈子", "1");

    public String name;
    public String mode;

    private CirclesVo(String name, String mode) {
        this.name = name;
        this.mode = mode;
    }

}
