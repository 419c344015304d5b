/*
 * Shows a file message as an icon, a file name and a formatted size, and opens the file's address
 * in an outside app when tapped. bindContent chooses the drawable from the content's fileicontype
 * through FileType and formats the byte size through FileUtil. The click handler turns the stored
 * url into a full address with HttpCache.getResUrl and fires an ACTION_VIEW intent. The intent
 * lets the system pick the handling app.
 */
package com.lornevo.app.feature.session.common.adapter.viewholder;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.feature.session.common.adapter.MsgAdapter;
import com.lornevo.app.feature.session.common.adapter.viewholder.base.MsgBaseViewHolder;
import com.lornevo.app.httpclient.preferences.HttpCache;
import com.lornevo.app.imclient.model.body.wx.msg.InnerMsgFile;
import com.lornevo.app.util.FileType;
import com.lornevo.app.util.FileUtil;

/**
 * 文件消息：图标、文件名和大小，点击用浏览器下载
 */
public class MsgFileViewHolder extends MsgBaseViewHolder {

    private ImageView iconIv;
    private TextView nameTv;
    private TextView sizeTv;

    public MsgFileViewHolder(MsgAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int contentResId() {
        return R.layout.message_item_file;
    }

    @Override
    protected void inflateContent() {
        iconIv = findViewById(R.id.iv_fileIcon);
        nameTv = findViewById(R.id.tv_fileName);
        sizeTv = findViewById(R.id.tv_fileSize);
    }

    @Override
    protected void bindContent(BaseViewHolder helper) {
        InnerMsgFile file = (InnerMsgFile) getMessage().getContentObj();
        // The holder is reused across rows, so missing content clears both texts and falls back to
        // the generic file icon. Otherwise the previous file's details would stay visible.
        if (file == null) {
            nameTv.setText("");
            sizeTv.setText("");
            iconIv.setImageResource(R.drawable.tio_file_icon_other);
            return;
        }
        nameTv.setText(StringUtil.nonNull(file.filename));
        sizeTv.setText(FileUtil.formatFileSize(file.size));
        iconIv.setImageResource(FileType.getFileIconId(file.fileicontype));
    }

    @Override
    protected boolean isShowContentBg() {
        return true;
    }

    @Override
    protected View.OnClickListener onContentClick() {
        return v -> {
            InnerMsgFile file = (InnerMsgFile) getMessage().getContentObj();
            if (file == null) return;
            // The stored url goes through HttpCache.getResUrl before parsing, so the intent
            // receives the resolved resource address and not the raw value carried in the message.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(HttpCache.getResUrl(file.url)));
            // When no installed app handles the VIEW intent, startActivity throws
            // ActivityNotFoundException. Catching it shows a toast instead of crashing the session
            // screen.
            try {
                getActivity().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                TioToast.showShort("没有可打开文件的应用");
            }
        };
    }
}
