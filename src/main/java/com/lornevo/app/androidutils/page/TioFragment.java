package com.lornevo.app.androidutils.page;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;

/**
 * Base of the app's fragments: counts resumes (onResume(int)), knows the container its host adds
 * it to, and styles the status bar from the statusBar_* hooks once its view exists.
 */
public class TioFragment extends Fragment {
    private int resumeCount;
    @IdRes
    private int containerId;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyStatusBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        onResume(++resumeCount);
    }

    /**
     * Called on every resume with its number: 1 the first time, more than 1 on a return.
     */
    public void onResume(int resumeCount) {
    }

    /**
     * The host activity; null once the fragment is detached.
     */
    public TioActivity getTioActivity() {
        return (TioActivity) getActivity();
    }

    /**
     * Closes the host activity.
     */
    public void finish() {
        FragmentActivity activity = getActivity();
        if (activity != null) activity.finish();
    }

    /**
     * The id of the view the host activity adds this fragment into (BaseActivity.addFragment).
     */
    public void setContainerId(@IdRes int containerId) {
        this.containerId = containerId;
    }

    @IdRes
    public int getContainerId() {
        return containerId;
    }

    /**
     * A view of this fragment's layout; null before onCreateView.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        View root = getView();
        return root == null ? null : root.findViewById(id);
    }

    /**
     * A ViewModel kept for this fragment's lifetime.
     */
    public <T extends ViewModel> T newViewModel(Class<T> clazz) {
        return new ViewModelProvider(this).get(clazz);
    }

    // ====================================================================================
    // status bar
    // ====================================================================================

    /**
     * A view at the top of the layout that takes the status bar's height, the content being drawn
     * under a transparent status bar; null keeps the host's status bar.
     */
    protected View statusBar_holder() {
        return null;
    }

    /**
     * The status bar colour (on the holder when there is one); null leaves it as it is.
     */
    protected Integer statusBar_color() {
        return null;
    }

    /**
     * true: dark status bar icons for a light background; null leaves them as they are.
     */
    protected Boolean statusBar_lightMode() {
        return null;
    }

    /**
     * Gives the view the status bar's height and draws the host's content under a transparent
     * status bar.
     */
    public void setStatusBarCustom(ViewGroup view) {
        if (view == null) return;
        FragmentActivity activity = getActivity();
        if (activity != null) BarUtils.transparentStatusBar(activity);
        BarUtils.setStatusBarCustom(view);
    }

    private void applyStatusBar() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        View holder = statusBar_holder();
        Integer color = statusBar_color();
        if (holder != null) {
            BarUtils.transparentStatusBar(activity);
            BarUtils.setStatusBarCustom(holder);
            if (color != null) holder.setBackgroundColor(color);
        } else if (color != null) {
            BarUtils.setStatusBarColor(activity, color);
        }
        Boolean lightMode = statusBar_lightMode();
        if (lightMode != null) BarUtils.setStatusBarLightMode(activity, lightMode);
    }
}
