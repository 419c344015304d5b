/*
 * Empty concrete model that each FavoritContract.Presenter constructor instantiates.
 */
package com.lornevo.app.feature.favorite.mvp;

public class FavoritMode extends FavoritContract.Model {

}
