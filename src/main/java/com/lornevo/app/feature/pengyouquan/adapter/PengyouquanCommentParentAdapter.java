/*
 * Shows the comments on a post as a vertical list, and each comment carries its own nested list of
 * replies. The constructor attaches the adapter to the given RecyclerView. convert binds a
 * comment, wires its delete button to a server request and builds a child adapter for its replies.
 * Reply taps are forwarded through the child click listener with both the comment's position and
 * the reply's position, so the screen that set the listener knows which reply was tapped.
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
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.PengyouquanCommentDeleteReq;
import com.lornevo.app.httpclient.model.response.PengyouquanListResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.util.List;

public class PengyouquanCommentParentAdapter extends BaseQuickAdapter<PengyouquanListResp.PengyouquanCommentModel, BaseViewHolder> {


    PengyouquanCommentChildAdapter pengyouquanCommentChildAdapter;
    Context context;
    PengyouquanCommentChildClickListener pengyouquanCommentChildClickListener;

    /**
     * The listener must be set before any reply text is tapped, because the reply click handler
     * calls it directly.
     */
    public void setPengyouquanCommentChildClickListener(PengyouquanCommentChildClickListener pengyouquanCommentChildClickListener) {
        this.pengyouquanCommentChildClickListener = pengyouquanCommentChildClickListener;
    }

    public PengyouquanCommentParentAdapter(RecyclerView recyclerView){
        super(R.layout.adapter_comment_parent);
        context = recyclerView.getContext();
        // 设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // 设置Adapter
        recyclerView.setAdapter(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PengyouquanListResp.PengyouquanCommentModel item) {
        ((TioImageView) helper.getView(R.id.adapter_comment_parent_header)).load_tioAvatar(item.avatar);
        helper.setText(R.id.adapter_comment_parent_nick,item.fromnick);
        helper.setText(R.id.adapter_comment_parent_time,item.createtime);
        helper.setText(R.id.adapter_comment_parent_content,item.info);
        TextView delete_tv = helper.getView(R.id.adapter_comment_parent_delete_tv);
        // Visibility is set in both branches so a recycled row never keeps the delete button of a
        // previous comment.
        if(HttpPreferences.getCurrUid() == item.uid){
            delete_tv.setVisibility(View.VISIBLE);
        }else {
            delete_tv.setVisibility(View.GONE);
        }
        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A successful delete removes this comment from the backing list, and its nested
                // replies go with it because they live in the same model. The whole list is then
                // redrawn. A failure only shows the server message.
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
        RecyclerView childrecycleview = helper.getView(R.id.adapter_comment_child_recycleview);
        // A new child adapter is created on every bind and attaches itself to the nested
        // RecyclerView, replacing whatever adapter the recycled row had. The field only ever
        // refers to the adapter from the most recent bind.
        pengyouquanCommentChildAdapter = new PengyouquanCommentChildAdapter(childrecycleview);
        pengyouquanCommentChildAdapter.setNewData(item.childList);
        // Example: tapping the text of the second reply under the third comment calls
        // commentChildClick(2, 1). The parent position is read at tap time, so it follows the
        // comment if rows have moved since the bind.
        pengyouquanCommentChildAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // 回复框由监听者打开（提示回复的作者），输入的内容由它发出
                pengyouquanCommentChildClickListener.commentChildClick(helper.getAdapterPosition(),position);
            }
        });
    }



    @Override
    public void setNewData( List<PengyouquanListResp.PengyouquanCommentModel> data) {
        super.setNewData(data);
    }

    /**
     * Receives the comment's adapter position and the reply's index within that comment's
     * childList.
     */
    public interface PengyouquanCommentChildClickListener {
        void commentChildClick(int parentPostion, int childPosition);
    }
}
