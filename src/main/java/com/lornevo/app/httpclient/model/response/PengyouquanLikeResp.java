package com.lornevo.app.httpclient.model.response;

/**
 * 点赞或取消点赞之后的状态：isliked 是否已点赞，likenum 点赞数
 */
public class PengyouquanLikeResp extends CircleCenterListResp.PengyouquanLikeModel {
}
