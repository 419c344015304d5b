package com.lornevo.app.feature.circles.info.mvp;

/**
 * The circle info screen's model: no request of its own (see ActivityCircleInfoContract.Model).
 */
public class ActivityCircleInfoModel extends ActivityCircleInfoContract.Model {
}
