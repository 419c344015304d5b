/*
 * Shows a post's pictures in a three-column grid, one image per picture model. The constructor
 * attaches the adapter and its grid layout to the given RecyclerView.
 */
package com.lornevo.app.feature.pengyouquan.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.httpclient.model.response.PengyouquanListResp;
import com.lornevo.app.httpclient.preferences.HttpCache;

import java.util.List;

public class PengyouquanImageAdapter  extends BaseQuickAdapter<PengyouquanListResp.PengyouquanPicModel, BaseViewHolder> {


    /**
     * With three spans, five pictures fill one row of three and a second row of two.
     */
    public PengyouquanImageAdapter(RecyclerView recyclerView){
        super(R.layout.adapter_pengyouquan_image);
        Context mContext = recyclerView.getContext();
        //设置布局管理器
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        //设置Adapter
        recyclerView.setAdapter(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PengyouquanListResp.PengyouquanPicModel item) {
        TioImageView imageview = helper.getView(R.id.pengyouquan_list_adapter_image_iv);
        // An empty url skips loading, so the image view keeps whatever it showed before. A
        // non-empty one is resolved to a full address through HttpCache before loading.
        if(!StringUtils.isEmpty(item.url)){
            imageview.loadUrl(HttpCache.getResUrl(item.url));
        }
    }

    @Override
    public void setNewData( List<PengyouquanListResp.PengyouquanPicModel> data) {
        super.setNewData(data);
    }

}
