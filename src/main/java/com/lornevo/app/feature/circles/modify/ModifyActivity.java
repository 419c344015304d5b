/*
 * Edit screen for a circle's name or intro, chosen by the ModifyType passed to start. resetUI puts
 * the widgets in neutral defaults with the menu button disabled. setUIData applies a PageUiModel:
 * title, button label, word limit, line limits and a watcher that keeps the counter and button
 * state current, then prefills the text for the current type. Menu taps go to
 * presenter.onClickMenuBtn, and getEtContent exposes the typed text.
 */
package com.lornevo.app.feature.circles.modify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;

import com.lornevo.app.androidutils.listener.SimpleTextWatcher;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.feature.circles.modify.model.ModifyType;
import com.lornevo.app.feature.circles.modify.model.PageUiModel;
import com.lornevo.app.feature.circles.modify.mvp.ModifyContract;
import com.lornevo.app.feature.circles.modify.mvp.ModifyPresenter;
import com.lornevo.app.feature.curr.modify.model.ModifyViewHolder;

import java.util.Locale;

public class ModifyActivity extends TioActivity implements ModifyContract.View {

    /**
     * These extra keys match the getters below; ModifyType travels as a Serializable and is cast
     * back by getModifyType.
     */
    public static void start(Context context, ModifyType modifyType, String groupId, String name, String info) {
        Intent intent = new Intent(context, ModifyActivity.class);
        intent.putExtra("ModifyType", modifyType);
        intent.putExtra("groupId", groupId);
        intent.putExtra("name", name);
        intent.putExtra("info", info);
        context.startActivity(intent);
    }

    @Override
    public ModifyType getModifyType() {
        return (ModifyType) getIntent().getSerializableExtra("ModifyType");
    }

    @Override
    public String getUid() {
        return getIntent().getStringExtra("userId");
    }

    @Override
    public String getGroupId() {
        return getIntent().getStringExtra("groupId");
    }

    public String getEcho() {
        return getIntent().getStringExtra("echo");
    }

    @Override
    public String getName() {
        return getIntent().getStringExtra("name");
    }

    @Override
    public String getInfo() {
        return getIntent().getStringExtra("info");
    }


    private ModifyPresenter presenter;
    private ModifyViewHolder holder;

    @Override
    public void resetUI() {
        holder.titleBar.setTitle("");

        holder.tv_menuBtn.setEnabled(false);
        holder.tv_menuBtn.setText("未知");
        holder.tv_menuBtn.setOnClickListener(v -> {
            // The listener is set while presenter may still be unassigned, so a tap with no
            // presenter is ignored.
            if (presenter != null) {
                presenter.onClickMenuBtn(v);
            }
        });

        holder.tv_wordCount.setText("0/00");

        holder.et_content.setMinLines(1);
        holder.et_content.setMaxLines(1);
        //获取最大输入显示长度
        InputFilter[] contentFilter = {new InputFilter.LengthFilter(Integer.MAX_VALUE)};
        holder.et_content.setFilters(contentFilter);
    }

    @Override
    public void setUIData(final PageUiModel cfg) {
        holder.titleBar.setTitle(cfg.page_title);

        holder.tv_menuBtn.setText(cfg.menu_name);

        // The counter shows "0/max" before any text; the watcher rewrites it on each change.
        holder.tv_wordCount.setText(String.format(Locale.getDefault(), "0/%d", cfg.max_word));

        holder.et_content.setMinLines(cfg.min_line);
        holder.et_content.setMaxLines(cfg.max_line);
        //获取最大输入显示长度
        InputFilter[] contentFilter = {new InputFilter.LengthFilter(cfg.max_word)};
        holder.et_content.setFilters(contentFilter);

        holder.et_content.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                int nowLineCount = holder.et_content.getLineCount();//获取当前编辑框中的行数
                //当行数大于maxLine时
                if (cfg.max_enter_line > 0 && nowLineCount > cfg.max_enter_line) {
                    TioToast.showShort("最多输入" + cfg.max_enter_line + "行");
                    deleteExtra();
                }
                int length = 0;
                if (!TextUtils.isEmpty(s)) {
                    length = s.length();
                }
                holder.tv_wordCount.setText(String.format(Locale.getDefault(), "%d/%d", length, cfg.max_word));
                // With enableNullContent the button stays enabled even for empty text; otherwise
                // it needs at least one character.
                holder.tv_menuBtn.setEnabled(cfg.enableNullContent ? true : length > 0);
            }
        });

        // The text is set after the watcher is attached, so the counter and button reflect the
        // prefilled value: a name "abc" with max_word 20 shows "3/20" and enables the button.
        // Other types start empty.
        if (getModifyType() == ModifyType.CIRCLE_NAME) {
            holder.et_content.setText(StringUtil.nonNull(getName()));
        } else if (getModifyType() == ModifyType.CIRCLE_INTRO) {
            holder.et_content.setText(StringUtil.nonNull(getInfo()));
        }

        holder.et_content.setHint(StringUtil.nonNull(cfg.hint));
    }

    /**
     * Removes the last character of the whole text, not the one at the cursor, then moves the
     * cursor to the end. It is only called after the line limit is exceeded, so the text is not
     * empty here.
     */
    private void deleteExtra() {
        String str = holder.et_content.getText().toString();
        //删除最后一个字符
        str = str.substring(0, str.length() - 1);
        holder.et_content.setText(str);
        //重新设置光标位置
        holder.et_content.setSelection(holder.et_content.getText().length());
    }

    @Override
    public String getEtContent() {
        // Returns null while the view holder has not been built yet.
        String content = null;
        if (holder != null) {
            content = holder.et_content.getText().toString();
        }
        return content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        holder = new ModifyViewHolder(this);
        setContentView(holder.rootView);

        presenter = new ModifyPresenter(this);
        presenter.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

}
