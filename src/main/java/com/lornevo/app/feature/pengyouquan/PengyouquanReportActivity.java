/*
 * Opens the shared report page by putting "mid" and "type" into the intent. The one-argument start
 * chooses the type from whether mid is null.
 */
package com.lornevo.app.feature.pengyouquan;

import android.content.Context;
import android.content.Intent;

import com.lornevo.app.feature.circlecenter.CirclesCenterReportActivity;

/**
 * 举报与帮助反馈：举报朋友圈（type 5）、帮办动态（6）、圈子（7），不带对象时为客服反馈（4）。
 * 页面（原因弹窗、描述、图片或视频、提交）就是 CirclesCenterReportActivity 的那一个，
 * 它按 intent 的 "mid"、"type" 工作。
 */
public class PengyouquanReportActivity extends CirclesCenterReportActivity {

    public static final String TYPE_FEEDBACK = "4";
    public static final String TYPE_PENGYOUQUAN = "5";

    /**
     * 举报一条朋友圈；mid 为 null 时是帮助与反馈
     */
    public static void start(Context context, String mid) {
        // For example, start(ctx, null) sends type "4" with a null mid, while start(ctx, "123")
        // sends type "5".
        start(context, mid, mid == null ? TYPE_FEEDBACK : TYPE_PENGYOUQUAN);
    }

    /**
     * Passes any type string through as given, with no check here.
     */
    public static void start(Context context, String mid, String type) {
        Intent intent = new Intent(context, PengyouquanReportActivity.class);
        intent.putExtra("mid", mid);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
