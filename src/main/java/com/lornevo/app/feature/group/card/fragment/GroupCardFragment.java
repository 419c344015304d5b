package com.lornevo.app.feature.group.card.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioFragment;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.feature.group.card.GroupCardActivity;
import com.lornevo.app.feature.group.card.fragment.adapter.GroupCardAdapter;
import com.lornevo.app.feature.group.card.fragment.adapter.model.MultiModel;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.MailListReq;
import com.lornevo.app.httpclient.model.response.MailListResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 我加入的群；点一个群，确认后把它的名片发出
 */
public class GroupCardFragment extends TioFragment {

    private GroupCardAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.group_card_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RecyclerView recyclerView = findViewById(R.id.group_card_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new GroupCardAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.group_card_empty, recyclerView, false));
        adapter.setOnItemClickListener((a, view, position) -> {
            MultiModel model = adapter.getItem(position);
            if (model == null || model.group == null) return;
            new AlertDialog.Builder(requireContext())
                    .setMessage("发送群名片 " + model.group.name + "？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("发送", (dialog, which) ->
                            ((GroupCardActivity) requireActivity()).onGroupSelected(model.group.groupid))
                    .show();
        });
        load();
    }

    private void load() {
        MailListReq req = new MailListReq(MailListReq.MODE_GROUP, null);
        req.setCancelTag(this);
        req.get(new TioCallback<MailListResp>() {
            @Override
            public void onTioSuccess(MailListResp resp) {
                List<MultiModel> list = new ArrayList<>();
                if (resp.group != null) {
                    for (MailListResp.Group g : resp.group) {
                        list.add(new MultiModel(g));
                    }
                }
                adapter.setNewData(list);
            }

            @Override
            public void onTioError(String msg, BaseResp<MailListResp> resp) {
                TioToast.showShort(msg);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        TioHttpClient.cancel(this);
    }
}
