/*
 * Action sheet for one notebook entry, using the same layout as the favorite dialog but wiring all
 * three options: forward, delete and the third item. Setters must run before
 * initDialogContentView, where delete visibility is fixed from delete_mids. Forwarding sends the
 * notebook id to the share screen's notebook entry. A successful delete informs the item listener,
 * posts a NoteRefreshEvent on the default EventBus and closes the dialog.
 */
package com.lornevo.app.widget.dialog.tio;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.dialog.TioDialog;
import com.lornevo.app.common.event.NoteRefreshEvent;
import com.lornevo.app.feature.share.msg.ShareMsgActivity;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.DelNotebookReq;
import com.lornevo.app.httpclient.model.response.GetNotebookResp;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("WeakerAccess")
public class FavoritNoteControlDialog extends TioDialog {
    private final Activity activity;
    private String forward_mids;

    private OnclickItemlistener miOnclickItem;
    private String delete_mids;

    public FavoritNoteControlDialog(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected int getDialogContentId() {
        return R.layout.tio_favorit_item_dialog;
    }

    @Override
    protected void initDialogContentView() {
        super.initDialogContentView();
        initDeleteView();
        initForwardView();
        initMutiView();
    }

    public FavoritNoteControlDialog setForwardData(GetNotebookResp getNotebookResp) {
        // The same id is used for forwarding and, through setDeleteData, for deletion. Forwarding
        // does not check it, so if this setter is skipped the share screen receives null.
        this.forward_mids = getNotebookResp.id;
        return this;
    }

    public FavoritNoteControlDialog setListener(OnclickItemlistener onclickItemlistener){
        this.miOnclickItem = onclickItemlistener;
        return this;
    }

    /**
     * Unlike the favorite dialog, the third option stays visible and hands control to the
     * listener's onMuti. Without a listener the tap does nothing and the dialog stays open.
     */
    private void initMutiView() {
        TextView tv_favorite_muti = findViewById(R.id.tv_favorite_muti);
        tv_favorite_muti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (miOnclickItem!=null){
                    miOnclickItem.onMuti();
                    dismiss();
                }
            }
        });
    }


    private void initForwardView() {
        TextView tv_favorite_forward = findViewById(R.id.tv_favorite_forward);
        // Forward is always shown, whether or not setForwardData was called.
        tv_favorite_forward.setVisibility(View.VISIBLE);
        tv_favorite_forward.setOnClickListener((view) -> {
            ShareMsgActivity.startNoteBook(activity, forward_mids,1);
            dismiss();
        });
    }

    public FavoritNoteControlDialog setDeleteData(GetNotebookResp getNotebookResp) {
        // String.valueOf never yields null, so calling this is what makes the delete option
        // appear.
        this.delete_mids = String.valueOf(getNotebookResp.id);
        return this;
    }

    private void initDeleteView() {
        TextView tv_favorite_delete = findViewById(R.id.tv_favorite_delete);

        if (delete_mids != null) {
            tv_favorite_delete.setVisibility(View.VISIBLE);
            tv_favorite_delete.setOnClickListener((view) -> {
                postDeleteReq();
            });
        } else {
            tv_favorite_delete.setVisibility(View.GONE);
        }
    }

    private void postDeleteReq() {
        if (delete_mids != null) {
            new DelNotebookReq(delete_mids).post(new TioCallback<String>() {
                @Override
                public void onTioSuccess(String data) {
                    miOnclickItem.onClick(2,1);
                    // Posted after the listener call so any subscriber to NoteRefreshEvent, not
                    // just the caller, can reload its notes.
                    EventBus.getDefault().post(new NoteRefreshEvent());
                    dismiss();
                    TioToast.showShort("删除成功");
                }

                @Override
                public void onTioError(String msg, BaseResp errorResp) {
                    dismiss();
                    TioToast.showShort(msg);
                }
            });
        }
    }

    public interface OnclickItemlistener {
        void onClick(int type, int id);
        void onMuti();
    }
}
