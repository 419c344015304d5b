/*
 * Implements the two forward requests. Each builds a request object, tags it with this model
 * instance for cancellation, and posts it with the caller's callback. Nothing is returned; results
 * arrive only through the callback.
 */
package com.lornevo.app.feature.share.msg.mvp;

import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.request.MsgForwardReq;
import com.lornevo.app.httpclient.model.request.NoteBookForwardsReq;

public class ShareMsgModel extends ShareMsgContract.Model {

    @Override
    public void msgForward(String chatlinkid, String uids, String groupids, String mids, String chatmode,
                           TioCallback<String> callback) {
        // All targets and messages go into one request.
        MsgForwardReq req = new MsgForwardReq(chatlinkid, uids, groupids, mids, chatmode);
        req.setCancelTag(this);
        req.post(callback);
    }

    @Override
    public void noteBookForward(String noteId, String groupid, String uid, TioCallback<String> callback) {
        // Called once per target, so exactly one of groupid and uid is non-null in the presenter's
        // calls.
        NoteBookForwardsReq req = new NoteBookForwardsReq(noteId, groupid, uid);
        req.setCancelTag(this);
        req.post(callback);
    }
}
