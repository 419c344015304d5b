/*
 * Holds the text shown on one circle row, with setters that turn some inputs into fixed values.
 */
package com.lornevo.app.feature.circlecenter.mycircle.adapter;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.lornevo.app.httpclient.model.response.PayGetWalletItemsResp;

public class CirclesItem {
    private String title;
    private String subtitle;
    private String rightTitle;
    private String rightTitleTextColor;
    private String rightSubtitle;
    /**
     * Starts empty, so getPaytype returns null only if the String setter is given null.
     */
    private String paytype = "";

    public String getPaytype() {
        return paytype;
    }

    /**
     * Maps the bean's code "1", "2" or "3" to a display label; a null, empty or other code yields
     * an empty string.
     */
    public void setPaytype(PayGetWalletItemsResp.ListBean bean) {
        String s = "";
        String type = bean.getPaytype();
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("1")) {
                s = "微信";
            } else if (type.equals("2")) {
                s = "支付宝";
            } else if (type.equals("3")) {
                s = "银行卡";
            }
        }
        this.paytype = s;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Null titles become empty strings, and setSubtitle does the same, while the right-side fields
     * keep null as given.
     */
    public void setTitle(String title) {
        this.title = StringUtils.null2Length0(title);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = StringUtils.null2Length0(subtitle);
    }

    public String getRightTitle() {
        return rightTitle;
    }

    public void setRightTitle(String rightTitle) {
        this.rightTitle = rightTitle;
    }

    public String getRightTitleTextColor() {
        return rightTitleTextColor;
    }

    public void setRightTitleTextColor(String rightTitleTextColor) {
        this.rightTitleTextColor = rightTitleTextColor;
    }

    public String getRightSubtitle() {
        return rightSubtitle;
    }

    public void setRightSubtitle(String rightSubtitle) {
        this.rightSubtitle = rightSubtitle;
    }
}
