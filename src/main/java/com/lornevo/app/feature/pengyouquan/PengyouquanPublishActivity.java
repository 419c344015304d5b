/*
 * Composes and posts a moment made of text, an address, a public switch, and either images or one
 * video chosen through EasyPhotos. selectImagePaths drives the grid and always ends with the
 * add-button cell, so its size minus one is the number of chosen items. Publishing runs as a chain
 * of presenter callbacks: images upload one at a time, each success starting the next, while a
 * video uploads in one call. Only after that does publish() send the collected urls. Success posts
 * PengyouquanPublishEvent and closes the page; any failure only hides the loading dialog.
 */
package com.lornevo.app.feature.pengyouquan;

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
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.dialog.LoadingDialog;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.engine.EasyPhotosEngine;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.utils.UrlUtil;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.common.event.PengyouquanPublishEvent;
import com.lornevo.app.feature.pengyouquan.adapter.PengyouquanPublishImageAdapter;
import com.lornevo.app.feature.pengyouquan.bean.PengyouquanPublishBean;
import com.lornevo.app.feature.pengyouquan.mvp.PengyouquanListContract;
import com.lornevo.app.feature.pengyouquan.mvp.PengyouquanPresenter;
import com.lornevo.app.httpclient.model.response.PengyouquanUnreadListResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUnreadResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUploadVideoResp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 发朋友圈：文字，最多九张图片或一个视频，是否公开，所在位置。
 * 选中的图片逐张上传（上一张成功再传下一张），视频连同封面上传，全部成功后发布。
 */
public class PengyouquanPublishActivity extends TioActivity implements PengyouquanListContract.View {

    /**
     * Matches the album's reply in onActivityResult.
     */
    private static final int REQUEST_PHOTOS = 2;

    private WtTitleBar titleBar;
    private EditText contentEt;
    private EditText addressEt;
    private Switch publicSw;
    private RecyclerView recyclerView;
    private PengyouquanPublishImageAdapter imageAdapter;
    private PengyouquanPresenter presenter;
    private LoadingDialog loadingDialog;

    /**
     * 选中的图片或视频在前，最后一格总是添加按钮（type 0）
     */
    private final List<PengyouquanPublishBean> selectImagePaths = new ArrayList<>();
    /**
     * Photo objects for the current selection, handed back to the album so it reopens with them
     * ticked. Items dropped in onActivityResult are removed from here as well.
     */
    private final ArrayList<Photo> selectImagePhotos = new ArrayList<>();
    /**
     * Server urls of uploaded images, in grid order; cleared at the start of every publish
     * attempt.
     */
    private final List<String> uploadImageUrls = new ArrayList<>();
    /**
     * Filled from the video upload reply; an empty string when the post has no video.
     */
    private String uploadVideoUrl;
    private String uploadCoverUrl;
    /**
     * 正在上传的图片下标
     */
    private int tempIndex;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PengyouquanPublishActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pengyouquan_publish);
        // Pans the window so the focused field stays visible above the keyboard instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        loadingDialog = LoadingDialog.get(this);
        presenter = new PengyouquanPresenter(this);

        titleBar = findViewById(R.id.pengyouquan_publish_titlebar);
        titleBar.setTitle("发朋友圈");
        titleBar.getTvRight().setText("发布");
        titleBar.getTvRight().setOnClickListener(v -> onClickPublish());
        contentEt = findViewById(R.id.pengyouquan_publish_edit_txt);
        addressEt = findViewById(R.id.pengyouquan_publish_address_et);
        publicSw = findViewById(R.id.pengyouquan_publish_open_sw);
        recyclerView = findViewById(R.id.image_recycleview);

        imageAdapter = new PengyouquanPublishImageAdapter(recyclerView);
        // The grid starts with only the add cell, which the click listener and the size checks
        // below depend on.
        selectImagePaths.add(addButton());
        imageAdapter.setNewData(selectImagePaths);
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 只有最后一格（添加按钮）打开相册
            if (position == selectImagePaths.size() - 1) {
                openEasyPhotos();
            }
        });
    }

    /**
     * Type 0 marks the add cell; its url and path are left null.
     */
    private static PengyouquanPublishBean addButton() {
        PengyouquanPublishBean bean = new PengyouquanPublishBean();
        bean.setType(0);
        return bean;
    }

    private void onClickPublish() {
        KeyboardUtils.hideSoftInput(this);
        // 没有文字时至少要有图片或视频
        if (StringUtils.isEmpty(contentEt.getText().toString().trim()) && selectImagePaths.size() <= 1) {
            TioToast.showShort("请输入发布内容");
            return;
        }
        loadingDialog.show();
        // Reset so a retry after a failed upload does not resend urls from the earlier attempt.
        uploadImageUrls.clear();
        uploadVideoUrl = "";
        uploadCoverUrl = "";
        if (selectImagePaths.size() > 1) {
            // All chosen items share the first item's type, as enforced in onActivityResult, so
            // index 0 picks the route: type 1 uploads images in turn, otherwise the single video
            // at index 0 is uploaded.
            if (selectImagePaths.get(0).getType() == 1) {
                tempIndex = 0;
                uploadImages(tempIndex);
            } else {
                presenter.requestPengyouquanPublichUploadVideo(selectImagePaths.get(0).getPath());
            }
        } else {
            publish();
        }
    }

    private void uploadImages(int index) {
        // Uploads one item by local path; the reply arrives in pengyouquanUploadPicSuccess or
        // pengyouquanUploadPicFailed.
        presenter.requestPengyouquanPublichUploadPic(selectImagePaths.get(index).getPath());
    }

    private void publish() {
        String content = contentEt.getText().toString().trim();
        String address = addressEt.getText().toString().trim();
        String ispublic = publicSw.isChecked() ? "1" : "0";
        // When a kind of media was not chosen, its part is empty: the url list is empty, or the
        // video and cover urls are empty strings.
        presenter.requestPengyouquanPublish(content, ispublic, uploadImageUrls, uploadVideoUrl, uploadCoverUrl, address);
    }

    @Override
    public void pengyouquanUploadPicSuccess(String url) {
        uploadImageUrls.add(url);
        // With three images the grid holds 4 entries. After each success tempIndex becomes 1, 2
        // and then 3, and at 3 (not less than 3) publish runs with three urls.
        tempIndex++;
        // 最后一格是添加按钮，不上传
        if (tempIndex < selectImagePaths.size() - 1) {
            uploadImages(tempIndex);
        } else {
            publish();
        }
    }

    @Override
    public void pengyouquanUploadPicFailed() {
        // The chain stops here, with no further uploads. Tapping publish again starts over from
        // the first image because onClickPublish clears the collected urls.
        loadingDialog.dismiss();
    }

    @Override
    public void pengyouquanUploadVideoSuccess(PengyouquanUploadVideoResp resp) {
        // The video reply carries both the video url and its cover url; both go into the same
        // publish call.
        uploadVideoUrl = resp.getUrl();
        uploadCoverUrl = resp.getCoverurl();
        publish();
    }

    @Override
    public void pengyouquanUploadVideoFailed() {
        loadingDialog.dismiss();
    }

    @Override
    public void pengyouquanpublishSuccess() {
        loadingDialog.dismiss();
        // Lets other screens subscribed on the default EventBus know that a new moment was posted.
        EventBus.getDefault().post(new PengyouquanPublishEvent());
        finish();
    }

    @Override
    public void pengyouquanpublishFailed() {
        loadingDialog.dismiss();
    }

    /**
     * Results come back through onActivityResult under REQUEST_PHOTOS.
     */
    void openEasyPhotos() {
        // 九张图片或一个视频；之前选的作为已选传入，返回的是新的全部选择
        EasyPhotos.createAlbum(this, true, false, EasyPhotosEngine.getInstance())
                .setFileProviderAuthority("com.lornevo.app.fileprovider")
                .complexSelector(true, 1, 9)
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .setVideo(true)
                .setCameraLocation(0)
                .setVideoMaxSecond(15)
                .setSelectedPhotos(selectImagePhotos)
                .start(REQUEST_PHOTOS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and a missing intent leave the selection unchanged.
        if (requestCode != REQUEST_PHOTOS || data == null) {
            return;
        }
        ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
        // 取消或什么都没选：保留原来的选择
        if (resultPhotos == null || resultPhotos.isEmpty()) {
            return;
        }
        // The album returns the whole new selection, so the old lists are replaced rather than
        // added to.
        selectImagePhotos.clear();
        selectImagePhotos.addAll(resultPhotos);
        selectImagePaths.clear();
        for (Photo photo : resultPhotos) {
            // 图片、gif 以外的都当作视频
            int type = UrlUtil.isImageSuffix(photo.path) || UrlUtil.isGifSuffix(photo.path) ? 1 : 2;
            // 一条朋友圈只有一种：与第一项同类的才留下，视频只留一个
            if (!selectImagePaths.isEmpty() && (type != selectImagePaths.get(0).getType() || type == 2)) {
                // The dropped photo is also removed from selectImagePhotos so the album will not
                // reopen with it ticked. For example, picking image, video, image keeps both
                // images, while picking video, image keeps only the video.
                selectImagePhotos.remove(photo);
                continue;
            }
            PengyouquanPublishBean bean = new PengyouquanPublishBean();
            bean.setType(type);
            // The Uri text is used for display and the file path for upload.
            bean.setUrl(photo.uri.toString());
            bean.setPath(photo.path);
            selectImagePaths.add(bean);
        }
        // Appends the add cell again so it is last; the grid's tap check and every size-minus-one
        // count rely on this.
        selectImagePaths.add(addButton());
        imageAdapter.setNewData(selectImagePaths);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog so it is not left showing after the activity is gone, then unlinks
        // the presenter.
        loadingDialog.dismiss();
        presenter.detachView();
    }

    @Override
    public String getUID() {
        return null;
    }

    @Override
    public void pengyouquanReportSuccess() {
    }

    @Override
    public void pengyouquanReportFailed() {
    }

    @Override
    public void updateUnread(PengyouquanUnreadResp pengyouquanUnreadResp) {
    }

    @Override
    public void updateUnreadList(List<PengyouquanUnreadListResp.PengyouquanUnreadListModel> unreadListModelList) {
    }
}
