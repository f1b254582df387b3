/*
 * Draws a two-line chart for one employee, using either a JSON string kept in preferences or a
 * network request. initView picks the fallback employee and the date, sets up swipe-to-refresh and
 * calls initApi. initApi parses the stored string when it is non-empty and otherwise asks
 * HTTPRequests.GetDoubleLine for data. The reply comes back through httpResponse, which stores the
 * body, rebuilds lineDataPojos and calls initNewLineChart, the same method the stored-string path
 * ends in. initNewLineChart styles the chart, calls setNewData to fill two datasets and labels the
 * x axis from the rows; initView and onStop toggle the activity's profile view as a pair.
 */
package alrevel.vconnect.Fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Response;

import alrevel.vconnect.Activity.MainActivity;
import alrevel.vconnect.Models.EmployeePresentPojo.EmpDetail;
import alrevel.vconnect.Models.LineGraph.LineDataPojo;
import alrevel.vconnect.Models.LineGraph.LineGraphPojo;
import alrevel.vconnect.Models.LineGraph.TimeE;
import alrevel.vconnect.Models.Login.Employee;
import alrevel.vconnect.NetworkCalls.HTTPRequests;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.BaseFragment;
import alrevel.vconnect.Utils.Constants;
import alrevel.vconnect.Utils.MyValueFormatter;
import alrevel.vconnect.databinding.FragmentFragmentDoubleChartBinding;

public class FragmentDoubleChart extends BaseFragment implements OnChartGestureListener,
        OnChartValueSelectedListener {

    /**
     * TAG is both the log tag and the tag passed with each GetDoubleLine request.
     */
    String TAG = this.getClass().getCanonicalName();

    FragmentFragmentDoubleChartBinding chartBinding;

    HTTPRequests httpRequests;

    private String code;

    /**
     * Rows behind the chart, cleared and refilled on each load so that repeated loads never add to
     * old rows.
     */
    ArrayList<LineDataPojo> lineDataPojos = new ArrayList<>();

    EmpDetail empDetail;

    /**
     * Set once in initView, so every request from this view, refreshes included, asks for the same
     * date; dateApiConverter turns it into the request format at each call.
     */
    private String currentDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        chartBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_double_chart, container, false);
        View view = chartBinding.getRoot();

        // initView needs chartBinding to exist, since it may draw the chart at once from stored
        // data.
        initView();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Undoes the showProfile(true) set in initView, so that activity state lasts only while this
     * screen is shown.
     */
    @Override
    public void onStop() {
        ((MainActivity) getContext()).showProfile(false);
        super.onStop();
    }

    private void initView() {
        // This employee is used for the request whenever getisRo is not "0".
        empDetail = mGson.fromJson(Constants.IBTCODE, EmpDetail.class);
        ((MainActivity) getContext()).showProfile(true);

        currentDate = getCurrentCalendar();

        httpRequests = new HTTPRequests(this);

        // A refresh always goes to the network: unlike initApi it checks neither the stored string
        // nor connectivity, and the spinner that the swipe shows is stopped in httpResponse.
        chartBinding.swiplayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A "0" flag requests the chart for the logged-in employee's EID. Any other value
                // uses the employee parsed from Constants.IBTCODE.
                if (readPref.getisRo().equalsIgnoreCase("0")) {
                    Employee employee = mGson.fromJson(readPref.getLoginData(), Employee.class);
                    httpRequests.GetDoubleLine(TAG, readPref.getTokenData(), dateApiConverter(currentDate), employee.getEID());
                } else {
                    httpRequests.GetDoubleLine(TAG, readPref.getTokenData(), dateApiConverter(currentDate), empDetail.getEID());
                }
            }
        });

        // initApi runs last so that empDetail, currentDate and httpRequests are all set before it
        // may use them.
        initApi();
    }

    private void initApi() {

        // An empty stored string means there is no chart data yet, so only then is the network
        // used; any other value is parsed and drawn without a request.
        if (readPref.getNewlineChartData().equalsIgnoreCase("")) {
            if (isNetworkAvailable(getContext())) {
                // The spinner is shown by hand because no swipe started it; httpResponse turns it
                // off.
                chartBinding.swiplayout.setRefreshing(true);
                if (readPref.getisRo().equalsIgnoreCase("0")) {
                    Employee employee = mGson.fromJson(readPref.getLoginData(), Employee.class);
                    httpRequests.GetDoubleLine(TAG, readPref.getTokenData(), dateApiConverter(currentDate), employee.getEID());
                } else {
                    httpRequests.GetDoubleLine(TAG, readPref.getTokenData(), dateApiConverter(currentDate), empDetail.getEID());
                }
            } else {
                // Without a connection nothing is requested and the chart stays empty.
                showValiationDialog(getActivity(), "Please check your Internet Connection");
            }
        } else {
            // Rebuilds the rows from the stored reply the same way httpResponse does, then draws
            // them.
            LineGraphPojo lineGraphPojo = mGson.fromJson(readPref.getNewlineChartData(), LineGraphPojo.class);

            lineDataPojos.clear();
            // The loop index becomes each row's position, which is both the x value of its two
            // entries and the key of the x-axis label map; for example, the third TimeE item plots
            // at x = 2.
            for (int i = 0; i < lineGraphPojo.getEmpCChart().getTimeE().size(); i++) {
                lineDataPojos.add(new LineDataPojo(i, lineGraphPojo.getEmpCChart().getTimeE().get(i).getTime(), lineGraphPojo.getEmpCChart().getTimeE().get(i).getNOCount(), lineGraphPojo.getEmpCChart().getTimeE().get(i).getBeforeTime()));
            }
            // This path makes the chart visible before drawing; the network path in httpResponse
            // draws without changing visibility.
            chartBinding.lineChartPpersonal.setVisibility(View.VISIBLE);
            initNewLineChart(lineDataPojos);

        }
    }

    /**
     * Builds one entry per row for each of two series, yVals1 from getTotalStrength and yVals2
     * from getTime, each converted with timeFormatter and placed at the row's position. On first
     * use it creates both datasets; once the chart holds data it swaps the new values into the
     * datasets at index 0 and 1.
     */
    private void setNewData(ArrayList<LineDataPojo> lineDataPojos) {
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        ArrayList<Entry> yVals2 = new ArrayList<Entry>();

        float val = 0;
        for (int i = 0; i < lineDataPojos.size(); i++) {

            // An empty string skips timeFormatter and gets a fixed value: 1.01 is formatted as
            // "1.01" and parsed back to 1.01f.
            if (!lineDataPojos.get(i).getTotalStrength().equalsIgnoreCase("")) {
                yVals1.add(new Entry(lineDataPojos.get(i).getPosition(), timeFormatter(lineDataPojos.get(i).getTotalStrength())));
                Log.i("valuey", " .1st y axis.. " + lineDataPojos.get(i).getTotalStrength() + "........" + timeFormatter(lineDataPojos.get(i).getTotalStrength()));
            } else {
                // Locale.ENGLISH keeps a dot as the decimal separator; under a locale that writes
                // "1,01", Float.valueOf would throw NumberFormatException.
                val = Float.valueOf(String.format(Locale.ENGLISH, "%.2f", 1.01));
                yVals1.add(new Entry(lineDataPojos.get(i).getPosition(), val));
                Log.i("valuey", " .1st y axis.. " + val);
            }

            // The second series applies the same empty-string rule to getTime on its own, so one
            // row can get a real value in one series and the fixed value in the other.
            if (!lineDataPojos.get(i).getTime().equalsIgnoreCase("")) {
                yVals2.add(new Entry(lineDataPojos.get(i).getPosition(), timeFormatter(lineDataPojos.get(i).getTime())));
                Log.i("valuey", " .2nd y axis.. " + lineDataPojos.get(i).getTime() + "........" + timeFormatter(lineDataPojos.get(i).getTime()));
            } else {
                val = Float.valueOf(String.format(Locale.ENGLISH, "%.2f", 1.01));
                yVals2.add(new Entry(lineDataPojos.get(i).getPosition(), val));
                Log.i("valuey", " .2nd y axis.. " + val);
            }
        }

        // reuse the existing datasets if the chart already has data
        if (chartBinding.lineChartPpersonal.getData() != null && chartBinding.lineChartPpersonal.getData().getDataSetCount() > 0) {
            // Index 0 is the IN TIME series and index 1 is OUT TIME, matching the order in which
            // they are passed to new LineData below.
            LineDataSet set1 = (LineDataSet) chartBinding.lineChartPpersonal.getData().getDataSetByIndex(0);
            LineDataSet set2 = (LineDataSet) chartBinding.lineChartPpersonal.getData().getDataSetByIndex(1);
            set1.setValueFormatter(new MyValueFormatter());
            set2.setValueFormatter(new MyValueFormatter());
            set1.setValues(yVals1);
            set2.setValues(yVals2);

            // After setValues, notifyDataChanged recomputes the data's minimum and maximum, and
            // notifyDataSetChanged makes the chart recompute its layout; together they keep the
            // chart from drawing with the old bounds.
            chartBinding.lineChartPpersonal.getData().notifyDataChanged();
            chartBinding.lineChartPpersonal.notifyDataSetChanged();


        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(yVals1, "IN TIME");
            // IN TIME is scaled against the left axis and OUT TIME against the right, and each
            // axis has its own fixed range set in initNewLineChart.
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(ColorTemplate.getHoloBlue());
            set1.setCircleColor(ColorTemplate.getHoloBlue());
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(65);
            set1.setFillColor(ColorTemplate.getHoloBlue());
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setDrawCircleHole(true);

            LineDataSet set2 = new LineDataSet(yVals2, "OUT TIME");
            set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
            set2.setColor(Color.CYAN);
            set2.setCircleColor(Color.CYAN);
            set2.setLineWidth(2f);
            set2.setCircleRadius(3f);
            set2.setFillAlpha(65);
            set2.setFillColor(Color.CYAN);
            set2.setDrawCircleHole(true);
            set1.setValueFormatter(new MyValueFormatter());
            set2.setValueFormatter(new MyValueFormatter());
            set2.setHighLightColor(Color.rgb(244, 117, 117));


            // The order of the datasets here fixes the indices 0 and 1 that are read back when the
            // data is reused.
            LineData data = new LineData(set1, set2);
            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(9f);

            // set data
            chartBinding.lineChartPpersonal.setData(data);

        }
    }

    /**
     * Applies the touch, legend and axis settings, fills the data through setNewData and labels
     * the x axis; it runs on every load, so the settings are applied again each time and only the
     * data path changes after the first call.
     */
    private void initNewLineChart(ArrayList<LineDataPojo> lineDataPojos) {

        // Only value-selection events are registered here; the gesture callbacks below are never
        // attached to the chart in this class.
        chartBinding.lineChartPpersonal.setOnChartValueSelectedListener(this);
        // no description text
        chartBinding.lineChartPpersonal.getDescription().setEnabled(false);
        // enable touch gestures
        chartBinding.lineChartPpersonal.setTouchEnabled(true);


        // enable scaling and dragging
        chartBinding.lineChartPpersonal.setDragDecelerationFrictionCoef(0.9f);
        chartBinding.lineChartPpersonal.setDragEnabled(true);
        chartBinding.lineChartPpersonal.setScaleEnabled(true);
        chartBinding.lineChartPpersonal.setDrawGridBackground(false);
        chartBinding.lineChartPpersonal.setHighlightPerDragEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        chartBinding.lineChartPpersonal.setPinchZoom(true);

        // set an alternative background color
        chartBinding.lineChartPpersonal.setBackgroundColor(Color.WHITE);


        // add data
        setNewData(lineDataPojos);

        // Animates along x over 2500 ms, so each load replays the drawing.
        chartBinding.lineChartPpersonal.animateX(2500);

        Legend l = chartBinding.lineChartPpersonal.getLegend();

        // draw legend entries as lines
        l.setForm(Legend.LegendForm.LINE);

        // modify the legend ...
        l.setTextSize(11f);
        l.setTextColor(Color.BLACK);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);

        XAxis xAxis = chartBinding.lineChartPpersonal.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);


        // Maps each position to a short date label that dateshortConverter makes from the row's
        // getNoCount value; it is final so the anonymous formatter below can read it.
        final HashMap<Integer, String> numMap = new HashMap<>();
        for(int positiom=0;positiom<lineDataPojos.size();positiom++) {
            numMap.put(lineDataPojos.get(positiom).getPosition(), dateshortConverter(lineDataPojos.get(positiom).getNoCount()));
            Log.i("dates", dateshortConverter(lineDataPojos.get(positiom).getNoCount())+"");
        }


        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The axis passes float values, and the cast truncates them to the int key, so 2.0
                // gives the label stored for position 2; a value with no row gets null from the
                // map.
                return numMap.get((int) value);
            }
        });

        YAxis leftAxis = chartBinding.lineChartPpersonal.getAxisLeft();
        leftAxis.setTextColor(ColorTemplate.getHoloBlue());
        // The left axis is fixed to 8.3 to 18.3 and the right axis to 9 to 20; these limits do not
        // follow the data in either series.
        leftAxis.setAxisMaximum(18.3f);
        leftAxis.setAxisMinimum(8.3f);
        leftAxis.setGranularityEnabled(true);
        leftAxis.setDrawGridLines(false);

        YAxis rightAxis = chartBinding.lineChartPpersonal.getAxisRight();
        rightAxis.setTextColor(Color.CYAN);
        rightAxis.setAxisMaximum(20f);
        rightAxis.setAxisMinimum(9f);
        rightAxis.setGranularityEnabled(true);
        rightAxis.setDrawGridLines(false);


    }

    /**
     * All gesture callbacks are empty, and this class never sets the fragment as the chart's
     * gesture listener.
     */
    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartLongPressed(MotionEvent me) {

    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {

    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {

    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {

    }

    /**
     * Selecting a value does nothing beyond the chart's own highlight.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Stops the spinner first for every reply type, because either a refresh or initApi may have
     * started it. A LINEGRAPH reply with status "T" and a chart object is saved and drawn, any
     * other LINEGRAPH reply shows the server message, FAILURE shows a retry message, and other
     * types are ignored.
     */
    @Override
    public void httpResponse(String type, Response response) {

        chartBinding.swiplayout.setRefreshing(false);

        if (Constants.LINEGRAPH.equalsIgnoreCase(type)) {
            // The assignment is unchecked; only the LINEGRAPH tag tells this code that the body is
            // a LineGraphPojo.
            Response<LineGraphPojo> hres = response;
            if (hres.body().getStatus().getStatusCode().equalsIgnoreCase("T") && hres.body().getEmpCChart() != null) {
                // Saves the whole reply as JSON through save_LineDoubleChartData before drawing
                // it.
                savePref.save_LineDoubleChartData(mGson.toJson(hres.body()));

                lineDataPojos.clear();
                for (int i = 0; i < hres.body().getEmpCChart().getTimeE().size(); i++) {
                    lineDataPojos.add(new LineDataPojo(i, hres.body().getEmpCChart().getTimeE().get(i).getTime(), hres.body().getEmpCChart().getTimeE().get(i).getNOCount(), hres.body().getEmpCChart().getTimeE().get(i).getBeforeTime()));
                }

                initNewLineChart(lineDataPojos);

            } else {
                showValiationDialog(getActivity(), hres.body().getStatus().getMessage());
            }
        } else if (Constants.FAILURE.equalsIgnoreCase(type)) {
            showValiationDialog(getActivity(), "Please try after some time");
        }
    }
}
