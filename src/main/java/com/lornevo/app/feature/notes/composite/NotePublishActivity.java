/*
 * Lets the user write a new note or edit an existing one, turning the text box and a grid of
 * picked or loaded images and videos into a JSON body sent through NotePresenter. With an "MID"
 * extra it first fetches the note, fills the text and the media grid, and shows a more menu for
 * sharing, saving the files to the album or deleting; without it, the title bar's right text
 * starts saving. Saving uploads media one item at a time: each presenter success callback advances
 * tempIndex and calls uploadImages again until the last real item, then publish() creates or
 * updates the note. selectImagePaths is shared by the adapter and the upload loop, and new items
 * are inserted at index 0 so the type-0 add placeholder stays at its end.
 */
package com.lornevo.app.feature.notes.composite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.dialog.LoadingDialog;
import com.lzy.okgo.model.Response;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.engine.EasyPhotosEngine;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.tools.TioLogger;
import com.lornevo.app.androidutils.utils.UrlUtil;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.dialog.progress.SingletonProgressDialog;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.common.event.NoteRefreshEvent;
import com.lornevo.app.feature.notes.composite.adapter.NotePublishImageAdapter;
import com.lornevo.app.feature.notes.composite.bean.NotePublishBean;
import com.lornevo.app.feature.notes.composite.dialog.NoteDetailMoreDialog;
import com.lornevo.app.feature.notes.composite.dialog.NoteImageBrowser;
import com.lornevo.app.feature.notes.composite.mvp.NoteListContract;
import com.lornevo.app.feature.notes.composite.mvp.NotePresenter;
import com.lornevo.app.feature.share.msg.ShareMsgActivity;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.callback.TioFileCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.DelNotebookReq;
import com.lornevo.app.httpclient.model.response.GetNotebookResp;
import com.lornevo.app.httpclient.preferences.HttpCache;
import com.lornevo.app.httpclient.preferences.HttpPreferences;
import com.lornevo.app.imclient.model.body.wx.msg.CompositeFile;
import com.lornevo.app.mvp.download.DownloadPresenter;
import com.lornevo.app.mvp.player.TioVideoPlayerActivity;
import com.lornevo.app.util.VideoSaveUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 笔记发布 / 编辑
 */
public class NotePublishActivity extends TioActivity implements NoteListContract.View {


    private EditText pengyouquan_public_edit_txt;
    private TextView confirmModifyTV;
    WtTitleBar titleBar;
    RecyclerView recyclerView;
    NotePublishImageAdapter pengyouquanPublishImageAdapter;
    NotePresenter pengyouquanPresenter;
    private ArrayList<Photo> selectImagePhotos = new ArrayList<>();

    /**
     * Media shown in the grid, newest first. initView puts a type-0 add placeholder in it and
     * later inserts go to index 0, so the placeholder stays last and size() > 1 means at least one
     * real item.
     */
    private List<NotePublishBean> selectImagePaths = new ArrayList<>();

    /**
     * Per-file maps (url, type, and coverurl for videos) built during upload and sent as the
     * "files" array; cleared at the start of each save.
     */
    private List<Map<String, String>> uploadFiles = new ArrayList<>();

    private List<CompositeFile> compositeFiles = new ArrayList<>();

    /**
     * Cursor into selectImagePaths for the sequential upload; reset to 0 by saveClick and advanced
     * by each upload success callback.
     */
    private int tempIndex;

    private LoadingDialog loadingDialog;

    /**
     * Note id from the intent; non-empty selects edit mode in onCreate and the update call instead
     * of create in publish().
     */
    private String mid;

    /**
     * Cursor for downloading the loaded note's files one after another in saveFiles.
     */
    private int saveIndex = 0;
    GetNotebookResp getNotebookResp;
    GetNotebookResp.NoteBookContent noteBookContent;
    /**
     * Server paths of uploaded images, filled front-first like uploadFiles; element 0 becomes
     * "firstpic" in the published JSON.
     */
    private List<String> uploadedImageUrlArray = new ArrayList<>();
    private List<String> uploadedVideoUrlArray = new ArrayList<>();


    /**
     * 开启发布页面
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, NotePublishActivity.class);
        context.startActivity(starter);
    }

    public static void start(Context context, String mid) {
        Intent starter = new Intent(context, NotePublishActivity.class);
        starter.putExtra("MID", mid);
        context.startActivity(starter);
    }

    /**
     * Reads the extra afresh on each call; the share and delete actions use it rather than the mid
     * field.
     */
    public String getMid() {
        return getIntent().getStringExtra("MID");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_publish);
        loadingDialog = LoadingDialog.get(this);
        mid = getMid();

        titleBar = findViewById(R.id.pengyouquan_publish_titlebar);
        titleBar.setTitle("笔记");

        pengyouquanPresenter = new NotePresenter(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        initView();

        // Edit mode: the loading dialog stays up until onNoteBookDetail dismisses it, and the
        // right text is replaced by a more icon.
        if (!TextUtils.isEmpty(mid)) {//编辑
            titleBar.setTitle("编辑笔记");
            loadingDialog.show();
            pengyouquanPresenter.getNoteBook(mid);
            titleBar.getTvRight().setVisibility(View.GONE);
            titleBar.getTvRight().setText("");
            titleBar.getTvRight().setBackgroundColor(0);
            titleBar.getIvRight().setVisibility(View.VISIBLE);
            titleBar.getIvRight().setImageDrawable(getResources().getDrawable(R.drawable.ic_pengyouquan_more));
            titleBar.getIvRight().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The menu does nothing until the note detail has arrived, because share, save
                    // and delete all need getNotebookResp or noteBookContent.
                    if (getNotebookResp == null) {
                        return;
                    }
                    NoteDetailMoreDialog dialog;
                    // The dialog is built with true only when the note's uid equals the current
                    // uid, compared as strings.
                    if (getNotebookResp.uid.equals("" + HttpPreferences.getCurrUid())) {
                        dialog = new NoteDetailMoreDialog(NotePublishActivity.this, true);
                    } else {
                        dialog = new NoteDetailMoreDialog(NotePublishActivity.this, false);
                    }
                    dialog.show();
                    dialog.setNoteDetailMoreDialogBtnClickLinstener(new NoteDetailMoreDialog.NoteDetailMoreDialogBtnClickLinstener() {
                        @Override
                        public void shareAction() {

                            ShareMsgActivity.startNoteBook(NotePublishActivity.this, getMid(), 1);
                        }

                        @Override
                        public void saveAction() {
                            // Downloads always restart from the first file; with no files it
                            // returns before the progress dialog is shown, so no dialog is left
                            // open.
                            saveIndex = 0;
                            if (noteBookContent.files.isEmpty()) {
                                return;
                            }
                            SingletonProgressDialog.show_unCancel(NotePublishActivity.this, "下载中...");
                            saveFiles(saveIndex);
                        }

                        @Override
                        public void deleteAction() {
                            // Only the author's delete is sent; on success a NoteRefreshEvent is
                            // posted on the EventBus and this screen closes.
                            if (getNotebookResp.uid.equals("" + HttpPreferences.getCurrUid())) {
                                new DelNotebookReq(getMid()).post(new TioCallback<String>() {
                                    @Override
                                    public void onTioSuccess(String data) {

                                        TioToast.showShort("删除成功");
                                        EventBus.getDefault().post(new NoteRefreshEvent());
                                        finish();
                                    }

                                    @Override
                                    public void onTioError(String errMsg, BaseResp respV2) {

                                        TioToast.showShort(errMsg);

                                    }
                                });
                            }


                        }
                    });
                }
            });
            confirmModifyTV.setVisibility(View.VISIBLE);
            confirmModifyTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saving an edit requires the detail to be loaded and the current uid to match
                    // the author's uid.
                    if (getNotebookResp != null && String.valueOf(HttpPreferences.getCurrUid()).equals(getNotebookResp.uid)) {
                        saveClick();
                    }
                }
            });
        } else {//发布
            // Publish mode: no more menu; the right text reads "保存" and starts saveClick.
            titleBar.getIvRight().setVisibility(View.GONE);
            titleBar.getTvRight().setVisibility(View.VISIBLE);
            titleBar.getTvRight().setText("保存");
            titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveClick();
                }
            });
        }
    }

    /**
     * Downloads the file at index, saves it to the album, and on success recurses with the next
     * index; an error ends the chain and closes the progress dialog. Example with 3 files: indices
     * 0, 1 and 2 are fetched in turn, and at 2 (equal to size - 1) the dialog is dismissed and
     * "保存成功" shown.
     */
    private void saveFiles(int index) {
        GetNotebookResp.NoteBookContentFile file = noteBookContent.files.get(index);
        DownloadPresenter downloadPresenter = new DownloadPresenter();
        downloadPresenter.downloadWithTip(file.url, this);
        downloadPresenter.setmTioFileCallback(new TioFileCallback() {
            @Override
            public void onSuccess(Response<File> response) {
                // Type "1" is saved as an image; every other type is saved as a video.
                if (file.type.equals("1")) {
                    VideoSaveUtil.saveImgFileToAlbum(NotePublishActivity.this, response.body().getPath());
                } else {
                    VideoSaveUtil.saveVideoToAlbum(NotePublishActivity.this, response.body().getPath());
                }
                if (index < noteBookContent.files.size() - 1) {
                    saveIndex++;
                    saveFiles(saveIndex);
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

    /**
     * Hides the keyboard, refuses empty text, then either uploads the media in order or publishes
     * straight away.
     */
    private void saveClick() {
        KeyboardUtils.hideSoftInput(NotePublishActivity.this);
        String pengyouquanContent = pengyouquan_public_edit_txt.getText().toString();
        if (StringUtils.isEmpty(pengyouquanContent)) {
            TioToast.showShort("请输入发布内容");
            return;
        }
        loadingDialog.show();

        // Clearing the accumulators keeps entries from an earlier, failed attempt out of this
        // request.
        uploadFiles.clear();
        uploadedImageUrlArray.clear();
        uploadedVideoUrlArray.clear();
        // More than one entry means real media besides the placeholder; otherwise publish sends an
        // empty "files" array.
        if(selectImagePaths.size() > 1){
            tempIndex = 0;
            uploadImages(tempIndex);
        } else {
            publish();
        }

    }

    //初始化view
    void initView() {
        pengyouquan_public_edit_txt = findViewById(R.id.pengyouquan_publish_edit_txt);
        recyclerView = findViewById(R.id.image_recycleview);
        confirmModifyTV = findViewById(R.id.confirm_modify);
        pengyouquanPublishImageAdapter = new NotePublishImageAdapter(recyclerView);

        // The add placeholder: type 0, no url or path; its tile triggers the add interface rather
        // than a preview.
        NotePublishBean bean = new NotePublishBean();
        bean.setType(0);
        selectImagePaths.add(bean);
        pengyouquanPublishImageAdapter.setNewData(selectImagePaths);

        pengyouquanPublishImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // With only the placeholder present, its click is ignored.
                if (selectImagePaths.size() == 1) {
                    if (position == 0) {
                        return;
                    }

                    NotePublishBean item = (NotePublishBean) adapter.getData().get(position);
                    // Type 1 opens the image browser and type 2 the video player, both on the URL
                    // resolved through HttpCache.getResUrl.
                    if (item.getType() == 1) {
                        NoteImageBrowser.getInstance(NotePublishActivity.this).showPic(view, HttpCache.getResUrl(item.getUrl()));
                    } else if (item.getType() == 2) {
                        TioVideoPlayerActivity.start(getActivity(), HttpCache.getResUrl(item.getUrl()));
                    }

                } else {
                    // The last position is the placeholder, so its click is ignored here too.
                    if (position == selectImagePaths.size() - 1) {
                        return;
                    }

                    NotePublishBean item = (NotePublishBean) adapter.getData().get(position);
                    if (item.getType() == 1) {
                        NoteImageBrowser.getInstance(NotePublishActivity.this).showPic(view, HttpCache.getResUrl(item.getUrl()));
                    } else if (item.getType() == 2) {
                        TioVideoPlayerActivity.start(getActivity(), HttpCache.getResUrl(item.getUrl()));
                    }

                }


            }
        });

        pengyouquanPublishImageAdapter.setNotePublishAddInterface(new NotePublishImageAdapter.NotePublishAddInterface() {
            @Override
            public void addClick() {
                openEasyPhotos();
            }
        });

        pengyouquanPublishImageAdapter.setNotePublishImageAdapterDeleteInterface(new NotePublishImageAdapter.NotePublishImageAdapterDeleteInterface() {
            @Override
            public void deleteAction(int pos) {
                // pos is used directly as an index into selectImagePaths, the same list handed to
                // the adapter, before redrawing.
                selectImagePaths.remove(pos);
                pengyouquanPublishImageAdapter.notifyDataSetChanged();
            }
        });

    }

    //开始上传
    void uploadImages(int tempIndex){
        // Items whose url contains "http" count as already on the server: the base URL is stripped
        // off to get the relative path, and the success handler is called directly, with no
        // network request. Other items upload their local path, and the presenter's callback
        // continues the loop. Any type other than 1 is handled as a video.
        NotePublishBean item = selectImagePaths.get(tempIndex);
        if (item.getType() == 1) {
            if (item.getUrl().contains("http")) {
                pengyouquanUploadPicSuccess(item.getUrl().replace(HttpCache.getBaseUrl(), ""));
            } else {
                pengyouquanPresenter.requestPengyouquanPublichUploadPic(item.getPath());
            }
        } else {
            if (item.getUrl().contains("http")) {
                pengyouquanUploadVideoSuccess(item.getUrl().replace(HttpCache.getBaseUrl(), ""), item.getCoverurl());
            } else {
                pengyouquanPresenter.requestPengyouquanPublichUploadVideo(item.getPath());
            }
        }
    }
    /**
     * Inserting at index 0 reverses the grid's order back to the pick order. Example: picks A, B,
     * C give the grid [C, B, A, +]; uploads run C, B, A, so uploadFiles ends as [A, B, C].
     */
    @Override
    public void pengyouquanUploadPicSuccess(String data) {
        Map<String, String> map = new HashMap<>();
        map.put("url", data);
        map.put("type", "1");
        uploadFiles.add(0, map);
        uploadedImageUrlArray.add(0, data);
        //去处理下一张
        tempIndex++;
        // The loop stops before the placeholder index. Example: size 4 uploads indices 0 to 2;
        // after the third success tempIndex is 3, which is not less than 3, so publish() runs.
        if (tempIndex < selectImagePaths.size() - 1) {
            uploadImages(tempIndex);
        } else {
            publish();
        }
    }

    @Override
    public void pengyouquanUploadPicFailed() {
        // A failure only closes the dialog. The loop stops, and the partial results stay until the
        // next saveClick clears them.
        Log.i("wgw_UploadPicFailed", "上传失败");
        loadingDialog.dismiss();
    }

    //上传视频
    void uploadVideo() {
        pengyouquanPresenter.requestPengyouquanPublichUploadVideo(selectImagePaths.get(0).getPath());
    }

    //上传失败
    @Override
    public void pengyouquanUploadVideoFailed() {
        // Same outcome as a picture failure: the loop stops and the user can save again.
        loadingDialog.dismiss();
    }

    //上传成功 继续上传或执行发布
    @Override
    public void pengyouquanUploadVideoSuccess(String url, String coverurl) {
        Map<String, String> map = new HashMap<>();
        map.put("url", url);
        map.put("coverurl", coverurl);
        map.put("type", "2");
        uploadedVideoUrlArray.add(0, url);
        uploadFiles.add(0, map);
        //去处理下一张
        tempIndex++;
        if (tempIndex < selectImagePaths.size() - 1) {
            uploadImages(tempIndex);
        } else {
            publish();
        }
    }

    //开始发布
    void publish() {
        // Builds {"files": [...], "text": ..., "firstpic": ...}, where "firstpic" is present only
        // if an image was uploaded. On a JSONException the trace is printed and the partly filled
        // object is still sent. A non-empty mid updates that note; otherwise a new one is created.
        String content = pengyouquan_public_edit_txt.getText().toString();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("files", new JSONArray(uploadFiles));
            jsonObject.put("text", content);
            if(uploadedImageUrlArray.size()>0){
                jsonObject.put("firstpic", uploadedImageUrlArray.get(0));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(mid)) {
            pengyouquanPresenter.updateNoteBookPublish(mid, jsonObject.toString());
        } else {
            pengyouquanPresenter.NoteBookPublish(jsonObject.toString());
        }
    }

    //发布成功
    @Override
    public void pengyouquanpublishSuccess() {
        // Posts NoteRefreshEvent before finishing so other screens on the EventBus can reload.
        loadingDialog.dismiss();
        EventBus.getDefault().post(new NoteRefreshEvent());
        finish();
    }

    //发布失败
    @Override
    public void pengyouquanpublishFailed() {
        loadingDialog.dismiss();
    }

    //选择图片
    void openEasyPhotos() {
        // Request code 2 here is the one onActivityResult checks to pick up the selection.
        EasyPhotos.createAlbum(NotePublishActivity.this, true, false, EasyPhotosEngine.getInstance())
                .setFileProviderAuthority("com.lornevo.app.fileprovider")
                .setCount(18)//参数说明：最大可选择数
                .complexSelector(false, 9, 9)
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .setVideo(true)
                .setCameraLocation(0)
                .setVideoMaxSecond(15)
                .start(2);//start的请求码，用于onActivityResult

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the album request is handled; a null intent, such as a cancelled selection, is
        // ignored.
        if (requestCode == 2) {
            if (data == null) {
                return;
            }
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            boolean selectedOriginal = data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
            TioLogger.i(String.valueOf(resultPhotos));
            if (resultPhotos == null || resultPhotos.size() == 0) {
                return;
            }

            selectImagePhotos.clear();
            selectImagePhotos.addAll(resultPhotos);
            for (Photo resultPhoto : resultPhotos) {
                // Classified by file suffix: images and GIFs become type 1, and anything else
                // becomes type 2 (video).
                if (UrlUtil.isImageSuffix(resultPhoto.path) || UrlUtil.isGifSuffix(resultPhoto.path)) {

                    NotePublishBean bean = new NotePublishBean();
                    bean.setType(1);
                    bean.setUrl(resultPhoto.uri.toString());
                    bean.setPath(resultPhoto.path);
                    // Inserting at 0 keeps the placeholder last, so a batch appears in the grid in
                    // reverse pick order.
                    selectImagePaths.add(0, bean);
                } else {

                    NotePublishBean bean = new NotePublishBean();
                    bean.setType(2);
                    bean.setUrl(resultPhoto.uri.toString());
                    bean.setPath(resultPhoto.path);
                    selectImagePaths.add(0, bean);
                }
            }
            pengyouquanPublishImageAdapter.setNewData(selectImagePaths);
        }
    }

    //举报成功
    @Override
    public void pengyouquanReportSuccess() {
        loadingDialog.dismiss();
    }

    //举报失败
    @Override
    public void pengyouquanReportFailed() {
        loadingDialog.dismiss();
    }

    //笔记详情
    @Override
    public void onNoteBookDetail(GetNotebookResp event) {
        // The dialog is dismissed first so it also closes when the response is null.
        loadingDialog.dismiss();
        if (event == null) {
            return;
        }
        getNotebookResp = event;
        noteBookContent = event.getNoteBookContent();
        pengyouquan_public_edit_txt.setText(noteBookContent.text);
        // Integer.parseInt throws on a non-numeric type. Each resolved URL is what uploadImages
        // later checks for "http" and strips of HttpCache.getBaseUrl(); no local path is set, so
        // these items are never re-uploaded.
        noteBookContent.files.forEach(p -> {
            NotePublishBean bean = new NotePublishBean();
            bean.setType(Integer.parseInt(p.type));
            bean.setUrl(HttpCache.getResUrl(p.url));
            bean.setCoverurl(p.coverurl);
            selectImagePaths.add(0, bean);
        });


        pengyouquanPublishImageAdapter.setNewData(selectImagePaths);

        String currUid = String.valueOf(HttpPreferences.getCurrUid());
        //仅作者本人可编辑
        if (!TextUtils.isEmpty(event.uid) && event.uid.equals(currUid)) {
            titleBar.getTvRight().setVisibility(View.VISIBLE);
            pengyouquan_public_edit_txt.setEnabled(true);
        } else {
            titleBar.getTvRight().setVisibility(View.GONE);
            pengyouquan_public_edit_txt.setEnabled(false);
        }
    }

    @Override
    public String getUID() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the presenter's view after destroy, so later presenter work is not tied to
        // this finished screen.
        pengyouquanPresenter.detachView();
    }
}
