/*
 * Lists group-card item kinds; GROUP carries view-type id 2.
 */
package com.lornevo.app.feature.group.card.fragment.adapter.model;

public enum MultiType {
    GROUP(2);

    public int value;

    MultiType(int value) {
        this.value = value;
    }
}
