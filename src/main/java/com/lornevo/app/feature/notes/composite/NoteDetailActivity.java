/*
 * Shows one note read-only by reusing the note publish layout, with the text field disabled and
 * the publish tip hidden. onCreate reads the MID extra and asks NotePresenter for the note. The
 * presenter answers through onNoteBookDetail, which stores the response and its content, fills the
 * text and hands the file list to NoteDetailImageAdapter. Until then getNotebookResp is null, so
 * the title bar menu only shows a toast and taps on items are ignored. The menu's save action
 * downloads the note's files one at a time, each success starting the next.
 */
package com.lornevo.app.feature.notes.composite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.dialog.LoadingDialog;
import com.lzy.okgo.model.Response;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.dialog.progress.SingletonProgressDialog;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.notes.composite.adapter.NoteDetailImageAdapter;
import com.lornevo.app.feature.notes.composite.bean.NotePublishBean;
import com.lornevo.app.feature.notes.composite.dialog.NoteDetailMoreDialog;
import com.lornevo.app.feature.notes.composite.dialog.NoteImageBrowser;
import com.lornevo.app.feature.notes.composite.mvp.NoteListContract;
import com.lornevo.app.feature.notes.composite.mvp.NotePresenter;
import com.lornevo.app.feature.share.msg.ShareMsgActivity;
import com.lornevo.app.httpclient.callback.TioFileCallback;
import com.lornevo.app.httpclient.model.response.GetNotebookResp;
import com.lornevo.app.httpclient.preferences.HttpCache;
import com.lornevo.app.imclient.engine.TioJsonEngine;
import com.lornevo.app.imclient.model.body.wx.msg.CompositeFile;
import com.lornevo.app.imclient.model.body.wx.msg.InnerMsgNote;
import com.lornevo.app.mvp.download.DownloadPresenter;
import com.lornevo.app.mvp.player.TioVideoPlayerActivity;
import com.lornevo.app.util.VideoSaveUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NoteDetailActivity extends TioActivity implements NoteListContract.View {

    /**
     * Without a MID extra, getMid returns null and onCreate passes that null to the presenter.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, NoteDetailActivity.class);
        context.startActivity(intent);
    }
    public static void start(Context context, String mid) {
        Intent intent = new Intent(context, NoteDetailActivity.class);
        intent.putExtra("MID", mid);
        context.startActivity(intent);
    }
    /**
     * noteContent is a JSON string that onNoteBookDetail shows in place of the content from the
     * server response.
     */
    public static void start(Context context, String mid, String noteContent) {
        Intent intent = new Intent(context, NoteDetailActivity.class);
        intent.putExtra("MID", mid);
        intent.putExtra("noteContent", noteContent);
        context.startActivity(intent);
    }
    public String getMid() {
        return getIntent().getStringExtra("MID");
    }
    public String getNoteContent() {
        return getIntent().getStringExtra("noteContent");
    }

    private LoadingDialog loadingDialog;

    WtTitleBar titleBar;
    NotePresenter pengyouquanPresenter;
    NoteDetailImageAdapter noteDetailImageAdapter;
    RecyclerView recyclerView;

    private EditText pengyouquan_public_edit_txt;
    private TextView note_publish_tip;

    private String mid;
    GetNotebookResp getNotebookResp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_publish);
        loadingDialog = LoadingDialog.get(this);
        mid = getMid();

        titleBar = findViewById(R.id.pengyouquan_publish_titlebar);
        titleBar.setTitle("笔记详情");
        titleBar.getTvRight().setVisibility(View.GONE);
        titleBar.getIvRight().setVisibility(View.VISIBLE);
        titleBar.getIvRight().setImageDrawable(getResources().getDrawable(R.drawable.ic_pengyouquan_more));
        // The menu checks getNotebookResp, which onNoteBookDetail assigns just before
        // noteBookContent, so saveAction can then read noteBookContent.files.
        titleBar.getIvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getNotebookResp == null) {
                    ToastUtils.showShort("未查询到笔记");
                    return;
                }
                NoteDetailMoreDialog pengyouquanDetailMoreDialog = new NoteDetailMoreDialog(NoteDetailActivity.this, false);

                pengyouquanDetailMoreDialog.show();

                pengyouquanDetailMoreDialog.setNoteDetailMoreDialogBtnClickLinstener(new NoteDetailMoreDialog.NoteDetailMoreDialogBtnClickLinstener() {
                    @Override
                    public void shareAction() {
                        ShareMsgActivity.startNoteBook(NoteDetailActivity.this, getMid(), 1);
                    }

                    @Override
                    public void saveAction() {
                        // Resets the shared counter so each save starts at the first file. An
                        // empty file list returns before the progress dialog opens, so no dialog
                        // is left showing.
                        saveIndex = 0;
                        if (noteBookContent.files.isEmpty()) {
                            return;
                        }
                        SingletonProgressDialog.show_unCancel(NoteDetailActivity.this, "下载中...");
                        saveFiles(saveIndex);
                    }

                    @Override
                    public void deleteAction() {
                    }
                });
            }
        });

        pengyouquanPresenter = new NotePresenter(this);
        // onNoteBookDetail writes to the views that initView looks up, so the answer must arrive
        // after initView has run.
        pengyouquanPresenter.getNoteBook(mid);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initView();
    }

    /**
     * Index of the file being saved. saveFiles reads the list at the index passed in, and each
     * successful download moves this field on by one.
     */
    private int saveIndex = 0;
    /**
     * Downloads the file at the given index. On success it saves the file to the album as an image
     * when its type is "1" and as a video otherwise, then calls itself for the next file. Inside
     * the callback, saveIndex is the parameter, not the field. With three files the calls run 0,
     * 1, 2; at 2 the check 2 < 2 fails, so the dialog closes and success is shown. An error closes
     * the dialog and ends the chain, so later files are not saved.
     */
    private void saveFiles(int saveIndex) {
        GetNotebookResp.NoteBookContentFile noteBookContentFile = noteBookContent.files.get(saveIndex);
        DownloadPresenter downloadPresenter = new DownloadPresenter();
        downloadPresenter.downloadWithTip(HttpCache.getResUrl(noteBookContentFile.url), this);
        downloadPresenter.setmTioFileCallback(new TioFileCallback() {
            @Override
            public void onSuccess(Response<File> response) {
                if (noteBookContentFile.type.equals("1")) {
                    VideoSaveUtil.saveImgFileToAlbum(NoteDetailActivity.this, response.body().getPath());
                } else {
                    VideoSaveUtil.saveVideoToAlbum(NoteDetailActivity.this, response.body().getPath());
                }
                if (saveIndex < noteBookContent.files.size() - 1) {
                    NoteDetailActivity.this.saveIndex++;
                    saveFiles(NoteDetailActivity.this.saveIndex);
                } else {
                    SingletonProgressDialog.dismiss();
                    ToastUtils.showShort("保存成功");
                }
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                SingletonProgressDialog.dismiss();
                ToastUtils.showShort("保存失败");
            }
        });



    }

    private ArrayList<Photo> selectImagePhotos = new ArrayList<>();
    private List<NotePublishBean> selectImagePaths = new ArrayList<>();
    private List<Map<String, String>> uploadFiles = new ArrayList<>();
    private List<CompositeFile> compositeFiles = new ArrayList<>();

    /**
     * Locks the text field so the note can only be read, and handles taps on the file list. Type 1
     * opens the image in NoteImageBrowser, type 2 starts the video player, and any other type does
     * nothing. Both resolve the stored url through HttpCache.getResUrl.
     */
    void initView() {
        note_publish_tip = findViewById(R.id.note_publish_tip);
        note_publish_tip.setVisibility(View.GONE);
        pengyouquan_public_edit_txt = findViewById(R.id.pengyouquan_publish_edit_txt);
        pengyouquan_public_edit_txt.setEnabled(false);

        recyclerView = findViewById(R.id.image_recycleview);
        noteDetailImageAdapter = new NoteDetailImageAdapter(recyclerView);
        noteDetailImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (getNotebookResp == null)
                    return;
                NotePublishBean notePublishBean = (NotePublishBean) adapter.getData().get(position);
                if (notePublishBean.getType() == 1) {
                    NoteImageBrowser.getInstance(NoteDetailActivity.this)
                            .showPic(view, HttpCache.getResUrl(notePublishBean.getUrl()));
                } else if (notePublishBean.getType() == 2) {
                    // 打开视频播放
                    TioVideoPlayerActivity.start(getActivity(), HttpCache.getResUrl(notePublishBean.getUrl()));
                }
            }
        });
    }

    private int tempIndex;

    /**
     * The content actually shown comes either from the server response or from the noteContent
     * extra. saveAction and saveFiles read its files list.
     */
    GetNotebookResp.NoteBookContent noteBookContent;
    @Override
    public void onNoteBookDetail(GetNotebookResp getNotebookResp) {
        loadingDialog.dismiss();
        if (getNotebookResp == null)
            return;

        this.getNotebookResp = getNotebookResp;

        // 如果外部有传过来笔记的内容，则展示之
        if (getNoteContent() == null) {
            noteBookContent = getNotebookResp.getNoteBookContent();
        } else {
            // The extra holds InnerMsgNote JSON whose content field is itself JSON for a
            // NoteBookContent, so it is parsed twice. The server response is still needed, because
            // a null one returns above.
            InnerMsgNote innerMsgNote = new TioJsonEngine().string2Object(getNoteContent(), InnerMsgNote.class);
            noteBookContent = new TioJsonEngine().string2Object(innerMsgNote.content, GetNotebookResp.NoteBookContent.class);
        }

        pengyouquan_public_edit_txt.setText(noteBookContent.text);

        // Each file's type string is parsed as an integer, so a non-numeric type throws
        // NumberFormatException. Files are inserted at position 0, so files A, B, C appear as C,
        // B, A. The url fills both url and path.
        noteBookContent.files.forEach(file -> {
            NotePublishBean notePublishBean = new NotePublishBean();
            notePublishBean.setType(Integer.parseInt(file.type));
            notePublishBean.setUrl(file.url);
            notePublishBean.setPath(file.url);
            selectImagePaths.add(0, notePublishBean);
        });
        noteDetailImageAdapter.setNewData(selectImagePaths);
    }

    /**
     * The upload, publish and report callbacks of NoteListContract.View have empty bodies here,
     * since this screen only reads a note.
     */
    @Override
    public void pengyouquanUploadPicSuccess(String url) {

    }

    @Override
    public void pengyouquanUploadPicFailed() {

    }

    @Override
    public void pengyouquanUploadVideoSuccess(String videoUrl, String imgUrl) {
    }

    @Override
    public void pengyouquanUploadVideoFailed() {

    }

    @Override
    public void pengyouquanpublishSuccess() {

    }

    @Override
    public void pengyouquanpublishFailed() {
    }

    @Override
    public void pengyouquanReportSuccess() {

    }

    @Override
    public void pengyouquanReportFailed() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        pengyouquanPresenter.detachView();
    }

    @Override
    public String getUID() {
        return null;
    }
}
