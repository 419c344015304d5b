/*
 * Declares int codes for red packet kinds: group is 1, point-to-point is 2.
 */
package com.lornevo.app.feature.newpay.feature.redpaper;

public @interface RedPaperType {
    int Group = 1;
    int P2P = 2;// 点对点红包
}
