package com.lornevo.app.feature.curr.modify.model;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;

/**
 * The views of an edit page (R.layout.tio_modify_activity): the title bar with its save button,
 * the text box and the word counter. rootView is what the activity shows.
 */
public class ModifyViewHolder {
    public final View rootView;
    public final WtTitleBar titleBar;
    public final TextView tv_menuBtn;
    public final EditText et_content;
    public final TextView tv_wordCount;

    public ModifyViewHolder(Activity activity) {
        rootView = LayoutInflater.from(activity).inflate(R.layout.tio_modify_activity, null, false);
        titleBar = rootView.findViewById(R.id.titleBar);
        tv_menuBtn = titleBar.getTvRight();
        et_content = rootView.findViewById(R.id.et_content);
        tv_wordCount = rootView.findViewById(R.id.tv_wordCount);
    }
}
