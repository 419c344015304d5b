/*
 * Reply to saving an Ali account; it adds no fields beyond BaseResp.
 */
package com.lornevo.app.httpclient.model.response;

import com.lornevo.app.httpclient.model.BaseResp;

public class AddOrUpdateAliAccountResp extends BaseResp{

}
