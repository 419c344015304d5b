package com.lornevo.app.androidutils.page;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.BarUtils;

import java.util.List;

/**
 * Base of every screen: counts resumes (onResume(int)), places TioFragments in their container
 * and styles the status bar from the statusBar_* hooks once onCreate has set the content.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private int resumeCount;

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        applyStatusBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume(++resumeCount);
    }

    /**
     * Called on every resume with its number: 1 the first time, more than 1 on a return to the
     * screen.
     */
    public void onResume(int resumeCount) {
    }

    public BaseActivity getActivity() {
        return this;
    }

    // ====================================================================================
    // status bar
    // ====================================================================================

    /**
     * A view at the top of the layout that takes the status bar's height; the content is then
     * drawn under a transparent status bar. null keeps the system status bar.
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

    private void applyStatusBar() {
        View holder = statusBar_holder();
        Integer color = statusBar_color();
        if (holder != null) {
            BarUtils.transparentStatusBar(this);
            BarUtils.setStatusBarCustom(holder);
            if (color != null) holder.setBackgroundColor(color);
        } else if (color != null) {
            BarUtils.setStatusBarColor(this, color);
        }
        Boolean lightMode = statusBar_lightMode();
        if (lightMode != null) BarUtils.setStatusBarLightMode(this, lightMode);
    }

    /**
     * Draws the content under a transparent status bar; the screen then sizes its own top
     * placeholder to BarUtils.getStatusBarHeight().
     */
    public void hideStatusBar() {
        BarUtils.transparentStatusBar(this);
    }

    /**
     * The window's background colour; null leaves it as it is.
     */
    public void setBackgroundColor(Integer color) {
        if (color != null) getWindow().setBackgroundDrawable(new ColorDrawable(color));
    }

    // ====================================================================================
    // fragments
    // ====================================================================================

    /**
     * Adds the fragment into its container (TioFragment.setContainerId), or shows it again when it
     * is already added.
     */
    public <T extends TioFragment> T addFragment(T fragment) {
        FragmentManager fm = getSupportFragmentManager();
        if (fragment.isAdded()) {
            fm.beginTransaction().show(fragment).commitNowAllowingStateLoss();
        } else {
            fm.beginTransaction().add(fragment.getContainerId(), fragment).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    /**
     * Puts the fragment in its container in place of whatever is there.
     */
    public <T extends TioFragment> T replaceFragment(T fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(fragment.getContainerId(), fragment)
                .commitNowAllowingStateLoss();
        return fragment;
    }

    public void removeFragment(TioFragment fragment) {
        if (!fragment.isAdded()) return;
        getSupportFragmentManager().beginTransaction().remove(fragment).commitNowAllowingStateLoss();
    }

    public void showFragment(TioFragment fragment) {
        if (!fragment.isAdded()) return;
        getSupportFragmentManager().beginTransaction().show(fragment).commitNowAllowingStateLoss();
    }

    public void hideFragment(TioFragment fragment) {
        if (!fragment.isAdded()) return;
        getSupportFragmentManager().beginTransaction().hide(fragment).commitNowAllowingStateLoss();
    }

    /**
     * The first fragment of that class among this screen's fragments and theirs; null when there
     * is none.
     */
    @SuppressWarnings("unchecked")
    public <T extends Fragment> T findFragmentByClass(Class<T> clazz) {
        return (T) findFragmentByClass(getSupportFragmentManager(), clazz);
    }

    private static Fragment findFragmentByClass(FragmentManager fm, Class<?> clazz) {
        List<Fragment> fragments = fm.getFragments();
        for (Fragment f : fragments) {
            if (clazz.isInstance(f)) return f;
        }
        for (Fragment f : fragments) {
            if (!f.isAdded()) continue;
            Fragment found = findFragmentByClass(f.getChildFragmentManager(), clazz);
            if (found != null) return found;
        }
        return null;
    }
}
