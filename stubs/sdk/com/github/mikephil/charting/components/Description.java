/* Stand-in for MPAndroidChart's Description (not served): the text in the chart's lower right. */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String text = "Description Label";

    public Description() {
        mTextSize = i.k.b.a.k.i_2.e(8f);
    }

    /** setText */
    public void l(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
