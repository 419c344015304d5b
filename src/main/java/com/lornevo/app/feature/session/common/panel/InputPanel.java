/*
 * Controls the bottom of a chat screen: the text input, send button, "+" actions panel, quote bar
 * and a one-line tip. The constructor finds every view under root, wires the listeners and starts
 * with send disabled and no quote. Sending goes through SessionProxy.sendMessage. hideAll and
 * qouteMsg are shared state read by both setHideAll and setQoute_msg. As a result the quote bar is
 * visible only while a quote is set and the input is not hidden, whichever of the two is called
 * last.
 */
package com.lornevo.app.feature.session.common.panel;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.SimpleTextWatcher;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.feature.session.common.action.ActionsPanel;
import com.lornevo.app.feature.session.common.action.model.base.BaseAction;
import com.lornevo.app.feature.session.common.adapter.msg.TioMsg;
import com.lornevo.app.feature.session.common.proxy.SessionProxy;

import java.util.List;

/**
 * 会话底部的输入区：输入框、发送键、"+" 功能面板、引用栏；不能聊天时换成一行提示
 */
public class InputPanel {

    private final SessionProxy proxy;
    private final View inputBar;
    private final EditText inputEt;
    private final TextView sendBtn;
    private final ImageView moreBtn;
    private final ActionsPanel actionsPanel;
    private final View quoteBar;
    private final TextView quoteTv;
    private final ImageView quoteClean;
    private final TextView bottomTip;

    private boolean hideAll;
    /**
     * The quote is kept even while the input is hidden, so setHideAll(false) can bring the bar
     * back.
     */
    private TioMsg qouteMsg;

    public InputPanel(View root, SessionProxy proxy, List<BaseAction> actions) {
        this.proxy = proxy;
        inputBar = root.findViewById(R.id.session_input_bar);
        inputEt = root.findViewById(R.id.session_input_et);
        sendBtn = root.findViewById(R.id.session_send_btn);
        moreBtn = root.findViewById(R.id.session_more_btn);
        actionsPanel = root.findViewById(R.id.session_actions_panel);
        quoteBar = root.findViewById(R.id.session_quote_bar);
        quoteTv = root.findViewById(R.id.session_quote_tv);
        quoteClean = root.findViewById(R.id.session_quote_clean);
        bottomTip = root.findViewById(R.id.session_bottom_tip);

        actionsPanel.init(actions);
        // The "+" button is hidden when the action list is null or empty.
        moreBtn.setVisibility(actions == null || actions.isEmpty() ? View.GONE : View.VISIBLE);

        sendBtn.setOnClickListener(v -> send());
        moreBtn.setOnClickListener(v -> toggleActions());
        // Tapping the input field folds the actions panel away. This pairs with toggleActions,
        // which hides the keyboard when the panel opens.
        inputEt.setOnClickListener(v -> collapse());
        inputEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text keeps send disabled. For example, "   " trims to length 0.
                sendBtn.setEnabled(s.toString().trim().length() > 0);
            }
        });
        // The watcher fires only when the text changes, so the starting disabled state is set
        // explicitly.
        sendBtn.setEnabled(false);
        quoteClean.setOnClickListener(v -> setQoute_msg(null));
        setQoute_msg(null);
    }

    private void send() {
        String text = inputEt.getText().toString();
        // The check uses the trimmed text, but the untrimmed text is what gets sent, so leading
        // and trailing spaces reach sendMessage.
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        // The input is cleared only when sendMessage returns true. On false the typed text stays,
        // so the user can retry.
        if (proxy.sendMessage(text)) {
            inputEt.setText("");
        } else {
            TioToast.showShort("当前网络异常");
        }
    }

    private void toggleActions() {
        if (actionsPanel.getVisibility() == View.VISIBLE) {
            collapse();
        } else {
            // The keyboard is hidden before the panel appears, and the proxy is told only after
            // the panel is visible.
            KeyboardUtils.hideSoftInput(inputEt);
            actionsPanel.setVisibility(View.VISIBLE);
            proxy.onInputPanelExpand();
        }
    }

    /**
     * 收起 "+" 面板；原先展开时返回 true
     */
    public boolean collapse() {
        if (actionsPanel.getVisibility() == View.VISIBLE) {
            actionsPanel.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * true：隐藏整个输入区（系统账号、不能聊天的会话）
     */
    public void setHideAll(boolean hideAll) {
        this.hideAll = hideAll;
        inputBar.setVisibility(hideAll ? View.GONE : View.VISIBLE);
        // Hiding also closes the actions panel, the quote bar and the keyboard, but leaves
        // bottomTip as it is. Showing again hides bottomTip and restores the quote bar from
        // qouteMsg.
        if (hideAll) {
            actionsPanel.setVisibility(View.GONE);
            quoteBar.setVisibility(View.GONE);
            KeyboardUtils.hideSoftInput(inputEt);
        } else {
            bottomTip.setVisibility(View.GONE);
            quoteBar.setVisibility(qouteMsg != null ? View.VISIBLE : View.GONE);
        }
    }

    public boolean isHideAll() {
        return hideAll;
    }

    /**
     * 会话不可用时在输入区的位置显示提示；linked 为 true 时不显示
     */
    public void setLinkBottomText(boolean linked, String text) {
        // This is independent of hideAll, and a later setHideAll(false) hides the tip again.
        if (linked) {
            bottomTip.setVisibility(View.GONE);
        } else {
            bottomTip.setVisibility(View.VISIBLE);
            bottomTip.setText(text);
        }
    }

    /**
     * 引用栏的清除按钮
     */
    public ImageView getQoutClean() {
        return quoteClean;
    }

    /**
     * 要引用的消息；null 时收起引用栏
     */
    public void setQoute_msg(TioMsg msg) {
        this.qouteMsg = msg;
        // While hideAll is true the quote is stored but the bar stays hidden until
        // setHideAll(false).
        if (msg == null || hideAll) {
            quoteBar.setVisibility(View.GONE);
            quoteTv.setText("");
        } else {
            quoteBar.setVisibility(View.VISIBLE);
            // The label is the name, a full-width colon and the summary. For example, name "Ann"
            // with summary "hi" gives "Ann：hi".
            quoteTv.setText(msg.getName() + "：" + msg.getSummary());
            inputEt.requestFocus();
        }
    }

    public TioMsg getQoute_msg() {
        return qouteMsg;
    }

    public EditText getEditText() {
        return inputEt;
    }

    /**
     * 在光标处插入文字
     */
    public void insertText(String text) {
        // getSelectionStart returns -1 when the field has no selection. Clamping to 0 then puts
        // the text at the very start.
        int start = Math.max(inputEt.getSelectionStart(), 0);
        inputEt.getText().insert(start, text);
    }
}
