/*
 * Shows the top-level comments of one post as a vertical list, each row with the commenter's
 * nickname, the comment text and a nested list of replies. Each bind builds a fresh
 * CirclesCenterCommentChildAdapter on the row's nested RecyclerView. Taps on a reply's text travel
 * from that child adapter through this adapter's PengyouquanCommentChildClickListener to the
 * owner, which sets it through the setter.
 */
package com.lornevo.app.feature.circlecenter.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.httpclient.model.response.CircleCenterListResp;

import java.util.List;

public class CirclesCenterCommentParentAdapter extends BaseQuickAdapter<CircleCenterListResp.PengyouquanCommentModel, BaseViewHolder> {

    Context context;
    /**
     * Holds only the child adapter created by the latest bind; every convert call replaces it.
     */
    CirclesCenterCommentChildAdapter circlesCenterCommentChildAdapter;
    PengyouquanCommentChildClickListener pengyouquanCommentChildClickListener;

    public void setPengyouquanCommentChildClickListener(PengyouquanCommentChildClickListener pengyouquanCommentChildClickListener) {
        this.pengyouquanCommentChildClickListener = pengyouquanCommentChildClickListener;
    }

    public CirclesCenterCommentParentAdapter(RecyclerView recyclerView) {
        super(R.layout.adapter_circles_comment_parent);

        context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleCenterListResp.PengyouquanCommentModel item) {
        // The nickname gets a trailing colon, e.g. fromnick "abc" shows as "abc:", so it reads as
        // a label before the content.
        helper.setText(R.id.adapter_comment_parent_nick,item.fromnick +":");
        helper.setText(R.id.adapter_comment_parent_content, item.info);

        RecyclerView recyclerView = helper.getView(R.id.adapter_comment_child_recycleview);
        // A new child adapter is built on every bind, and its constructor installs itself on the
        // nested RecyclerView, so a recycled row drops the previous comment's reply adapter
        // instead of reusing it.
        circlesCenterCommentChildAdapter = new CirclesCenterCommentChildAdapter(recyclerView);

        circlesCenterCommentChildAdapter.setNewData(item.childList);

        circlesCenterCommentChildAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reports the comment's position and the reply's index in childList; the listener
                // opens the reply box, which names the reply's author. The listener must be set
                // before any tap because it is called without a null check.
                pengyouquanCommentChildClickListener.commentChildClick(helper.getAdapterPosition(),position);
            }
        });
    }

    @Override
    public void setNewData(List<CircleCenterListResp.PengyouquanCommentModel> data) {
        super.setNewData(data);
    }

    /**
     * parentPosition indexes this adapter's comment list and childPositon indexes that comment's
     * childList.
     */
    public interface PengyouquanCommentChildClickListener{
        void commentChildClick(int parentPosition,int childPositon);
    }
}
