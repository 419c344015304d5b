/*
 * Shows two avatar-style choices, square with code "1" and round with code "2", in a list. Tapping
 * the style that is already stored does nothing. Tapping a different one sends an update request
 * to the server. On success the new code is saved in HttpPreferences and every row is rebound; on
 * error the server message is shown as a toast. The stored preference changes only after the
 * server accepts the change.
 */
package com.lornevo.app.feature.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.settings.adapter.AvatarStyleAdapter;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.UpdateUserAvatarStyleReq;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 头像样式
 */
public class AvatarStyleActivity extends TioActivity {

    private RecyclerView recyclerView;
    /**
     * Each entry is a map with a "title" key for display and a "code" key holding the style number
     * as a string.
     */
    private List<Map<String, String>> list = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, AvatarStyleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avatarstyle);
        WtTitleBar toolbar = findViewById(R.id.titleBar);
        toolbar.setTitle("头像样式");
        Map<String, String> map = new HashMap<>();
        map.put("title", "方形");
        map.put("code", "1");
        list.add(map);

        Map<String, String> map2 = new HashMap<>();
        map2.put("title", "圆形");
        map2.put("code", "2");
        list.add(map2);

        recyclerView = findViewById(R.id.recycler_view);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        AvatarStyleAdapter adapter = new AvatarStyleAdapter();
        recyclerView.setAdapter(adapter);
        // The adapter receives the same list instance, and the click handler indexes into it by
        // position.
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {

                // The stored style is an int, so it is turned into a string before comparing: with
                // style 2 stored, tapping the round entry (code "2") returns without a request.
                if (list.get(position).get("code").equals("" + HttpPreferences.getCurrAvatarStyle())) {
                    return;
                }

                // The request carries the code as a string, e.g. "1" for square.
                TioHttpClient.get(new UpdateUserAvatarStyleReq(list.get(position).get("code")), new TioCallback<Void>() {
                    @Override
                    public void onTioSuccess(Void aVoid) {
                        TioToast.showShort("切换成功");
                        // Parses the code back to an int, e.g. "2" becomes 2, and stores it only
                        // after the server has confirmed the change.
                        HttpPreferences.saveCurrAvatarStyle(Integer.valueOf(list.get(position).get("code")));
                        // Rebinds every row after the stored style changes.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onTioError(String msg, BaseResp serverResp) {
                        TioToast.showShort(msg);
                    }
                });

            }
        });

    }
}
