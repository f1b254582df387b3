// Stand-in for MPAndroidChart 3.0.x, written for this project (keeps chart state, draws nothing).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * A line chart view that keeps its LineData, its left and right y axes and its gesture
 * settings. setData and notifyDataSetChanged set the axes' ranges from the data's bounds (ends
 * fixed with setAxisMinimum/setAxisMaximum stay). It draws nothing.
 */
public class LineChart extends Chart {

    private LineData data;
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoomEnabled = false;
    private boolean drawGridBackground = false;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Sets the data, clears any highlight and updates the axes. */
    public void setData(LineData data) {
        this.data = data;
        highlightValue(null, false);
        notifyDataSetChanged();
    }

    public LineData getData() {
        return data;
    }

    /** Sets the axes' ranges from the data's current bounds (call data.notifyDataChanged() first). */
    @Override
    public void notifyDataSetChanged() {
        if (data != null && data.getEntryCount() > 0) {
            getXAxis().calculate(data.getXMin(), data.getXMax());
            axisLeft.calculate(data.getYMin(YAxis.AxisDependency.LEFT),
                    data.getYMax(YAxis.AxisDependency.LEFT));
            axisRight.calculate(data.getYMin(YAxis.AxisDependency.RIGHT),
                    data.getYMax(YAxis.AxisDependency.RIGHT));
        }
        invalidate();
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
        this.scaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoomEnabled = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoomEnabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    @Override
    int dataSetCount() {
        return data == null ? 0 : data.getDataSetCount();
    }

    /**
     * The entry of the named set whose x is closest to the highlight's x; among equally close
     * ones, the one closest to its y when that is not NaN, else the first.
     */
    @Override
    Entry findEntry(Highlight h) {
        if (data == null) {
            return null;
        }
        ILineDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) {
            return null;
        }
        Entry best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e == null) {
                continue;
            }
            float dx = Math.abs(e.getX() - h.getX());
            float dy = Float.isNaN(h.getY()) ? 0f : Math.abs(e.getY() - h.getY());
            if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                best = e;
                bestDx = dx;
                bestDy = dy;
            }
        }
        return best;
    }
}
