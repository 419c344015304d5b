/*
 * Header view for the chat list. It inflates tio_home_chat_header as children of this
 * RelativeLayout. The shorter constructors chain to the three-argument one with null attributes
 * and style 0, so every construction path inflates exactly once.
 */
package com.lornevo.app.feature.home.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.lornevo.app.R;

public class ChatListHeader extends RelativeLayout {

    public ChatListHeader(Context context) {
        this(context, null);
    }

    public ChatListHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatListHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.tio_home_chat_header, this, true);
    }

}
