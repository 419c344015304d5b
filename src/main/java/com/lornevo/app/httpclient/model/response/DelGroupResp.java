/*
 * Group deletion reply with only a data string and a state string.
 */
package com.lornevo.app.httpclient.model.response;

public class DelGroupResp {
	
	public String data;
	public String state;
	

}
