/*
 * Loads the friend list once per start call and hands it to a ContactTaskProxy. onTaskPrepare runs
 * synchronously before the request is sent. When the response arrives, the prepared items and the
 * friends are merged into one IData, then onTaskUpdate and onTaskDone are called in that order.
 * The task itself is the request's cancel tag, so cancel drops the pending request, and the
 * cancelled flag silences any callback that still arrives.
 */
package com.lornevo.app.feature.home.friend.task.contact;

import com.lornevo.app.feature.home.friend.adapter.model.IData;
import com.lornevo.app.feature.home.friend.adapter.model.IItem;
import com.lornevo.app.feature.home.friend.adapter.model.item.ContactItem;
import com.lornevo.app.feature.home.friend.task.maillist.MailListModel;
import com.lornevo.app.feature.home.friend.task.maillist.MailListTaskData;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.MailListReq;
import com.lornevo.app.httpclient.model.response.MailListResp;

import java.util.List;

/**
 * 加载通讯录：代理先给出列表最前面的条目（onTaskPrepare），再拉取好友，分组后交给代理
 * （onTaskUpdate），最后 onTaskDone；结果保存在 getResult()
 */
public class ContactTask {

    private final ContactTaskProxy proxy;
    /**
     * Holds either the built data with its friend count or the error message, whichever callback
     * ran last.
     */
    private MailListTaskData result;
    /**
     * Checked first in both callbacks, so after cancel the proxy gets nothing and result keeps its
     * old value.
     */
    private boolean cancelled;

    public ContactTask(ContactTaskProxy proxy) {
        this.proxy = proxy;
    }

    public void start() {
        final List<? extends IItem> prepared = proxy.onTaskPrepare();
        MailListReq req = new MailListReq(MailListReq.MODE_FRIEND, null);
        req.setCancelTag(this);
        req.get(new TioCallback<MailListResp>() {
            @Override
            public void onTioSuccess(MailListResp resp) {
                if (cancelled) {
                    return;
                }
                IData data = new IData();
                // Prepared items go ahead of every friend; a null return from onTaskPrepare just
                // means there are none.
                if (prepared != null) {
                    data.addAll(prepared);
                }
                // Counts friends only, not prepared items: 2 prepared items and 3 friends give 5
                // items in data but a friendNum of 3.
                int friendNum = 0;
                if (resp != null && resp.fd != null) {
                    for (MailListResp.Friend friend : resp.fd) {
                        data.add(new ContactItem(new MailListModel(friend)));
                        friendNum++;
                    }
                }
                // build runs once every item is added, and before the data is stored or handed to
                // the proxy.
                data.build();
                result = new MailListTaskData(data, friendNum);
                proxy.onTaskUpdate(data, null);
                proxy.onTaskDone(ContactTask.this);
            }

            @Override
            public void onTioError(String msg, BaseResp<MailListResp> resp) {
                if (cancelled) {
                    return;
                }
                result = new MailListTaskData(msg);
                // On failure the proxy gets null data and an exception carrying the message, then
                // onTaskDone as on success.
                proxy.onTaskUpdate(null, new IllegalStateException(msg));
                proxy.onTaskDone(ContactTask.this);
            }
        });
    }

    /**
     * 停止：未返回的请求被取消，代理不再收到回调
     */
    public void cancel() {
        cancelled = true;
        // Uses the same tag that start set, so only this task's request is cancelled.
        TioHttpClient.cancel(this);
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * onTaskDone 之后的结果；之前为 null
     */
    public MailListTaskData getResult() {
        return result;
    }
}
