/*
 * Immutable pair of an int icon value and a title text for one list entry, both fixed at
 * construction.
 */
package com.nornerix.microbanking.more.model;

public class MoreItemsModel {
    private final int icon;
    private final String titleName;

    public MoreItemsModel(int icon, String titleName) {
        this.icon = icon;
        this.titleName = titleName;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitleName() {
        return titleName;
    }
}
