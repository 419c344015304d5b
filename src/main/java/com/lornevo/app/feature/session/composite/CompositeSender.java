/*
 * Wraps uploaded image URLs and an optional video into CompositeFile entries, serializes the list
 * to a JSON string with TioJsonEngine, and passes it with the text to the model's
 * requestCompositePublish. The outcome goes back to the view as a success or failure callback, and
 * a failure also shows the error message as a short toast.
 */
package com.lornevo.app.feature.session.composite;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.feature.session.composite.mvp.CompositeListContract;
import com.lornevo.app.feature.session.composite.mvp.CompositeModel;
import com.lornevo.app.imclient.engine.TioJsonEngine;
import com.lornevo.app.imclient.model.body.wx.msg.CompositeFile;
import com.lornevo.app.imclient.model.body.wx.msg.CompositeFiles;

import java.util.List;

/**
 * 把编辑好的多媒体消息（文字 + 已上传的图片或视频）发到会话（MediaGroupChatReq）
 */
public class CompositeSender {

    private CompositeSender() {
    }

    /**
     * Does no uploading itself, so every URL passed in must already point to a stored file.
     */
    public static void send(CompositeModel model, CompositeListContract.View view, String chatlinkid, String content,
                            List<String> imageUrls, String videoUrl, String videoCoverUrl) {
        CompositeFiles files = new CompositeFiles();
        // A null image list adds no image entries. Each URL becomes one entry in list order and
        // also serves as its own cover.
        if (imageUrls != null) {
            for (String url : imageUrls) {
                CompositeFile f = new CompositeFile();
                f.type = "image";
                f.url = url;
                f.coverurl = url;
                f.filename = "";
                files.add(f);
            }
        }
        // The video entry is added only for a non-null, non-empty URL, and it always comes after
        // the images. For example, two images plus a video give three entries with the video last.
        if (videoUrl != null && !videoUrl.isEmpty()) {
            CompositeFile f = new CompositeFile();
            f.type = "video";
            f.url = videoUrl;
            f.initurl = videoUrl;
            f.coverurl = videoCoverUrl;
            f.filename = "";
            files.add(f);
        }
        model.requestCompositePublish(chatlinkid, content, new TioJsonEngine().object2String(files),
                new BaseModel.DataProxy<String>() {
                    @Override
                    public void onSuccess(String mid) {
                        // The message id returned on success is not used; the view only learns
                        // that publishing succeeded.
                        view.pengyouquanpublishSuccess();
                    }

                    @Override
                    public void onFailure(String msg) {
                        TioToast.showShort(msg);
                        view.pengyouquanpublishFailed();
                    }
                });
    }
}
