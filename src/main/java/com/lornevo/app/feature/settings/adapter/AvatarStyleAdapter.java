/*
 * Lists avatar-style options, each a map with a "title" and a "code", and shows a tick only on the
 * option whose code equals the stored current style. The stored value is normalised first: any
 * value other than "2" is treated as "1", so exactly one of the two options is ticked.
 */
package com.lornevo.app.feature.settings.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.util.Map;

/**
 * 头像样式的选项：{title: 名称, code: 样式}，当前样式打勾（头像只分圆形 2 与方形，未设置时按方形显示）
 */
public class AvatarStyleAdapter extends BaseQuickAdapter<Map<String, String>, BaseViewHolder> {

    private static final String STYLE_CIRCLE = "2";
    private static final String STYLE_SQUARE = "1";

    public AvatarStyleAdapter() {
        super(R.layout.adapter_avatar_style);
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, String> item) {
        helper.setText(R.id.avatar_style_title, item.get("title"));
        // Read again each time a row is bound, then compared as text. A stored 2 gives "2" and
        // ticks the "2" row. Any other value, such as 0 or an unset value, falls back to "1"
        // below.
        String curr = String.valueOf(HttpPreferences.getCurrAvatarStyle());
        if (!STYLE_CIRCLE.equals(curr)) {
            curr = STYLE_SQUARE;
        }
        // If the item has no "code", equals(null) returns false, so that row is never ticked.
        helper.getView(R.id.avatar_style_selected).setVisibility(curr.equals(item.get("code")) ? View.VISIBLE : View.GONE);
    }
}
