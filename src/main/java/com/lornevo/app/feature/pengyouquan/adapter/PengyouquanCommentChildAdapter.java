/*
 * Shows the replies under one comment as a vertical list and lets the current user delete their
 * own replies. The constructor attaches the adapter to the given RecyclerView, so creating one is
 * enough to display it. convert binds each reply and wires its delete button to a server request.
 * Taps on a reply's text are only registered as child clicks here, and the listener set on this
 * adapter decides what happens next.
 */
package com.lornevo.app.feature.pengyouquan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.PengyouquanCommentDeleteReq;
import com.lornevo.app.httpclient.model.response.PengyouquanListResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.util.List;

public class PengyouquanCommentChildAdapter extends BaseQuickAdapter<PengyouquanListResp.PengyouquanCommentChildModel, BaseViewHolder> {

    public PengyouquanCommentChildAdapter(RecyclerView recyclerView){
        super(R.layout.adapter_comment_child);
        Context mContext = recyclerView.getContext();
        //设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //设置Adapter
        recyclerView.setAdapter(this);
    }

    @Override
    protected void convert(BaseViewHolder helper,final PengyouquanListResp.PengyouquanCommentChildModel item) {
        // Sender nick, recipient nick and text are bound straight from the model with no
        // formatting.
        helper.setText(R.id.adapter_comment_child_from,item.fromnick);
        helper.setText(R.id.adapter_comment_child_to,item.tonick);
        helper.setText(R.id.adapter_comment_child_content,item.info);
        // Registering the content view makes taps on it reach an OnItemChildClickListener along
        // with this row's position.
        helper.addOnClickListener(R.id.adapter_comment_child_content);
        TextView delete_tv = helper.getView(R.id.adapter_comment_child_delete_tv);
        // Visibility is set in both branches because rows are recycled, so a row reused for
        // someone else's reply cannot keep a visible delete button.
        if(item.uid == HttpPreferences.getCurrUid()){
            delete_tv.setVisibility(View.VISIBLE);
        }else {
            delete_tv.setVisibility(View.GONE);
        }
        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On success the reply is removed from the backing list and the whole list is
                // redrawn. On error only the server message is shown and the list is left
                // untouched.
                new PengyouquanCommentDeleteReq(item.id).get(new TioCallback<String>(){
                    @Override
                    public void onTioSuccess(String result) {
                        ToastUtils.showShort("删除成功");
                        getData().remove(item);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onTioError(String msg, BaseResp result) {
                        ToastUtils.showShort(msg);
                    }
                });
            }
        });
    }



    @Override
    public void setNewData( List<PengyouquanListResp.PengyouquanCommentChildModel> data) {
        super.setNewData(data);
    }
}
