/*
 * Lets the user choose a font scale with a slider. The slider's progress is ten times the scale
 * held in AppLauncher's fontScale field. Releasing the slider writes the new scale into that
 * shared field and resizes the preview text. The confirm button in the title bar saves the current
 * scale under "fontscal" in SPUtils, finishes this task's activities and opens MainActivity in a
 * new task.
 */
package com.lornevo.app.feature.settings;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import com.lornevo.app.AppLauncher;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.OnSingleClickListener;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.main.MainActivity;

/**
 * 字体大小
 */
public class FontSettingActivity extends TioActivity {

    IndicatorSeekBar slider;
    WtTitleBar titleBar;
    /**
     * Preview text whose size follows the chosen scale.
     */
    TextView yangliTv;

    public static void start(Context context) {
        Intent intent = new Intent(context, FontSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font_setting);
        titleBar = findViewById(R.id.titleBar);
        // Turns the title bar's right side into a transparent black text button labelled "确定",
        // hiding its icon.
        titleBar.getTvRight().setText("确定");
        titleBar.getTvRight().setTextColor(Color.BLACK);
        titleBar.getIvRight().setVisibility(View.GONE);
        titleBar.getTvRight().setVisibility(View.VISIBLE);
        titleBar.getTvRight().setBackgroundColor(Color.TRANSPARENT);
        titleBar.getTvRight().setTextSize(14);

        titleBar.getTvRight().setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Saves whatever value the shared field holds now; if the slider was never moved,
                // the existing scale is saved unchanged.
                SPUtils.getInstance().put("fontscal", AppLauncher.getInstance().fontScale);
                finishAffinity();
                Intent intent = new Intent(FontSettingActivity.this, MainActivity.class);
                // NEW_TASK with CLEAR_TOP opens MainActivity fresh after finishAffinity has closed
                // this task's activities.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        yangliTv = findViewById(R.id.yangli_tv);
        slider = findViewById(R.id.slider);

        // Maps the scale onto the slider range, e.g. 1.2 becomes progress 12.
        slider.setProgress(AppLauncher.getInstance().fontScale * 10);
        slider.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                System.out.println("seekBar.getProgress(); === " + seekBar.getProgress());
                // The float cast keeps the fraction: progress 12 gives 1.2, whereas integer
                // division would give 1. The shared field changes here on release, even before the
                // user confirms.
                AppLauncher.getInstance().fontScale = (float) seekBar.getProgress() / 10;
                // The preview uses 14 as its base size, so a scale of 1.2 gives 16.8.
                yangliTv.setTextSize(AppLauncher.getInstance().fontScale * 14);
            }
        });
    }
}
