/*
 * Empty model class for the main screen's MVP contract.
 */
package com.lornevo.app.feature.main.mvp;

public class MainModel extends MainContract.Model {
}
