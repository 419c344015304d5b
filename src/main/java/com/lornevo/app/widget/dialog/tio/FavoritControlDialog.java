/*
 * Action sheet for one favorited message, offering forward and delete and always hiding the third
 * option. Callers set the data with the chained setters before the content view is built, because
 * initDialogContentView decides each option's visibility once from the current fields. Forward
 * opens the share screen with the stored chat link, message id and chat mode. Delete posts a
 * cancel-favorite request and reports success to the item listener before closing.
 */
package com.lornevo.app.widget.dialog.tio;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.dialog.TioDialog;
import com.lornevo.app.feature.share.msg.ShareMsgActivity;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.CancelFavoriteReq;
import com.lornevo.app.httpclient.model.response.FavoritMsgListResp;

@SuppressWarnings("WeakerAccess")
public class FavoritControlDialog extends TioDialog {
    private final Activity activity;
    /**
     * Starts non-null, so unless setForwardData stores a null chatlinkid, only forward_mids
     * decides whether forwarding is offered.
     */
    private String forward_chatlinkid = "1111";
    private String forward_mids;
    private String chat_mode;

    private OnclickItemlistener miOnclickItem;
    private String delete_mids;

    public FavoritControlDialog(Activity activity) {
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

    public FavoritControlDialog setForwardData(FavoritMsgListResp.List list) {
        this.forward_chatlinkid = list.chatlinkid;
        this.forward_mids = list.mid;
        // chatmode is turned into its decimal text, so 2 becomes "2", matching the string
        // parameter passed to the share screen.
        this.chat_mode = String.valueOf(list.chatmode);
        return this;
    }

    public FavoritControlDialog setListener(OnclickItemlistener onclickItemlistener){
        this.miOnclickItem = onclickItemlistener;
        return this;
    }

    private void initMutiView() {
        TextView tv_favorite_muti = findViewById(R.id.tv_favorite_muti);
        tv_favorite_muti.setVisibility(View.GONE);

    }


    private void initForwardView() {
        TextView tv_favorite_forward = findViewById(R.id.tv_favorite_forward);
        if (forward_chatlinkid!=null&&forward_mids!= null) {
            tv_favorite_forward.setVisibility(View.VISIBLE);
            tv_favorite_forward.setOnClickListener((view) -> {
                // The fields are read when tapped, so setter calls made after the view is built
                // still change where a visible forward goes.
                ShareMsgActivity.start(activity, forward_chatlinkid, forward_mids,chat_mode);
                dismiss();
            });
        }else{
            tv_favorite_forward.setVisibility(View.GONE);
        }
    }

    public FavoritControlDialog setDeleteData(FavoritMsgListResp.List List) {
        // String.valueOf never returns null, so once this is called the delete option is shown.
        this.delete_mids = String.valueOf(List.id);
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
            new CancelFavoriteReq(delete_mids).post(new TioCallback<String>() {
                @Override
                public void onTioSuccess(String data) {
                    // Reports the fixed pair 2, 1 to the listener, then closes and shows a toast.
                    // On error the dialog also closes and shows the message from the response.
                    miOnclickItem.onClick(2,1);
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
    }
}
