/*
 * Fetches a page of chat records by building a ChatRecordsReq from the caller's arguments and
 * calling get on it. Both overloads pass the success data, or the error message and response,
 * straight to the caller's callback unchanged, so handling such as dropping stale answers is left
 * to the presenter. The second overload also carries the search key into the request.
 */
package com.lornevo.app.feature.search.historysearch.main.mvp;

import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.ChatRecordsReq;
import com.lornevo.app.httpclient.model.response.ChatRecordsResp;

public class SearchFragmentModel extends SearchFragmentContract.Model {
    @Override
    public void getChatRecords(String idLink, String pageSize, String pageNumber, String searchType, TioCallback<ChatRecordsResp> callback) {
        new ChatRecordsReq(idLink, pageSize, pageNumber, searchType).get(new TioCallback<ChatRecordsResp>() {
            @Override
            public void onTioSuccess(ChatRecordsResp data) {
                callback.onTioSuccess(data);
            }

            @Override
            public void onTioError(String msg, BaseResp resp) {
                callback.onTioError(msg, resp);
            }
        });

    }

    @Override
    public void getChatRecords(String idLink, String pageSize, String pageNumber, String searchType, String key, TioCallback<ChatRecordsResp> callback) {
        new ChatRecordsReq(idLink, pageSize, pageNumber, searchType, key).get(new TioCallback<ChatRecordsResp>() {
            @Override
            public void onTioSuccess(ChatRecordsResp data) {
                callback.onTioSuccess(data);
            }

            @Override
            public void onTioError(String msg, BaseResp resp) {
                callback.onTioError(msg, resp);
            }
        });
    }
}
