/*
 * Presenter for forwarding. init sets up the view in a fixed order that ends on the recent page,
 * and search trims the text and picks a page. Messages are sent in one request that carries all
 * the ids. A note is sent as one request per target, and the view is closed only after every one
 * of those requests has succeeded.
 */
package com.lornevo.app.feature.share.msg.mvp;

import android.text.TextUtils;

import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;

/**
 * 转发：消息（可多条、多个对象）一次请求；笔记按对象逐个转发
 */
public class ShareMsgPresenter extends ShareMsgContract.Presenter {

    public ShareMsgPresenter(ShareMsgContract.View view) {
        // Builds its own ShareMsgModel, so callers supply only the view.
        super(new ShareMsgModel(), view);
    }

    @Override
    public void init() {
        // The fragments are added before showRecentPage, which reads the recent fragment's
        // adapter.
        getView().bindContentView();
        getView().initFragmentContainers();
        getView().initEditText();
        getView().showRecentPage();
    }

    @Override
    public void search(String key) {
        // Null or whitespace-only text shows the recent page. For example, "  ab " searches for
        // "ab".
        if (TextUtils.isEmpty(key == null ? null : key.trim())) {
            getView().showRecentPage();
        } else {
            getView().showSearchResultPage(key.trim());
        }
    }

    /**
     * 转发消息
     *
     * @param chatlinkid 消息所在的会话
     * @param uids       好友 uid（逗号分隔）
     * @param groupids   群 id（逗号分隔）
     * @param mids       消息 id（逗号分隔）
     * @param chatmode   消息所在会话的模式：1 单聊，2 群聊
     */
    @Override
    public void reqMsgForward(String chatlinkid, String uids, String groupids, String mids, String chatmode) {
        // Both id strings are "" when nothing is selected, because empty lists join to "".
        if (TextUtils.isEmpty(uids) && TextUtils.isEmpty(groupids)) {
            TioToast.showShort("请选择转发对象");
            return;
        }
        getModel().msgForward(chatlinkid, uids, groupids, mids, chatmode, new TioCallback<String>() {
            @Override
            public void onTioSuccess(String s) {
                TioToast.showShort("已发送");
                // The screen closes only on success; on error only the message is shown.
                getView().onForwardSuccess();
            }

            @Override
            public void onTioError(String msg, BaseResp<String> resp) {
                TioToast.showShort(msg);
            }
        });
    }

    /**
     * 转发笔记给若干群和好友（逗号分隔）
     */
    @Override
    public void reqNoteBookForward(String noteId, String groupids, String uids) {
        // For example, groupids "3,8" with uids "" gives 2 groups and 0 users, so total is 2.
        String[] groups = TextUtils.isEmpty(groupids) ? new String[0] : groupids.split(",");
        String[] users = TextUtils.isEmpty(uids) ? new String[0] : uids.split(",");
        int total = groups.length + users.length;
        if (total == 0) {
            TioToast.showShort("请选择转发对象");
            return;
        }
        // done[0] counts finished requests and done[1] counts failures. An array is used so the
        // anonymous callback can change the counts.
        final int[] done = {0, 0};
        TioCallback<String> callback = new TioCallback<String>() {
            @Override
            public void onTioSuccess(String s) {
                finishOne(true, null);
            }

            @Override
            public void onTioError(String msg, BaseResp<String> resp) {
                finishOne(false, msg);
            }

            private void finishOne(boolean ok, String msg) {
                done[0]++;
                if (!ok) {
                    done[1]++;
                    TioToast.showShort(msg);
                }
                // Success requires every request to finish with none failing. With 3 targets and
                // one failure, done ends as {3, 1}: no "已发送" appears and the screen stays open,
                // while each failure has shown its own message.
                if (done[0] == total && done[1] == 0) {
                    TioToast.showShort("已发送");
                    getView().onForwardSuccess();
                }
            }
        };
        for (String g : groups) {
            // One request per group, with uid null.
            getModel().noteBookForward(noteId, g, null, callback);
        }
        for (String u : users) {
            getModel().noteBookForward(noteId, null, u, callback);
        }
    }
}
