// Stand-in for MPAndroidChart 3.0.3 (not served): the chart description text, drawn at the bottom right.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "Description Label";

    public Description() {
        mTextSize = com.github.mikephil.charting.utils.Utils.convertDpToPixel(8f);
    }

    public String getText() { return text; }

    public void setText(String text) { this.text = text; }
}
