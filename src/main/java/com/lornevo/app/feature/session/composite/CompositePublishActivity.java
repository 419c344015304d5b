/*
 * Lets the user write text, pick images or a video, upload the media through the presenter, and
 * then either send the result into a chat or publish it as a post. The picker result fills
 * selectImagePaths, whose last entry is always an "add" placeholder. Tapping the title bar's right
 * button checks the text, resets the upload fields and starts uploading. Each presenter success
 * callback starts the next upload, and after the last one publish() runs. The loading dialog stays
 * open from the tap until a success or failure callback dismisses it.
 */
package com.lornevo.app.feature.session.composite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.dialog.LoadingDialog;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.engine.EasyPhotosEngine;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.tools.TioLogger;
import com.lornevo.app.androidutils.utils.UrlUtil;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.session.composite.adapter.CompositePublishImageAdapter;
import com.lornevo.app.feature.session.composite.bean.CompositePublishBean;
import com.lornevo.app.feature.session.composite.mvp.CompositeListContract;
import com.lornevo.app.feature.session.composite.mvp.CompositeModel;
import com.lornevo.app.feature.session.composite.mvp.CompositePresenter;
import com.lornevo.app.httpclient.model.response.CompositeUploadMediaResp;
import com.lornevo.app.imclient.model.body.wx.msg.CompositeFile;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布复合消息界面
 */
public class CompositePublishActivity extends TioActivity implements CompositeListContract.View {
    @Override
    public String getUID() {
        return null;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, CompositePublishActivity.class);
        context.startActivity(intent);
    }

    /**
     * Adding the ChatLinkID extra makes publish() send the content into that chat instead of
     * posting it; the no-extra overload leaves chatlinkid null.
     */
    public static void start(Context context, String chatlinkid) {
        Intent intent = new Intent(context, CompositePublishActivity.class);
        intent.putExtra("ChatLinkID", chatlinkid);
        context.startActivity(intent);
    }

    public String getChatlinkid() {
        return getIntent().getStringExtra("ChatLinkID");
    }

    WtTitleBar titleBar;

    /**
     * Handed back to the picker so that reopening it shows the current selection as already
     * chosen.
     */
    private ArrayList<Photo> selectImagePhotos = new ArrayList<>();

    CompositePublishImageAdapter pengyouquanPublishImageAdapter;
    /**
     * Backs the adapter: media beans (type 1 image, type 2 video) come first and a type-0
     * placeholder is last, so a size of 1 means nothing has been picked.
     */
    private List<CompositePublishBean> selectImagePaths = new ArrayList<>();
    RecyclerView recyclerView;

    Switch openSwitch;

    private EditText pengyouquan_public_edit_txt;

    CompositePresenter pengyouquanPresenter;

    private LoadingDialog loadingDialog;

    /**
     * Cleared or reset on every publish tap, so a retry after a failed upload starts from empty
     * results.
     */
    private List<String> uploadImageUrls = new ArrayList<>();
    private String uploadVideoUrl;
    private String uploadVideoCoverUrl;

    private String chatlinkid;

    /**
     * Gets one entry per uploaded image URL, each with an empty filename.
     */
    private List<CompositeFile> compositeFiles = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_composite_publish);
        loadingDialog = LoadingDialog.get(this);

        chatlinkid = getChatlinkid();

        titleBar = findViewById(R.id.pengyouquan_publish_titlebar);
        titleBar.setTitle("发送多媒体");
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(CompositePublishActivity.this);
                //判定输入是否完成
                if (StringUtils.isEmpty(pengyouquan_public_edit_txt.getText().toString())) {
                    TioToast.showShort("请输入发布内容");
                    return;
                }

                //先执行上传图片和视频
                loadingDialog.show();
                // Resetting here matters because a previous attempt may have stopped halfway after
                // a failed upload.
                uploadImageUrls.clear();
                uploadVideoUrl = "";
                uploadVideoCoverUrl = null;
                // A size above 1 means at least one real item sits before the placeholder; only
                // the first item's type picks between the image chain and the single video upload.
                if (selectImagePaths.size() > 1) {

                    if (selectImagePaths.get(0).getType() == 1) {
                        tempIndex = 0;
                        uploadImages(tempIndex);
                    } else if (selectImagePaths.get(0).getType() == 2) {
                        uploadVideo();
                    }

                } else {
                    // With only the placeholder, the text is published with no media.
                    publish();
                }
            }
        });

        pengyouquanPresenter = new CompositePresenter(this);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        initView();
    }

    void initView() {
        pengyouquan_public_edit_txt = findViewById(R.id.pengyouquan_publish_edit_txt);
        openSwitch = findViewById(R.id.pengyouquan_publish_open_sw);

        recyclerView = findViewById(R.id.image_recycleview);

        pengyouquanPublishImageAdapter = new CompositePublishImageAdapter(recyclerView);
        CompositePublishBean localMedia = new CompositePublishBean();
        localMedia.setType(0);
        selectImagePaths.add(localMedia);
        pengyouquanPublishImageAdapter.setNewData(selectImagePaths);

        pengyouquanPublishImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the placeholder opens the picker: position 0 when it is the only entry,
                // otherwise the last position.
                if (selectImagePaths.size() == 1) {
                    if (position == 0) {
                        openEasyPhotos();
                    }
                } else {
                    if (position == selectImagePaths.size() - 1) {
                        openEasyPhotos();
                    }
                }
            }
        });
    }

    /**
     * Index of the image being uploaded; it starts at 0 on each tap and moves forward in
     * pengyouquanUploadPicSuccess.
     */
    private int tempIndex;

    void uploadImages(int index) {
        pengyouquanPresenter.requestPengyouquanPublichUploadPic(selectImagePaths.get(index).getPath());
    }

    @Override
    public void pengyouquanUploadPicSuccess(String msg) {
        // The upload result string is used as the image URL.
        uploadImageUrls.add(msg);
        CompositeFile file = new CompositeFile();
        file.url = msg;
        file.filename = "";
        compositeFiles.add(file);
        tempIndex++;
        // The last index is the placeholder and is never uploaded. With three images the size is
        // 4: indexes 0, 1 and 2 upload, then tempIndex becomes 3, which is not below 3, so
        // publish() runs.
        if (tempIndex < selectImagePaths.size() - 1) {
            uploadImages(tempIndex);
        } else {
            publish();
        }
    }

    @Override
    public void pengyouquanUploadPicFailed() {
        // The chain stops here, and tapping the button again restarts from index 0.
        loadingDialog.dismiss();
    }

    void uploadVideo() {
        // Only the first entry is uploaded, since a video selection is treated as one item.
        pengyouquanPresenter.requestPengyouquanPublichUploadVideo(selectImagePaths.get(0).getPath());
    }

    @Override
    public void pengyouquanUploadVideoFailed() {
        loadingDialog.dismiss();
    }

    @Override
    public void pengyouquanUploadVideoSuccess(CompositeUploadMediaResp response) {
        // The server returns both the video URL and a cover image URL, and both are passed on to
        // publish().
        uploadVideoUrl = response.getUrl();
        uploadVideoCoverUrl = response.getCoverurl();
        publish();

    }

    void publish() {
        String content = pengyouquan_public_edit_txt.getText().toString();
        // In the chat case this returns before the switch and media type are read, so those only
        // affect posts.
        if (chatlinkid != null) {
            // Opened from a chat: the content goes into that chat as a composite message.
            CompositeSender.send((CompositeModel) pengyouquanPresenter.getModel(), this, chatlinkid, content,
                    uploadImageUrls, uploadVideoUrl, uploadVideoCoverUrl);
            return;
        }
        boolean openState = openSwitch.isChecked();
        // A checked switch gives "1" and an unchecked one gives "2".
        String openStateStr = "1";
        if (openState) {
            openStateStr = "1";
        } else {
            openStateStr = "2";
        }
        // Images take priority and give "1"; otherwise a non-empty video URL gives "2"; otherwise
        // "0" means a text-only post.
        String mediaType = "1";
        if (uploadImageUrls.size() > 0) {
            mediaType = "1";
        } else {
            if (!StringUtils.isEmpty(uploadVideoUrl)) {
                mediaType = "2";
            } else {
                mediaType = "0";
            }
        }

        pengyouquanPresenter.requestPengyouquanPublish(content, openStateStr, uploadImageUrls, mediaType, uploadVideoUrl, uploadVideoCoverUrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity from the presenter once it is destroyed.
        pengyouquanPresenter.detachView();
    }


    @Override
    public void pengyouquanpublishSuccess() {
        // Only the post path reaches this callback from the code shown; success closes the screen.
        loadingDialog.dismiss();
        finish();
    }

    @Override
    public void pengyouquanpublishFailed() {
        loadingDialog.dismiss();
    }

    @Override
    public void pengyouquanReportSuccess() {

    }

    @Override
    public void pengyouquanReportFailed() {

    }

    void openEasyPhotos() {
        // Request code 2 is the one onActivityResult handles, and the current selection is passed
        // in so it appears already picked.
        EasyPhotos.createAlbum(CompositePublishActivity.this
                , true
                , false
                , EasyPhotosEngine.getInstance())  //参数说明：上下文，是否显示相机按钮，是否使用宽高数据（false时宽高数据为0，扫描速度更快），图片加载引擎
                .setFileProviderAuthority("com.lornevo.app.fileprovider")
                .complexSelector(true, 1, 9)
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .setVideo(true)
                .setCameraLocation(0)
                .setVideoMaxSecond(15)
                .setSelectedPhotos(selectImagePhotos)
                .start(2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (data == null) {
                return;
            }
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
            TioLogger.i(String.valueOf(resultPhotos));

            // An empty or missing result keeps the previous selection unchanged.
            if (resultPhotos == null || resultPhotos.size() == 0) {
                return;
            }

            selectImagePhotos.clear();
            // The list is rebuilt from scratch with the placeholder added first, so it ends up
            // last.
            selectImagePaths.clear();
            CompositePublishBean localMedia = new CompositePublishBean();
            localMedia.setType(0);
            selectImagePaths.add(localMedia);

            selectImagePhotos.addAll(resultPhotos);
            for (Photo photo : resultPhotos) {
                // Files with an image or GIF suffix become type 1 and anything else becomes type
                // 2.
                if (UrlUtil.isImageSuffix(photo.path) || UrlUtil.isGifSuffix(photo.path)) {
                    CompositePublishBean bean = new CompositePublishBean();
                    bean.setType(1);
                    bean.setUrl(photo.uri.toString());
                    bean.setPath(photo.path);
                    // Inserting at index 0 keeps the placeholder last but reverses the picker
                    // order: results A then B give [B, A, placeholder].
                    selectImagePaths.add(0, bean);
                } else {
                    CompositePublishBean bean = new CompositePublishBean();
                    bean.setType(2);
                    bean.setUrl(photo.uri.toString());
                    bean.setPath(photo.path);
                    selectImagePaths.add(0, bean);
                }
            }

            // The adapter receives the same list object, so later edits to selectImagePaths are
            // the data it shows.
            pengyouquanPublishImageAdapter.setNewData(selectImagePaths);
        }
    }
}
