/*
 * Carries a layout id, a varId and a style; the only constructor overwrites each zero default.
 */
package com.dravovel.envmap.model;

public class LayoutItem {
    public int layoutId = 0;
    public int varId = 0;
    public int style = 0;

    public LayoutItem(int id, int varId, int style){
        this.layoutId = id;
        this.varId = varId;
        this.style = style;
    }
}
