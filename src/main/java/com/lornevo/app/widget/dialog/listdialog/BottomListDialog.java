/*
 * Shows a bottom sheet listing report reasons. initViews fills it with nine built-in reasons,
 * which setReasonList can replace. Tapping a row passes that row's text and position to the
 * registered listener and then closes the sheet, and the cancel button just closes it.
 */
package com.lornevo.app.widget.dialog.listdialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.dialog.listdialog.adapter.BottomListAdapter;
import com.lornevo.app.widget.dialog.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class BottomListDialog extends BaseDialog {
    private BottomListClickListener bottomListClickListener;

    public void setBottomListClickListener(BottomListClickListener bottomListClickListener) {
        this.bottomListClickListener = bottomListClickListener;
    }

    RecyclerView recyclerView;
    BottomListAdapter bottomListAdapter;
    /**
     * The adapter receives this list in initViews. setReasonList therefore edits it in place
     * instead of replacing it, and then tells the adapter to redraw.
     */
    List<String> reasonList = new ArrayList<>();


    public BottomListDialog(@NonNull Context context) {
        super(context);

        setAnimation(R.style.tio_bottom_dialog_anim);
        setFullScreenWidth();
        setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        View dialogView = LayoutInflater.from(context).
                inflate(R.layout.dialog_bottom_reason, null);
        setContentView(dialogView);
        initViews();
    }

    /**
     * Replaces the defaults entirely; an empty argument leaves the sheet with no rows. Callable
     * only after construction, since it uses the adapter that initViews creates.
     */
    public void setReasonList(ArrayList<String> reasonList) {
        this.reasonList.clear();
        this.reasonList.addAll(reasonList);
        bottomListAdapter.notifyDataSetChanged();

    }

    void initViews() {
        recyclerView = findViewById(R.id.report_reason_recycleview);
        reasonList.add("垃圾广告");
        reasonList.add("色情低俗");
        reasonList.add("骚扰信息");
        reasonList.add("欺诈骗钱");
        reasonList.add("赌博骗局");
        reasonList.add("造谣传谣");
        reasonList.add("违法违规信息");
        reasonList.add("涉养老诈骗");
        reasonList.add("其他");

        bottomListAdapter = new BottomListAdapter(recyclerView);
        bottomListAdapter.setNewData(reasonList);

        bottomListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // setBottomListClickListener must be called before any row is tapped. position
                // indexes reasonList, so with the defaults, tapping position 0 reports the first
                // built-in reason.
                bottomListClickListener.itemClick(reasonList.get(position), position);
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
     * Adds nothing to the base show; content and listeners are already set up in the constructor.
     */
    @Override
    public void show() {
        super.show();
    }

    public interface BottomListClickListener {
        void itemClick(String content, int position);
    }

}
