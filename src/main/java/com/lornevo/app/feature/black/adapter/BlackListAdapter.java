/*
 * Binds each blocked-user entry to a row showing nickname, creation time and avatar, and wires
 * that row's remove button to post a request for the entry's touid. On success the entry is
 * dropped from the adapter's own data list and every row is redrawn; on failure the list is left
 * alone and only a toast is shown.
 */
package com.lornevo.app.feature.black.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.OperReq;
import com.lornevo.app.httpclient.model.response.GetBlackListResp;

public class BlackListAdapter extends BaseQuickAdapter<GetBlackListResp.BlackListModel, BaseViewHolder> {


    /**
     * The layout passed here must contain the four view ids that convert looks up, or getView
     * returns null for the missing one.
     */
    public BlackListAdapter() {
        super(R.layout.adapter_black_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, final GetBlackListResp.BlackListModel item) {
        helper.setText(R.id.black_list_adapter_nick, item.blacknick);
        helper.setText(R.id.black_list_adapter_time, item.createtime);
        TioImageView tioImageView = helper.getView(R.id.black_list_adapter_avatar);
        tioImageView.load_tioAvatar(item.blackavatar);
        TextView remove_tv = helper.getView(R.id.black_list_adapter_remove);
        // The listener captures the bound item itself, not the row position, so a click still
        // targets the right entry after other rows have been removed.
        remove_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry's touid identifies which block to lift; the request result is ignored
                // apart from success or error.
                OperReq.blackList(item.touid, false).post(new TioCallback<String>() {
                    @Override
                    public void onTioSuccess(String data) {
                        ToastUtils.showShort("取消拉黑成功");
                        // List.remove(Object) drops the first element equal to the captured item,
                        // and notifyDataSetChanged then rebinds all rows instead of animating the
                        // single removal.
                        getData().remove(item);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onTioError(String error, BaseResp resp) {
                        ToastUtils.showShort("取消拉黑失败");
                    }
                });
            }
        });
    }
}
