// Stand-in for MPAndroidChart 3.0.x, written for this project (keeps chart state, draws nothing).
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/** Colour helpers. */
public final class ColorTemplate {

    private ColorTemplate() {
    }

    /** The Android "holo blue" colour (#33B5E5). */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
