/*
 * Empty reply type for phone binding; it carries no fields.
 */
package com.lornevo.app.httpclient.model.response;

public class BindPhoneResp {

}
