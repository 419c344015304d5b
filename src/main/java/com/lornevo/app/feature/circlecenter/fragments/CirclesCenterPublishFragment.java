/*
 * Runs the screen for composing and publishing a circle post. The user types text and picks media
 * through EasyPhotos. A circle and a city are chosen in other activities, and those choices arrive
 * as EventBus events. The title bar action and the publish button run the same steps. Publishing
 * is a chain of presenter callbacks: images are uploaded one at a time, with each success starting
 * the next, or a single video is uploaded. When the uploads are done, publish() checks the inputs,
 * builds JSON params and asks the presenter to publish. On success the fragment posts
 * PengyouquanPublishEvent. selectImagePaths always keeps a type-0 add tile as its last entry, and
 * the uploads skip it.
 */
package com.lornevo.app.feature.circlecenter.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.dialog.LoadingDialog;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.engine.EasyPhotosEngine;
import com.lornevo.app.androidutils.page.TioFragment;
import com.lornevo.app.androidutils.tools.TioLogger;
import com.lornevo.app.androidutils.utils.UrlUtil;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.common.event.PengyouquanPublishEvent;
import com.lornevo.app.feature.circlecenter.adapter.CirclesCenterPublishImageAdapter;
import com.lornevo.app.feature.circlecenter.bean.CirclesCenterPublishBean;
import com.lornevo.app.feature.circlecenter.mvp.CircleCenterListContract;
import com.lornevo.app.feature.circlecenter.mvp.CircleCenterPresenter;
import com.lornevo.app.feature.circlecenter.mycircle.CirclesMyActivity;
import com.lornevo.app.feature.circlecenter.mycircle.beans.EventMyCircle;
import com.lornevo.app.feature.citylist.CitySelectActivity;
import com.lornevo.app.feature.citylist.bean.EventCitySelect;
import com.lornevo.app.httpclient.model.response.CircleCityResp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CirclesCenterPublishFragment extends TioFragment implements CircleCenterListContract.View {
    WtTitleBar titleBar;

    private TextView btn_circle_publish;
    RecyclerView recyclerView;
    /**
     * The last picker result, handed back to EasyPhotos so that reopening the album shows the
     * earlier choice as selected; each new result replaces it completely.
     */
    private ArrayList<Photo> selectImagePhotos = new ArrayList<>();
    /**
     * Backs the adapter: picked items first (type 1 for an image, type 2 for a video), then the
     * type-0 add tile, so a size of 1 means nothing has been picked.
     */
    private List<CirclesCenterPublishBean> selectImagePaths = new ArrayList<>();
    /**
     * Server paths returned by each image upload, in upload order; cleared at the start of every
     * publish attempt so a retry does not duplicate entries.
     */
    private List<String> uploadImageUrls = new ArrayList<>();
    CirclesCenterPublishImageAdapter pengyouquanPublishImageAdapter;
    /**
     * Reset to "" on each attempt and set only when the video upload succeeds; publish() treats a
     * non-empty value as an attached video.
     */
    private String uploadVideoUrl;
    CircleCenterPresenter pengyouquanPresenter;
    /**
     * Index in selectImagePaths of the image being uploaded; shared across the asynchronous
     * success callbacks that advance it.
     */
    private int tempIndex;
    private RelativeLayout rl_add_circle;
    private RelativeLayout rl_user_local;
    private TextView select_circle;

    private TextView tv_user_local;
    private LoadingDialog loadingDialog;
    private AppCompatEditText edit_local_all;

    private TextView select_cirle_tv;

    private TextView select_city_tv;

    public static CirclesCenterPublishFragment newInstance() {
        CirclesCenterPublishFragment fragment = new CirclesCenterPublishFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        View view = null;
        view = inflater.inflate(R.layout.fragment_circlecenter_publish, null);
        // Shown when publishing starts and dismissed on every failed upload, every failed check in
        // publish(), and on success or failure of the publish request.
        loadingDialog = LoadingDialog.get(getTioActivity());

        titleBar = view.findViewById(R.id.pengyouquan_publish_titlebar);
        titleBar.setTitle("发布圈");
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(getTioActivity());
                // Text is checked here before any upload so that no files are sent for an empty
                // post; publish() checks it again because it is also reached from upload
                // callbacks.
                if (StringUtils.isEmpty(pengyouquan_public_edit_txt.getText().toString())) {
                    TioToast.showShort("请输入发布内容");
                    return;
                }
                loadingDialog.show();
                uploadImageUrls.clear();
                uploadVideoUrl = "";
                // A size above 1 means at least one picked item besides the add tile; only the
                // type of item 0 decides between the image chain and the single video upload.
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
        pengyouquanPresenter = new CircleCenterPresenter(this);
        // Makes the keyboard pan the host activity's window instead of resizing it, which keeps
        // the edit fields in place while typing.
        getTioActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initView(view);

        return view;
    }

    @Override
    public void onResume(int position) {
        super.onResume(position);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCircleSelect(EventMyCircle event) {
        // Uses the first element of the event's list, so the list must hold at least one item or
        // get(0) throws IndexOutOfBoundsException.
        circleCid = event.mesageBeans.get(0).id;
        TioToast.showShort("选择了" + event.mesageBeans.get(0).name);
        select_cirle_tv.setText(event.mesageBeans.get(0).name);
    }

    /**
     * Same method name as the circle handler; EventBus picks the subscriber by parameter type, so
     * this one receives only EventCitySelect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCircleSelect(EventCitySelect event) {
        // publish() later needs the non-empty code of this city model for both cityid and
        // provinceid.
        original = event.selected.get(0);
        TioToast.showShort("选择了" + event.selected.get(0).name);
        select_city_tv.setText(event.selected.get(0).name);
    }


    private EditText pengyouquan_public_edit_txt;
    Switch openSwitch;

    void initView(View view) {
        pengyouquan_public_edit_txt = view.findViewById(R.id.pengyouquan_publish_edit_txt);
        openSwitch = view.findViewById(R.id.pengyouquan_publish_open_sw);
        recyclerView = view.findViewById(R.id.image_recycleview);
        rl_add_circle = view.findViewById(R.id.rl_add_circle);
        rl_user_local = view.findViewById(R.id.rl_user_local);
        tv_user_local = view.findViewById(R.id.tv_user_local);
        select_circle = view.findViewById(R.id.select_circle);
        btn_circle_publish = view.findViewById(R.id.btn_circle_publish);
        edit_local_all = view.findViewById(R.id.edit_local_all);
        select_cirle_tv = view.findViewById(R.id.select_cirle_tv);
        select_city_tv = view.findViewById(R.id.select_city_tv);
        // Same steps as the title bar action, so a change to one should be made to the other.
        btn_circle_publish.setOnClickListener(view1 -> {
            KeyboardUtils.hideSoftInput(getTioActivity());
            if (StringUtils.isEmpty(pengyouquan_public_edit_txt.getText().toString())) {
                TioToast.showShort("请输入发布内容");
                return;
            }
            loadingDialog.show();
            uploadImageUrls.clear();
            uploadVideoUrl = "";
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
        });
        rl_add_circle.setOnClickListener(view1 -> {
            // onActivityResult handles only request code 2, so the circle choice is picked up by
            // the EventMyCircle subscriber instead.
            CirclesMyActivity.Start(getTioActivity(), 1);
        });
        rl_user_local.setOnClickListener(view1 -> {
            CitySelectActivity.Start(getTioActivity(), 1);
        });
        pengyouquanPublishImageAdapter = new CirclesCenterPublishImageAdapter(recyclerView);
        // Seeds the list with the type-0 add tile so the grid shows it before anything has been
        // picked.
        CirclesCenterPublishBean circlesCenterPublishBean = new CirclesCenterPublishBean();
        circlesCenterPublishBean.setType(0);
        selectImagePaths.add(circlesCenterPublishBean);
        pengyouquanPublishImageAdapter.setNewData(selectImagePaths);
        pengyouquanPublishImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // the last item is the "add" button
                if (selectImagePaths.size() == 1) {
                    if (position == 0) {
                        openEasyPhotos();
                    }
                } else {
                    // With two picked images the size is 3 and the add tile sits at position 2;
                    // clicks on the picked items themselves do nothing.
                    if (position == (selectImagePaths.size() - 1)) {
                        openEasyPhotos();
                    }
                }
            }
        });
    }

    void uploadImages(int index) {
        // Uploads the item at index; the presenter reports back through
        // pengyouquanUploadPicSuccess or pengyouquanUploadPicFailed, which continue or stop the
        // chain.
        pengyouquanPresenter.requestPengyouquanPublichUploadPic(selectImagePaths.get(index).getPath());
    }


    @Override
    public String getUID() {
        // Returns null; this screen does not supply a uid to the presenter.
        return null;
    }

    @Override
    public void pengyouquanUploadPicSuccess(String path) {
        uploadImageUrls.add(path);
        // Example: three images plus the add tile give a size of 4; after indices 0, 1 and 2
        // upload, tempIndex becomes 3, 3 < 3 is false, and publish runs without uploading the
        // tile.
        tempIndex += 1;
        if (tempIndex < (selectImagePaths.size() - 1)) {
            uploadImages(tempIndex);
        } else {
            publish();
        }
    }

    @Override
    public void pengyouquanUploadPicFailed() {
        // Stops the chain; URLs already collected stay in the list until the next attempt clears
        // them.
        loadingDialog.dismiss();
    }


    void uploadVideo() {
        // Only item 0 is uploaded on the video path; its result comes back in
        // pengyouquanUploadVideoSuccess or pengyouquanUploadVideoFailed.
        pengyouquanPresenter.requestPengyouquanPublichUploadVideo(selectImagePaths.get(0).getPath());
    }


    @Override
    public void pengyouquanUploadVideoFailed() {
        loadingDialog.dismiss();
    }

    @Override
    public void pengyouquanUploadVideoSuccess(String path) {
        uploadVideoUrl = path;
        publish();
    }


    /**
     * Starts as "0" for a text-only post; publish sets it to "1" when any image URL was collected,
     * or else to "2" when a video URL exists.
     */
    String filetype = "0";
    /**
     * Stays null until a circle is picked; publish refuses to send while it is empty.
     */
    String circleCid = null;
    CircleCityResp.CityModel original;

    void publish() {
        String text = pengyouquan_public_edit_txt.getText().toString();
        String address = edit_local_all.getText().toString();
        // Each failed check dismisses the dialog before returning so the user can correct the
        // input and tap publish again.
        if (TextUtils.isEmpty(text)) {
            TioToast.showShort("请填写内容");
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            return;
        }
        if (TextUtils.isEmpty(circleCid)) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            TioToast.showShort("请选择圈子");
            return;
        }
        if (original == null || TextUtils.isEmpty(original.code)) {
            TioToast.showShort("请选择发布地区");
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            return;
        }
        openSwitch.isChecked();
        // Images take priority: if any image URL exists, filetype is "1" even when a video URL is
        // also present.
        if (uploadImageUrls.size() > 0) {
            filetype = "1";
        } else if (!StringUtils.isEmpty(uploadVideoUrl)) {
            filetype = "2";
        }

        JSONArray fileList = new JSONArray();

        JSONObject params = new JSONObject();
        try {
            // Each URL becomes a {type, url} object that carries the post-wide filetype, not a
            // per-file type.
            uploadImageUrls.forEach(s -> {
                JSONObject json = new JSONObject();
                try {
                    json.put("type", filetype);
                    json.put("url", s);
                    fileList.put(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            if (!StringUtils.isEmpty(uploadVideoUrl)) {
                JSONObject json = new JSONObject();
                try {
                    json.put("type", filetype);
                    json.put("url", uploadVideoUrl);
                    fileList.put(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            params.put("fileList", fileList);
            params.put("cid", circleCid);
            params.put("info", text);
            // The province id below is derived from this code; for example, "440300" gives
            // "440000". The code must be at least two characters long, or substring throws.
            params.put("cityid", original.code);
            // province code is the first two digits of the city code followed by "0000"
            params.put("provinceid", original.code.substring(0, 2) + "0000");
            params.put("address", address);
            params.put("filetype", filetype);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The outcome arrives in pengyouquanpublishSuccess or pengyouquanpublishFailed.
        pengyouquanPresenter.requestCircleCenterPublish(params);
    }

    @Override
    public void pengyouquanpublishSuccess() {
        loadingDialog.dismiss();
        // The posted event makes a registered CircleCenterListfragment reload its list; it is sent
        // before finish() is called.
        EventBus.getDefault().post(new PengyouquanPublishEvent());
        finish();
    }

    @Override
    public void pengyouquanpublishFailed() {
        loadingDialog.dismiss();
    }

    void openEasyPhotos() {
        // Request code 2 here matches the check in onActivityResult, and passing selectImagePhotos
        // pre-selects the previous picks.
        EasyPhotos.createAlbum(this, true, false, EasyPhotosEngine.getInstance())
                .setFileProviderAuthority("com.lornevo.app.fileprovider")
                .complexSelector(true, 1, 2)
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .setVideo(false)
                .setCameraLocation(0)
                .setVideoMaxSecond(15)
                .setSelectedPhotos(selectImagePhotos)
                .start(2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2 && data != null) {
            // Reads the result list from the extra key the picker uses; a missing or empty list
            // returns early and leaves the current selection unchanged.
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
            TioLogger.i(String.valueOf(resultPhotos));
            if (resultPhotos == null || resultPhotos.size() == 0) {
                return;
            }
            // Replaces the whole selection rather than appending, and adds the add tile first so
            // it ends up last.
            selectImagePhotos.clear();
            selectImagePaths.clear();
            CirclesCenterPublishBean circlesCenterPublishBean = new CirclesCenterPublishBean();
            circlesCenterPublishBean.setType(0);
            selectImagePaths.add(circlesCenterPublishBean);
            selectImagePhotos.addAll(resultPhotos);
            // Each item is inserted at index 0, so picks A then B give [B, A, add tile], which
            // reverses the pick order.
            for (Photo photo : resultPhotos) {
                // Image or GIF suffixes make type 1; any other path counts as a video, type 2.
                if (UrlUtil.isImageSuffix(photo.path) || UrlUtil.isGifSuffix(photo.path)) {
                    CirclesCenterPublishBean circlesCenterPublishBean2 = new CirclesCenterPublishBean();
                    circlesCenterPublishBean2.setType(1);
                    circlesCenterPublishBean2.setUrl(photo.uri.toString());
                    circlesCenterPublishBean2.setPath(photo.path);
                    selectImagePaths.add(0, circlesCenterPublishBean2);
                } else {
                    CirclesCenterPublishBean circlesCenterPublishBean2 = new CirclesCenterPublishBean();
                    circlesCenterPublishBean2.setType(2);
                    circlesCenterPublishBean2.setUrl(photo.uri.toString());
                    circlesCenterPublishBean2.setPath(photo.path);
                    selectImagePaths.add(0, circlesCenterPublishBean2);
                }
            }
            pengyouquanPublishImageAdapter.setNewData(selectImagePaths);
        }
    }

    @Override
    public void pengyouquanReportSuccess() {
        // The report callbacks only close the dialog, if it exists.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void pengyouquanReportFailed() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter before leaving the bus; the isRegistered check avoids
        // unregistering a subscriber that was never registered.
        pengyouquanPresenter.detachView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
