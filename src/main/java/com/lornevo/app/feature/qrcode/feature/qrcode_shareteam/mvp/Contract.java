/*
 * Declares the roles of the invite page. Presenter.init asks the Model for the current user and
 * for the app version info. Results come back to the View through callbacks: one for the user and
 * one for each platform's QR bitmap. saveQRCode2Album renders a given view into the album.
 */
package com.lornevo.app.feature.qrcode.feature.qrcode_shareteam.mvp;

import android.graphics.Bitmap;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.httpclient.model.response.GetAppVersionResp;
import com.lornevo.app.httpclient.model.response.UserCurrResp;

/**
 * 邀请好友（分享下载）页的 MVP：安卓、苹果两个下载二维码，复制邀请码与链接，保存图片
 */
public interface Contract {

    interface View extends BaseView {
        /**
         * 标题栏“保存图片”与两个复制按钮
         */
        void resetUI();

        /**
         * Receives the getUserCurr result as it is, so the implementation must allow for a null
         * response.
         */
        void onUserCurrResp(UserCurrResp userCurrResp);

        /**
         * 安卓下载地址的二维码
         */
        void onMyQRCodeGet(Bitmap bitmap);

        /**
         * 苹果下载地址的二维码
         */
        void onMyIOSQRCodeGet(Bitmap bitmap);
    }

    /**
     * Model methods report through BaseModel.DataProxy callbacks instead of return values.
     */
    abstract class Model extends BaseModel {

        /**
         * 当前用户（邀请码）
         */
        public abstract void getUserCurr(DataProxy<UserCurrResp> proxy);

        /**
         * 两个平台的下载地址
         */
        public abstract void getAppVersion(DataProxy<GetAppVersionResp> proxy);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(Model model, View view) {
            super(model, view);
        }

        /**
         * Entry point of the page. The implementation resets the UI and then starts both requests.
         */
        public abstract void init();

        /**
         * 把 view 画成图片存进相册
         *
         * @return 存下的文件路径，失败时为 null
         */
        public abstract String saveQRCode2Album(android.view.View view);
    }
}
