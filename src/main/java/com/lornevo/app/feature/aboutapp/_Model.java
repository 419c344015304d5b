/*
 * Concrete about-app Model that always passes false as the event-bus flag.
 */
package com.lornevo.app.feature.aboutapp;

class _Model extends _Contract.Model {

	public _Model() {
		super(false);
	}

}
