package com.lornevo.app.feature.appupdate.manager;

import androidx.core.content.FileProvider;

/**
 * 具体实现类，需要在清单文件中注册
 */

public class DownloadFileProvider extends FileProvider {

}
