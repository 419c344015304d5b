/*
 * Presenter for a circle-selection screen. installFragment builds a CircleSelectFragment from the
 * view's cid and type, adds it to the view and keeps it. The other methods forward to that kept
 * fragment: every change in the search box is passed to its search, and createGroup is passed on
 * unchanged. Both forwards do nothing until installFragment has run.
 */
package com.lornevo.app.feature.circles.circleselect.mvp;

import android.widget.EditText;

import com.lornevo.app.androidutils.listener.SimpleTextWatcher;
import com.lornevo.app.feature.circles.circleselect.fragment.CircleSelectFragment;
import com.lornevo.app.util.KeyboardUtil;

public class ActivityCircleSelectPresenter extends ActivityCircleSelectContract.Presenter {
    public ActivityCircleSelectPresenter(ActivityCircleSelectContract.View view) {
        super(view);
    }

    /**
     * Set only by installFragment, so text changes or createGroup calls made before installation
     * are silently dropped by the null checks below.
     */
    private CircleSelectFragment    fragment;

    @Override
    public void installFragment() {
        fragment = CircleSelectFragment.create(getView().getCid(), getView().getType());
        getView().addFragment(fragment);
    }

    @Override
    public void initEditText(EditText search_edt) {
         search_edt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);

                if (s == null) {
                    return;
                }

                if (fragment != null) {
                     String key = s.toString();
                     fragment.search(key);
                }
            }
        });
    }

    @Override
    public void showKeyboard(EditText search_edt) {
        KeyboardUtil.showSoftInput(search_edt);
    }

    @Override
    public void createGroup() {
        if (fragment != null) {
            fragment.createGroup();
        }
    }
}
