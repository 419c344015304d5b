/*
 * Builds a multipart video upload to the route plus the uploadVideo path, and parses the reply as
 * BaseResp of PengyouquanUploadVideoResp. fileParams sends the video under uploadFile. When a
 * frame can be read from the video, it also sends a JPEG cover under cover. The cover is written
 * to the app cache directory each time fileParams is called.
 */
package com.lornevo.app.httpclient.model.request;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.PengyouquanUploadVideoResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;

/**
 * 上传一个视频（multipart），同时上传取自视频首帧的封面；应答为视频和封面的资源路径
 */
public class PengyouquanUploadVideoReq extends BaseReq<PengyouquanUploadVideoResp> {

    private final String filePath;

    public PengyouquanUploadVideoReq(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public TioMap<String, File> fileParams() {
        TioMap<String, File> files = super.fileParams().append("uploadFile", new File(filePath));
        // coverOf runs on every fileParams call, so each call decodes a frame and writes a new
        // cover file. A null result leaves the request with the video part only.
        File cover = coverOf(filePath);
        if (cover != null) {
            files.append("cover", cover);
        }
        return files;
    }

    /**
     * 视频首帧存为缓存目录下的 JPEG；取不到帧时返回 null，只上传视频
     */
    private static File coverOf(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // A null frame ends the method before any file is created.
            Bitmap frame = retriever.getFrameAtTime();
            if (frame == null) {
                return null;
            }
            // The millisecond timestamp keeps names apart across calls. Nothing in this class
            // deletes the file afterwards.
            File cover = new File(Utils.getApp().getCacheDir(), "pyq_cover_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(cover)) {
                // JPEG quality is 80 out of 100. The try-with-resources closes the stream before
                // the File is returned, so the upload reads a fully written file.
                frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            return cover;
        } catch (RuntimeException | IOException e) {
            // A failure in setDataSource, frame decoding or writing gives null, so the upload
            // still goes ahead with the video alone.
            return null;
        } finally {
            try {
                // Release runs on every path. Its own exceptions are swallowed so they cannot
                // replace the value being returned.
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<PengyouquanUploadVideoResp>>() {
        }.getType();
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pengyouquan/uploadVideo.tio_x";
    }
}
