/*
 * Declares the contract for a note and feed screen split into view, model and presenter. The
 * presenter calls model methods, which send network requests and report back through callbacks.
 * The presenter then turns those results into View calls or forwards them to a proxy the caller
 * supplied. Most model methods answer through BaseModel.DataProxy, while the three notebook
 * methods take a TioCallback directly. The presenter is bound to one model and one view at
 * construction through BasePresenter.
 */
package com.lornevo.app.feature.notes.composite.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.GetNotebookResp;
import com.lornevo.app.httpclient.model.response.PengyouquanDetailResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUploadPicResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUploadVideoResp;

import java.util.List;

public interface NoteListContract {
	interface View extends BaseView {
		/**
		 * NotePresenter also calls this for notebook add and update results, so the view gets the
		 * same callback for feed posts and notebook saves.
		 */
		void pengyouquanpublishSuccess();

		void pengyouquanpublishFailed();

		/**
		 * Receives the uploaded image's URL, taken from the upload response; the presenter calls
		 * this only when the upload succeeds.
		 */
		void pengyouquanUploadPicSuccess(String picResultUrl);

		void pengyouquanUploadPicFailed();

		/**
		 * Both values come from the same video upload response and arrive together in one call,
		 * URL first and cover second.
		 */
		void pengyouquanUploadVideoSuccess(String videoResultUrl,
										   String coverUrl);

		void pengyouquanUploadVideoFailed();

		void pengyouquanReportSuccess();

		void pengyouquanReportFailed();

		String getUID();

		/**
		 * NotePresenter passes null here when the notebook request fails, so implementations must
		 * handle a null detail.
		 */
		void onNoteBookDetail(GetNotebookResp detail);
	}

	abstract class Model extends BaseModel {
		public abstract void requestPengyouquanDetail(String id,
				DataProxy<PengyouquanDetailResp> proxy);

		public abstract void requestPengyouquanPublish(String groupId,
				String content, List imagePath, String topic,
				String category_id, String source,
				DataProxy<BaseResp> proxy);

		public abstract void requestPengyouquanReportSubmit(String uid,
				String type, String content, String images,
				DataProxy<BaseResp> proxy);

		/**
		 * This overload differs from the one above only by the extra string, which NoteModel
		 * passes into the report request as a fifth field.
		 */
		public abstract void requestPengyouquanReportSubmit(String uid,
				String type, String content, String images, String extra,
				DataProxy<BaseResp> proxy);

		public abstract void requestPengyouquanPublichUploadPic(
				String filePath,
				DataProxy<PengyouquanUploadPicResp> proxy);

		public abstract void requestPengyouquanPublichUploadVideo(
				String filePath,
				DataProxy<PengyouquanUploadVideoResp> proxy);

		public abstract void requestPengyouquanDetailAddComment(String id,
				String content, String type, String user_id,
				DataProxy<BaseResp> proxy);

		public abstract void requestPengyouquanListDelete(String id,
				DataProxy<String> proxy);

		/**
		 * The notebook methods take a TioCallback rather than a DataProxy, so on failure callers
		 * see both the error message and the raw BaseResp.
		 */
		public abstract void requestNoteBookPublish(String content,
				TioCallback<String> callBack);

		public abstract void getNotebookById(String notebookId,
				TioCallback<GetNotebookResp> callBack);

		public abstract void requestUpdateNoteBookPublish(String notebookId,
				String content, TioCallback<String> callBack);
	}

	abstract class Presenter extends
			BasePresenter<NoteListContract.Model, NoteListContract.View> {
		public Presenter(Model model, View view) {
			super(model, view);
		}

		/**
		 * Publish, upload and report report their results to the View. The detail and comment
		 * methods instead hand results to a proxy supplied by the caller.
		 */
		public abstract void requestPengyouquanDetail(String id,
				BaseModel.DataProxy<PengyouquanDetailResp> proxy);

		public abstract void requestPengyouquanPublish(String groupId,
				String content, List imagePath, String topic,
				String category_id, String source);

		public abstract void requestPengyouquanPublichUploadPic(
				String filePath);

		public abstract void requestPengyouquanPublichUploadVideo(
				String filePath);

		public abstract void requestPengyouquanReportSubmit(String uid,
				String type, String content, String images);

		public abstract void requestPengyouquanDetailAddComment(String id,
				String content, String type, String user_id,
				BaseModel.DataProxy<BaseResp> proxy);

	}
}
