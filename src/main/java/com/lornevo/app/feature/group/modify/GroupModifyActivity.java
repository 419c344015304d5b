/*
 * One text editor for four group fields, chosen by the ModifyType extra. The type sets the title,
 * the character limit and a single-line or multi-line layout, and the echo extra pre-fills the
 * box. When the editable extra is true, a presenter is created and the title bar's right text
 * saves through it. Otherwise the box is disabled, the counter is hidden and no presenter exists,
 * which onDestroy allows for.
 */
package com.lornevo.app.feature.group.modify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.SimpleTextWatcher;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.feature.curr.modify.model.ModifyType;
import com.lornevo.app.feature.group.modify.mvp.GroupModifyContract;
import com.lornevo.app.feature.group.modify.mvp.GroupModifyPresenter;

import java.util.Locale;

/**
 * 修改群名称、群公告、群简介或我的群昵称。不可修改时（普通成员看公告、简介）只显示内容
 */
public class GroupModifyActivity extends TioActivity implements GroupModifyContract.View {

    private WtTitleBar titleBar;
    private EditText et_content;
    private TextView tv_wordCount;
    /**
     * Null in read-only mode and when onCreate returns early; only created when editable.
     */
    private GroupModifyPresenter presenter;

    /**
     * @param type     GROUP_NAME / GROUP_NOTICE / GROUP_INTRO / GROUP_NICK
     * @param echo     当前内容
     * @param editable false 时只读
     */
    public static void start(Context context, ModifyType type, String groupId, String echo, boolean editable) {
        Intent intent = new Intent(context, GroupModifyActivity.class);
        intent.putExtra("ModifyType", type);
        intent.putExtra("groupId", groupId);
        intent.putExtra("echo", echo);
        intent.putExtra("editable", editable);
        context.startActivity(intent);
    }

    @Override
    public ModifyType getModifyType() {
        // Null if the intent has no ModifyType extra, which onCreate treats as a reason to close.
        return (ModifyType) getIntent().getSerializableExtra("ModifyType");
    }

    @Override
    public String getGroupId() {
        return getIntent().getStringExtra("groupId");
    }

    private boolean isEditable() {
        // Defaults to false, so a caller that omits the flag gets a read-only page.
        return getIntent().getBooleanExtra("editable", false);
    }

    @Override
    public String getEtContent() {
        // Null until onCreate has bound the views, e.g. if the page closed early.
        return et_content == null ? null : et_content.getText().toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ModifyType type = getModifyType();
        // Closes before any layout is set, so the view fields stay null in this case.
        if (type == null) {
            finish();
            return;
        }
        setContentView(R.layout.tio_group_modify_activity);
        titleBar = findViewById(R.id.titleBar);
        et_content = findViewById(R.id.et_content);
        tv_wordCount = findViewById(R.id.tv_wordCount);

        String title;
        int maxWord;
        boolean singleLine;
        // Limits are 20 for name and nick, 500 for notice and 200 for intro. Any other type closes
        // the page.
        switch (type) {
            case GROUP_NAME:
                title = getString(R.string.group_name);
                maxWord = 20;
                singleLine = true;
                break;
            case GROUP_NOTICE:
                title = getString(R.string.group_notice);
                maxWord = 500;
                singleLine = false;
                break;
            case GROUP_INTRO:
                title = getString(R.string.group_intro);
                maxWord = 200;
                singleLine = false;
                break;
            case GROUP_NICK:
                title = getString(R.string.my_nick_on_group);
                maxWord = 20;
                singleLine = true;
                break;
            default:
                finish();
                return;
        }
        titleBar.setTitle(title);
        // Read-only pages get no hint.
        et_content.setHint(isEditable() ? "请输入" + title : "");
        if (singleLine) {
            et_content.setSingleLine(true);
        } else {
            et_content.setMinLines(5);
            et_content.setMaxLines(12);
        }
        // The length filter caps typed and pasted input at maxWord; a 30-character paste into the
        // name keeps the first 20.
        et_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxWord)});
        et_content.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Updates the counter on every change, e.g. "12/20" for twelve characters in a
                // name.
                tv_wordCount.setText(String.format(Locale.getDefault(), "%d/%d", s == null ? 0 : s.length(), maxWord));
            }
        });
        // Text set this way also passes through the length filter, so a stored value longer than
        // the limit is shown cut to maxWord.
        et_content.setText(StringUtil.nonNull(getIntent().getStringExtra("echo")));
        // Puts the cursor after the pre-filled text.
        et_content.setSelection(et_content.getText().length());
        tv_wordCount.setText(String.format(Locale.getDefault(), "%d/%d", et_content.getText().length(), maxWord));

        if (isEditable()) {
            presenter = new GroupModifyPresenter(this);
            titleBar.getTvRight().setText(getString(R.string.save));
            // Saving goes through the presenter, which reads the text back through getEtContent.
            titleBar.getTvRight().setOnClickListener(v -> presenter.submit());
        } else {
            // Read-only: input is disabled and no save action is wired.
            et_content.setEnabled(false);
            tv_wordCount.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because read-only pages never create a presenter.
        if (presenter != null) presenter.detachView();
    }

    @Override
    public void onModified() {
        // Called only after a successful save; the page closes without returning a result.
        finish();
    }
}
