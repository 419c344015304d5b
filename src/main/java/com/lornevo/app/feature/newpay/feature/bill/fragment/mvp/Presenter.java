/*
 * Loads one bill type page by page and turns each record into a list row. load picks the source by
 * comparing the view's bill mode with the VIP history mode: VIP history goes through the purchase
 * record request with a limit and an offset, and every other mode goes through the wallet items
 * request with a page number and a size. Success callbacks record the page in pageNumber and pass
 * the rows to deliver, while failures go to fail. Both choose between the refresh and load-more
 * view methods by page number.
 */
package com.lornevo.app.feature.newpay.feature.bill.fragment.mvp;

import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.feature.newpay.feature.bill.fragment.BillVo;
import com.lornevo.app.feature.newpay.feature.bill.fragment.adapter.BillItem;
import com.lornevo.app.feature.newpay.feature.bill.fragment.adapter.BillModel;
import com.lornevo.app.feature.newpay.tools.MoneyUtils;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.PayGetWalletItemsResp;
import com.lornevo.app.httpclient.model.response.UserVipListResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 按页加载一种账单：会员记录（BillVo.VIP_HISTORY）来自会员购买记录，其他来自钱包账单
 */
public class Presenter extends Contract.Presenter {

    /**
     * Shared page size: the wallet request's per-page count and the VIP request's limit. The VIP
     * end-of-list test also compares against it.
     */
    private static final int PAGE_SIZE = 20;
    private static final String COLOR_INCOME = "#F04D4D";
    private static final String COLOR_EXPENSE = "#333333";

    /**
     * Last page that loaded successfully. It starts at 0 and is set only inside success callbacks,
     * so after a failed load-more the next call asks for the same page again.
     */
    private int pageNumber;

    public Presenter(Contract.View view) {
        super(new Model(), view, false);
    }

    @Override
    public void init() {
        getView().resetUI();
        refreshData();
    }

    @Override
    public void refreshData() {
        load(1);
    }

    @Override
    public void loadMoreData() {
        // Asks for the page after the last successful one; for example, after pages 1 and 2 have
        // loaded, this requests page 3.
        load(pageNumber + 1);
    }

    private void load(int page) {
        BillVo billVo = getView().getBillVo();
        if (BillVo.VIP_HISTORY.mode.equals(billVo.mode)) {
            loadVipList(page);
        } else {
            loadWalletItems(billVo.mode, page);
        }
    }

    private void loadWalletItems(String mode, int page) {
        // Arguments go in order as the bill mode, the page number as text and the page size as
        // text.
        getModel().getWalletItems(mode, String.valueOf(page), String.valueOf(PAGE_SIZE), new TioCallback<PayGetWalletItemsResp>() {
            @Override
            public void onTioSuccess(PayGetWalletItemsResp resp) {
                pageNumber = page;
                // The server's lastPage flag decides whether more pages exist.
                deliver(page, resp.lastPage, walletModels(resp.list));
            }

            @Override
            public void onTioError(String msg, BaseResp<PayGetWalletItemsResp> resp) {
                fail(page, msg);
            }
        });
    }

    private void loadVipList(int page) {
        // The offset counts skipped records: page 3 gives limit 20 and offset (3 - 1) * 20 = 40.
        getModel().getUserVipList(String.valueOf(PAGE_SIZE), String.valueOf((page - 1) * PAGE_SIZE), new TioCallback<UserVipListResp>() {
            @Override
            public void onTioSuccess(UserVipListResp resp) {
                pageNumber = page;
                List<UserVipListResp.ListBean> list = resp.list;
                // There is no server flag here, so a short or missing list marks the end. A full
                // page of exactly 20 leaves loading open, and the next request ends it if it comes
                // back empty.
                deliver(page, list == null || list.size() < PAGE_SIZE, vipModels(list));
            }

            @Override
            public void onTioError(String msg, BaseResp<UserVipListResp> resp) {
                fail(page, msg);
            }
        });
    }

    /**
     * A first page always replaces the list. When it is also the last page, a separate load-more
     * call with isEnd true and no rows tells the view not to load further.
     */
    private void deliver(int page, boolean isLastPage, List<BillModel> models) {
        if (page == 1) {
            getView().setRefreshData(true, models);
            if (isLastPage) {
                getView().setLoadMoreData(true, true, null);
            }
        } else {
            getView().setLoadMoreData(true, isLastPage, models);
        }
    }

    private void fail(int page, String msg) {
        TioToast.showShort(msg);
        // Page 1 failures report a refresh failure with a null list. Later pages report a
        // load-more failure with isEnd false, so loading can be tried again.
        if (page <= 1) {
            getView().setRefreshData(false, null);
        } else {
            getView().setLoadMoreData(false, false, null);
        }
    }

    private static List<BillModel> walletModels(List<PayGetWalletItemsResp.ListBean> list) {
        List<BillModel> models = new ArrayList<>();
        if (list == null) return models;
        for (PayGetWalletItemsResp.ListBean bean : list) {
            BillItem item = new BillItem();
            item.setMode(bean.mode);
            item.setPaytypeCode(bean.getPaytype());
            item.setTitle(bean.title);
            item.setSubtitle(bean.bizcreattime);
            // A coinflag of "1" is income, shown with a plus sign in the income color; any other
            // value, including null, is an expense shown with a minus sign.
            boolean income = "1".equals(bean.coinflag);
            item.setRightTitle((income ? "+" : "-") + yuan(bean.cny));
            item.setRightTitleTextColor(income ? COLOR_INCOME : COLOR_EXPENSE);
            item.setRightSubtitle(bean.statustext);
            models.add(new BillModel(item, bean));
        }
        return models;
    }

    private static List<BillModel> vipModels(List<UserVipListResp.ListBean> list) {
        List<BillModel> models = new ArrayList<>();
        if (list == null) return models;
        for (UserVipListResp.ListBean bean : list) {
            BillItem item = new BillItem();
            // Every VIP row uses the same fixed mode value and sets no pay type.
            item.setMode(4);
            // A null duration still leaves the title with its trailing space.
            item.setTitle("会员购买 " + (bean.durationtext == null ? "" : bean.durationtext));
            item.setSubtitle(bean.createtime);
            // Purchases are always shown as expenses.
            item.setRightTitle("-" + yuan(bean.buyprice));
            item.setRightTitleTextColor(COLOR_EXPENSE);
            // An isvalidate of "1" shows success; anything else, including null, shows failure.
            item.setRightSubtitle("1".equals(bean.isvalidate) ? "成功" : "失败");
            models.add(new BillModel(item, bean));
        }
        return models;
    }

    /**
     * Falls back to "0.00" when the conversion returns null, so a row never shows a null amount.
     */
    private static String yuan(String fen) {
        String yuan = MoneyUtils.fen2yuan(fen);
        return yuan == null ? "0.00" : yuan;
    }
}
