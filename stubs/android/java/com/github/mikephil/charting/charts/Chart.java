// Stand-in for MPAndroidChart 3.0.x, written for this project (keeps chart state, draws nothing).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Base chart view: a plain View that keeps its description, legend, x axis, marker, selection
 * listener, highlight and touch settings. It draws nothing.
 *
 * <p>Highlighting a value looks its entry up in the data, hands it to the marker's
 * refreshContent(Entry, Highlight) at once and, when the listener is to be called, calls
 * onValueSelected(Entry, Highlight) (or onNothingSelected() when the highlight is cleared or names
 * no entry).
 */
public abstract class Chart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private IMarker marker;
    private OnChartValueSelectedListener selectionListener;
    private Highlight[] indicesToHighlight;
    private boolean touchEnabled = true;
    private boolean highlightPerDragEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The entry a highlight names in the current data, or null. */
    abstract Entry findEntry(Highlight h);

    /** Number of data sets in the current data (0 when there is none). */
    abstract int dataSetCount();

    /** Recomputes the axes from the current data. */
    public abstract void notifyDataSetChanged();

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        this.selectionListener = l;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        this.highlightPerDragEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return highlightPerDragEnabled;
    }

    public void setDragDecelerationFrictionCoef(float newValue) {
        this.dragDecelerationFrictionCoef = newValue;
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    /** No animation is run: the chart is at its final state at once. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    /** The values highlighted now (one at most here), or null when none is. */
    public Highlight[] getHighlighted() {
        return indicesToHighlight;
    }

    public boolean valuesToHighlight() {
        return indicesToHighlight != null && indicesToHighlight.length > 0
                && indicesToHighlight[0] != null;
    }

    /** Highlights the entry of data set dataSetIndex closest to x, and calls the listener. */
    public void highlightValue(float x, int dataSetIndex) {
        highlightValue(x, dataSetIndex, true);
    }

    /**
     * Highlights the entry of data set dataSetIndex closest to x; an index out of range clears
     * the highlight.
     */
    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        if (dataSetIndex < 0 || dataSetIndex >= dataSetCount()) {
            highlightValue(null, callListener);
        } else {
            highlightValue(new Highlight(x, Float.NaN, dataSetIndex), callListener);
        }
    }

    /** Highlights the value the Highlight names without calling the listener; null clears. */
    public void highlightValue(Highlight high) {
        highlightValue(high, false);
    }

    /**
     * Highlights the value the Highlight names (null clears the highlight), hands its entry to
     * the marker and, when callListener is set, tells the selection listener.
     */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = high == null ? null : findEntry(high);
        if (e == null) {
            indicesToHighlight = null;
        } else {
            high = new Highlight(e.getX(), e.getY(), high.getDataSetIndex());
            indicesToHighlight = new Highlight[]{high};
            if (marker != null) {
                marker.refreshContent(e, high);
            }
        }
        if (callListener && selectionListener != null) {
            if (e == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(e, high);
            }
        }
        invalidate();
    }
}
