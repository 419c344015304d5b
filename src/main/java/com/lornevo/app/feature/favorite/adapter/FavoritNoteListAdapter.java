/*
 * Lists notebook entries (GetNotebookResp) in adapter_favorit_note_item rows, with an optional
 * multi-select mode. Each row shows the name, the creation time, the note text or a placeholder,
 * and, when files are attached, a preview of the last image among them. setMutiStatus controls
 * whether checkboxes are shown. A checkbox's ticked state comes from item.isChecked, and a tap is
 * reported by position to FavoritNoteMutiSelectListener. The adapter itself never writes
 * isChecked.
 */
package com.lornevo.app.feature.favorite.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.httpclient.model.response.GetNotebookResp;
import com.lornevo.app.httpclient.preferences.HttpCache;

import java.util.ArrayList;
import java.util.List;

public class FavoritNoteListAdapter extends BaseQuickAdapter<GetNotebookResp, BaseViewHolder>{

    private Context context;
    /**
     * Overwritten on every convert, so it only refers to the checkbox of the most recently bound
     * row.
     */
    CheckBox checkBox;
    FavoritNoteMutiSelectListener favoritNoteMutiSelectListener;

    public void setFavoritNoteMutiSelectListener(FavoritNoteMutiSelectListener favoritNoteMutiSelectListener) {
        this.favoritNoteMutiSelectListener = favoritNoteMutiSelectListener;
    }

    private boolean mutiStatus;

    /**
     * Does not refresh the list. Rows pick up the new mode only when they are bound again.
     */
    public void setMutiStatus(boolean mutiStatus) {
        this.mutiStatus = mutiStatus;
    }

    public FavoritNoteListAdapter(RecyclerView recyclerView) {
        super(R.layout.adapter_favorit_note_item);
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
    protected void convert(final BaseViewHolder helper, GetNotebookResp item) {
        helper.setText(R.id.favorit_item_nickname, item.name);
        helper.setText(R.id.favorit_item__time, item.createtime);
        GetNotebookResp.NoteBookContent noteBookContent = item.getNoteBookContent();

        checkBox = helper.getView(R.id.checkBox);
        if (mutiStatus){
            checkBox.setVisibility(View.VISIBLE);
        }else{
            checkBox.setVisibility(View.GONE);
        }
        // The checked state is applied before the listener is attached. Because the listener is an
        // OnClickListener, calling setChecked here never triggers the callback.
        checkBox.setChecked(item.isChecked);
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (favoritNoteMutiSelectListener!=null){
                    // The position is read when the click happens, not when the row is bound, so
                    // it matches the row's current place in the list.
                    favoritNoteMutiSelectListener.mutiSelectAction(helper.getPosition());
                }
            }
        });

        if (noteBookContent!=null){
            helper.setText(R.id.favorit_item_info, TextUtils.isEmpty(noteBookContent.text)?"没有文本":noteBookContent.text);

            // With attachments, the second info area is shown and the media area starts hidden. It
            // is revealed only if at least one file has type "1".
            if (noteBookContent.files!=null && noteBookContent.files.size()>0){
                helper.getView(R.id.favorit_item_info_second).setVisibility(View.VISIBLE);
                helper.getView(R.id.rtl_img_video).setVisibility(View.GONE);
                helper.getView(R.id.favorit_item_videoview).setVisibility(View.GONE);
                TioImageView favorit_item_recycleview=helper.getView(R.id.favorit_item_recycleview);
                favorit_item_recycleview.setVisibility(View.GONE);
                List<String> imgVideoList=new ArrayList<>();
                for (GetNotebookResp.NoteBookContentFile innerMsgNotePic : noteBookContent.files) {
                    if (innerMsgNotePic.type.equals("1")) {//图片
                        imgVideoList.add(innerMsgNotePic.url);
                    }
                }

                // The last image wins. For files [img a, video, img b], the list becomes [a, b]
                // and b is loaded after HttpCache.getResUrl resolves it to a full URL.
                if (imgVideoList.size() > 0) {
                    favorit_item_recycleview.loadUrl(HttpCache.getResUrl(imgVideoList.get(imgVideoList.size() - 1)));
                    favorit_item_recycleview.setVisibility(View.VISIBLE);
                    helper.getView(R.id.rtl_img_video).setVisibility(View.VISIBLE);
                }

            }else {
                helper.getView(R.id.favorit_item_info_second).setVisibility(View.GONE);
                helper.getView(R.id.rtl_img_video).setVisibility(View.GONE);
            }

        }else {
            helper.setText(R.id.favorit_item_info, "没有文本");
            helper.getView(R.id.favorit_item_info_second).setVisibility(View.GONE);
            helper.getView(R.id.rtl_img_video).setVisibility(View.GONE);
        }

    }

    /**
     * The int passed in is the adapter position of the tapped checkbox's row.
     */
    public interface FavoritNoteMutiSelectListener {
        public void mutiSelectAction(int i);
    }
}
