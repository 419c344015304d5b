/*
 * Lists the user's group chats from the mail-list request and lets the user pick one. Typing in
 * the box reloads the list with the trimmed text as keyword. Tapping a row asks for confirmation;
 * on yes, the page ends with the group id as its result. Each request is tagged with the activity,
 * and that tag is cancelled when the activity is destroyed.
 */
package com.lornevo.app.feature.group.card;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.SimpleTextWatcher;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.dialog.oper.EasyOperDialog;
import com.lornevo.app.androidutils.widget.edittext.TioEditText;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.feature.group.card.fragment.adapter.GroupCardAdapter;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.MailListReq;
import com.lornevo.app.httpclient.model.response.MailListResp;

/**
 * 选一个我的群聊作为群名片发到当前会话：确认后以结果码 RESULT_CODE 返回群 id（EXTRA_GROUP_ID），
 * 由会话的群名片按钮（GroupCardAction）发出
 */
public class GroupCardActivity extends TioActivity {

    /**
     * The caller matches REQUEST_CODE, which start() uses, and RESULT_CODE, which only a confirmed
     * pick sets; leaving the page any other way sets no result here.
     */
    public static final int REQUEST_CODE = 1001;
    public static final int RESULT_CODE = 1002;
    public static final String EXTRA_GROUP_ID = "extra_group_id";

    private GroupCardAdapter adapter;
    private String keyWord;

    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, GroupCardActivity.class), REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_group_card_activity);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        TioEditText et_input = findViewById(R.id.et_input);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GroupCardAdapter();
        // The adapter shows this view whenever its data is empty, including when a response
        // carries no groups.
        View empty = LayoutInflater.from(this).inflate(R.layout.tio_list_empty, recyclerView, false);
        ((TextView) empty.findViewById(R.id.tv_empty)).setText("暂无群聊");
        adapter.setEmptyView(empty);
        // The position indexes the adapter's data, where each item wraps one group.
        adapter.setOnItemClickListener((a, view, position) -> confirm(adapter.getData().get(position).group));
        recyclerView.setAdapter(adapter);

        et_input.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Every keystroke sends a request; whitespace-only input becomes an empty string,
                // which load turns into null.
                load(s == null ? null : s.toString().trim());
            }
        });
        // The first load sends no keyword.
        load(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels by the same tag that every load request was given.
        TioHttpClient.cancel(this);
    }

    private void load(String key) {
        // Empty text is stored as null, so "" and null compare equal in the stale check below.
        keyWord = TextUtils.isEmpty(key) ? null : key;
        final String sent = keyWord;
        new MailListReq(MailListReq.MODE_GROUP, sent).setCancelTag(this).get(new TioCallback<MailListResp>() {
            @Override
            public void onTioSuccess(MailListResp resp) {
                // Replies can arrive out of order, and a reply for an older keyword is dropped;
                // for example, after typing "a" then "ab" quickly, a reply for "a" that lands
                // after the one for "ab" is ignored.
                if (!TextUtils.equals(sent, keyWord)) return;
                adapter.setGroups(resp == null ? null : resp.group);
            }

            @Override
            public void onTioError(String msg, BaseResp<MailListResp> resp) {
                // Errors are shown whether or not the keyword has changed since.
                TioToast.showShort(msg);
            }
        });
    }

    private void confirm(MailListResp.Group group) {
        new EasyOperDialog.Builder("发送群名片「" + StringUtil.nonNull(group.name) + "」？")
                .setPositiveBtnTxt("发送")
                .setNegativeBtnTxt("取消")
                .setOnBtnListener(new EasyOperDialog.OnBtnListener() {
                    @Override
                    public void onClickPositive(View view, EasyOperDialog dialog) {
                        dialog.dismiss();
                        Intent data = new Intent();
                        // The caller reads the id under EXTRA_GROUP_ID.
                        data.putExtra(EXTRA_GROUP_ID, group.groupid);
                        setResult(RESULT_CODE, data);
                        finish();
                    }
                })
                .build()
                .show_unCancel(this);
    }
}
