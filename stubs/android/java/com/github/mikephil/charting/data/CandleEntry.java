// Stand-in for MPAndroidChart 3.0.x, written for this project (keeps chart state, draws nothing).
package com.github.mikephil.charting.data;

/** A candle value; its y is the middle of its high and low (open and close are not kept). */
public class CandleEntry extends Entry {

    private final float high;
    private final float low;

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close) {
        super(x, (shadowH + shadowL) / 2f);
        this.high = shadowH;
        this.low = shadowL;
    }

    public float getHigh() {
        return high;
    }

    public float getLow() {
        return low;
    }
}
