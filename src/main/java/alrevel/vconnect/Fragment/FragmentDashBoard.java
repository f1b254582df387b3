/*
 * Draws today's team arrival counts as a line chart and keeps the chart current. onCreateView
 * inflates the binding and calls initView, which wires the marker, the touch listener and the
 * refresh listener, then calls initApi. initApi draws the stored reply if there is one and
 * otherwise calls callApi. callApi starts a request whose reply arrives in httpResponse, which
 * stores a good reply and passes it to setLineChart. setLineChart refills lineDataPojos in place,
 * and the marker was built with that same list, so the chart and the marker read the same rows.
 */
package alrevel.vconnect.Fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;

import alrevel.vconnect.Models.LineGraph.LineDataPojo;
import alrevel.vconnect.Models.LineGraph.LineGraphPojo;
import alrevel.vconnect.NetworkCalls.HTTPRequests;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.BaseFragment;
import alrevel.vconnect.Utils.ChartUtils.MyMarkerView;
import alrevel.vconnect.Utils.Constants;
import alrevel.vconnect.databinding.FragmentFragmentDashBoardBinding;

/**
 * The reporting officer's attendance view: how many of the team came in during each time bucket
 * today. A tap on a point's marker opens FragmentEmployeesPresent for that bucket. Must be hosted
 * by MainActivity, because the marker casts its context to it.
 */
public class FragmentDashBoard extends BaseFragment {

    /**
     * Passed with each request as its tag.
     */
    String TAG = this.getClass().getCanonicalName();

    FragmentFragmentDashBoardBinding dashBoardBinding;

    HTTPRequests httpRequests;

    /**
     * Shared by reference with markerView, so it is cleared and refilled in place; assigning a new
     * list here would leave the marker reading the old rows.
     */
    ArrayList<LineDataPojo> lineDataPojos = new ArrayList<>();

    MyMarkerView markerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dashBoardBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_dash_board, container, false);
        View view = dashBoardBinding.getRoot();

        initView();

        return view;
    }

    private void initView() {
        // Replies to requests made through this object come back to this fragment's httpResponse.
        httpRequests = new HTTPRequests(this);
        markerView = new MyMarkerView(getContext(), R.layout.marker_view, lineDataPojos);
        markerView.setChartView(dashBoardBinding.lineChart);
        dashBoardBinding.lineChart.setMarker(markerView);
        // While a bucket is highlighted, a tap goes to its marker, which opens that bucket's list.
        dashBoardBinding.lineChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (dashBoardBinding.lineChart.valuesToHighlight()) {
                    markerView.onTouchEvent(event);
                }
                // Returning false lets the chart handle the touch too, so highlighting still works
                // after the marker has seen the event.
                return false;
            }
        });

        // Refresh always asks the server; initApi prefers the reply stored by the last one.
        dashBoardBinding.swiplayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                callApi();
            }
        });

        initApi();
    }

    private void initApi() {
        // An empty stored string means no reply has been kept, so the server is asked. Otherwise
        // the kept JSON is parsed back into a LineGraphPojo and drawn without a request.
        if (readPref.getlineChartData().equalsIgnoreCase("")) {
            callApi();
        } else {
            setLineChart(mGson.fromJson(readPref.getlineChartData(), LineGraphPojo.class));
        }
    }

    private void callApi() {
        if (isNetworkAvailable(getContext())) {
            // Shown here for the first load; on a swipe the layout is already showing it.
            dashBoardBinding.swiplayout.setRefreshing(true);
            httpRequests.GetEmpCountWithTime(TAG, readPref.getTokenData(), dateConverter(getCurrentCalendar()));
        } else {
            // A swipe has already started the spinner, so it is stopped when no request can be
            // sent.
            dashBoardBinding.swiplayout.setRefreshing(false);
            showValiationDialog(getActivity(), "Please check your Internet Connection");
        }
    }

    /**
     * One point per bucket, at the bucket's position, its value the number who came in then. The
     * rows are made as FragmentDoubleChart makes them, which is how the marker reads them back.
     */
    private void setLineChart(LineGraphPojo lineGraphPojo) {
        // Cleared first so that a later call, after a refresh, does not append to the earlier
        // rows.
        lineDataPojos.clear();
        ArrayList<Entry> yVals = new ArrayList<>();
        final HashMap<Integer, String> numMap = new HashMap<>();
        for (int i = 0; i < lineGraphPojo.getEmpCChart().getTimeE().size(); i++) {
            lineDataPojos.add(new LineDataPojo(i, lineGraphPojo.getEmpCChart().getTimeE().get(i).getTime(), lineGraphPojo.getEmpCChart().getTimeE().get(i).getNOCount(), lineGraphPojo.getEmpCChart().getTimeE().get(i).getBeforeTime()));
            // The count arrives as text and is parsed to an int; text that is not a whole number
            // throws NumberFormatException here. For example, counts "4", "7" and "2" give entries
            // (0,4), (1,7) and (2,2).
            yVals.add(new Entry(i, Integer.parseInt(lineDataPojos.get(i).getNoCount())));
            // The label is keyed by the same index i that is the entry's x value, which is how the
            // formatter below finds it.
            numMap.put(i, lineDataPojos.get(i).getTotalStrength());
        }

        LineDataSet set = new LineDataSet(yVals, "TEAM STRENGTH");
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setColor(ColorTemplate.getHoloBlue());
        set.setCircleColor(ColorTemplate.getHoloBlue());
        set.setLineWidth(2f);
        set.setCircleRadius(3f);
        set.setHighLightColor(Color.rgb(244, 117, 117));
        LineData data = new LineData(set);
        data.setValueTextColor(Color.BLACK);
        data.setValueTextSize(9f);
        dashBoardBinding.lineChart.setData(data);

        dashBoardBinding.lineChart.getDescription().setEnabled(false);
        dashBoardBinding.lineChart.setBackgroundColor(Color.WHITE);

        // Each position is labelled with the start of its bucket.
        XAxis xAxis = dashBoardBinding.lineChart.getXAxis();
        xAxis.setTextColor(Color.BLACK);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The axis passes x as a float; casting it to int maps 2.0 back to key 2.
                return numMap.get((int) value);
            }
        });

        YAxis leftAxis = dashBoardBinding.lineChart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        // The top of the axis comes from findMaxVal over the same rows, and the bottom is fixed at
        // 0 so counts are measured from zero.
        leftAxis.setAxisMaximum(findMaxVal(lineDataPojos));
        // With granularity on, the labels step by at least one, so whole counts are not labelled
        // at fractional values.
        leftAxis.setGranularityEnabled(true);
        leftAxis.setDrawGridLines(false);
        // Only the left axis is shown, matching the data set's LEFT dependency.
        dashBoardBinding.lineChart.getAxisRight().setEnabled(false);

        // The line is drawn from left to right over 2.5 seconds each time data is set.
        dashBoardBinding.lineChart.animateX(2500);
    }

    /**
     * Stops the spinner first, whatever the response type.
     */
    @Override
    public void httpResponse(String type, Response response) {
        dashBoardBinding.swiplayout.setRefreshing(false);

        // Response types other than LINEGRAPH and FAILURE are ignored after the spinner stops.
        if (Constants.LINEGRAPH.equalsIgnoreCase(type)) {
            Response<LineGraphPojo> hres = response;
            // Both a "T" status, compared without case, and a non-null chart are needed. A "T"
            // reply without a chart falls to the else branch and shows its message.
            if (hres.body().getStatus().getStatusCode().equalsIgnoreCase("T") && hres.body().getEmpCChart() != null) {
                // MainActivity clears the stored reply when it closes.
                savePref.save_LineChartData(mGson.toJson(hres.body()));
                // The chart is drawn from the same body that was just stored, so a later initApi
                // shows this reply without asking again.
                setLineChart(hres.body());
            } else {
                showValiationDialog(getActivity(), hres.body().getStatus().getMessage());
            }
        } else if (Constants.FAILURE.equalsIgnoreCase(type)) {
            showValiationDialog(getActivity(), "Please try after some time");
        }
    }
}
