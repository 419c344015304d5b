/*
 * Bottom-sheet picker of fixed report reasons. The constructor inflates the layout and fills a
 * RecyclerView with nine preset reason strings. Tapping a row hands that row's text to the
 * registered listener and closes the dialog. The cancel view, back or an outside touch close it
 * with no callback.
 */
package com.lornevo.app.feature.pengyouquan.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lornevo.app.R;
import com.lornevo.app.feature.pengyouquan.adapter.PengyouquanReportReasonAdapter;
import com.lornevo.app.widget.dialog.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class PengyouquanReportReasonDialog extends BaseDialog {
    RecyclerView recyclerView;
    /**
     * Holds the reasons in display order, and adapter positions index straight into it.
     */
    List<String> reasonList = new ArrayList<>();
    PengyouquanReportReasonAdapter pengyouquanReportReasonAdapter;
    /**
     * Needs setting before a row is tapped, since the item handler calls it directly.
     */
    private PengyouquanReportReasonClickListener pengyouquanReportReasonClickListener;

    public PengyouquanReportReasonDialog(@NonNull Context context) {
        super(context);
        setAnimation(R.style.tio_bottom_dialog_anim);
        setFullScreenWidth();
        setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_pengyouquan_report_reason, null));
        initViews();
    }

    public void setPengyouquanReportReasonClickListener(PengyouquanReportReasonClickListener pengyouquanReportReasonClickListener) {
        this.pengyouquanReportReasonClickListener = pengyouquanReportReasonClickListener;
    }

    void initViews() {
        recyclerView = findViewById(R.id.report_reason_recycleview);
        // The add order is the row order: position 0 is 垃圾广告 and position 8 is 其他, and that exact
        // string is what reasonClick receives.
        reasonList.add("垃圾广告");
        reasonList.add("色情低俗");
        reasonList.add("骚扰信息");
        reasonList.add("欺诈骗钱");
        reasonList.add("赌博骗局");
        reasonList.add("造谣传谣");
        reasonList.add("违法违规信息");
        reasonList.add("涉养老诈骗");
        reasonList.add("其他");
        pengyouquanReportReasonAdapter = new PengyouquanReportReasonAdapter(recyclerView);
        pengyouquanReportReasonAdapter.setNewData(reasonList);
        pengyouquanReportReasonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the text from reasonList rather than from the adapter, which holds only
                // while both keep the same order. For example, a tap at position 2 passes 骚扰信息 and
                // then dismisses.
                pengyouquanReportReasonClickListener.reasonClick(reasonList.get(position));
                dismiss();
            }
        });
        findViewById(R.id.report_reason_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Adds nothing to BaseDialog.show, because the list is already built in the constructor.
     */
    @Override
    public void show() {
        super.show();
    }

    public interface PengyouquanReportReasonClickListener {
        public void reasonClick(String reason);
    }
}
