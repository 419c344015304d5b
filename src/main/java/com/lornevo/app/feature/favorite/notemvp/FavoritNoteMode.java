/*
 * Concrete model for the favorited-notes contract; it adds nothing to BaseModel.
 */
package com.lornevo.app.feature.favorite.notemvp;

public class FavoritNoteMode extends FavoritNoteContract.Model {
}
