/*
 * Hosts one of four detail fragments in a single container, chosen from the uid and the optional
 * extras in the launching intent. For the current user it shows MyselfDetailFragment without any
 * network call. For anyone else it fetches the friend list first. It then shows the friend page
 * when the uid is in that list, the apply page when an apply id was passed, and the non-friend
 * page otherwise. reload can be called again after the relationship changes.
 */
package com.lornevo.app.feature.user.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingActivity;
import com.lornevo.app.androidutils.page.TioFragment;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.databinding.TioUserInfoActivityBinding;
import com.lornevo.app.feature.user.detail.feature.apply.NonFriendApplyFragment;
import com.lornevo.app.feature.user.detail.feature.friend.FriendDetailFragment;
import com.lornevo.app.feature.user.detail.feature.myself.MyselfDetailFragment;
import com.lornevo.app.feature.user.detail.feature.nonfriend.NonFriendDetailFragment;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.MailListReq;
import com.lornevo.app.httpclient.model.response.MailListResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

/**
 * 用户详情：自己、好友、非好友（从好友申请进来时可同意申请）各用一个页面片段
 */
public class UserDetailActivity extends BindingActivity<TioUserInfoActivityBinding> {

    /**
     * Intent extra keys. start fills uid and group id, and startApply fills uid, apply id and
     * greeting. reload reads the apply id and greeting only when the uid is not a friend.
     */
    private static final String EXTRA_UID = "uid";
    private static final String EXTRA_GROUP_ID = "groupId";
    private static final String EXTRA_APPLY_ID = "applyId";
    private static final String EXTRA_GREET = "greet";

    public static void start(Context context, String uid) {
        start(context, uid, null);
    }

    /**
     * @param groupId 从群里打开时的群 id，详情里显示谁邀请其进群；可为 null
     */
    public static void start(Context context, String uid, String groupId) {
        Intent intent = new Intent(context, UserDetailActivity.class);
        intent.putExtra(EXTRA_UID, uid);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 从好友申请打开：对方还不是好友时显示申请的附加消息和“同意”
     */
    public static void startApply(Context context, String uid, String applyId, String greet) {
        // No new-task flag and no group id are set here, so this entry expects an Activity
        // context. A friend page reached this way gets a null group id.
        Intent intent = new Intent(context, UserDetailActivity.class);
        intent.putExtra(EXTRA_UID, uid);
        intent.putExtra(EXTRA_APPLY_ID, applyId);
        intent.putExtra(EXTRA_GREET, greet);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.tio_user_info_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // reload calls uid.equals, so a missing uid would throw there; an empty or missing uid
        // closes the page here first.
        if (TextUtils.isEmpty(getUid())) {
            TioToast.showShort("用户不存在");
            finish();
            return;
        }
        // Only the first creation runs reload. When there is saved state, the friend-list request
        // and the fragment choice are not repeated.
        if (savedInstanceState == null) {
            reload();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TioHttpClient.cancel(this);
    }

    public String getUid() {
        return getIntent().getStringExtra(EXTRA_UID);
    }

    public String getGroupId() {
        return getIntent().getStringExtra(EXTRA_GROUP_ID);
    }

    /**
     * 按与对方的关系选择页面：自己、好友（带备注）、非好友；关系变了（加为好友、删除好友）时再调用
     */
    public void reload() {
        final String uid = getUid();
        final String groupId = getGroupId();
        // The current uid comes from HttpPreferences as a number, so it is turned into a string
        // before comparing. Your own page needs no friend lookup.
        if (uid.equals(String.valueOf(HttpPreferences.getCurrUid()))) {
            show(MyselfDetailFragment.create(uid, groupId));
            return;
        }
        // Fetches the friend list in friend mode, passing null as the second argument, and then
        // scans it for the uid.
        MailListReq req = new MailListReq(MailListReq.MODE_FRIEND, null);
        req.setCancelTag(this);
        req.get(new TioCallback<MailListResp>() {
            @Override
            public void onTioSuccess(MailListResp resp) {
                MailListResp.Friend friend = null;
                if (resp != null && resp.fd != null) {
                    // Linear search that stops at the first match; for example, uid "42" matches a
                    // Friend whose uid prints as "42".
                    for (MailListResp.Friend f : resp.fd) {
                        if (uid.equals(String.valueOf(f.uid))) {
                            friend = f;
                            break;
                        }
                    }
                }
                String applyId = getIntent().getStringExtra(EXTRA_APPLY_ID);
                // Friendship takes priority over a passed apply id. A request that was already
                // accepted therefore opens the friend page, along with its remark name.
                if (friend != null) {
                    show(FriendDetailFragment.create(uid, groupId, friend.remarkname));
                } else if (!TextUtils.isEmpty(applyId)) {
                    show(NonFriendApplyFragment.create(uid, applyId, getIntent().getStringExtra(EXTRA_GREET)));
                } else {
                    show(NonFriendDetailFragment.create(uid, groupId));
                }
            }

            @Override
            public void onTioError(String msg, BaseResp<MailListResp> resp) {
                // Without the list no fragment can be chosen, so an error closes the page.
                TioToast.showShort(msg);
                finish();
            }
        });
    }

    private void show(TioFragment fragment) {
        // The network callback may arrive after the user has left. No fragment is placed on an
        // activity that is finishing or destroyed.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The fragment is given the container id before replaceFragment places it.
        fragment.setContainerId(binding.flContainer.getId());
        replaceFragment(fragment);
    }
}
