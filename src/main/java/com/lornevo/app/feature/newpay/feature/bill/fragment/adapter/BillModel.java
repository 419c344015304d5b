/*
 * Wraps a display-ready BillItem together with the response bean it was built from. Depending on
 * the constructor, this is a wallet list entry or a VIP list entry, and the other field stays
 * null. Every instance reports ITEM_TYPE_NORMAL, which is the type BillListAdapter renders.
 */
package com.lornevo.app.feature.newpay.feature.bill.fragment.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lornevo.app.httpclient.model.response.PayGetWalletItemsResp;
import com.lornevo.app.httpclient.model.response.UserVipListResp;

public class BillModel implements MultiItemEntity {
    public static final int ITEM_TYPE_NORMAL = 1;
    /**
     * getItemType returns this value, and no code here changes it.
     */
    int itemType = ITEM_TYPE_NORMAL;

    BillItem billItem;
    // 原对象
    PayGetWalletItemsResp.ListBean original;
    UserVipListResp.ListBean userVipBean;

    /**
     * Sets only original, so getUserVipBean returns null for wallet rows.
     */
    public BillModel(BillItem billItem, PayGetWalletItemsResp.ListBean original) {
        this.billItem = billItem;
        this.original = original;
    }

    /**
     * Sets only userVipBean, so getOriginal returns null for VIP rows, and callers must check
     * which bean is present.
     */
    public BillModel(BillItem billItem, UserVipListResp.ListBean userVipBean) {
        this.billItem = billItem;
        this.userVipBean = userVipBean;
    }

    public BillItem getBillItem() {
        return billItem;
    }

    public PayGetWalletItemsResp.ListBean getOriginal() {
        return original;
    }

    public UserVipListResp.ListBean getUserVipBean() {
        return userVipBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
