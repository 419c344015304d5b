/*
 * Drives the launch screen from consent to the next page: after the protection guide is accepted
 * and, on Android 13 and later, notification permission is asked, a background thread downloads a
 * JSON list of server domains from two URLs, falling back to one built-in entry. The chosen
 * entry's API, resource and route values are saved to HttpPreferences and the app config is
 * fetched; on failure the next entry is tried, and once every entry has failed the domain download
 * starts over. A successful config fetch passes through a location permission step, the server
 * config request and the update check before the login or main page opens. The fields flag,
 * domainIndex and domainResps carry this state between the download thread and the request
 * callbacks.
 */
package com.lornevo.app.mvp.launcher;

import android.Manifest;
import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.lornevo.app.AppLauncher;
import com.lornevo.app.TioApplication;
import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.constant.TioConstant;
import com.lornevo.app.httpclient.model.response.AppConfigResp;
import com.lornevo.app.httpclient.model.response.DomainResp;
import com.lornevo.app.httpclient.preferences.HttpCache;
import com.lornevo.app.httpclient.preferences.HttpPreferences;
import com.lornevo.app.preferences.TioPreferences;
import com.lornevo.app.util.AppUpdateTool;
import com.lornevo.app.widget.dialog.tio.ProtectGuideDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LauncherPresenter extends LauncherContract.Presenter {

    /**
     * Created on the first update check and reused afterwards; released when the view detaches.
     */
    private AppUpdateTool appUpdateTool;

    public LauncherPresenter(LauncherContract.View view) {
        super(view);
    }

    /**
     * Marks that a domain list response has been taken. It is set before parsing so only the first
     * usable response is handled, cleared by readParse when that response fails to parse, and
     * reset at the start of each getDomainJson run.
     */
    boolean flag = false;

    @Override
    public void detachView() {
        super.detachView();
        // The tool is created lazily, so it is released only if an update check was ever started.
        if (appUpdateTool != null) {
            appUpdateTool.release();
        }
    }

    @Override
    public void init() {
        // Users who have not accepted the protection guide see the dialog first; its confirm
        // action leads to the same reqPermission step.
        if (TioPreferences.getAgreeProtectGuide()) {
            reqPermission();
        } else
            showGuideDialog();
    }

    /**
     * Sends a GET and passes the body to handleDomainJson only on HTTP 200. Other status codes and
     * IO errors leave flag unchanged, so the second URL or the built-in default can still be used.
     */
    public void readParse(String urlPath) throws JSONException {
        String result = "";
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(urlPath);//创建一个URL对象
            urlConnection = (HttpURLConnection) url.openConnection();
            //设置请求方式
            urlConnection.setRequestMethod("GET");
            if (urlConnection.getResponseCode() == 200) {
                //获取返回的数据
                InputStream is = urlConnection.getInputStream();
                BufferedReader br = new BufferedReader(new InputStreamReader(is));
                StringBuilder sb = new StringBuilder();
                String line = null;
                // Lines are joined without separators, which leaves JSON meaning intact because
                // newlines between tokens are only whitespace.
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
                br.close();
                result = sb.toString();
                handleDomainJson(result);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            // This exception comes from handleDomainJson failing to parse the body as an array;
            // clearing flag lets the next URL's response, or the default, be used instead.
            flag = false;
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    /**
     * Replaces any parsed list with the single built-in entry and saves it at domainIndex, which
     * the download thread has already set to 0, then starts the app config request.
     */
    private void handleDefault() {
        domainResps.clear();
        DomainResp resp = new DomainResp();
        resp.api_domain = "http://203.0.113.1:6060";
        resp.res_domain = "http://203.0.113.1:7070";
        resp.route = "/exampleapp";
        domainResps.add(resp);
        if (domainResps.size() > 0) {
            HttpPreferences.saveBaseUrl(domainResps.get(domainIndex).api_domain);
            HttpPreferences.saveResUrl(domainResps.get(domainIndex).res_domain);
            HttpPreferences.saveRoute(domainResps.get(domainIndex).route);
            getAppconfig();
        }
    }

    /**
     * Position in domainResps of the entry currently saved as the base URLs; reset to 0 on each
     * download run and incremented on each app config failure.
     */
    private int domainIndex;
    /**
     * Candidate domain entries, replaced by a new list on each download run and cleared by
     * handleDefault.
     */
    List<DomainResp> domainResps = new ArrayList<>();

    private void getDomainJson() {
        // The network reads run on a separate thread because Android does not allow blocking
        // network calls on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Each run starts from a fresh list and the first entry, which matters when
                    // getAppconfig's failure path calls getDomainJson again.
                    domainIndex = 0;
                    domainResps = new ArrayList<>();
                    flag = false;
                    readParse(TioConstant.domain_json_url);
                    // The second URL is still requested after the first succeeded, but
                    // handleDomainJson then returns at once because flag is already true.
                    readParse(TioConstant.domain_json_url2);
                    // flag is still false only if neither URL produced a body that reached
                    // handleDomainJson without a parse error.
                    if (!flag) {
                        flag = true;
                        handleDefault();
                    }
                } catch (Exception e) {
                    handleDefault();
                }
            }
        }).start();
        // Runs right after the thread starts, without waiting for the domain download.
        AppLauncher.getInstance().init(TioApplication.tioApplication);
    }


    private void handleDomainJson(String result) throws JSONException {
        if (flag == false) {
            flag = true;
            // An empty body falls back to the built-in entry instead of being parsed.
            if (StringUtils.isEmpty(result)) {
                handleDefault();
                return;
            }

            JSONArray jsonArray = new JSONArray(result);

            // Each element is read in its own try, so an element missing any of the three keys is
            // skipped and the rest are kept. Example: an array of one complete object and one
            // holding only api_domain yields one entry.
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    DomainResp resp = new DomainResp();
                    resp.api_domain = jsonObject.getString("api_domain");
                    resp.res_domain = jsonObject.getString("res_domain");
                    resp.route = jsonObject.getString("route");
                    domainResps.add(resp);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (domainResps.size() > 0) {
                HttpPreferences.saveBaseUrl(domainResps.get(domainIndex).api_domain);
                HttpPreferences.saveResUrl(domainResps.get(domainIndex).res_domain);
                HttpPreferences.saveRoute(domainResps.get(domainIndex).route);
                getAppconfig();
            }
        }
    }


    private void getAppconfig() {
        getModel().requestAppConfig(new BaseModel.DataProxy<AppConfigResp>() {
            @Override
            public void onSuccess(AppConfigResp data) {
                super.onSuccess(data);
                Map<String, Object> map = new HashMap<>();
                // Each config item becomes a map key with dots turned into underscores, so
                // im.register.kefuid becomes im_register_kefuid. Items take their value field,
                // except that this one takes its remark.
                for (AppConfigResp.AppconfigModel modelu : data) {
                    if (modelu.name.equals("im.register.kefuid")) {
                        map.put(modelu.name.replace(".", "_"), modelu.remark);
                    } else {
                        map.put(modelu.name.replace(".", "_"), modelu.value);
                    }
                }
                // Passing the map through JSON with Gson fills the AppconfigBean fields whose
                // names match the underscored keys.
                String jsonString = GsonUtils.toJson(map);
                AppConfigResp.AppconfigBean appconfigBean = GsonUtils.fromJson(jsonString, AppConfigResp.AppconfigBean.class);
                AppConfigUtils.getInstance().setAppconfigBean(appconfigBean);
                // wx_location_show decides the location step. With 3 the step is skipped.
                // Otherwise fine location is requested if missing, and after a denial the launch
                // goes on unless the value is 1, in which case reqConfig is not called.
                if ("3".equals(AppConfigUtils.getInstance().getAppconfigBean().wx_location_show)) {
                    reqConfig();
                } else if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                            .rationale(new PermissionUtils.OnRationaleListener() {
                                @Override
                                public void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest) {
                                    shouldRequest.again(true);
                                }
                            })
                            .callback(new PermissionUtils.SingleCallback() {
                                @Override
                                public void callback(boolean isAllGranted, List<String> granted, List<String> deniedForever, List<String> denied) {
                                    if (isAllGranted) {
                                        reqConfig();
                                    } else {
                                        if (!"1".equals(AppConfigUtils.getInstance().getAppconfigBean().wx_location_show)) {
                                            reqConfig();
                                        }
                                    }
                                }
                            }).request();
                } else {
                    reqConfig();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                // Moves to the next entry and nulls the cached base and resource URLs before the
                // new values are saved.
                domainIndex++;
                if (domainIndex < domainResps.size()) {
                    HttpCache.BASE_URL = null;
                    HttpCache.RES_URL = null;
                    HttpPreferences.saveBaseUrl(domainResps.get(domainIndex).api_domain);
                    HttpPreferences.saveResUrl(domainResps.get(domainIndex).res_domain);
                    HttpPreferences.saveRoute(domainResps.get(domainIndex).route);
                    getAppconfig();
                } else {
                    // After the last entry fails, the base URL is blanked and the domain list is
                    // downloaded again from scratch.
                    HttpPreferences.saveBaseUrl("");
                    getDomainJson();
                }

            }
        });
    }


    private void checkAppUpdate() {
        if (appUpdateTool == null) {
            appUpdateTool = new AppUpdateTool(getView().getActivity());
            // openNextPage is reached only through this listener, so navigation waits for the
            // update tool.
            appUpdateTool.setOnNextStepListener(this::openNextPage);
        }
        appUpdateTool.checkUpdateOnLauncher();
    }


    private void showGuideDialog() {
        new ProtectGuideDialog(getView().getActivity(), this::reqPermission).checkConfirm();
    }

    private void reqPermission() {
        // Notification permission needs a runtime request only from Android 13 (TIRAMISU); the
        // domain download starts whatever the user answers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionUtils.permission(Manifest.permission.POST_NOTIFICATIONS)
                    .rationale((activity, shouldRequest) -> {
                        // 当被永久拒绝授权时，是否再次申请授权
                        shouldRequest.again(true);
                    })
                    .callback((isAllGranted, granted, deniedForever, denied) -> {
                        getDomainJson();
                    })
                    .request();
        } else {
            getDomainJson();
        }
    }

    /**
     * 获取服务端配置
     */
    private void reqConfig() {
        // The update check starts only after the server config succeeds; a failure shows the
        // reason and exits the app.
        getModel().requestConfig(new BaseModel.DataProxy<Void>() {
            @Override
            public void onSuccess(Void data) {
                checkAppUpdate();
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                exitApp("获取配置信息失败：" + errorMsg);
            }
        });
    }


    /**
     * 下一步，打开app主页或者登录页
     */
    private void openNextPage() {
        if (!getModel().isLogin()) {
            getView().openLoginPage();
        } else {
            getView().openMainPage();
        }
        // The launcher view is finished in both cases, after the next page has been opened.
        getView().finish();
    }

    /**
     * 由于重要参数没有获取到，需要退出app，避免影响app后续操作
     */
    private void exitApp(String msg) {
        // The toast is shown before exiting so the user sees why the app closed.
        TioToast.showShort(msg);
        AppUtils.exitApp();
    }


}
