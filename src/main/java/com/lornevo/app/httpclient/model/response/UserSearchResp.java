package com.lornevo.app.httpclient.model.response;

import java.util.ArrayList;

/**
 * 搜索到的用户，每个都是对方的用户资料
 */
public class UserSearchResp extends ArrayList<UserInfoResp> {
}
