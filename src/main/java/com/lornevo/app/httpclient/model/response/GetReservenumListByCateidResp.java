/*
 * One page of on-sale numbers within a single category, reusing the hall's ReserverNumChildModel
 * for each entry alongside the usual paging counters.
 */
package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * 一个分类里在售靓号的一页
 */
public class GetReservenumListByCateidResp implements Serializable {

    public int pageNumber;
    public int pageSize;
    public int totalPage;
    public int totalRow;
    public boolean firstPage;
    public boolean lastPage;
    public List<ReserverNumListResp.ReserverNumChildModel> list;
}
