/*
 * Binds each seat model to a row with three actions: copying a meeting link, showing that link as
 * a QR code, and a confirmed delete. The link is rebuilt from the app config on every click, so a
 * config change takes effect without rebinding. The delete itself is left to the
 * ZuoxiManagerAdapterListener, which receives the row position through overClick.
 */
package com.lornevo.app.feature.zuoxi.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.OnSingleClickListener;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.feature.zuoxi.dialog.QrDialog;
import com.lornevo.app.feature.zuoxi.dialog.ZuoxiDeleteDialog;
import com.lornevo.app.httpclient.model.response.ZuoxiManagerListResp;

/**
 * 坐席管理适配器
 */
public class ZuoxiManagerAdapter extends BaseQuickAdapter<ZuoxiManagerListResp.ZuoxiManagerModel, BaseViewHolder> {
    /**
     * Held only to get a Context for the clipboard and the dialogs.
     */
    private RecyclerView mRecyclerView;
    private ZuoxiManagerAdapterListener zuoxiManagerAdapterListener;

    public void setZuoxiManagerAdapterListener(ZuoxiManagerAdapterListener zuoxiManagerAdapterListener) {
        this.zuoxiManagerAdapterListener = zuoxiManagerAdapterListener;
    }

    public ZuoxiManagerAdapter(RecyclerView recyclerView) {
        super(R.layout.adapter_zuoxi_manager);
        this.mRecyclerView = recyclerView;

    }

    @Override
    protected void convert(final BaseViewHolder helper, final ZuoxiManagerListResp.ZuoxiManagerModel item) {
        helper.setText(R.id.manager_name, item.zuoxiname);

        TextView copyTv = helper.getView(R.id.manager_copy_tv);
        copyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) mRecyclerView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // The link is the config's wx_zuoxi_ip, then "/home?meet=", then the seat number.
                // With base X and number 12, the clip text is "X/home?meet=12".
                ClipData clipData = ClipData.newPlainText("label", AppConfigUtils.getInstance().getAppconfigBean().wx_zuoxi_ip + "/home?meet=" + item.zuoxinum);
                clipboard.setPrimaryClip(clipData);
                ToastUtils.showShort("复制成功");
            }
        });
        TextView qrTv = helper.getView(R.id.manager_qr_tv);
        qrTv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String meetUrl = AppConfigUtils.getInstance().getAppconfigBean().wx_zuoxi_ip + "/home?meet=" + item.zuoxinum;
                // A new QrDialog is built on every tap and encodes the same link that the copy
                // action produces.
                QrDialog qrDialog = new QrDialog(mRecyclerView.getContext(), meetUrl);
                qrDialog.show();
            }
        });

        TextView overTv = helper.getView(R.id.manager_over_tv);
        overTv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ZuoxiDeleteDialog zuoxiDeleteDialog = new ZuoxiDeleteDialog(mRecyclerView.getContext());
                zuoxiDeleteDialog.show();

                // The listener is attached after show, which is still before the user can press
                // the confirm button.
                zuoxiDeleteDialog.setZuoxiDeleteDialogListener(new ZuoxiDeleteDialog.ZuoxiDeleteDialogListener() {
                    @Override
                    public void sureBtnClick() {
                        if (zuoxiManagerAdapterListener != null) {
                            // The position is read when confirm is pressed, not when the row was
                            // bound, so it matches the row's place at that moment. With no
                            // listener set, confirming only closes the dialog.
                            zuoxiManagerAdapterListener.overClick(helper.getPosition());
                        }
                    }
                });

            }
        });

    }

    /**
     * overClick receives the adapter position of the confirmed row.
     */
    public interface ZuoxiManagerAdapterListener {
        void overClick(int i);
    }

}
