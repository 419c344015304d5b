/*
 * Holds the title text shown by a section header row.
 */
package com.lornevo.app.feature.circles.circleselect.fragment.adapter.model;

public class SectionCircleModel {
    public String title;

    public SectionCircleModel(String title) {
        this.title = title;
    }
}
