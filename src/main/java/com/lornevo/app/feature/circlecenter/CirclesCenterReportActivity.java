/*
 * Collects a report, complaint or feedback about the item identified by mid. The user picks a
 * reason from a dialog, types a description, may attach images or a video, then taps the title
 * bar's right button. Attached media is uploaded first through PengyouquanPresenter, whose
 * callbacks drive each next step: each image success uploads the next image until all are done,
 * and a video success goes straight on. Both paths end in publish(), which joins the returned URLs
 * and submits the report. selectImagePaths is shared by the adapter and the upload chain and
 * always ends with a type-0 add-button entry, and the loading dialog stays up from submit until a
 * success or failure callback dismisses it.
 */
package com.lornevo.app.feature.circlecenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.lornevo.app.feature.pengyouquan.adapter.PengyouquanPublishImageAdapter;
import com.lornevo.app.feature.pengyouquan.bean.PengyouquanPublishBean;
import com.lornevo.app.feature.pengyouquan.dialog.PengyouquanReportReasonDialog;
import com.lornevo.app.feature.pengyouquan.mvp.PengyouquanListContract;
import com.lornevo.app.feature.pengyouquan.mvp.PengyouquanPresenter;
import com.lornevo.app.httpclient.model.response.PengyouquanUnreadListResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUnreadResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUploadVideoResp;

import java.util.ArrayList;
import java.util.List;

public class CirclesCenterReportActivity extends TioActivity implements PengyouquanListContract.View {

    /**
     * Identifies the reported item; replaced from the "mid" extra in onCreate, sent with the
     * submission and returned by getUID.
     */
    private String mid = "";

    WtTitleBar titleBar;

    PengyouquanPresenter pengyouquanPresenter;
    private EditText pengyouquanReportDescET;

    private ConstraintLayout pengyouquanReportReasonll;

    private TextView pengyouquanReportReasonTV;

    RecyclerView recyclerView;

    PengyouquanPublishImageAdapter pengyouquanPublishImageAdapter;

    /**
     * Read from the "type" extra; chooses the title and label and is sent unchanged with the
     * submission.
     */
    private String reportType;
    /**
     * Prefix for the reason and description headings and the success toast; the switch in onCreate
     * overrides it for types "2", "4" and "5".
     */
    String label = "举报";

    /**
     * Same as calling the three-argument overload with type "5".
     */
    public static void start(Context context, String mid) {
        Intent intent = new Intent(context, CirclesCenterReportActivity.class);
        intent.putExtra("mid", mid);
        intent.putExtra("type", "5");
        context.startActivity(intent);
    }

    public static void start(Context context, String mid, String type) {
        Intent intent = new Intent(context, CirclesCenterReportActivity.class);
        intent.putExtra("mid", mid);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Reads the launch intent on each call, so it returns the type given at start, or null if no
     * "type" extra was set.
     */
    public String getReportType() {
        return getIntent().getStringExtra("type");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pengyouquan_report);
        reason_title = findViewById(R.id.reason_title);
        pengyouquan_report_desc_title = findViewById(R.id.pengyouquan_report_desc_title);
        loadingDialog = LoadingDialog.get(this);
        mid = getIntent().getStringExtra("mid");
        reportType = getReportType();

        titleBar = findViewById(R.id.pengyouquan_report_titlebar);
        titleBar.setTitle("举报");
        // Any other type keeps the default title and label set just above.
        switch (reportType) {
            case "2":
                titleBar.setTitle("投诉群");
                label = "投诉";
                break;
            case "4":
                label = "反馈";
                titleBar.setTitle("客服反馈");
                break;
            case "5":
                label = "举报";
                titleBar.setTitle("举报朋友圈");
                break;
            default:
        }
        reason_title.setText(label + "原因");
        pengyouquan_report_desc_title.setText(label + "描述");
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(CirclesCenterReportActivity.this);
                // Only the description is required; the reason text is not checked and is
                // submitted as it stands.
                if (StringUtils.isEmpty(pengyouquanReportDescET.getText().toString())) {
                    TioToast.showShort("请输入描述");
                    return;
                }
                loadingDialog.show();
                // Clears the previous attempt's results so a retry after a failed upload does not
                // resend or append stale URLs.
                uploadImageUrls.clear();
                uploadVideoUrl = "";
                // A size above 1 means at least one media entry besides the add entry. Only entry
                // 0's type decides the path: type 1 starts the image chain at index 0, and type 2
                // uploads entry 0 as a video. Example: two picked images give [img, img, add],
                // size 3, so the image chain runs.
                if (selectImagePaths.size() > 1) {
                    if (selectImagePaths.get(0).getType() == 1) {
                        tempIndex = 0;
                        uploadImages(tempIndex);
                    } else if (selectImagePaths.get(0).getType() == 2) {
                        uploadVideo();
                    }
                } else {
                    publish();
                }

            }
        });
        pengyouquanPresenter = new PengyouquanPresenter(this);

        // ADJUST_PAN pans the window instead of resizing it when the keyboard opens over the
        // description field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initView();
    }

    TextView pengyouquan_report_desc_title, reason_title;

    void initView() {
        pengyouquanReportDescET = findViewById(R.id.pengyouquan_report_edit_txt);
        pengyouquanReportReasonll = findViewById(R.id.pengyouquan_report_reason_ll);
        pengyouquanReportReasonll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap; the chosen reason goes into
                // pengyouquanReportReasonTV, which publish() reads.
                PengyouquanReportReasonDialog pengyouquanReportReasonDialog = new PengyouquanReportReasonDialog(CirclesCenterReportActivity.this);
                pengyouquanReportReasonDialog.show();
                pengyouquanReportReasonDialog.setPengyouquanReportReasonClickListener(new PengyouquanReportReasonDialog.PengyouquanReportReasonClickListener() {
                    @Override
                    public void reasonClick(String reason) {
                        pengyouquanReportReasonTV.setText(reason);
                    }
                });
            }
        });
        pengyouquanReportReasonTV = findViewById(R.id.pengyouquan_report_reason_tv);

        recyclerView = findViewById(R.id.pengyouquan_report_image_recycleview);

        pengyouquanPublishImageAdapter = new PengyouquanPublishImageAdapter(recyclerView);
        // This type-0 entry acts as the add button; the click handler and the upload loop both
        // treat the last index as this non-media entry.
        PengyouquanPublishBean pengyouquanPublishBean = new PengyouquanPublishBean();
        pengyouquanPublishBean.setType(0);
        selectImagePaths.add(pengyouquanPublishBean);
        pengyouquanPublishImageAdapter.setNewData(selectImagePaths);
        pengyouquanPublishImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the last position, the add entry, opens the picker, and taps on media
                // entries do nothing. With size 1 that entry is at index 0, so both branches pick
                // the last index.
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

    private LoadingDialog loadingDialog;

    /**
     * Uploads one file by list index; the outcome arrives in pengyouquanUploadPicSuccess or
     * pengyouquanUploadPicFailed.
     */
    void uploadImages(int index) {
        pengyouquanPresenter.requestPengyouquanPublichUploadPic(selectImagePaths.get(index).getPath());
    }

    /**
     * Index of the image being uploaded; it advances only in the success callback.
     */
    private int tempIndex;

    private List<String> uploadImageUrls = new ArrayList<>();

    @Override
    public void pengyouquanUploadPicSuccess(String url) {
        uploadImageUrls.add(url);
        tempIndex++;
        // Stops before the last index, the add entry. Example: with [img, img, add], size 3, the
        // first success sets tempIndex to 1, which is below 2, so index 1 is uploaded. The second
        // success sets it to 2, which is not below 2, so publish() runs with two URLs.
        if (tempIndex < selectImagePaths.size() - 1) {
            uploadImages(tempIndex);
        } else {
            publish();
        }
    }

    @Override
    public void pengyouquanUploadPicFailed() {
        // Ends the chain; the URLs gathered so far are cleared on the next submit tap.
        loadingDialog.dismiss();
    }

    /**
     * Uploads only entry 0; the result arrives in pengyouquanUploadVideoSuccess or
     * pengyouquanUploadVideoFailed.
     */
    void uploadVideo() {
        pengyouquanPresenter.requestPengyouquanPublichUploadVideo(selectImagePaths.get(0).getPath());
    }

    @Override
    public void pengyouquanUploadVideoFailed() {
        loadingDialog.dismiss();
    }

    private String uploadVideoUrl;

    @Override
    public void pengyouquanUploadVideoSuccess(PengyouquanUploadVideoResp pengyouquanUploadVideoResp) {
        // publish() uses this URL only when no image URLs were collected.
        this.uploadVideoUrl = pengyouquanUploadVideoResp.getUrl();
        publish();
    }

    void publish() {
        String content = pengyouquanReportDescET.getText().toString();
        String uploadPics = "";
        // Image URLs are joined with commas and no trailing comma, so URLs a and b give "a,b". The
        // video URL is used only when there are no image URLs, and the string stays empty when
        // there is neither.
        if (uploadImageUrls.size() > 0) {
            for (int i = 0; i < uploadImageUrls.size(); i++) {
                uploadPics = uploadPics + uploadImageUrls.get(i);
                if (i < uploadImageUrls.size() - 1) {
                    uploadPics = uploadPics + ",";
                }
            }
        } else {
            if (!StringUtils.isEmpty(uploadVideoUrl)) {
                uploadPics = uploadVideoUrl;
            }
        }

        // Sends the item id, the reason text, the description, the media string and the report
        // type in one request.
        pengyouquanPresenter.requestPengyouquanReportSubmit(mid, pengyouquanReportReasonTV.getText().toString(), content, uploadPics, reportType);
    }

    @Override
    public void pengyouquanpublishSuccess() {
        // Shows the toast without dismissing the dialog or closing the screen; a finished report
        // submission is handled by pengyouquanReportSuccess.
        TioToast.showShort(label + "成功");
    }

    @Override
    public void pengyouquanpublishFailed() {
    }

    @Override
    public void pengyouquanReportSuccess() {
        // Closes the screen only on success; the failure callback keeps the form so the user can
        // tap submit again.
        TioToast.showShort(label + "成功");
        loadingDialog.dismiss();
        finish();
    }

    @Override
    public void pengyouquanReportFailed() {
        // Dismisses the dialog so the user can retry; the typed description and chosen media stay
        // in place.
        loadingDialog.dismiss();
    }

    @Override
    public String getUID() {
        return mid;
    }

    /**
     * The picker's own Photo list, passed back into the picker as its preselection so reopening it
     * shows the current choice.
     */
    private ArrayList<Photo> selectImagePhotos = new ArrayList<>();

    private List<PengyouquanPublishBean> selectImagePaths = new ArrayList<>();

    void openEasyPhotos() {
        // Videos are allowed up to 15 seconds; request code 2 is the one matched in
        // onActivityResult.
        EasyPhotos.createAlbum(this, true, false, EasyPhotosEngine.getInstance())//参数说明：上下文，是否使用拍照，是否使用gif，图片加载引擎
                .setFileProviderAuthority("com.lornevo.app.fileprovider")
                .complexSelector(true, 1, 9)
                .setPuzzleMenu(false)//设置是否显示拼图
                .setCleanMenu(false)
                .setVideo(true)
                .setCameraLocation(0)
                .setVideoMaxSecond(15)
                .setSelectedPhotos(selectImagePhotos)
                .start(2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Matches the request code given to start(2) in openEasyPhotos.
        if (requestCode == 2) {
            if (intent == null)
                return;
            ArrayList<Photo> resultPhotos = intent.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            intent.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
            TioLogger.i(String.valueOf(resultPhotos));
            // A cancelled or empty pick returns here and keeps the previous selection.
            if (resultPhotos == null || resultPhotos.size() == 0) return;
            // Replaces the whole selection rather than appending, because the picker was opened
            // with the previous selection already checked.
            selectImagePhotos.clear();
            selectImagePaths.clear();
            PengyouquanPublishBean pengyouquanPublishBean = new PengyouquanPublishBean();
            pengyouquanPublishBean.setType(0);
            selectImagePaths.add(pengyouquanPublishBean);
            selectImagePhotos.addAll(resultPhotos);

            for (Photo photo : resultPhotos) {
                // Sorts by file suffix: image and gif paths become type 1, and everything else
                // becomes type 2, a video.
                if (UrlUtil.isImageSuffix(photo.path) || UrlUtil.isGifSuffix(photo.path)) {
                    pengyouquanPublishBean = new PengyouquanPublishBean();
                    pengyouquanPublishBean.setType(1);
                    pengyouquanPublishBean.setUrl(photo.uri.toString());
                    pengyouquanPublishBean.setPath(photo.path);

                    // Inserting at index 0 reverses the picker's order and keeps the add entry
                    // last. Example: picking A then B gives [B, A, add].
                    selectImagePaths.add(0, pengyouquanPublishBean);
                } else {
                    pengyouquanPublishBean = new PengyouquanPublishBean();
                    pengyouquanPublishBean.setType(2);
                    pengyouquanPublishBean.setUrl(photo.uri.toString());
                    pengyouquanPublishBean.setPath(photo.path);

                    selectImagePaths.add(0, pengyouquanPublishBean);
                }
            }
            pengyouquanPublishImageAdapter.setNewData(selectImagePaths);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity from the presenter once the screen is destroyed.
        pengyouquanPresenter.detachView();
    }

    @Override
    public void updateUnreadList(List<PengyouquanUnreadListResp.PengyouquanUnreadListModel> data) {

    }

    @Override
    public void updateUnread(PengyouquanUnreadResp pengyouquanUnreadResp) {

    }
}
