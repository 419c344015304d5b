/*
 * Screen for finding users by a typed key. It shows the current user's own number and sends the
 * trimmed key as a UserSearchReq from either the search button or the keyboard action. Results
 * fill the adapter, and an empty-state text is shown when none come back. Tapping a row opens
 * UserDetailActivity for that user. Each request is tagged with this activity, so onDestroy
 * cancels any still in flight.
 */
package com.lornevo.app.feature.user.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.feature.user.detail.UserDetailActivity;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.UserSearchReq;
import com.lornevo.app.httpclient.model.response.UserSearchResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

/**
 * 添加朋友：按 ID、手机号或昵称搜索用户，点结果进入其详情（可在那里加好友）
 */
public class SearchUserActivity extends TioActivity {

    private EditText etKey;
    private TextView emptyView;
    private SearchUserAdapter adapter;

    public static void start(Context context) {
        // A null context is ignored instead of failing on startActivity.
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, SearchUserActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_search_user_activity);
        etKey = findViewById(R.id.search_user_et);
        emptyView = findViewById(R.id.search_user_empty_tv);
        TextView myId = findViewById(R.id.search_user_my_id_tv);
        myId.setText("我的ID：" + StringUtil.nonNull(HttpPreferences.getCurrTiono()));

        RecyclerView recyclerView = findViewById(R.id.search_user_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchUserAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) ->
                UserDetailActivity.start(this, String.valueOf(adapter.getItem(position).id)));

        findViewById(R.id.search_user_btn).setOnClickListener(v -> search());
        etKey.setOnEditorActionListener((v, actionId, event) -> {
            // Both the IME search action and a hardware Enter key trigger a search. event is null
            // for plain IME actions, hence its null check. Returning true consumes the action so
            // the default handling does not run.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search();
                return true;
            }
            return false;
        });
    }

    @Override
    protected Integer statusBar_color() {
        return 0xFFFFFFFF;
    }

    @Override
    protected Boolean statusBar_lightMode() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling by the tag set in search keeps late callbacks from touching the adapter and
        // views after destruction.
        TioHttpClient.cancel(this);
    }

    private void search() {
        String key = etKey.getText().toString().trim();
        // The key is trimmed first, so input of only spaces counts as empty and shows a toast
        // without sending a request.
        if (TextUtils.isEmpty(key)) {
            TioToast.showShort("请输入ID、手机号或昵称");
            return;
        }
        KeyboardUtils.hideSoftInput(this);
        UserSearchReq req = new UserSearchReq(key);
        req.setCancelTag(this);
        req.get(new TioCallback<UserSearchResp>() {
            @Override
            public void onTioSuccess(UserSearchResp resp) {
                // A null response is replaced by an empty UserSearchResp, so setNewData and
                // isEmpty never see null. An empty result clears the list and shows the empty
                // text.
                UserSearchResp list = resp == null ? new UserSearchResp() : resp;
                adapter.setNewData(list);
                emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTioError(String msg, BaseResp<UserSearchResp> resp) {
                // On error the previous results stay on screen; only the message is shown.
                TioToast.showShort(msg);
            }
        });
    }
}
