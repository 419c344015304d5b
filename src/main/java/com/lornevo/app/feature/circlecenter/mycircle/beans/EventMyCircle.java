/*
 * Plain holder with two public fields: a list of circle choose-list beans, and one such bean kept
 * as original.
 */
package com.lornevo.app.feature.circlecenter.mycircle.beans;

import com.lornevo.app.httpclient.model.response.GetCircleListForChooseResp;

import java.util.List;

public class EventMyCircle {
    public List<GetCircleListForChooseResp.MesageBean> mesageBeans;

    public GetCircleListForChooseResp.MesageBean original;
}
