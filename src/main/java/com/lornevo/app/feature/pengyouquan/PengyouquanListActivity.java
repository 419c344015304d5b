package com.lornevo.app.feature.pengyouquan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.common.event.PengyouquanPublishEvent;
import com.lornevo.app.feature.pengyouquan.mvp.PengyouquanListContract;
import com.lornevo.app.feature.pengyouquan.mvp.PengyouquanPresenter;
import com.lornevo.app.httpclient.model.response.PengyouquanUnreadListResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUnreadResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUploadVideoResp;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PengyouquanListActivity extends TioActivity implements PengyouquanListContract.View {
    /**
     * Holds the friend's uid from the intent. It is null when the screen is opened through
     * start(Context).
     */
    private String                       Uid;
    private WtTitleBar                   titleBar;
    private PengyouquanPresenter         pengyouquanPresenter;
    private RecyclerView                 recyclerView;
    private SmartRefreshLayout           pengyouquan_list_refreshView;
    TioImageView    newMsgAvatarIV;
    TextView        newMsgMsgTv;
    ConstraintLayout newMsgCl;
    /**
     * Holds the same key that start and getFriendUid write as the literal "UID". Keep them equal.
     */
    private static final String FRIEND_UID = "UID";
    
    public static void start(Context context) {
        context.startActivity(new Intent(context, PengyouquanListActivity.class));
    }
    
    public static void start(Context context, String uid) {
        Log.i("wgw_Pengyouquan",uid);
        Intent intent = new Intent(context, PengyouquanListActivity.class);
        intent.putExtra("UID", uid);
        context.startActivity(intent);
    }
    private String getFriendUid() {
        return this.getIntent().getStringExtra("UID");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pengyouquan_list);
        Uid = getFriendUid();
        titleBar = findViewById(R.id.titleBar);
        recyclerView = findViewById(R.id.pengyouquan_recycle_view);
        pengyouquan_list_refreshView = findViewById(R.id.pengyouquan_list_refreshView);
        newMsgCl = findViewById(R.id.pengyouquan_new_msg);
        newMsgAvatarIV = findViewById(R.id.pengyouquan_new_msg_avatar);
        newMsgMsgTv = findViewById(R.id.pengyouquan_new_msg_msg);
        titleBar.setTitle("朋友圈");
        // Viewing a friend's feed: no publish button
        if (!TextUtils.isEmpty(Uid)){
            titleBar.getIvRight().setVisibility(View.GONE);
        }
        titleBar.getIvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PengyouquanPublishActivity.start(PengyouquanListActivity.this);
            }
        });
        
        
        pengyouquanPresenter = new PengyouquanPresenter(this);
        
        pengyouquanPresenter.initRecyclerView(recyclerView, pengyouquan_list_refreshView);
        // Asks for the unread count. The answer arrives in updateUnread, which shows or hides the
        // banner.
        pengyouquanPresenter.getUnread();
        newMsgCl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the unread items as read and hides the banner at once, without waiting for
                // the reply.
                pengyouquanPresenter.updateUnread();
                newMsgCl.setVisibility(View.GONE);
                PengyouquanMsgActivity.start(PengyouquanListActivity.this);
            }
        });
        // Registered last and unregistered in onDestroy. Registering the same subscriber twice
        // makes EventBus throw.
        EventBus.getDefault().register(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PengyouquanPublishEvent event){
        // Runs on the main thread and reloads the feed after a publish, so a new post appears
        // without a manual refresh.
        pengyouquanPresenter.load();
    }
    
    @Override
    public String getUID() {
        return Uid;
    }
    @Override
    public void updateUnread(PengyouquanUnreadResp resp) {
        // A count of zero or below hides the banner. For example, num 3 shows "3条新消息" next to the
        // sender's avatar.
        if (resp.num > 0) {
            newMsgCl.setVisibility(View.VISIBLE);
            newMsgAvatarIV.load_tioAvatar(resp.avatar);
            newMsgMsgTv.setText(resp.num + "条新消息");
        } else {
            newMsgCl.setVisibility(View.GONE);
        }
    }
    
    @Override
    public void updateUnreadList(List<PengyouquanUnreadListResp.PengyouquanUnreadListModel> list) {

    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        pengyouquanPresenter.detachView();
        EventBus.getDefault().unregister(this);
    }
    
    @Override
    public void pengyouquanpublishSuccess() {
    
    }
    
    @Override
    public void pengyouquanpublishFailed() {
    
    }
    
    @Override
    public void pengyouquanUploadPicSuccess(String picurl) {
    
    }
    
    @Override
    public void pengyouquanUploadPicFailed() {
    
    }
    
    @Override
    public void pengyouquanUploadVideoSuccess(PengyouquanUploadVideoResp resp) {
    
    }
    
    @Override
    public void pengyouquanUploadVideoFailed() {
    
    }
    
    @Override
    public void pengyouquanReportSuccess() {
    
    }
    
    @Override
    public void pengyouquanReportFailed() {
    
    }
}
