package com.lornevo.app.feature.group.create.fragment.adapter.model;

/**
 * Each constant's value is used as the adapter view-type id. GROUP keeps the value of the group
 * card list (card.fragment.adapter.model.MultiType.GROUP), so one value means one kind of row in
 * both lists.
 */
public enum MultiType {
    SECTION(1), GROUP(2), CONTACT(3);

    public int value;

    MultiType(int value) {
        this.value = value;
    }
}
