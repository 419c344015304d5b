/*
 * Item kinds, each carrying the integer view type its layout uses.
 */
package com.lornevo.app.feature.circles.share.fragment.adapter.model;

public enum MultiShareType {
    SECTION(1),
    CONTACT(2);
    public int value;
    MultiShareType(int value) {
        this.value = value;
    }
}
