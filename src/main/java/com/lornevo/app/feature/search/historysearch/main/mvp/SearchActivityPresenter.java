/*
 * Keeps one result fragment and the input box. initFragment adds the fragment hidden. A non-blank
 * input shows it and searches the trimmed text, while a blank input resets the search type to "1"
 * and hides it again. refeshFragment shows the fragment and searches the current text, or null
 * when the box is blank.
 */
package com.lornevo.app.feature.search.historysearch.main.mvp;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lornevo.app.androidutils.listener.SimpleTextWatcher;
import com.lornevo.app.feature.search.historysearch.SearchHistoryActivity;
import com.lornevo.app.feature.search.historysearch.main.SearchHistoryFragment;

/**
 * 聊天记录搜索：输入关键字或点分类标签时显示结果列表，清空输入时回到标签
 */
public class SearchActivityPresenter extends SearchActivityContract.Presenter {

    /**
     * Created in initFragment and null before it. The input watcher and refeshFragment rely on it.
     */
    private SearchHistoryFragment fragment;
    /**
     * Set by initEtInputView. showKeyBoard and refeshFragment check it for null.
     */
    private EditText etInput;

    public SearchActivityPresenter(SearchHistoryActivity view) {
        super(new SearchActivityModel(), view);
    }

    @Override
    public void initCancelBtn(TextView cancelBtn) {
        cancelBtn.setOnClickListener(v -> getView().finishPage());
    }

    @Override
    public void initFragment(int containerId) {
        fragment = new SearchHistoryFragment();
        fragment.setContainerId(containerId);
        getView().addFragment(fragment);
        // Added and then hidden, so the results stay out of view until there is a keyword.
        getView().hideFragment(fragment);
    }

    @Override
    public void initEtInputView(EditText etInput, ImageView clearText) {
        this.etInput = etInput;
        clearText.setVisibility(View.GONE);
        // Setting empty text fires the watcher, which hides both the fragment and this clear
        // button.
        clearText.setOnClickListener(v -> etInput.setText(""));
        etInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty, e.g. "   " hides the results.
                String key = s.toString().trim();
                clearText.setVisibility(key.isEmpty() ? View.GONE : View.VISIBLE);
                if (key.isEmpty()) {
                    // 回到分类标签，分类恢复为文字
                    getView().setSearchType("1");
                    getView().hideFragment(fragment);
                } else {
                    getView().showFragment(fragment);
                    // Each edit searches again with the trimmed text, e.g. " ab " becomes "ab".
                    fragment.search(key);
                }
            }
        });
    }

    @Override
    public void showKeyBoard() {
        if (etInput != null) {
            etInput.requestFocus();
            KeyboardUtils.showSoftInput(etInput);
        }
    }

    @Override
    public void refeshFragment() {
        getView().showFragment(fragment);
        String key = etInput == null ? null : etInput.getText().toString().trim();
        // A blank or unset box passes null instead of an empty string.
        fragment.search(TextUtils.isEmpty(key) ? null : key);
    }
}
