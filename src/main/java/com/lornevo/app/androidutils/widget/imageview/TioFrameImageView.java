package com.lornevo.app.androidutils.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 头像框：叠在头像上方的透明边框图，加载方式同 TioImageView
 */
public class TioFrameImageView extends TioImageView {

    public TioFrameImageView(Context context) {
        super(context);
    }

    public TioFrameImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TioFrameImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
