/*
 * Presents a circle's detail page. It fetches the circle and its disband status, and it performs
 * join, quit and remove-manager actions. Each action that succeeds reloads the circle through
 * getCircleDetail, so the view shows fresh data. Every error is shown as a toast with the server's
 * message. detachView detaches the model and cancels requests tagged with this presenter.
 */
package com.lornevo.app.feature.circles.mvp.circledetailmvp;

import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.SetUserNoManagerReq;
import com.lornevo.app.httpclient.model.response.GetCircleByIdResp;
import com.lornevo.app.httpclient.model.response.GetCircleStatusResp;

public class CircleDetailPresenter extends CircleDetailContract.Presenter {


    public CircleDetailPresenter(CircleDetailContract.View view) {
        super(new CircleDetailMode(), view);
    }

    /**
     * Only a success reaches the view; on error the view is not called and keeps its current data.
     */
    public void getCircleDetail(String cid) {
        getModel().getCircleDetail(cid, (new TioCallback<GetCircleByIdResp>() {
            @Override
            public void onTioSuccess(GetCircleByIdResp resp) {
                getView().onCircleDetail(resp);
            }

            @Override
            public void onTioError(String message, BaseResp response) {
                TioToast.showShort(message);
            }
        }));
    }

    /**
     * 加入或退出圈子
     *
     * @param cid      圈子id
     * @param isFollow true 申请加入，false 退出
     */
    public void joinCircle(final String cid, final boolean isFollow) {
        getModel().applyForJoinCircle(cid, isFollow, (new TioCallback<String>() {
            @Override
            public void onTioSuccess(String result) {
                // isFollow true only sends an application, so the toast says it was sent; false
                // means the user has left.
                if (isFollow) {
                    TioToast.showShort("已发送申请");
                } else {
                    TioToast.showShort("操作成功");
                }
                // Reloads the circle so the membership state on the page matches the server.
                getCircleDetail(cid);
            }

            @Override
            public void onTioError(String message, BaseResp response) {
                TioToast.showShort(message);
            }
        }));
    }

    /**
     * 圈子是否已被解散
     *
     * @param cid 圈子id
     */
    public void getCircleState(String cid) {
        getModel().getCircleState(cid, new TioCallback<GetCircleStatusResp>() {
            @Override
            public void onTioSuccess(GetCircleStatusResp resp) {
                // The view decides what to do with the status; this presenter does not read it.
                getView().onCircleIsdisband(resp);
            }

            @Override
            public void onTioError(String message, BaseResp response) {
                TioToast.showShort(message);

            }
        });
    }

    /**
     * 取消管理员
     *
     * @param userId 用户id
     * @param cid    圈子id
     */
    public void SetNoUserManager(String userId, final String cid) {
        // Sent directly rather than through the model; the circle is reloaded on success.
        new SetUserNoManagerReq(userId, cid).post(new TioCallback<String>() {
            @Override
            public void onTioSuccess(String result) {
                TioToast.showShort("取消成功");
                getCircleDetail(cid);
            }

            @Override
            public void onTioError(String errMsg, BaseResp response) {
                TioToast.showShort(errMsg);
            }
        });
    }

    @Override
    public void detachView() {
        getModel().detachModel();
        // Cancels requests registered with this presenter as their cancel tag.
        TioHttpClient.cancel(this);
    }

}
