/*
 * Serializable contract pairing a menu resource id with a handler for chosen items.
 */
package com.lornevo.app.androidutils.page;

import android.content.Context;
import android.view.MenuItem;

import java.io.Serializable;

public interface OptionsMenu extends Serializable{
  int getMenuId();

  void onOptionsItemSelected(Context context, MenuItem item);
}
