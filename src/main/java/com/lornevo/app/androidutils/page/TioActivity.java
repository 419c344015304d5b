/*
 * Activity base that applies an optional background color during onCreate and returns itself as
 * its activity.
 */
package com.lornevo.app.androidutils.page;

import android.os.Bundle;

public abstract class TioActivity extends BaseActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Integer color = background_color();
    if (color != null) setBackgroundColor(color);
  }

  @Override
  public void onResume(int resultCode) {
    super.onResume(resultCode);
  }

  /**
   * The null default leaves the background untouched; subclasses return a color to have it set.
   */
  protected Integer background_color() {
    return null;
  }

  @Override
  public TioActivity getActivity() {
    return this;
  }
}
