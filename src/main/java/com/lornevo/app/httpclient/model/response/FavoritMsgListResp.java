/*
 * One page of favorited messages, extending BaseResp with paging counts and a list of entries.
 * Each entry keeps msgtext and bizstr as raw strings, so their JSON content must be parsed
 * separately; in the sample, msgtext holds an object with content and sendflag.
 */
package com.lornevo.app.httpclient.model.response;

import com.lornevo.app.httpclient.model.BaseResp;

import java.io.Serializable;
import java.util.ArrayList;

public class FavoritMsgListResp extends BaseResp implements Serializable {
	/**
	 * id : 24
	 * mid : f29ac7689aa1
	 * uid : 48
	 * status : 1
	 * createtime : 2019-01-02 11:51:16
	 * updatetime : 2019-01-02 11:51:16
	 * linkid : cfdfed66bdb64@98c81dbc34bb
	 * type : 5
	 * msgtext : {"content":"微你了:10000000000","sendflag":0}
	 * bizstr : {}
	 * avatar : http://image.example/file/upload/avatar.jpg
	 * chatlinkid : cfdfed66bdb64@98c81dbc34bb
	 * chatmode : 0
	 * nick : 用户61
	 */


	public boolean firstPage;
	public boolean lastPage;
	public int pageNumber;
	public int pageSize;
	public int totalPage;
	public int totalRow;

	public ArrayList<List> list;

	/**
	 * The name List shadows java.util.List inside this file, so any other list type used here
	 * needs its full name.
	 */
	public static class List implements Serializable {
		public int id;
		public String mid;
		public String uid;
		public int status;
		public String createtime;
		public String updatetime;
		public String linkid;
		public int type;
		public String msgtext;
		public String bizstr;
		public String avatar;
		public String chatlinkid;
		public int chatmode;
		public String nick;
	}
}
