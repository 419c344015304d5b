/*
 * Holds two fixed display options, each pairing a label with a mode code string. The constructor
 * is private, so callers use the two shared constants.
 */
package com.lornevo.app.feature.circlecenter.bean;

import java.io.Serializable;

public class CirclesCenterVo implements Serializable {

    private CirclesCenterVo(String name, String mode) {
        this.name = name;
        this.mode = mode;
    }

    public static final CirclesCenterVo ALL = new CirclesCenterVo("帮办动态", "1");
    public static final CirclesCenterVo RECHARGE = new CirclesCenterVo("发布帮办", "2");

    public String name;
    public String mode;
}
