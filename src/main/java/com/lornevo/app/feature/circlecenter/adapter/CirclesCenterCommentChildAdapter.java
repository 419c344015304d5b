/*
 * Shows the replies under one comment as a vertical list, one row per reply with the sender's
 * nickname, the recipient's nickname and the reply text. The constructor sets a
 * LinearLayoutManager on the given RecyclerView and installs itself as its adapter, so a caller
 * only constructs it and passes data through setNewData.
 */
package com.lornevo.app.feature.circlecenter.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.httpclient.model.response.CircleCenterListResp;

import java.util.List;

public class CirclesCenterCommentChildAdapter extends BaseQuickAdapter<CircleCenterListResp.PengyouquanCommentChildModel, BaseViewHolder> {

    public CirclesCenterCommentChildAdapter(RecyclerView recyclerView) {
        super(R.layout.adapter_circle_comment_child);


        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleCenterListResp.PengyouquanCommentChildModel item) {

        helper.setText(R.id.adapter_comment_child_from,item.fromnick);
        helper.setText(R.id.adapter_comment_child_to,item.tonick);
        helper.setText(R.id.adapter_comment_child_content,item.info);
        // Registering the content view sends taps on it to the adapter's item-child click
        // listener, which the parent comment adapter sets, instead of the row click listener.
        helper.addOnClickListener(R.id.adapter_comment_child_content);
    }

    @Override
    public void setNewData(List<CircleCenterListResp.PengyouquanCommentChildModel> data) {
        super.setNewData(data);
    }
}
