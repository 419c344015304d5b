/*
 * Implements the contract's model by turning each call into an HTTP request object and sending it.
 * The DataProxy methods share one pattern: build the request, set OkGo's REQUEST_FAILED_READ_CACHE
 * mode, tag the request with this model, send it, then adapt the TioCallback result into the
 * proxy. On error only the message is passed on. The notebook methods skip the cache mode and the
 * tag and hand the caller's TioCallback straight to the request.
 */
package com.lornevo.app.feature.notes.composite.mvp;

import com.lzy.okgo.cache.CacheMode;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.AddNotebookReq;
import com.lornevo.app.httpclient.model.request.GetNotebookReq;
import com.lornevo.app.httpclient.model.request.MediaGroupChatReq;
import com.lornevo.app.httpclient.model.request.PengyouquanCommentAddReq;
import com.lornevo.app.httpclient.model.request.PengyouquanDetailReq;
import com.lornevo.app.httpclient.model.request.PengyouquanListDeleteReq;
import com.lornevo.app.httpclient.model.request.PengyouquanPublishReq;
import com.lornevo.app.httpclient.model.request.PengyouquanReportReq;
import com.lornevo.app.httpclient.model.request.PengyouquanUploadPicReq;
import com.lornevo.app.httpclient.model.request.PengyouquanUploadVideoReq;
import com.lornevo.app.httpclient.model.request.UpdateNotebookReq;
import com.lornevo.app.httpclient.model.response.GetNotebookResp;
import com.lornevo.app.httpclient.model.response.PengyouquanDetailResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUploadPicResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUploadVideoResp;

import java.util.List;

public class NoteModel extends NoteListContract.Model {

	@Override
	public void requestPengyouquanPublish(String groupId, String content,
			List imagePath, String topic, String category_id, String source,
			DataProxy<BaseResp> proxy) {
		PengyouquanPublishReq req = new PengyouquanPublishReq(groupId,
				content, imagePath, topic, category_id, source);
		// With REQUEST_FAILED_READ_CACHE, OkGo goes to the network first and reads the cache only
		// if that request fails.
		req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
		// Tagging with the model instance puts all of this model's requests under one tag, so they
		// can be cancelled together by that tag.
		req.setCancelTag(this);
		TioHttpClient.post(req, new TioCallback<BaseResp>() {
			@Override
			public void onTioSuccess(BaseResp resp) {
				proxy.onSuccess(resp);
			}

			@Override
			public void onTioError(String mes, BaseResp resp) {
				// The BaseResp passed on error is dropped here, so the proxy learns only the
				// message.
				proxy.onFailure(mes);
			}
		});
	}

	@Override
	public void requestPengyouquanPublichUploadPic(String filePath,
			DataProxy<PengyouquanUploadPicResp> proxy) {
		PengyouquanUploadPicReq req = new PengyouquanUploadPicReq(filePath);
		req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
		req.setCancelTag(this);
		// Uploads go through the request's own upload method rather than TioHttpClient.post,
		// sending the file found at filePath.
		req.upload(new TioCallback<PengyouquanUploadPicResp>() {
			@Override
			public void onTioSuccess(PengyouquanUploadPicResp resp) {
				proxy.onSuccess(resp);
			}

			@Override
			public void onTioError(String mes, BaseResp resp) {
				proxy.onFailure(mes);
			}
		});
	}

	@Override
	public void requestPengyouquanPublichUploadVideo(String filePath,
			DataProxy<PengyouquanUploadVideoResp> proxy) {
		PengyouquanUploadVideoReq req = new PengyouquanUploadVideoReq(filePath);
		req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
		req.setCancelTag(this);
		// This follows the same upload path as the picture upload, but the response type also
		// carries a cover URL.
		req.upload(new TioCallback<PengyouquanUploadVideoResp>() {
			@Override
			public void onTioSuccess(PengyouquanUploadVideoResp resp) {
				proxy.onSuccess(resp);
			}

			@Override
			public void onTioError(String mes, BaseResp resp) {
				proxy.onFailure(mes);
			}
		});
	}

	@Override
	public void requestPengyouquanReportSubmit(String uid, String type,
			String content, String images, DataProxy<BaseResp> proxy) {
		// This report carries four fields; the overload below adds the extra value as a fifth
		// constructor argument.
		PengyouquanReportReq req = new PengyouquanReportReq(uid, type, content,
				images);
		req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
		req.setCancelTag(this);
		TioHttpClient.post(req, new TioCallback<BaseResp>() {
			@Override
			public void onTioSuccess(BaseResp resp) {
				proxy.onSuccess(resp);
			}

			@Override
			public void onTioError(String mes, BaseResp resp) {
				proxy.onFailure(mes);
			}
		});
	}

	@Override
	public void requestPengyouquanReportSubmit(String uid, String type,
			String content, String images, String extra,
			DataProxy<BaseResp> proxy) {
		PengyouquanReportReq req = new PengyouquanReportReq(uid, type, content,
				images, extra);
		req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
		req.setCancelTag(this);
		TioHttpClient.post(req, new TioCallback<BaseResp>() {
			@Override
			public void onTioSuccess(BaseResp resp) {
				proxy.onSuccess(resp);
			}

			@Override
			public void onTioError(String mes, BaseResp resp) {
				proxy.onFailure(mes);
			}
		});
	}

	@Override
	public void requestPengyouquanDetail(String id,
			final DataProxy<PengyouquanDetailResp> proxy) {
		PengyouquanDetailReq req = new PengyouquanDetailReq(id);
		req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
		req.setCancelTag(this);
		// Detail is fetched with GET, while publish, report and comment are sent with POST.
		TioHttpClient.get(req, new TioCallback<PengyouquanDetailResp>() {
			@Override
			public void onTioSuccess(PengyouquanDetailResp resp) {
				proxy.onSuccess(resp);
			}

			@Override
			public void onTioError(String mes, BaseResp resp) {
				proxy.onFailure(mes);
			}
		});
	}

	@Override
	public void requestPengyouquanDetailAddComment(String id, String content,
			String type, String user_id, DataProxy<BaseResp> proxy) {
		PengyouquanCommentAddReq req = new PengyouquanCommentAddReq(id,
				content, type, user_id);
		req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
		req.setCancelTag(this);
		TioHttpClient.post(req, new TioCallback<BaseResp>() {
			@Override
			public void onTioSuccess(BaseResp resp) {
				proxy.onSuccess(resp);
			}

			@Override
			public void onTioError(String mes, BaseResp resp) {
				proxy.onFailure(mes);
			}
		});
	}

	@Override
	public void requestPengyouquanListDelete(String id,
			final DataProxy<String> proxy) {
		PengyouquanListDeleteReq req = new PengyouquanListDeleteReq(id);
		req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
		req.setCancelTag(this);
		// Deletion is sent with GET, and the success payload arrives as a plain String rather than
		// a BaseResp.
		TioHttpClient.get(req, new TioCallback<String>() {
			@Override
			public void onTioSuccess(String resp) {
				proxy.onSuccess(resp);
			}

			@Override
			public void onTioError(String mes, BaseResp resp) {
				proxy.onFailure(mes);
			}
		});
	}

	/**
	 * This method is not part of the contract, so it is reachable only through a NoteModel
	 * reference. Unlike the other DataProxy methods it sets no cache mode, only the cancel tag.
	 */
	public void requestCompositePublish(String groupId, String title,
			String content, final DataProxy<String> proxy) {
		MediaGroupChatReq request = new MediaGroupChatReq(groupId, title,
				content);
		request.setCancelTag(this);
		TioHttpClient.post(request, new TioCallback<String>() {
			@Override
			public void onTioSuccess(String resp) {
				proxy.onSuccess(resp);
			}

			@Override
			public void onTioError(String mes, BaseResp resp) {
				proxy.onFailure(mes);
			}
		});
	}

	/**
	 * The caller's callback is passed directly to the request, so success and error, including the
	 * BaseResp, reach the caller unchanged. No cache mode or cancel tag is set.
	 */
	@Override
	public void requestNoteBookPublish(String content, TioCallback<String> callBack) {
		AddNotebookReq request = new AddNotebookReq(content);
		request.post(callBack);
	}

	@Override
	public void requestUpdateNoteBookPublish(String notebookId, String content,
			TioCallback<String> callBack) {
		// Update differs from add only by carrying the notebook id alongside the content.
		UpdateNotebookReq request = new UpdateNotebookReq(notebookId,
				content);
		request.post(callBack);
	}

	@Override
	public void getNotebookById(String notebookId,
			TioCallback<GetNotebookResp> callBack) {
		GetNotebookReq request = new GetNotebookReq(notebookId);
		// Read is a GET keyed by notebook id, and the GetNotebookResp comes back through the
		// caller's callback.
		request.get(callBack);
	}

}
