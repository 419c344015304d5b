/*
 * Drives the circle choose list for its View. Every page load goes through loadSelectCircleList,
 * which records the page in pageNumber. It then asks the Model for that page and routes the reply.
 * A first page goes to setRefreshData. Any later page goes to setLoadMoreData with the server's
 * last-page flag. A failed load-more steps pageNumber back so the same page is retried next time.
 * Join and quit requests are posted directly rather than through the Model. On success they show a
 * toast and reload from page 1.
 */
package com.lornevo.app.feature.circlecenter.mycircle.mvp;

import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.feature.circlecenter.mycircle.adapter.CirclesItem;
import com.lornevo.app.feature.circlecenter.mycircle.adapter.CirclesModel;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.ApplyForJoinCircleReq;
import com.lornevo.app.httpclient.model.request.QuiteCircleReq;
import com.lornevo.app.httpclient.model.response.GetCircleListForChooseResp;

import java.util.ArrayList;
import java.util.List;

public class Presenter extends Contract.Presenter {

    /**
     * This is the page most recently requested, stepped back when a load-more fails.
     * loadSelectCircleList sets it, so a refresh resets it to 1.
     */
    private int pageNumber;
    /**
     * Each Presenter builds its own Model, and caching is disabled.
     */
    public Presenter(Contract.View view) {
        super(new Model(),view,false);
    }

    @Override
    public void init() {
        // The View is reset before page 1 is requested.
        getView().resetUI();
        refreshData();
    }

    @Override
    public void refreshData() {
        loadSelectCircleList(1);
    }

    @Override
    public void loadMoreData() {
        // Pre-increment: with pageNumber 2 this requests page 3 and stores 3 before the reply
        // arrives.
        loadSelectCircleList(++pageNumber);
    }

    @Override
    public void applyForJoinCircle(String cid, boolean isquite) {
        // true posts ApplyForJoinCircleReq, false posts QuiteCircleReq; on either success the list
        // reloads from page 1, and on error only the message is shown.
        if(isquite){
            new ApplyForJoinCircleReq(cid).post(new TioCallback<String>() {
                @Override
                public void onTioSuccess(String resp) {
                    TioToast.showShort("已发送申请");
                    refreshData();
                }

                @Override
                public void onTioError(final String errMsg, final BaseResp resp) {
                    TioToast.showShort(errMsg);
                }
            });
        }else {
            new QuiteCircleReq(cid).post(new TioCallback<String>() {
                @Override
                public void onTioSuccess(String resp) {
                    TioToast.showShort("取消关注成功");
                    refreshData();
                }
                @Override
                public void onTioError(String errMsg, BaseResp resp) {
                    TioToast.showShort(errMsg);
                }
            });
        }

    }

    /**
     * Loads the circle choose list. Every page goes through here.
     */
    private void loadSelectCircleList(int pn) {
        // Set before the request so loadMoreData's next increment starts from the page just asked
        // for.
        pageNumber = pn;
        getModel().getSelectCircleList("10", pn + "", new TioCallback<GetCircleListForChooseResp>() {
            @Override
            public void onTioSuccess(GetCircleListForChooseResp resp) {
                List<GetCircleListForChooseResp.MesageBean> list = resp.getList();
                boolean isFirstPage = resp.isFirstPage();
                boolean isLastPage = resp.isLastPage();
                // Every model gets flag "2", parsed to the int 2 in getCirclesModels.
                ArrayList<CirclesModel> circlesModels = getCirclesModels(list, "2");
                if (isFirstPage) {
                    getView().setRefreshData(true, circlesModels);
                    // A first page that is also the last is reported through both calls:
                    // setRefreshData carries the items, and setLoadMoreData(true, true, null) only
                    // signals that no more pages remain.
                    if (isLastPage) {
                        getView().setLoadMoreData(true, true, null);
                    }
                } else {
                    getView().setLoadMoreData(true, isLastPage, circlesModels);
                }
            }

            @Override
            public void onTioError(String errMsg, BaseResp resp) {
                TioToast.showShort(errMsg);
                // Page 1 or lower counts as a refresh, so the View gets a failed refresh with a
                // null list.
                if (pn <= 1) {
                    getView().setRefreshData(false, null);
                } else {
                    // Example: page 3 fails, pageNumber becomes 2, and the next loadMoreData asks
                    // for page 3 again.
                    pageNumber = pn - 1;
                    getView().setLoadMoreData(false, false, null);
                }
            }
        });
    }

    private ArrayList<CirclesModel> getCirclesModels(List<GetCircleListForChooseResp.MesageBean> list,
                                                     String flag) {
        // A null list yields an empty list, so a successful first page with no list still calls
        // setRefreshData with no items.
        if (list == null) return new ArrayList<>();
        int length = list.size();
        ArrayList<CirclesModel> models = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            GetCircleListForChooseResp.MesageBean original = list.get(i);
            CirclesItem item = new CirclesItem();
            // Title is the bean's name, subtitle its createtime and right title its info; the
            // right subtitle and pay type are empty strings.
            item.setTitle(original.name);
            item.setSubtitle(original.createtime);
            item.setRightTitle(original.info);
            item.setRightSubtitle("");
            item.setPaytype("");
            item.setRightTitleTextColor("#333333");
            CirclesModel model = new CirclesModel(item, original,Integer.parseInt(flag));
            models.add(model);
        }

        return models;
    }
}
