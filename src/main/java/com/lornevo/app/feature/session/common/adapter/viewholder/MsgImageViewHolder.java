/*
 * Shows an image message through TioImageView.load_tioPic, passing the url together with the
 * image's width and height. A tap hands the image view and the resolved full address to the
 * TioImageBrowser singleton. isShowContentBg is not overridden, so the base holder puts no bubble
 * background behind the picture.
 */
package com.lornevo.app.feature.session.common.adapter.viewholder;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.feature.session.common.adapter.MsgAdapter;
import com.lornevo.app.feature.session.common.adapter.viewholder.base.MsgBaseViewHolder;
import com.lornevo.app.httpclient.preferences.HttpCache;
import com.lornevo.app.imclient.model.body.wx.msg.InnerMsgImage;
import com.lornevo.app.util.TioImageBrowser;

/**
 * 图片消息：按原图比例显示，点击查看大图
 */
public class MsgImageViewHolder extends MsgBaseViewHolder {

    private TioImageView imageIv;

    public MsgImageViewHolder(MsgAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int contentResId() {
        return R.layout.message_item_image;
    }

    @Override
    protected void inflateContent() {
        imageIv = findViewById(R.id.message_item_image_iv);
    }

    @Override
    protected void bindContent(BaseViewHolder helper) {
        InnerMsgImage img = (InnerMsgImage) getMessage().getContentObj();
        // Missing content shows the placeholder drawable, which also replaces any picture left
        // from the row's previous message.
        if (img == null) {
            imageIv.setImageResource(R.drawable.tio_img_placeholder);
            return;
        }
        imageIv.load_tioPic(img.url, img.width, img.height);
    }

    @Override
    protected View.OnClickListener onContentClick() {
        return v -> {
            InnerMsgImage img = (InnerMsgImage) getMessage().getContentObj();
            if (img == null) return;
            // Here the url is resolved with HttpCache.getResUrl before it reaches the viewer,
            // while bindContent passes the raw url to load_tioPic.
            TioImageBrowser.getInstance().showPic(imageIv, HttpCache.getResUrl(img.url));
        };
    }
}
