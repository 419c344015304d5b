/*
 * Shows one favorited message passed in the intent as a FavoritMsgListResp.List under
 * FAVORIT_DETAIL. onCreate binds the views and fills the author avatar, nick and time, then
 * selectType switches on the item type to show one of the text view, image, video cover or file
 * row and fill it. Taps on the content frame open an image or play a video. For a file, selectType
 * parses msgFile from msgtext, and a tap on the file row either opens a copy already in the app's
 * external files folder or asks before downloading it. The title bar's right icon opens
 * FavoritControlDialog, whose which value 2 closes this page.
 */
package com.lornevo.app.feature.favorite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.mm.opensdk.utils.Log;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.tools.TioLogger;
import com.lornevo.app.androidutils.widget.dialog.oper.EasyOperDialog;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.common.common.OpenFileUtil;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.httpclient.model.response.FavoritMsgListResp;
import com.lornevo.app.httpclient.preferences.HttpCache;
import com.lornevo.app.imclient.engine.TioJsonEngine;
import com.lornevo.app.imclient.model.MsgContentType;
import com.lornevo.app.imclient.model.body.wx.msg.InnerMsgFile;
import com.lornevo.app.imclient.model.body.wx.msg.InnerMsgNote;
import com.lornevo.app.imclient.model.body.wx.msg.InnerMsgVideo;
import com.lornevo.app.mvp.download.DownloadPresenter;
import com.lornevo.app.mvp.player.TioVideoPlayerActivity;
import com.lornevo.app.util.FileType;
import com.lornevo.app.util.FileUtil;
import com.lornevo.app.util.TioImageBrowser;
import com.lornevo.app.widget.dialog.tio.FavoritControlDialog;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * 收藏详情页面
 */

public class FavoritDetailActivity extends TioActivity {
    private WtTitleBar titleBar;

    private TioImageView tio_favoritdetail_head;
    private TextView tv_favoritdetail_nickname;
    private TextView favorit_item_time;
    private TextView tv_favoritdetail_info;
    private TioImageView iv_favoritdetail_image;
    private RelativeLayout vv_favoritdetail_videoview;//包裹图片
    private TioImageView msgImageView;//视频缩略图
    private ConstraintLayout ctl_file_item;
    private FrameLayout fmt_content;
    /**
     * Item read from the intent in onCreate, null when the page was started through
     * Start(Context); selectType and the content frame's tap handler return early in that case.
     */
    private FavoritMsgListResp.List ItemDetail;
    /**
     * Set only by selectType for a FILE item with non-empty msgtext, and it stays null if parsing
     * yields null; showDownloadDialog and downloadFile do nothing while it is null.
     */
    InnerMsgFile msgFile;
    /**
     * Created lazily on the first file parse, while the video and note cases build their own
     * engines.
     */
    TioJsonEngine tioJsonEngine;

    /**
     * Starts without FAVORIT_DETAIL, so getExtraItemDetail returns null and the header and content
     * keep what the layout sets.
     */
    public static void Start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, FavoritDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * The item is read back by getExtraItemDetail through getSerializableExtra under the same key.
     */
    public static void Start(Context context, FavoritMsgListResp.List ItemDetail) {
        Intent intent = new Intent();
        intent.setClass(context, FavoritDetailActivity.class);
        intent.putExtra("FAVORIT_DETAIL", ItemDetail);
        context.startActivity(intent);
    }

    /**
     * Returns null when the extra is absent; the cast expects the FAVORIT_DETAIL value to be a
     * FavoritMsgListResp.List.
     */
    public FavoritMsgListResp.List getExtraItemDetail() {
        return (FavoritMsgListResp.List) getIntent().getSerializableExtra("FAVORIT_DETAIL");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_favoritdetail_activity);
        // findViews must run before the lines below, because it assigns every view field that the
        // header code and selectType use.
        findViews();
        ItemDetail = getExtraItemDetail();
        if (ItemDetail != null) {
            tio_favoritdetail_head.load_tioAvatar(ItemDetail.avatar);
            tv_favoritdetail_nickname.setText(ItemDetail.nick);
            favorit_item_time.setText(ItemDetail.createtime);
        }
        // Runs even without an item and returns at once in that case.
        selectType();
    }

    private void findViews() {
        titleBar = findViewById(R.id.wt_favorit_titleBar);
        titleBar.setTitle("收藏");
        titleBar.getIvRight().setVisibility(View.VISIBLE);
        // The dialog receives ItemDetail as it is at tap time, which onCreate has already set; a
        // which of 2 finishes this page, and any other value is only logged.
        titleBar.getIvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new FavoritControlDialog(FavoritDetailActivity.this)
                        .setDeleteData(ItemDetail)
                        .setForwardData(ItemDetail)
                        .setListener(new FavoritControlDialog.OnclickItemlistener() {
                            @Override
                            public void onClick(int which, int forwardType) {
                                Log.i("wgw_onClick", which +"===" + forwardType);
                                if (which == 2){
                                    FavoritDetailActivity.this.finish();
                                }
                            }
                        }).show_canceledOnTouchOutside(FavoritDetailActivity.this);
            }
        });

        tio_favoritdetail_head = findViewById(R.id.tio_favoritdetail_head);
        tv_favoritdetail_nickname = findViewById(R.id.tv_favoritdetail_nickname);
        favorit_item_time = findViewById(R.id.favorit_item_time);
        tv_favoritdetail_info = findViewById(R.id.tv_favoritdetail_info);
        iv_favoritdetail_image = findViewById(R.id.iv_favoritdetail_image);
        vv_favoritdetail_videoview = findViewById(R.id.vv_favoritdetail_videoview);
        ctl_file_item = findViewById(R.id.ctl_file_item);
        msgImageView = findViewById(R.id.msgImageView);
        fmt_content = findViewById(R.id.fmt_content);

        fmt_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An image opens bizstr in the image browser, and a video plays bizstr after
                // resolving it through HttpCache.getResUrl. Taps on other types do nothing.
                if (ItemDetail == null) return;
                if (ItemDetail.type == MsgContentType.IMAGE) {
                    TioImageBrowser.getInstance().showPic(v, ItemDetail.bizstr);
                } else if (ItemDetail.type == MsgContentType.VIDEO) {
                    TioVideoPlayerActivity.start(v.getContext(), HttpCache.getResUrl(ItemDetail.bizstr));
                }

            }
        });

    }

    private void selectType() {
        if (ItemDetail == null) return;
        // Each case sets the visibility of all four content views so that only one shows, and
        // unknown types fall to the default case, which shows msgtext as text.
        switch (ItemDetail.type) {
            case MsgContentType.TEXT:
                tv_favoritdetail_info.setText(ItemDetail.msgtext);
                tv_favoritdetail_info.setVisibility(View.VISIBLE);
                iv_favoritdetail_image.setVisibility(View.GONE);
                vv_favoritdetail_videoview.setVisibility(View.GONE);
                ctl_file_item.setVisibility(View.GONE);
                break;
            case MsgContentType.IMAGE:
                tv_favoritdetail_info.setVisibility(View.GONE);
                iv_favoritdetail_image.setVisibility(View.VISIBLE);
                vv_favoritdetail_videoview.setVisibility(View.GONE);
                iv_favoritdetail_image.loadUrl(ItemDetail.bizstr);
                ctl_file_item.setVisibility(View.GONE);
                break;
            case MsgContentType.VIDEO://视频缩略图
                // The text is set on a view that is hidden right after, so only the cover below
                // shows for videos.
                tv_favoritdetail_info.setText(ItemDetail.msgtext);
                tv_favoritdetail_info.setVisibility(View.GONE);
                iv_favoritdetail_image.setVisibility(View.GONE);
                vv_favoritdetail_videoview.setVisibility(View.VISIBLE);
                ctl_file_item.setVisibility(View.GONE);
                // For a video, msgtext holds JSON for InnerMsgVideo, which supplies the cover URL
                // and size.
                InnerMsgVideo video = new TioJsonEngine().string2Object(ItemDetail.msgtext, InnerMsgVideo.class);
                msgImageView.load_tioPic(video.coverurl, video.coverwidth, video.coverheight);
                break;
            case MsgContentType.FILE:
                tv_favoritdetail_info.setVisibility(View.GONE);
                iv_favoritdetail_image.setVisibility(View.GONE);
                vv_favoritdetail_videoview.setVisibility(View.GONE);
                ctl_file_item.setVisibility(View.VISIBLE);
                // The row listener is attached only here, so the file row responds to taps only
                // for file items.
                ctl_file_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDownloadDialog(FavoritDetailActivity.this);
                    }
                });
                // With empty msgtext the row's icon, name and size keep their layout values and
                // msgFile stays null, so taps on the row do nothing.
                if (!TextUtils.isEmpty(ItemDetail.msgtext)) {
                    if (tioJsonEngine == null) tioJsonEngine = new TioJsonEngine();
                    msgFile = tioJsonEngine.string2Object(ItemDetail.msgtext, InnerMsgFile.class);
                    ImageView iv_fileIcon = findViewById(R.id.iv_fileIcon);
                    TextView tv_fileName = findViewById(R.id.tv_fileName);
                    TextView tv_fileSize = findViewById(R.id.tv_fileSize);

                    // A parse that yields null shows an empty name and size with the generic file
                    // icon.
                    if (msgFile == null) {
                        tv_fileName.setText("");
                        tv_fileSize.setText("");
                        iv_fileIcon.setImageResource(R.drawable.tio_file_icon_other);
                    } else {
                        tv_fileName.setText(StringUtil.nonNull(msgFile.filename));
                        tv_fileSize.setText(FileUtil.formatFileSize(msgFile.size));
                        // The icon comes from the file's fileicontype via FileType.getFileIconId,
                        // and the size text from FileUtil.formatFileSize.
                        iv_fileIcon.setImageResource(FileType.getFileIconId(msgFile.fileicontype));
                    }
                }
                break;
            case MsgContentType.NOTE:
                tv_favoritdetail_info.setVisibility(View.VISIBLE);
                iv_favoritdetail_image.setVisibility(View.GONE);
                vv_favoritdetail_videoview.setVisibility(View.GONE);
                ctl_file_item.setVisibility(View.GONE);
                // A note's msgtext holds JSON for InnerMsgNote, and the view shows its content
                // text, or a fixed placeholder when msgtext is empty.
                if (TextUtils.isEmpty(ItemDetail.msgtext)) {
                    tv_favoritdetail_info.setText("暂无内容");
                } else {
                    InnerMsgNote innerMsgNote = new TioJsonEngine().string2Object(ItemDetail.msgtext, InnerMsgNote.class);
                    tv_favoritdetail_info.setText(innerMsgNote.getContent().text);
                }
                break;
            default:
                tv_favoritdetail_info.setText(ItemDetail.msgtext);
                tv_favoritdetail_info.setVisibility(View.VISIBLE);
                iv_favoritdetail_image.setVisibility(View.GONE);
                vv_favoritdetail_videoview.setVisibility(View.GONE);
                ctl_file_item.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Builds the target path from msgFile.filename inside the app's external files directory named
     * wgw, and stops if that path resolves outside it; otherwise it opens an existing copy or asks
     * before downloading. For example, a filename of ../x resolves to a sibling of wgw, so
     * isInsideDir returns false and nothing happens.
     */
    private void showDownloadDialog(Context context) {
        if (msgFile == null) return;
        File dir = getActivity().getExternalFilesDir("wgw");
        File file = new File(dir.getAbsolutePath() + File.separator + msgFile.filename);
        if (!isInsideDir(dir, file)) return;
        TioLogger.i("wgw_downloadWithTipCheck:" + file.getAbsolutePath());
        // A file already present at that path counts as downloaded and is opened with
        // OpenFileUtil.
        if (file.exists()) {
            OpenFileUtil.openFile(getActivity(), file.getAbsolutePath());
        } else {
            EasyOperDialog operDialog = new EasyOperDialog.Builder(String.format(Locale.getDefault(), "下载 %s 吗？", msgFile.filename))
                    .setPositiveBtnTxt("下载")
                    .setNegativeBtnTxt("取消")
                    .setOnBtnListener(new EasyOperDialog.OnBtnListener() {
                        @Override
                        public void onClickPositive(View v, EasyOperDialog dlg) {
                            // Starts the download, then closes the prompt; downloadFile checks
                            // msgFile again before handing it to DownloadPresenter.
                            downloadFile();
                            dlg.dismiss();
                        }

                        @Override
                        public void onClickNegative(View v, EasyOperDialog dlg) {
                            dlg.dismiss();
                        }
                    })
                    .build();
            operDialog.show_canceledOnTouchOutside(context);
        }
    }


    /**
     * Compares canonical paths, which resolve .. segments and symbolic links, and requires the
     * target to start with the base plus a separator. For base /x/wgw, the target /x/wgw2/a fails
     * because it does not start with /x/wgw/, and the directory itself fails too. An IOException
     * while resolving counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Passes the parsed file metadata and this activity to DownloadPresenter.downloadWithTipCheck,
     * doing nothing while msgFile is null.
     */
    private void downloadFile() {
        if (msgFile == null) return;
        new DownloadPresenter().downloadWithTipCheck(msgFile, getActivity());
    }
}
