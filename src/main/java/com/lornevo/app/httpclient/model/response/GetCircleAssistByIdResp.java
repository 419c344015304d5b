/*
 * Detail of one assist post looked up by id. It reuses the picture, comment and like models from
 * CircleCenterListResp, CircleListResp.MesageBean for wxCircle and UserInfoResp.applyInfo for
 * pubUser, so a change to any of those types changes this one too.
 */
package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;
import java.util.List;

public class GetCircleAssistByIdResp implements Serializable {


    public String id;

    public String cid;
    public long uid;

    public String createtime;

    public String info;
    public String avatar;
    public String nick;
    public String desc;


    public String province;
    public String provinceid;

    public String city;
    public String cityid;
    public String area;
    public String areaid;
    public String filetype;
    public String videourl;
    public int likenum;
    public List<CircleCenterListResp.PengyouquanPicModel> fileList;

    public List<CircleCenterListResp.PengyouquanCommentModel> commentList;
    public CircleCenterListResp.PengyouquanLikeModel likeMap;
    public CircleListResp.MesageBean wxCircle;
    public UserInfoResp.applyInfo pubUser;
    public String hasRareNumber;
}
