package com.lornevo.app.feature.circles.modify.model;

/**
 * Texts and limits of the edit page for one ModifyType.
 */
public class PageUiModel {
    public String page_title;
    public String menu_name;
    public String hint;
    /**
     * Longest text accepted.
     */
    public int max_word;
    public int min_line;
    public int max_line;
    /**
     * Most lines the user may type; 0 means no limit.
     */
    public int max_enter_line;
    /**
     * Whether an empty text may be saved.
     */
    public boolean enableNullContent;

    /**
     * The settings of the type; null for a null type.
     */
    public static PageUiModel getInstance(ModifyType type) {
        if (type == null) return null;
        PageUiModel m = new PageUiModel();
        m.menu_name = "保存";
        switch (type) {
            case CIRCLE_NAME:
                m.page_title = "修改圈子名称";
                m.hint = "请输入圈子名称";
                m.max_word = 20;
                m.min_line = 1;
                m.max_line = 2;
                m.max_enter_line = 1;
                m.enableNullContent = false;
                break;
            case CIRCLE_INTRO:
                m.page_title = "修改圈子简介";
                m.hint = "请输入圈子简介";
                m.max_word = 200;
                m.min_line = 4;
                m.max_line = 10;
                m.max_enter_line = 0;
                m.enableNullContent = true;
                break;
        }
        return m;
    }
}
