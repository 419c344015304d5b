/*
 * Gives each row kind a distinct int view-type code: SECTION 1, CONTACT 2.
 */
package com.lornevo.app.feature.circles.circleselect.fragment.adapter.model;

public enum MultiCircleType {

    SECTION(1), CONTACT(2);

    public int value;

    MultiCircleType(int value) {
        this.value = value;
    }
}
