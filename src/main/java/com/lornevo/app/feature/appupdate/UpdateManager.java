package com.lornevo.app.feature.appupdate;

/**
 * 应用更新的设置
 */
public class UpdateManager {

    /**
     * 新版本下载完成后是否自动打开安装（DownloadReceiver 读取）
     */
    public static boolean isAutoInstall = true;

}
