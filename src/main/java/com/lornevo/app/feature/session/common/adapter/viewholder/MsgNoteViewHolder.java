/*
 * Renders a note message. bindContent logs the raw content and parses it into an InnerMsgNote kept
 * in a field. It writes the note text into both the title and the content views, and shows the
 * last image among its files as a preview. A tap opens NoteDetailActivity with the parsed id and
 * the raw JSON, and does nothing when the field is null.
 */
package com.lornevo.app.feature.session.common.adapter.viewholder;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.feature.notes.composite.NoteDetailActivity;
import com.lornevo.app.feature.session.common.adapter.MsgAdapter;
import com.lornevo.app.feature.session.common.adapter.viewholder.base.MsgBaseViewHolder;
import com.lornevo.app.httpclient.preferences.HttpCache;
import com.lornevo.app.imclient.engine.TioJsonEngine;
import com.lornevo.app.imclient.model.body.wx.msg.InnerMsgNote;

import java.util.ArrayList;
import java.util.List;

public class MsgNoteViewHolder extends MsgBaseViewHolder {


    /**
     * Parsed note from the latest successful bind. The click handler reads it again.
     */
    InnerMsgNote data = null;

    private TextView tv_composite_content;

    private TextView titleTv;

    public MsgNoteViewHolder(MsgAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int contentResId() {
        return R.layout.message_item_note;
    }

    @Override
    protected void inflateContent() {
        tv_composite_content = findViewById(R.id.message_circle_content);
        titleTv = findViewById(R.id.message_circle_title);
    }

    @Override
    protected void bindContent(BaseViewHolder helper) {

        Log.i("wgw_bindContent",getMessage().getContent());

        try {
            TioJsonEngine conversionEngine = new TioJsonEngine();
            // Parse errors are logged and clear the note. The null checks below then leave the views unbound.
            data = conversionEngine.string2Object(getMessage().getContent(), InnerMsgNote.class);

        }catch (Exception e){
            data = null;
            Log.e("wgw_bindContent", "note parse failed", e);
        }


        if(data==null){
            return ;
        }

        if(data.getContent()==null){
            return ;
        }

        // Both views receive the same text field of the note content.
        tv_composite_content.setText(data.getContent().text);
        titleTv.setText(data.getContent().text);

        // note_iv is looked up on each bind rather than once in inflateContent.
        TioImageView noteIv = findViewById(R.id.note_iv);

        List<String> urlList = new ArrayList();
        // Only files whose type equals the string "1" are collected as images. For example, types
        // "0", "1", "1" collect the second and third urls, and the preview shows the third.
        for (InnerMsgNote.ContentFile file : data.getContent().files) {
            if(file.type.equals("1")){
                urlList.add(file.url);
            }
        }
        if(urlList.size()>0){
            noteIv.setVisibility(View.VISIBLE);
            // The last collected url is resolved through HttpCache.getResUrl. When there is no
            // image file the preview is hidden, so a reused holder does not keep an old picture.
            noteIv.load_tioOrigin(HttpCache.getResUrl(urlList.get(urlList.size()-1)));
        }else{
            noteIv.setVisibility(View.GONE);
        }


    }


    @Override
    protected boolean isShowContentBg() {
        return true;
    }

    @Override
    protected View.OnClickListener onContentClick() {
        return i -> openWatchImageActivity(i);
    }

    private void openWatchImageActivity(View v){
        if(data==null){
            return ;
        }

        // The detail screen receives the raw message content alongside the id, not the parsed
        // object.
        NoteDetailActivity.start(getActivity(),data.id,getMessage().getContent());
    }

}
