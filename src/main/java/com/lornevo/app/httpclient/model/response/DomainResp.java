/*
 * Three strings: an API domain, a route and a resource domain.
 */
package com.lornevo.app.httpclient.model.response;

public class DomainResp {
	public String api_domain;
    public String route;
    public String res_domain;
}
