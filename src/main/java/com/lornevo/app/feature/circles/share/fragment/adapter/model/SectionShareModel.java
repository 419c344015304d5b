/*
 * Holds the title text shown in one section header row of the list.
 */
package com.lornevo.app.feature.circles.share.fragment.adapter.model;

/**
 *    分组标题数据模型
 */
public class SectionShareModel {

    public String title;
    public SectionShareModel(String title) {
        this.title = title;
    }
}
