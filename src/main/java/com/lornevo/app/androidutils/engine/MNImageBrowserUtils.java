package com.lornevo.app.androidutils.engine;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Opens pictures full screen (MNImageBrowserActivity), each URL first passed through
 * getResUrl(); a long press on a picture goes to the long listener.
 */
public abstract class MNImageBrowserUtils {
    /** The browser whose pictures are showing, for the screen's long presses. */
    private static MNImageBrowserUtils showing;

    private onLongListener longListener;

    /**
     * The full URL of a picture as the caller gives it.
     */
    public abstract String getResUrl(String url);

    public void setLongListener(onLongListener longListener) {
        this.longListener = longListener;
    }

    public void showPic(View view, String url) {
        open(view, 0, Arrays.asList(url));
    }

    public void showPic(View view, int position, String[] urls) {
        open(view, position, Arrays.asList(urls));
    }

    public void showPic(View view, int position, ArrayList<String> urls) {
        open(view, position, urls);
    }

    /**
     * Makes a tap on the view open the picture.
     */
    public void clickViewShowPic(View view, String url) {
        view.setOnClickListener(v -> showPic(v, url));
    }

    private void open(View view, int position, List<String> urls) {
        if (view == null || urls == null || urls.isEmpty()) return;
        ArrayList<String> full = new ArrayList<>(urls.size());
        for (String url : urls) {
            full.add(getResUrl(url));
        }
        showing = this;
        Context context = view.getContext();
        MNImageBrowserActivity.start(context, full, Math.max(0, Math.min(position, full.size() - 1)));
    }

    /**
     * Passes a long press on a shown picture to the listener of the browser that showed it.
     */
    static void dispatchLongClick(FragmentActivity activity, ImageView imageView, int position, String url) {
        MNImageBrowserUtils browser = showing;
        if (browser != null && browser.longListener != null) {
            browser.longListener.onLongClick(activity, imageView, position, url);
        }
    }

    public interface onLongListener {
        void onLongClick(FragmentActivity activity, ImageView imageView, int position, String url);
    }
}
