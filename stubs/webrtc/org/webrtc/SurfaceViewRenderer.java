// Stand-in for org.webrtc's SurfaceViewRenderer (a video renderer: the served builds are native and
// can't run on a JVM), written from this project's call sites, where it is only a view type in the
// call layouts' bindings. It shows nothing but its background.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView {

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
