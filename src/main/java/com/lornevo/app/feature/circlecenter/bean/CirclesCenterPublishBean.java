package com.lornevo.app.feature.circlecenter.bean;

import com.lornevo.app.feature.pengyouquan.bean.PengyouquanPublishBean;

/**
 * 发布帮办页九宫格中的一格，与朋友圈发布页的相同（type、url、path）
 */
public class CirclesCenterPublishBean extends PengyouquanPublishBean {
}
