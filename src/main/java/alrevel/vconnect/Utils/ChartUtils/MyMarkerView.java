/*
 * Shows a tappable popup above the highlighted point of a line or candle chart and opens the
 * present-employees screen for that point. The constructor wires the container's click handler to
 * the list of line data it is given. Each time the chart highlights an entry, refreshContent shows
 * its value in tvContent and keeps an index in position. A short tap then makes onTouchEvent click
 * the container, which saves fields of the indexed item to shared preferences before swapping in
 * FragmentEmployeesPresent.
 */
package alrevel.vconnect.Utils.ChartUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;

import alrevel.vconnect.Activity.MainActivity;
import alrevel.vconnect.Fragment.FragmentEmployeesPresent;
import alrevel.vconnect.Models.LineGraph.LineDataPojo;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.Prefs.SavePref;

public class MyMarkerView extends MarkerView {

    private TextView tvContent;
    protected float drawingPosX;
    protected float drawingPosY;
    private long startClickTime;
    private static final int MAX_CLICK_DURATION = 500;
    /**
     * Kept as formatted text and parsed back to an int on click, so it must hold a plain whole
     * number that is a valid index into the list passed to the constructor.
     */
    private String position = "0";
    Gson gson = new Gson();
    RelativeLayout markerContainerView;
    private SavePref savePref;

    public MyMarkerView(Context context, int layoutResource, final ArrayList<LineDataPojo> lineDataPojos) {
        super(context, layoutResource);
        savePref = new SavePref(context);
        tvContent = (TextView) findViewById(R.id.tvContent);
        markerContainerView = findViewById(R.id.rl_container);
        markerContainerView.setClickable(true);
        markerContainerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A marker showing "0" does nothing on click, so a point with a zero value never
                // opens the detail screen.
                if (!tvContent.getText().toString().equalsIgnoreCase("0")) {
                    // For a line entry at x 3 and y 12, position is "3", so the item at index 3
                    // supplies both saved values, and the type "line" is written alongside them.
                    savePref.save_inTime(lineDataPojos.get(Integer.parseInt(position)).getTotalStrength());
                    savePref.save_outTime(lineDataPojos.get(Integer.parseInt(position)).getTime());
                    savePref.save_type("line");

                    // The context passed to the constructor must be a MainActivity, because it is
                    // cast here to reach its fragment manager. The fragment is added to the back
                    // stack, so pressing back returns to the chart.
                    FragmentEmployeesPresent employeesPresentFrag = new FragmentEmployeesPresent();
                    ((MainActivity) context).getSupportFragmentManager().beginTransaction().
                            replace(R.id.container, employeesPresentFrag).addToBackStack(null).commit();
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // For a candle entry, the high is shown and the low is used as the list index. For any
        // other entry, y is shown and x is the index. Both are rounded to zero decimals.
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;
            tvContent.setText("" + Utils.formatNumber(ce.getHigh(), 0, true));
            position = Utils.formatNumber(ce.getLow(), 0, true);
            Log.d("MARKER","click"+Utils.formatNumber(ce.getHigh(), 0, true)+".."+Utils.formatNumber(ce.getLow(), 0, true));

        } else {
            tvContent.setText("" + Utils.formatNumber(e.getY(), 0, true));
            Log.d("MARKER","click else"+Utils.formatNumber(e.getY(), 0, true)+".."+Utils.formatNumber(e.getX(), 0, true));
            position = Utils.formatNumber(e.getX(), 0, true);
        }
        tvContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("MARKER","click");
            }
        });

        // The superclass call comes after the text is set so that the marker is measured and laid
        // out with the new content.
        super.refreshContent(e, highlight);
    }

    // A short tap on the marker is forwarded to the container's click handler
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                startClickTime = Calendar.getInstance().getTimeInMillis();
                break;
            }
            case MotionEvent.ACTION_UP: {
                long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
                // Taps shorter than 500 ms count as clicks. Longer presses only fall through to
                // the default handling.
                if (clickDuration < MAX_CLICK_DURATION) {

                    markerContainerView.performClick();

                }
            }
        }
        // The event is still passed to the superclass on every action, so a tap both runs the
        // click and reaches the view's normal touch handling.
        return super.onTouchEvent(event);
    }

    @Override
    public MPPointF getOffset() {
        // Centers the marker horizontally on the point and puts its bottom edge on it. A 120 by 60
        // pixel marker gets the offset (-60, -60). The width is halved in integer arithmetic
        // before the sign is applied.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        super.draw(canvas, posX, posY);
        // Records the top-left corner where the marker was actually drawn, using the library's
        // adjusted offset for this point rather than the raw value from getOffset.
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        drawingPosX = posX + offset.x;
        drawingPosY = posY + offset.y;
    }
}
