// Stand-in for MPAndroidChart 3.0.x, written for this project (keeps chart state, draws nothing).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Settings shared by the x axis and the y axes. The range follows the data (see
 * {@link #calculate(float, float)}) unless a fixed minimum or maximum was set.
 */
public abstract class AxisBase extends ComponentBase {

    private IAxisValueFormatter valueFormatter;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean gridDashedLine = false;
    private boolean granularityEnabled = false;
    private boolean customAxisMin = false;
    private boolean customAxisMax = false;
    private float axisMinimum = 0f;
    private float axisMaximum = 0f;

    public void setValueFormatter(IAxisValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    /** The formatter last set, or null when none was set. */
    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        this.drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        // Only the flag is kept: the stand-in draws no grid.
        this.gridDashedLine = true;
    }

    public boolean isGridDashedLineEnabled() {
        return gridDashedLine;
    }

    public void setGranularityEnabled(boolean enabled) {
        this.granularityEnabled = enabled;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    /** Fixes the lower end of the axis; data changes no longer move it. */
    public void setAxisMinimum(float min) {
        this.customAxisMin = true;
        this.axisMinimum = min;
    }

    /** Fixes the upper end of the axis; data changes no longer move it. */
    public void setAxisMaximum(float max) {
        this.customAxisMax = true;
        this.axisMaximum = max;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    /** Sets the range from the data's min and max, keeping any end fixed by the setters above. */
    public void calculate(float dataMin, float dataMax) {
        if (!customAxisMin) {
            axisMinimum = dataMin;
        }
        if (!customAxisMax) {
            axisMaximum = dataMax;
        }
    }
}
