// Stand-in for MPAndroidChart 3.0.x, written for this project (keeps chart state, draws nothing).
package com.github.mikephil.charting.components;

/** The chart's description label; only its enabled flag is used here. */
public class Description extends ComponentBase {

    public Description() {
    }
}
