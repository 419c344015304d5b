/*
 * Renders a composite message whose content is parsed twice. First it becomes an
 * InnerMsgComposite, whose files field is itself a JSON string that is then parsed into a
 * CompositeFiles list. The caption goes through emoji recognition, and the media entries are laid
 * out as item_composite rows, each with a left and a right cell. When the count is odd, the first
 * entry gets a row of its own, so the loop afterwards always takes entries two at a time. Each
 * cell shows a cover image and, on tap, either plays a video or opens the image browser, depending
 * on the entry type.
 */
package com.lornevo.app.feature.session.common.adapter.viewholder;

import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.feature.session.common.adapter.MsgAdapter;
import com.lornevo.app.feature.session.common.adapter.viewholder.base.MsgBaseViewHolder;
import com.lornevo.app.httpclient.preferences.HttpCache;
import com.lornevo.app.imclient.engine.TioJsonEngine;
import com.lornevo.app.imclient.model.body.wx.msg.CompositeFile;
import com.lornevo.app.imclient.model.body.wx.msg.CompositeFiles;
import com.lornevo.app.imclient.model.body.wx.msg.InnerMsgComposite;
import com.lornevo.app.mvp.player.TioVideoPlayerActivity;
import com.lornevo.app.util.MoonUtil;
import com.lornevo.app.util.TioImageBrowser;

public class MsgCompositeViewHolder extends MsgBaseViewHolder {




    /**
     * Receives one inflated row per single entry or pair of entries. It is emptied on every bind
     * so that rows from a previously bound message do not pile up.
     */
    private LinearLayout lnt_composite_contener;

    private TextView tv_composite_content;

    public MsgCompositeViewHolder(MsgAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int contentResId() {
        return R.layout.message_item_composite;
    }

    @Override
    protected void inflateContent() {
        tv_composite_content = findViewById(R.id.tv_composite_content);
        lnt_composite_contener = findViewById(R.id.lnt_composite_contener);

    }

    @Override
    protected void bindContent(BaseViewHolder helper) {
        InnerMsgComposite data = null;
        try {
            TioJsonEngine conversionEngine = new TioJsonEngine();
            data = conversionEngine.string2Object(getMessage().getContent(), InnerMsgComposite.class);

        }catch (Exception e){}



        // If the first parse failed, data is null and reading data.files throws. The catch then
        // leaves dataList null, which the checks below turn into an empty container.
        CompositeFiles dataList =null;
        try {
            TioJsonEngine conversionEngine = new TioJsonEngine();
            dataList = conversionEngine.string2Object(data.files,CompositeFiles.class);
        }catch (Exception e){}

        // Cleared before the null checks, so a failed parse shows no rows left over from an
        // earlier message.
        lnt_composite_contener.removeAllViews();
        if(data==null){
            return ;
        }

        MoonUtil.identifyFaceExpression(tv_composite_content,data.content, ImageSpan.ALIGN_BOTTOM);


        if(dataList==null){
            return ;
        }

        //清空旧数据
        lnt_composite_contener.removeAllViews();
        // Example: 5 entries give a single row for index 0, then rows for pairs (1,2) and (3,4).
        // With 4 entries the single row is skipped, giving (0,1) and (2,3). With 0 entries nothing
        // is added.
        int len = dataList.size();

        int materialsNum=0;
        if(len%2!=0){

            //如果是单数,将第一条数据占一行
            CompositeFile imageLeft = dataList.get(materialsNum);
            // Inflated with attachToRoot set to false, so the container supplies layout params and
            // the row is added explicitly further down.
            View item = LayoutInflater.from(lnt_composite_contener.getContext()).inflate(R.layout.item_composite, lnt_composite_contener, false);
            LinearLayout item_left_composite =  item.findViewById(R.id.item_left_composite);   //左布局
            TioImageView item_tioimg_composite_left =  item.findViewById(R.id.item_tioimg_composite_left);           //活动图片
            RelativeLayout item_tiovdo_composite_left =  item.findViewById(R.id.item_tiovdo_composite_left);         //活动视频
            TioImageView item_tiovdo_composite_left_img =  item.findViewById(R.id.item_tiovdo_composite_left_img);   //视频封面

            LinearLayout item_right_composite =  item.findViewById(R.id.item_right_composite);//右布局
            TioImageView item_tioimg_composite_right =  item.findViewById(R.id.item_tioimg_composite_right);            //活动图片
            RelativeLayout item_tiovdo_composite_right =  item.findViewById(R.id.item_tiovdo_composite_right);          //活动视频
            TioImageView item_tiovdo_composite_right_img =  item.findViewById(R.id.item_tiovdo_composite_right_img);    //视频封面

            //左布局
            item_left_composite.setVisibility(View.VISIBLE);
            // Any type other than "video" is treated as an image. Both branches load coverurl into
            // whichever view is visible.
            if(imageLeft.type.equals("video")){
                item_tioimg_composite_left.setVisibility(View.GONE);
                item_tiovdo_composite_left.setVisibility(View.VISIBLE);
                item_tiovdo_composite_left_img.loadUrl(imageLeft.coverurl);
            }else{
                item_tioimg_composite_left.setVisibility(View.VISIBLE);
                item_tiovdo_composite_left.setVisibility(View.GONE);
                item_tioimg_composite_left.loadUrl(imageLeft.coverurl);
            }

            // The listener captures this entry. Videos play from initurl resolved through
            // HttpCache.getResUrl, while images open from url as given.
            item_left_composite.setOnClickListener(v->{
                if(imageLeft.type.equals("video")){
                    //跳转播放视频
                    TioVideoPlayerActivity.start(getActivity(), HttpCache.getResUrl(imageLeft.initurl));
                }else{
                    // 图片点击
                    TioImageBrowser.getInstance().showPic(v, imageLeft.url);
                }
            });

            //右布局
            item_right_composite.setVisibility(View.GONE);
            // In the single-entry row the right cell stays hidden, and its inner views are reset
            // to the image default.
            item_tioimg_composite_right.setVisibility(View.VISIBLE);
            item_tiovdo_composite_right.setVisibility(View.GONE);


            lnt_composite_contener.addView(item);
            materialsNum += 1;

        }

        // i starts at 1 after a single row and at 0 otherwise. The remaining count is then even,
        // so the second get(i) after the first increment is always in range.
        for (int i = materialsNum; i < len; ) {

            // A fresh row is inflated for every pair. Nothing is reused between passes, so each
            // listener captures its own entries.
            CompositeFile imageLeft = dataList.get(i);
            View itemComposite = LayoutInflater.from(lnt_composite_contener.getContext()).inflate(R.layout.item_composite, lnt_composite_contener, false);
            LinearLayout item_left_composite =  itemComposite.findViewById(R.id.item_left_composite);
            TioImageView item_tioimg_composite_left =  itemComposite.findViewById(R.id.item_tioimg_composite_left);
            RelativeLayout item_tiovdo_composite_left =  itemComposite.findViewById(R.id.item_tiovdo_composite_left);
            TioImageView item_tiovdo_composite_left_img =  itemComposite.findViewById(R.id.item_tiovdo_composite_left_img);
            LinearLayout item_right_composite =  itemComposite.findViewById(R.id.item_right_composite);
            TioImageView item_tioimg_composite_right =  itemComposite.findViewById(R.id.item_tioimg_composite_right);
            RelativeLayout item_tiovdo_composite_right =  itemComposite.findViewById(R.id.item_tiovdo_composite_right);
            TioImageView item_tiovdo_composite_right_img =  itemComposite.findViewById(R.id.item_tiovdo_composite_right_img);

            //左布局
            item_left_composite.setVisibility(View.VISIBLE);
            if(imageLeft.type.equals("video")){
                item_tioimg_composite_left.setVisibility(View.GONE);
                item_tiovdo_composite_left.setVisibility(View.VISIBLE);
                item_tiovdo_composite_left_img.loadUrl(imageLeft.coverurl);
            }else{
                item_tioimg_composite_left.setVisibility(View.VISIBLE);
                item_tiovdo_composite_left.setVisibility(View.GONE);
                item_tioimg_composite_left.loadUrl(imageLeft.coverurl);
            }

            item_left_composite.setOnClickListener(v->{
                if(imageLeft.type.equals("video")){
                    //跳转播放视频
                    TioVideoPlayerActivity.start(getActivity(),HttpCache.getResUrl(imageLeft.initurl));
                }else{
                    // 图片点击
                    TioImageBrowser.getInstance().showPic(v, imageLeft.url);
                }
            });
            i++;


            // i now points at the entry right after imageLeft, which fills the right cell.
            CompositeFile imageRight = dataList.get(i);
            //右布局
            item_right_composite.setVisibility(View.VISIBLE);
            if(imageRight.type.equals("video")){
                item_tioimg_composite_right.setVisibility(View.GONE);
                item_tiovdo_composite_right.setVisibility(View.VISIBLE);
                item_tiovdo_composite_right_img.loadUrl(imageRight.coverurl);
            }else{
                item_tioimg_composite_right.setVisibility(View.VISIBLE);
                item_tiovdo_composite_right.setVisibility(View.GONE);
                item_tioimg_composite_right.loadUrl(imageRight.coverurl);
            }

            item_right_composite.setOnClickListener(v -> {
                if(imageRight.type.equals("video")){
                    //跳转播放视频
                    TioVideoPlayerActivity.start(getActivity(), HttpCache.getResUrl(imageRight.initurl));
                }else{
                    // 图片点击
                    TioImageBrowser.getInstance().showPic(v, imageRight.url);
                }
            });

            // The second increment moves i past the pair, so each pass adds exactly one row with
            // both cells visible.
            i++;
            lnt_composite_contener.addView(itemComposite);
        }

    }

    @Override
    protected boolean isShowContentBg() {
        return true;
    }
}
