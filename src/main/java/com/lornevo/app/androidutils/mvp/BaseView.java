package com.lornevo.app.androidutils.mvp;

/**
 * Marker of an MVP view. Each contract's View extends it and declares what its presenter calls.
 */
public interface BaseView {
}
