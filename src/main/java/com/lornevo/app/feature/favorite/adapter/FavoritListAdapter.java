/*
 * Renders favorited messages (FavoritMsgListResp.List) into adapter_favorit_item rows inside a
 * vertical RecyclerView. Each row has four content areas: a text view, an image view, a video
 * cover and a file card. convert picks which ones to show from item.type. For video, note and file
 * items, msgtext holds JSON that TioJsonEngine parses into InnerMsgVideo, InnerMsgNote or
 * InnerMsgFile. Every branch sets the visibility of all four areas because recycled holders keep
 * the previous row's state.
 */
package com.lornevo.app.feature.favorite.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.model.response.FavoritMsgListResp;
import com.lornevo.app.imclient.engine.TioJsonEngine;
import com.lornevo.app.imclient.model.MsgContentType;
import com.lornevo.app.imclient.model.body.wx.msg.InnerMsgFile;
import com.lornevo.app.imclient.model.body.wx.msg.InnerMsgNote;
import com.lornevo.app.imclient.model.body.wx.msg.InnerMsgVideo;
import com.lornevo.app.util.FileType;
import com.lornevo.app.util.FileUtil;

public class FavoritListAdapter extends BaseQuickAdapter<FavoritMsgListResp.List, BaseViewHolder> {

    private Context context;
    /**
     * One parser is shared by all rows. The VIDEO and FILE branches create a new one if this field
     * is null.
     */
    TioJsonEngine tioJsonEngine = new TioJsonEngine();

    /**
     * The constructor attaches itself: it sets a linear layout manager, registers this adapter on
     * the given RecyclerView, and installs an empty view with its own text for when the data list
     * is empty.
     */
    public FavoritListAdapter(RecyclerView recyclerView) {
        super(R.layout.adapter_favorit_item);
        context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(this);
        RecyclerView contactSysNoticeLayout = recyclerView;
        if (contactSysNoticeLayout != null) {
            View emptyView = LayoutInflater.from(contactSysNoticeLayout.getContext()).inflate(R.layout.tio_list_empty, contactSysNoticeLayout, false);
            ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("暂无收藏");
            setEmptyView(emptyView);
        }
    }



    @Override
    protected void convert(final BaseViewHolder helper, FavoritMsgListResp.List item) {
        // Falls back to the uid when nick is null or empty.
        helper.setText(R.id.favorit_item_nickname, TextUtils.isEmpty(item.nick) ? item.uid : item.nick);
        helper.setText(R.id.favorit_item__time, item.createtime);
        switch (item.type) {
            case MsgContentType.VIDEO://视频
                Log.i("wgw_favorit_videoview",TioHttpClient.getResUrl()+item.bizstr);

                helper.getView(R.id.favorit_item_info).setVisibility(View.GONE);
                helper.getView(R.id.favorit_item_recycleview).setVisibility(View.GONE);
                helper.getView(R.id.favorit_item_videoview).setVisibility(View.VISIBLE);

                // No cover is loaded when msgtext is empty. The video area is still shown.
                if (!TextUtils.isEmpty(item.msgtext)) {
                    if (tioJsonEngine == null) {
                        tioJsonEngine = new TioJsonEngine();
                    }
                    InnerMsgVideo innerMsgVideo = tioJsonEngine.string2Object(item.msgtext, InnerMsgVideo.class);
                    Log.i("wgw_innerMsgVideo_url",innerMsgVideo.coverurl);
                    ((TioImageView) helper.getView(R.id.msgImageView)).load_tioPic(innerMsgVideo.coverurl, innerMsgVideo.coverwidth, innerMsgVideo.coverheight);
                }

                helper.getView(R.id.ctl_file_item).setVisibility(View.GONE);
                break;

            case MsgContentType.IMAGE://图片
                Log.i("wgw_TioImageView",TioHttpClient.getResUrl()+item.bizstr);

                helper.getView(R.id.favorit_item_info).setVisibility(View.GONE);
                helper.getView(R.id.favorit_item_recycleview).setVisibility(View.VISIBLE);
                ((TioImageView) helper.getView(R.id.favorit_item_recycleview)).loadUrl(item.bizstr);

                helper.getView(R.id.favorit_item_videoview).setVisibility(View.GONE);
                helper.getView(R.id.ctl_file_item).setVisibility(View.GONE);
                break;

            case MsgContentType.TEXT://文本文字

                helper.setText(R.id.favorit_item_info, item.msgtext);
                helper.getView(R.id.favorit_item_info).setVisibility(View.VISIBLE);
                helper.getView(R.id.favorit_item_recycleview).setVisibility(View.GONE);
                helper.getView(R.id.favorit_item_videoview).setVisibility(View.GONE);
                helper.getView(R.id.ctl_file_item).setVisibility(View.GONE);
                break;
            // A note shows its text and, at most, one picture. The image area is hidden first and
            // shown again only if the note's first attached file is an image.
            case MsgContentType.NOTE:
                helper.getView(R.id.favorit_item_info).setVisibility(View.VISIBLE);
                helper.getView(R.id.favorit_item_recycleview).setVisibility(View.GONE);
                helper.getView(R.id.favorit_item_videoview).setVisibility(View.GONE);
                helper.getView(R.id.ctl_file_item).setVisibility(View.GONE);
                // An empty msgtext shows a placeholder string instead of parsing JSON.
                if (TextUtils.isEmpty(item.msgtext)) {
                    helper.setText(R.id.favorit_item_info, "暂无内容");
                }else {
                    // This is a new local parser that shadows the shared field for this branch
                    // only.
                    TioJsonEngine tioJsonEngine = new TioJsonEngine();
                    InnerMsgNote innerMsgNote = tioJsonEngine.string2Object(item.msgtext, InnerMsgNote.class);
                    helper.setText(R.id.favorit_item_info, innerMsgNote.getContent().text);

                    if (innerMsgNote.getContent().files.size()>0){
                        TioImageView favorit_item_recycleview = helper.getView(R.id.favorit_item_recycleview);
                        // Only files.get(0) is checked. For files [video, image] the first type is
                        // not "1", so no picture appears even though one is attached.
                        if (innerMsgNote.getContent().files.get(0).type.equals("1")) {//图片
                            favorit_item_recycleview.setVisibility(View.VISIBLE);
                            favorit_item_recycleview.loadUrl(innerMsgNote.getContent().files.get(0).url);
                        }
                    }
                }
                break;
            case MsgContentType.FILE:
                helper.getView(R.id.favorit_item_info).setVisibility(View.GONE);
                helper.getView(R.id.favorit_item_recycleview).setVisibility(View.GONE);
                helper.getView(R.id.favorit_item_videoview).setVisibility(View.GONE);
                helper.getView(R.id.ctl_file_item).setVisibility(View.VISIBLE);
                // The file card is made visible even when msgtext is empty. In that case its name,
                // size and icon are not set here.
                if (!TextUtils.isEmpty(item.msgtext)) {
                    if (tioJsonEngine == null) {
                        tioJsonEngine = new TioJsonEngine();
                    }
                    InnerMsgFile innerMsgFile = tioJsonEngine.string2Object(item.msgtext, InnerMsgFile.class);
                    ImageView ivFileIcon = helper.getView(R.id.iv_fileIcon);
                    TextView tvFileName = helper.getView(R.id.tv_fileName);
                    TextView tvFileSize = helper.getView(R.id.tv_fileSize);

                    // If parsing returns null, the card is blanked and given the generic icon. The
                    // return only ends convert early, which is safe because this is the last step
                    // of the branch.
                    if (innerMsgFile == null) {
                        tvFileName.setText("");
                        tvFileSize.setText("");
                        ivFileIcon.setImageResource(R.drawable.tio_file_icon_other);
                        return;
                    }
                    tvFileName.setText(StringUtil.nonNull(innerMsgFile.filename));
                    // formatFileSize turns the raw size into display text, and fileicontype is
                    // mapped to a drawable by FileType.getFileIconId.
                    tvFileSize.setText(FileUtil.formatFileSize(innerMsgFile.size));
                    ivFileIcon.setImageResource(FileType.getFileIconId(innerMsgFile.fileicontype));
                }
                break;
            // Any unrecognised type is shown as its raw msgtext in the text view, like TEXT.
            default:
                helper.setText(R.id.favorit_item_info, item.msgtext);
                helper.getView(R.id.favorit_item_info).setVisibility(View.VISIBLE);
                helper.getView(R.id.favorit_item_recycleview).setVisibility(View.GONE);
                helper.getView(R.id.favorit_item_videoview).setVisibility(View.GONE);
                helper.getView(R.id.ctl_file_item).setVisibility(View.GONE);
                break;
        }

    }
}
