/*
 * Drives the note and feed screen by creating its own NoteModel and routing each user action
 * through it. For publish, upload and report, the presenter's DataProxy first runs the base proxy
 * handling through super. It then calls the matching View success or failure method and, on most
 * paths, shows a toast. For detail and comment it relays the result to a proxy from the caller.
 * Like and notebook calls use TioCallback, and like requests go straight to TioHttpClient instead
 * of the model.
 */
package com.lornevo.app.feature.notes.composite.mvp;

import com.lzy.okgo.cache.CacheMode;
import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.tools.TioLogger;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.PengyouquanLikeReq;
import com.lornevo.app.httpclient.model.response.GetNotebookResp;
import com.lornevo.app.httpclient.model.response.PengyouquanDetailResp;
import com.lornevo.app.httpclient.model.response.PengyouquanLikeResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUploadPicResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUploadVideoResp;

import java.util.List;

public class NotePresenter extends NoteListContract.Presenter {

	public NotePresenter(NoteListContract.View view) {
		// The model is created here, so each presenter owns a fresh NoteModel and callers supply
		// only the view.
		super(new NoteModel(), view);
	}

	public void loadMore() {
		TioLogger.i("wgw_loadMore");
	}

	@Override
	public void requestPengyouquanPublish(String groupId, String content,
			List imagePath, String topic, String category_id, String source) {
		getModel().requestPengyouquanPublish(groupId, content, imagePath,
				topic, category_id, source, new BaseModel.DataProxy<BaseResp>() {
					@Override
					public void onSuccess(BaseResp resp) {
						// super runs the base DataProxy handling before the view is told, and
						// every proxy in this class keeps that order.
						super.onSuccess(resp);
						getView().pengyouquanpublishSuccess();
						// The success toast uses fixed text, while the failure path shows the
						// message from the request instead.
						TioToast.showShort("发布成功");
					}

					@Override
					public void onFailure(String mes) {
						super.onFailure(mes);
						getView().pengyouquanpublishFailed();
						TioToast.showShort(mes);
					}
				});
	}

	@Override
	public void requestPengyouquanPublichUploadPic(String filePath) {
		getModel().requestPengyouquanPublichUploadPic(filePath,
				new BaseModel.DataProxy<PengyouquanUploadPicResp>() {
					@Override
					public void onSuccess(PengyouquanUploadPicResp resp) {
						super.onSuccess(resp);
						// Only the URL field of the upload response is passed to the view.
						getView().pengyouquanUploadPicSuccess(resp.getUrl());
					}

					@Override
					public void onFailure(String mes) {
						super.onFailure(mes);
						getView().pengyouquanUploadPicFailed();
						TioToast.showShort(mes);
					}
				});
	}

	@Override
	public void requestPengyouquanPublichUploadVideo(String filePath) {
		getModel().requestPengyouquanPublichUploadVideo(filePath,
				new BaseModel.DataProxy<PengyouquanUploadVideoResp>() {
					@Override
					public void onSuccess(PengyouquanUploadVideoResp resp) {
						super.onSuccess(resp);
						// Video success reports the URL and the cover URL together, so the view
						// gets both in a single call.
						getView().pengyouquanUploadVideoSuccess(resp.getUrl(),
								resp.getCoverurl());
					}

					@Override
					public void onFailure(String mes) {
						super.onFailure(mes);
						getView().pengyouquanUploadVideoFailed();
						TioToast.showShort(mes);
					}
				});
	}

	@Override
	public void requestPengyouquanReportSubmit(String uid, String type,
			String content, String images) {
		getModel().requestPengyouquanReportSubmit(uid, type, content, images,
				new BaseModel.DataProxy<BaseResp>() {
					@Override
					public void onSuccess(BaseResp resp) {
						super.onSuccess(resp);
						// Report success shows no toast, unlike publish, while report failure
						// still toasts the message.
						getView().pengyouquanReportSuccess();
					}

					@Override
					public void onFailure(String mes) {
						super.onFailure(mes);
						getView().pengyouquanReportFailed();
						TioToast.showShort(mes);
					}
				});
	}

	/**
	 * Handling matches the four-argument report, with extra forwarded to the model's five-argument
	 * overload.
	 */
	public void requestPengyouquanReportSubmit(String uid, String type,
			String content, String images, String extra) {
		getModel().requestPengyouquanReportSubmit(uid, type, content, images,
				extra, new BaseModel.DataProxy<BaseResp>() {
					@Override
					public void onSuccess(BaseResp resp) {
						super.onSuccess(resp);
						getView().pengyouquanReportSuccess();
					}

					@Override
					public void onFailure(String mes) {
						super.onFailure(mes);
						getView().pengyouquanReportFailed();
						TioToast.showShort(mes);
					}
				});
	}

	@Override
	public void requestPengyouquanDetail(String id,
			final BaseModel.DataProxy<PengyouquanDetailResp> proxy) {
		getModel().requestPengyouquanDetail(id,
				new BaseModel.DataProxy<PengyouquanDetailResp>() {
					@Override
					public void onSuccess(PengyouquanDetailResp resp) {
						super.onSuccess(resp);
						// After the base handling, the raw response goes to the caller's proxy,
						// and no View method is called on this path.
						proxy.onSuccess(resp);
					}

					@Override
					public void onFailure(String mes) {
						super.onFailure(mes);
						proxy.onFailure(mes);
					}
				});
	}

	@Override
	public void requestPengyouquanDetailAddComment(String id, String content,
			String type, String user_id, final BaseModel.DataProxy<BaseResp> proxy) {
		getModel().requestPengyouquanDetailAddComment(id, content, type,
				user_id, new BaseModel.DataProxy<BaseResp>() {
					@Override
					public void onSuccess(BaseResp resp) {
						super.onSuccess(resp);
						proxy.onSuccess(resp);
					}

					@Override
					public void onFailure(String mes) {
						super.onFailure(mes);
						proxy.onFailure(mes);
					}
				});
	}

	public void requestPengyouquanLikeOrCancel(String uid,
			final BaseModel.DataProxy<PengyouquanLikeResp> proxy) {
		// This request bypasses the model and is tagged with the presenter, so it sits under a
		// different cancel tag from the model's requests.
		PengyouquanLikeReq req = new PengyouquanLikeReq(uid);
		req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
		req.setCancelTag(this);
		TioHttpClient.post(req, new TioCallback<PengyouquanLikeResp>() {
			@Override
			public void onTioSuccess(PengyouquanLikeResp resp) {
				proxy.onSuccess(resp);
			}

			@Override
			public void onTioError(String mes, BaseResp resp) {
				proxy.onFailure(mes);
			}
		});
	}

	/**
	 * Notebook add reuses the feed publish view callbacks, so the view cannot tell a notebook save
	 * from a feed post by callback alone.
	 */
	public void NoteBookPublish(String content) {
		getModel().requestNoteBookPublish(content, new TioCallback<String>() {
			@Override
			public void onTioSuccess(String resp) {
				getView().pengyouquanpublishSuccess();
				TioToast.showShort("发布成功");
			}

			@Override
			public void onTioError(String mes, BaseResp resp) {
				// Here the toast comes before the view callback, the reverse of the order in the
				// DataProxy paths.
				TioToast.showShort(mes);
				getView().pengyouquanpublishFailed();
			}
		});

	}

	public void updateNoteBookPublish(String notebookId, String content) {
		getModel().requestUpdateNoteBookPublish(notebookId, content,
				new TioCallback<String>() {
					@Override
					public void onTioSuccess(String resp) {
						// Update also reports through the publish success callback, so the view
						// handles add and update the same way.
						getView().pengyouquanpublishSuccess();
						TioToast.showShort("发布成功");
					}

					@Override
					public void onTioError(String mes, BaseResp resp) {
						TioToast.showShort(mes);
						getView().pengyouquanpublishFailed();
					}
				});
	}

	public void getNoteBook(String notebookId) {
		getModel().getNotebookById(notebookId, new TioCallback<GetNotebookResp>() {
			@Override
			public void onTioSuccess(GetNotebookResp resp) {
				getView().onNoteBookDetail(resp);
			}

			@Override
			public void onTioError(String mes, BaseResp resp) {
				TioToast.showShort(mes);
				// On error the view still gets onNoteBookDetail, with null in place of a detail,
				// after the message has been toasted.
				getView().onNoteBookDetail(null);
			}
		});

	}

}
