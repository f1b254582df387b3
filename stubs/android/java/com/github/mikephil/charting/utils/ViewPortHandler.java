// Stand-in for MPAndroidChart 3.0.x, written for this project (keeps chart state, draws nothing).
package com.github.mikephil.charting.utils;

/** Type handed to value formatters; this stand-in keeps no view-port state. */
public class ViewPortHandler {

    public ViewPortHandler() {
    }
}
