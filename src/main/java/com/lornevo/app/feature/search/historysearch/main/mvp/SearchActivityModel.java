/*
 * Empty model for the search activity, adding nothing to the contract's model.
 */
package com.lornevo.app.feature.search.historysearch.main.mvp;

public class SearchActivityModel extends SearchActivityContract.Model {

}
