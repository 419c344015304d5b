/*
 * Loads the circle list page by page for the view's current mode and converts each returned circle
 * into a CirclesModel whose row type comes from that mode. First pages go to setRefreshData and
 * later pages to setLoadMoreData. pageNumber is the shared paging state: loadCircleList records
 * the requested page, loadMoreData advances it, and a failed later page rolls it back. Joining,
 * leaving, deleting and updating a circle each show a toast and, on success, reload from page 1.
 */
package com.lornevo.app.feature.circles.fragment.mvp;

import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.feature.circles.fragment.CirclesVo;
import com.lornevo.app.feature.circles.fragment.adapter.CirclesItem;
import com.lornevo.app.feature.circles.fragment.adapter.CirclesModel;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.ApplyForJoinCircleReq;
import com.lornevo.app.httpclient.model.request.QuiteCircleReq;
import com.lornevo.app.httpclient.model.response.CircleListResp;

import java.util.ArrayList;
import java.util.List;

public class Presenter extends Contract.Presenter {
    //  当前页码
    private int pageNumber;
    public Presenter(Contract.View view) {
        super(new Model(), view, false);
    }

    @Override
    public void init() {
        // resetUI runs before the first request, so the view is reset before page 1 arrives.
        getView().resetUI();
        //拿到Vo对象 加载数据
        refreshData();
    }

    @Override
    public void refreshData() {
        loadCircleList(1);
    }


    @Override
    public void loadMoreData() {
        // 请求下一页
        loadCircleList(++pageNumber);
    }

    @Override
    public void applyForJoinCircle(String cid, boolean isJoin) {
        if (isJoin){
            // The join and leave requests are built here rather than in the model and are sent
            // without setCancelTag.
            ApplyForJoinCircleReq postReq = new ApplyForJoinCircleReq(cid);
            postReq.post(new TioCallback<String>() {
                @Override
                public void onTioSuccess(String s) {
                    TioToast.showShort("已发送申请");
                    // Reloading from page 1 replaces the whole list, so the changed circle's
                    // follow state comes from the server.
                    refreshData();
                }

                @Override
                public void onTioError(String msg, BaseResp errorResp) {
                    TioToast.showShort(msg);
                }
            });
        }else{
            QuiteCircleReq postReq = new QuiteCircleReq(cid);
            postReq.post(new TioCallback<String>() {
                @Override
                public void onTioSuccess(String s) {
                    TioToast.showShort("取消关注成功");
                    refreshData();
                }

                @Override
                public void onTioError(String msg, BaseResp errorResp) {
                    TioToast.showShort(msg);
                }
            });
        }
    }

    @Override
    public void DeleteCircle(String cid) {
        getModel().DeleteCircle(cid, new TioCallback<String>() {
            @Override
            public void onTioSuccess(String s) {
                TioToast.showShort(s);
                refreshData();
            }

            @Override
            public void onTioError(String msg, BaseResp errorResp) {
                TioToast.showShort(msg);
            }
        });
    }

    @Override
    public void UpdateCircle(String cid, String name, String info) {
        getModel().UpdateCircle(cid , name , info , new TioCallback<String>(){
            @Override
            public void onTioSuccess(String s) {
                TioToast.showShort(s);
                refreshData();
            }

            @Override
            public void onTioError(String msg, BaseResp errorResp) {
                TioToast.showShort(msg);
            }
        });
    }

    private void loadCircleList(int page){
        this.pageNumber = page;
        // circlesVo.mode is sent as the list type and also parsed as the row item type, so it must be
        // a numeric string that matches a CirclesModel type.
        CirclesVo circlesVo = getView().getCirclesVo();

        // Page size is fixed at 10, and the page number is sent as a string.
        getModel().getCircleList(circlesVo.mode, "10", page + "", new TioCallback<CircleListResp>() {
            @Override
            public void onTioSuccess(CircleListResp resp) {
                List<CircleListResp.MesageBean> original = resp.getList();
                boolean isFirstPage = resp.isFirstPage();
                boolean isLastPage = resp.isLastPage();
                ArrayList<CirclesModel> beans = getCirclesModels(original,circlesVo.mode);
                // Paging follows the server's first and last flags, not the requested page number.
                // A first page replaces the list. If it is also the last, a second call with isEnd
                // true and a null list stops further loading. Later pages append, with isLastPage
                // as the end flag.
                if (isFirstPage) {
                    getView().setRefreshData(true, beans);
                    if (isLastPage) {
                        getView().setLoadMoreData(true, true, null);
                    }
                } else {
                    getView().setLoadMoreData(true, isLastPage, beans);
                }
            }

            @Override
            public void onTioError(String msg, BaseResp errorResp) {
                TioToast.showShort(msg);
                // Page 1 or lower counts as a refresh failure; anything higher counts as a
                // load-more failure.
                if (page <= 1) {
                    // 刷新失败
                    getView().setRefreshData(false, null);
                } else {
                    // 加载更多失败
                    if (pageNumber == page) {
                        // Rolls back only if no newer request has changed pageNumber in the
                        // meantime. After a failed page 3 with pageNumber still 3, it becomes 2,
                        // so the next loadMoreData asks for 3 again.
                        pageNumber = page - 1;
                    }
                    getView().setLoadMoreData(false, false, null);
                }
            }
        });
    }

    /**
     * Builds models with the default normal row type; a null list gives an empty result.
     */
    private ArrayList<CirclesModel> getCirclesModels(List<CircleListResp.MesageBean> resp) {
        if (resp == null) return new ArrayList<>();
        int size = resp.size();
        ArrayList<CirclesModel> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            CircleListResp.MesageBean  m = resp.get(i);
            CirclesItem item = new CirclesItem();
            item.setTitle(m.name);
            item.setSubtitle(m.createtime);
            item.setRightTitle(m.info);
            item.setRightSubtitle("");
            item.setPaytype("");
            item.setRightTitleTextColor("#333333");
            list.add(new CirclesModel(item,m));
        }
        return list;
    }

    /**
     * Builds the same display items, with an empty right subtitle, an empty payment label and
     * color "#333333". It sets each row's type from mode, and a null list gives an empty list.
     */
    private ArrayList<CirclesModel> getCirclesModels(List<CircleListResp.MesageBean> resp,String mode) {
        if (resp == null) return new ArrayList<>();
        int size = resp.size();
        ArrayList<CirclesModel> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            CircleListResp.MesageBean  m = resp.get(i);
            CirclesItem item = new CirclesItem();
            item.setTitle(m.name);
            item.setSubtitle(m.createtime);
            item.setRightTitle(m.info);
            item.setRightSubtitle("");
            item.setPaytype("");
            item.setRightTitleTextColor("#333333");
            // mode is parsed once for each element. For example, mode "2" makes every row use the
            // my-circles layout, and a non-numeric mode throws NumberFormatException here.
            CirclesModel entity = new CirclesModel(item,m,Integer.parseInt(mode));
            list.add(entity);
        }
        return list;
    }
}
