package com.lornevo.app.feature.group.create.fragment.adapter.model;

/**
 * Payload of a header row; title is the index letter shown for that section.
 */
public class SectionModel {
    public String title;

    public SectionModel(String title) {
        this.title = title;
    }
}
