/*
 * Declares the download model, which fetches a URL into the callback's target file, and the
 * presenter, which adds a progress dialog and chooses the target directory. The presenter has no
 * view, so callers pass an Activity per call and receive results through the callback they set.
 */
package com.lornevo.app.mvp.download;

import android.app.Activity;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.httpclient.callback.TioFileCallback;
import com.lornevo.app.imclient.model.body.wx.msg.InnerMsgFile;

/**
 * 下载文件：带进度提示下载到本地，结果交给调用方设置的回调
 */
public interface DownloadContract {

    abstract class Model extends BaseModel {
        /**
         * 下载 url 到 callback.getDestFile(url)，回调在主线程
         */
        public abstract void download(String url, TioFileCallback callback);
    }

    /**
     * The view type is BaseView, but the constructor below always passes null for it.
     */
    abstract class Presenter extends BasePresenter<Model, BaseView> {
        public Presenter(Model model) {
            // 没有页面：提示和结果都由调用时传入的 Activity、回调承接
            super(model, null);
        }

        /**
         * 下载结果的回调；可在发起下载之后、结果到达之前设置
         */
        public abstract void setmTioFileCallback(TioFileCallback callback);

        /**
         * 下载一个资源（相对资源路径或完整地址）到缓存目录，下载中显示进度弹窗
         */
        public abstract void downloadWithTip(String url, Activity activity);

        /**
         * 下载文件消息里的文件到外部文件目录 wgw/（已下载过则直接打开），下载完成后打开它
         */
        public abstract void downloadWithTipCheck(InnerMsgFile file, Activity activity);
    }
}
