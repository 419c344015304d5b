/*
 * Lists one side of the current user's red packet history, received or sent, chosen by a type
 * string kept in the fragment arguments. The type picks the layout, the header wording and the row
 * adapter. onActivityCreated wires the views and loads page 1, later resumes reload page 1, and
 * the adapter's load-more callback asks for pageNumber + 1. Each response rewrites the header
 * total and count, then replaces or appends the list. Requests are tagged with this fragment and
 * cancelled when the view is destroyed.
 */
package com.lornevo.app.feature.newpay.feature.redpacket;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingFragment;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.db.dao.CurrUserTableCrud;
import com.lornevo.app.feature.newpay.feature.paperdetail.PaperDetailActivity;
import com.lornevo.app.feature.newpay.tools.MoneyUtils;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.PayRedPacketListReq;
import com.lornevo.app.httpclient.model.response.PayRedPacketListResp;
import com.lornevo.app.httpclient.model.response.UserCurrResp;

/**
 * 收到的（wallet_redpacket_receive_fragment）或发出的（_send_）红包：合计与分页列表，点一条看红包详情
 */
public class RedPacketRecordFragment extends BindingFragment<ViewDataBinding> {

    /**
     * These values are sent unchanged as the type parameter of the list request and are also what
     * isReceive compares against.
     */
    public static final String TYPE_RECEIVE = "1";
    public static final String TYPE_SEND = "2";
    private static final String KEY_TYPE = "KEY_TYPE";

    private RecordAdapter adapter;
    private TextView tvMoney;
    private TextView tvCount;
    /**
     * Last page that loaded successfully. It is set only in the success callback, so a failed
     * load-more leaves it unchanged and the next attempt asks for the same page again.
     */
    private int pageNumber;

    public static RedPacketRecordFragment newInstance(String type) {
        RedPacketRecordFragment fragment = new RedPacketRecordFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the argument on every call. Any value other than TYPE_RECEIVE, including a missing
     * one, is treated as sent.
     */
    private boolean isReceive() {
        return TYPE_RECEIVE.equals(requireArguments().getString(KEY_TYPE));
    }

    @Override
    protected int getContentViewId() {
        return isReceive() ? R.layout.wallet_redpacket_receive_fragment : R.layout.wallet_redpacket_send_fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View root = binding.getRoot();
        // Both layouts must contain tv_money and tv_count, because load's success callback writes
        // to them without a null check.
        tvMoney = root.findViewById(R.id.tv_money);
        tvCount = root.findViewById(R.id.tv_count);
        UserCurrResp curr = CurrUserTableCrud.curr();
        // With no stored current user, the avatar and the name line keep whatever the layout
        // defines.
        if (curr != null) {
            TioImageView avatar = root.findViewById(R.id.iv_avatar);
            avatar.load_tioAvatar(curr.avatar);
            ((TextView) root.findViewById(R.id.tv_name)).setText(curr.nick + (isReceive() ? "共收到" : "共发出"));
        }
        RecyclerView recyclerView = root.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecordAdapter(isReceive());
        // Asks for the page after the last successful one. If page 1 has not loaded yet,
        // pageNumber is still 0, so this asks for page 1.
        adapter.setOnLoadMoreListener(() -> load(pageNumber + 1), recyclerView);
        adapter.setOnItemClickListener((a, view, position) -> {
            // The detail page opens only when isViewSingleClick accepts this click on the view.
            if (ClickUtils.isViewSingleClick(view)) {
                PaperDetailActivity.start(requireContext(), adapter.getItem(position).rid);
            }
        });
        recyclerView.setAdapter(adapter);
        load(1);
    }

    @Override
    public void onResume(int resumeCount) {
        super.onResume(resumeCount);
        // Counts above 1 reload page 1. At count 1 nothing is sent here, which leaves only the
        // load already issued by onActivityCreated.
        if (resumeCount > 1) {
            load(1);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels every request tagged with this fragment through setCancelTag, before the views
        // are torn down.
        TioHttpClient.cancel(this);
        super.onDestroyView();
    }

    private void load(int page) {
        new PayRedPacketListReq(requireArguments().getString(KEY_TYPE), String.valueOf(page)).setCancelTag(this)
                .get(new TioCallback<PayRedPacketListResp>() {
                    @Override
                    public void onTioSuccess(PayRedPacketListResp resp) {
                        // For example, after pages 1 and 2 have loaded, pageNumber is 2 and the
                        // next load-more asks for 3.
                        pageNumber = page;
                        // The header total and count are rewritten on every page, not only the
                        // first; a null conversion shows 0.00.
                        String yuan = MoneyUtils.fen2yuan(resp.totalcny);
                        tvMoney.setText(yuan == null ? "0.00" : yuan);
                        tvCount.setText(String.format(isReceive() ? "共收到%d个红包" : "共发出%d个红包", resp.totalcount));
                        // Page 1 replaces the list, both on the first load and on each reload. The
                        // empty view is set only when that first page has no rows.
                        if (page == 1) {
                            adapter.setNewData(resp.list);
                            if (resp.list == null || resp.list.isEmpty()) {
                                adapter.setEmptyView(getLayoutInflater().inflate(R.layout.wallet_redpacket_list_empty,
                                        adapter.getRecyclerView(), false));
                            }
                        } else if (resp.list != null) {
                            // Later pages append to the list. A null list adds nothing but still
                            // updates the load-more state below.
                            adapter.addData(resp.list);
                        }
                        // lastPage ends load-more so the adapter stops asking for pages; otherwise
                        // load-more is re-armed for the next page.
                        if (resp.lastPage) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onTioError(String msg, BaseResp<PayRedPacketListResp> resp) {
                        TioToast.showShort(msg);
                        // A failed first page only shows the toast. A failed later page marks
                        // load-more as failed, and because pageNumber is unchanged, a retry asks
                        // for the same page.
                        if (page > 1) {
                            adapter.loadMoreFail();
                        }
                    }
                });
    }

    private static class RecordAdapter extends BaseQuickAdapter<PayRedPacketListResp.Item, BaseViewHolder> {
        private final boolean receive;

        RecordAdapter(boolean receive) {
            // The row layout depends on the direction, which is fixed once at construction.
            super(receive ? R.layout.wallet_redpacket_receive_list_item : R.layout.wallet_redpacket_send_list_item);
            this.receive = receive;
        }

        @Override
        protected void convert(BaseViewHolder helper, PayRedPacketListResp.Item item) {
            String yuan = MoneyUtils.fen2yuan(item.cny);
            // Mode 2 is the random-split kind and mode 3 the exclusive kind. Any other mode value,
            // including 1, is shown as the normal kind.
            String kind = item.mode == 2 ? "拼手气红包" : item.mode == 3 ? "专属红包" : "普通红包";
            // Received rows are titled with the sender's nick and show the kind on the right. Sent
            // rows are titled with the kind.
            helper.setText(R.id.tv_title, receive ? item.nick : kind);
            helper.setText(R.id.tv_subtitle, item.time);
            helper.setText(R.id.tv_rightTitle, (yuan == null ? "0.00" : yuan) + "元");
            if (receive) {
                helper.setText(R.id.tv_rightSubtitle, kind);
            } else {
                // A TIMEOUT status takes priority over fully grabbed. For example, grabnum 3 of
                // num 5 gives "3/5个" with the empty state trimmed off, while 5 of 5 gives "5/5个
                // 已领完".
                String state = "TIMEOUT".equals(item.status) ? "已过期" : item.grabnum >= item.num ? "已领完" : "";
                helper.setText(R.id.tv_rightSubtitle, String.format("%d/%d个 %s", item.grabnum, item.num, state).trim());
            }
        }
    }
}
