/*
 * Links the share screen's view to one CircleShareFragment. installFragment creates the fragment
 * and hands it to the view. After that, every change in the search EditText is passed to the
 * fragment's search, and createGroup is delegated to the fragment.
 */
package com.lornevo.app.feature.circles.share.mvp;

import android.widget.EditText;

import com.lornevo.app.androidutils.listener.SimpleTextWatcher;
import com.lornevo.app.feature.circles.share.fragment.CircleShareFragment;
import com.lornevo.app.util.KeyboardUtil;

public class ActivityCircleSharePresenter extends ActivityCircleShareContract.Presenter {
 private    CircleShareFragment fragment;

    public ActivityCircleSharePresenter(ActivityCircleShareContract.View view) {
        super(view);
    }

    @Override
    public void installFragment() {
         fragment = CircleShareFragment.create();
        getView().addFragment(fragment);
    }

    @Override
    public void initEditText(EditText etSearch) {
        etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Until installFragment has run, fragment is null, so text changes and createGroup
                // calls are dropped rather than queued.
                if (s == null||fragment==null) {
                    return;
                }
                String content = s.toString();
                fragment.search(content);
            }
        });
    }

    @Override
    public void showKeyboard(EditText etSearch) {
        KeyboardUtil.showSoftInput(etSearch);
    }

    @Override
    public void createGroup() {
        if(fragment!=null)
        fragment.createGroup();
    }
}
