// Stand-in for com.warkiz.widget's SeekParams (the library is not served), written from this
// project's calls: what OnSeekChangeListener.onSeeking hands over, the bar and its new progress.
package com.warkiz.widget;

public class SeekParams {

    public final IndicatorSeekBar seekBar;
    public final int progress;
    /** True when the user moved the thumb, false when the code set the progress. */
    public final boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar, int progress, boolean fromUser) {
        this.seekBar = seekBar;
        this.progress = progress;
        this.fromUser = fromUser;
    }
}
