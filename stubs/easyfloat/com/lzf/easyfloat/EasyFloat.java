// Stand-in for com.lzf.easyfloat's EasyFloat (a floating-window library that isn't served), written
// from this project's call sites, which only ask whether an app-wide floating window is showing
// (CallAction and FaceTimeAction refuse a second call while one is). This project opens no window
// through the library, so there is no such window to report: the answer is false.
package com.lzf.easyfloat;

public final class EasyFloat {

    private EasyFloat() {
    }

    /**
     * Whether an app-wide floating window is showing. No window is ever opened through this
     * stand-in (it offers no call that opens one), so none is showing.
     */
    public static boolean appFloatIsShow() {
        return false;
    }
}
