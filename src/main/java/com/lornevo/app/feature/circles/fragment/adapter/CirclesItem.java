/*
 * Holds the display strings for one circle row: a payment-method label, title, subtitle,
 * right-hand title with its text color, and right-hand subtitle. The payment-method label can be
 * set directly or derived from a wallet list bean's numeric code. The title and subtitle setters
 * turn null into an empty string, while the right-hand setters store whatever they are given.
 */
package com.lornevo.app.feature.circles.fragment.adapter;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.lornevo.app.httpclient.model.response.PayGetWalletItemsResp;

public class CirclesItem {

    /**
     * Starts as "" so getPaytype returns a non-null value until a caller passes null to the String
     * setter.
     */
    private String paytype = "";

    /**
     * @return 支付方式
     */
    public String getPaytype() {
        return paytype;
    }

    /**
     * Maps the bean's code "1", "2" or "3" to one of three fixed labels; for example code "2"
     * stores the second label. Null, empty or any other code stores "". The bean itself must not
     * be null, because its getter is called before any check.
     */
    public void setPaytype(PayGetWalletItemsResp.ListBean beans) {
        String paytype;
        String s = beans.getPaytype();
        if (!TextUtils.isEmpty(s)) {
            if (s.equals("1")) {
                paytype = "微信";
            } else if (s.equals("2")) {
                paytype = "支付宝";
            } else if (s.equals("3")) {
                paytype = "银行卡";
            } else {
                paytype = "";
            }
        } else {
            paytype = "";
        }
        this.paytype = paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    private String title;
    private String subtitle;
    private String rightTitle;
    private String rightTitleTextColor;
    private String rightSubtitle;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        // null2Length0 stores "" for a null title, so the getter never returns null after this
        // setter runs.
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
        // Unlike title and subtitle, the right-hand setters keep null as given.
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
