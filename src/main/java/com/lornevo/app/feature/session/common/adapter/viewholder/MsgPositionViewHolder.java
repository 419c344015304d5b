/*
 * Renders a location message. bindContent parses the JSON content into an InnerMsgPosition and
 * fills in the address, the place name and a map snapshot image, with the snapshot path resolved
 * through HttpCache.getResUrl. When parsing fails, all three views are blanked. A tap opens
 * SessionPositionDetailActivity with the raw content, whether or not parsing succeeded.
 */
package com.lornevo.app.feature.session.common.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.feature.position.SessionPositionDetailActivity;
import com.lornevo.app.feature.session.common.adapter.MsgAdapter;
import com.lornevo.app.feature.session.common.adapter.viewholder.base.MsgBaseViewHolder;
import com.lornevo.app.httpclient.preferences.HttpCache;
import com.lornevo.app.imclient.engine.TioJsonEngine;
import com.lornevo.app.imclient.model.body.wx.msg.InnerMsgPosition;

public class MsgPositionViewHolder extends MsgBaseViewHolder {

    TextView nameTv;

    TextView addressTv;

    TioImageView addressIv;


    /**
     * Last parsed location. It is reset to null at the start of each bind, so a failed parse never
     * shows the previous message's data.
     */
    InnerMsgPosition data = null;

    public MsgPositionViewHolder(MsgAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int contentResId() {
        return R.layout.message_item_position;
    }

    @Override
    protected void inflateContent() {
        addressTv = findViewById(R.id.message_position_address);
        addressIv = findViewById(R.id.message_position_iv);
        nameTv = findViewById(R.id.message_position_name);
    }

    @Override
    protected void bindContent(BaseViewHolder helper) {

        // Parse errors are swallowed here. The null check then clears the views.
        data = null;
        try {
            TioJsonEngine conversionEngine = new TioJsonEngine();
            data = conversionEngine.string2Object(getMessage().getContent(), InnerMsgPosition.class);

        }catch (Exception e){}

        if(data==null){
            addressTv.setText("");
            nameTv.setText("");
            // Loading null clears the snapshot, so a reused holder does not show the map of the
            // message it held before.
            addressIv.loadUrl(null);
            return ;
        }

        addressTv.setText(data.address);

        // mapSnapshot is a resource path that only becomes loadable after being resolved through
        // HttpCache.getResUrl.
        addressIv.loadUrl(HttpCache.getResUrl(data.mapSnapshot));

        nameTv.setText(data.name);

    }

    @Override
    protected View.OnClickListener onContentClick() {
        return i -> goDetail(i);
    }

    private void goDetail(View v){
        // Passes the raw content rather than the data field, so the detail screen opens even when
        // this bind could not parse it.
        SessionPositionDetailActivity.start(getActivity(),getMessage().getContent());
    }
}
