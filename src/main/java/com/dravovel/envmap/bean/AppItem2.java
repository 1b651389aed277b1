/*
 * Immutable tile model like AppItem, plus a memo line and its colour, all fixed at construction.
 */
package com.dravovel.envmap.bean;

/**
 * App tile with icon, name, memo and memo colour.
 */
public class AppItem2 {
    private int iconRes;
    private String name;
    private String momeo;
    /**
     * Colour for the memo line, kept as a string rather than as a parsed colour value.
     */
    private String memo2Color;

    public AppItem2(int iconRes, String name, String momeo, String memo2Color) {
        this.iconRes = iconRes;
        this.name = name;
        this.momeo = momeo;
        this.memo2Color = memo2Color;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }

    public String getMomeo() {
        return momeo;
    }

    public String getMemo2Color() {
        return memo2Color;
    }
}
