/*
 * Fetches files over HTTP for the download presenter, passing each request to TioHttpClient with
 * this model as its cancel tag.
 */
package com.lornevo.app.mvp.download;

import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioFileCallback;

public class DownloadModel extends DownloadContract.Model {

    @Override
    public void download(String url, TioFileCallback callback) {
        // 以 model 为 tag，detachModel 时取消
        TioHttpClient.download(this, url, callback);
    }
}
