// Stand-in for com.warkiz.widget's OnSeekChangeListener (the library is not served), written from
// this project's calls: the three callbacks the font-size page implements.
package com.warkiz.widget;

public interface OnSeekChangeListener {

    /** The progress changed, by the user's drag or by setProgress. */
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
