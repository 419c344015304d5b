/*
 * Declares the contract for the about-app screen. Its View exposes the hosting FragmentActivity,
 * its Model carries the event-bus flag up to BaseModel, and its Presenter, built from both plus
 * that flag, must implement update checking and return a time string for a Context.
 */
package com.lornevo.app.feature.aboutapp;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;

interface _Contract {
	interface View extends BaseView {
        FragmentActivity getActivity();
	}

	abstract class Model extends BaseModel {
		public Model(boolean useEventBus) {
			super(useEventBus);
		}
	}

	abstract class Presenter extends BasePresenter<Model, View> {
		public Presenter(Model model, View view, boolean useEventBus) {
			super(model, view, useEventBus);
		}

		public abstract void checkAppUpdate();

		public abstract String getOutApkTime(Context context);
	}

}
