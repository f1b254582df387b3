// Stand-in for MPAndroidChart 3.0.x, written for this project (keeps chart state, draws nothing).
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** Settings shared by the chart's parts: enabled flag, text size and text colour. */
public abstract class ComponentBase {

    private boolean enabled = true;
    private float textSize = 10f;
    private int textColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Keeps the size as given (the stand-in does no dp-to-pixel conversion). */
    public void setTextSize(float size) {
        this.textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }
}
