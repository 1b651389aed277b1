/*
 * Immutable tile model: the drawable resource id and the label are fixed at construction and only
 * read back.
 */
package com.dravovel.envmap.bean;

/**
 * App tile: icon and name.
 */
public class AppItem {
    private int iconRes;
    private String name;

    public AppItem(int iconRes, String name) {
        this.iconRes = iconRes;
        this.name = name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }
}
