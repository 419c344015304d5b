/*
 * Uploads an image or video picked from the gallery to the chat identified by chatlinkid. Before
 * an image upload it reads the pixel dimensions. Before a video upload it reads the duration in
 * whole seconds. Both uploads share a callback that toasts on success, or shows the server's error
 * text, falling back to a fixed message for each media type.
 */
package com.lornevo.app.feature.session.common.upload;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.ChatUploadImgReq;
import com.lornevo.app.httpclient.model.request.ChatUploadVideoReq;

/**
 * 把相册中选的图片、视频上传到会话；上传成功后服务端把消息经 IM 发到会话，列表随之出现
 */
public class UploadPresenter {

    public void uploadImg(String chatlinkid, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile reads only the header and fills outWidth and
        // outHeight without allocating pixels. The returned bitmap is null and is not used.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // An unreadable file leaves outWidth and outHeight at -1. Math.max turns that into 0.
        new ChatUploadImgReq(chatlinkid, path, Math.max(options.outWidth, 0), Math.max(options.outHeight, 0))
                .upload(callback("图片发送失败"));
    }

    public void uploadVideo(String chatlinkid, String path) {
        new ChatUploadVideoReq(chatlinkid, path, videoSeconds(path)).upload(callback("视频发送失败"));
    }

    private static TioCallback<String> callback(String failText) {
        return new TioCallback<String>() {
            @Override
            public void onTioSuccess(String mid) {
                TioToast.showShort("已发送");
            }

            @Override
            public void onTioError(String msg, BaseResp<String> resp) {
                // A null or empty error message is replaced by the fallback text for the media
                // type.
                TioToast.showShort(msg == null || msg.isEmpty() ? failText : msg);
            }
        };
    }

    /**
     * 视频时长（秒）；读不出时为 0
     */
    private static int videoSeconds(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The metadata is a millisecond string. Integer division truncates, so "95500" gives
            // 95 seconds.
            return ms == null ? 0 : (int) (Long.parseLong(ms) / 1000);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            // Release sits in its own try inside finally, so a failing release cannot replace the
            // value already being returned.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
