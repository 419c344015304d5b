/*
 * Owner-change reply holding only a state string and a data string.
 */
package com.lornevo.app.httpclient.model.response;

public class ChangeOwnerResp {

    public String state;
    public String data;

}
