/*
 * Lists OD records for a from/to date window in a swipe-refresh list, newest entries first once
 * reversed. onCreateView binds the layout, and initList sets the default window and makes the
 * first request. dateData records which end is being edited and opens picker, whose listeners
 * check the span, update fromData or toDate and request again. apiCall packs the token and both
 * ends into a parameter map for httpRequests.OD, and httpResponse refills odList, reverses it and
 * refreshes the adapter.
 */
package alrevel.vconnect.Fragment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

import alrevel.vconnect.Adapter.ODAdapter;
import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.Models.ODPojo.Leaftatus;
import alrevel.vconnect.Models.ODPojo.OdPojo;
import alrevel.vconnect.NetworkCalls.HTTPRequests;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.BaseFragment;
import alrevel.vconnect.Utils.Constants;
import alrevel.vconnect.databinding.FragmentFragmentOdBinding;

public class FragmentOD extends BaseFragment {
    FragmentFragmentOdBinding listBinding;
    final String TAG = getClass().getSimpleName();
    /**
     * Shared with the adapter by reference; httpResponse replaces its contents but never the list
     * object.
     */
    private ArrayList<Leaftatus> odList = new ArrayList<>();
    HTTPRequests httpRequests;
    private ODAdapter mAdapter;

    Boolean pickerFlag = false;
    /**
     * Current window ends in display form, converted with dateConverter on each request; the
     * pickers read and update them.
     */
    String fromData = "";
    String toDate = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_od, container, false);
        View view = listBinding.getRoot();
        ButtonHandler buttonHandler = new ButtonHandler(getActivity(), this);
        listBinding.setButtonHandler(buttonHandler);
        httpRequests = new HTTPRequests(this);
        initList();
        return view;
    }

    /**
     * Without a network it only shows a dialog, so the spinner is not started and no response
     * arrives.
     */
    public void apiCall(String fromDate, String toDate) {
        if (isNetworkAvailable(getActivity())) {
            listBinding.swiplayout.setRefreshing(true);
            // Keys p1 to p5 carry the token, the two converted dates and two empty strings.
            Map<String, String> map = new HashMap<>();
            map.put("p1", readPref.getTokenData());
            map.put("p2", fromDate);
            map.put("p3", toDate);
            map.put("p4", "");
            map.put("p5", "");
            httpRequests.OD(TAG, map);
        } else showValiationDialog(getActivity(), "Please check your Internet Connection");

    }

    public void dateData(Boolean pickerFlag) {
        // Kept in the field as well as passed on; picker's listeners use the final parameter, not
        // this field.
        this.pickerFlag = pickerFlag;
        picker(pickerFlag);
    }


    public void picker(final Boolean pickerFlag) {
        DatePickerDialog datePickerDialog;
        if (pickerFlag) {
            datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                    Log.i(TAG, " " + selectedDay + "-" + selectedMonth + "-" + selectedYear);
                    if (pickerFlag) {
                        // The picker's month is zero-based, hence the +1: month index 11 is
                        // written as 12.
                        String to = dateMMConverter((selectedMonth + 1) + "-" + selectedDay + "-" + selectedYear);
                        Log.i(TAG, "attendance . to. " + to);
                        // The span from fromData to the new end must stay below 366 by
                        // dateDifference; longer choices only raise the dialog.
                        if (dateDifference(fromData, to) < 366) {
                            // Saved so the To picker next opens on this accepted date.
                            yearto = selectedYear;
                            monthto = selectedMonth;
                            dayto = selectedDay;
                            toDate = to;
                            listBinding.txtODTo.setText("To : " + toDate);
                            apiCall(dateConverter(fromData), dateConverter(toDate));
                        } else {
                            showValiationDialog(getContext(), "Please select date difference less than 1 year");
                        }
                    }
                }
            }, yearto, monthto, dayto);
        } else {
            datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                    Log.i(TAG, " " + selectedDay + "-" + selectedMonth + "-" + selectedYear);
                    if (!pickerFlag) {
                        // From end built the same way, month plus one, then checked against the
                        // current toDate.
                        String from = dateMMConverter((selectedMonth + 1) + "-" + selectedDay + "-" + selectedYear);
                        Log.i(TAG, "attendance . from. " + from);
                        if (dateDifference(from, toDate) < 366) {
                            yearfrom = selectedYear;
                            monthfrom = selectedMonth;
                            dayfrom = selectedDay;
                            fromData = from;
                            listBinding.txtODFrom.setText("From : " + fromData);
                            apiCall(dateConverter(fromData), dateConverter(toDate));
                        } else {
                            showValiationDialog(getContext(), "Please select date difference less than 1 year");
                        }
                    }
                }
            }, yearfrom, monthfrom, dayfrom);
        }
        // The To end is limited to the range from fromData to the present moment, while the From
        // end may not pass toDate.
        if (pickerFlag) {
            datePickerDialog.getDatePicker().setMinDate(dateToLong(fromData));
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        } else {
            datePickerDialog.getDatePicker().setMaxDate(dateToLong(toDate));
        }

        datePickerDialog.show();

    }

    @SuppressLint("SetTextI18n")
    private void initList() {
        // Default window from the getMonthCalendar value to the getCurrentCalendar value; the
        // labels show the same values.
        fromData = getMonthCalendar();
        toDate = getCurrentCalendar();
        listBinding.txtODTo.setText("To : " + getCurrentCalendar());
        listBinding.txtODFrom.setText("From : " + getMonthCalendar());
        GridLayoutManager mGrid = new GridLayoutManager(getContext(), 1);
        listBinding.rcView.setLayoutManager(mGrid);
        listBinding.rcView.setHasFixedSize(true);
        mAdapter = new ODAdapter(getContext(), odList);
        listBinding.rcView.setAdapter(mAdapter);
        // Pulling down just stops the spinner; it does not fetch again.
        listBinding.swiplayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listBinding.swiplayout.setRefreshing(false);
            }
        });
        // Initial load for the default window; layout and adapter are set up first so the response
        // has somewhere to go.
        apiCall(dateConverter(fromData), dateConverter(toDate));
    }

    @Override
    public void httpResponse(String type, Response response) {
        // Stopped before the type checks so no branch leaves the spinner running.
        listBinding.swiplayout.setRefreshing(false);
        // OD replies arrive under the ATTENDANCE type; other types except FAILURE are ignored.
        if (Constants.ATTENDANCE.equalsIgnoreCase(type)) {
            Response<OdPojo> hres = response;
            if (hres.body().getStatus().getStatusCode().equalsIgnoreCase("T")) {
                odList.clear();
                odList.addAll(hres.body().getLeaveStatus());
                // The server's row order is reversed before display, so the last row it returns is
                // shown first.
                Collections.reverse(odList);
                mAdapter.notifyDataSetChanged();
            } else {

                // A non-"T" status keeps the old rows and shows the message from the response
                // body.
                showValiationDialog(getContext(), hres.body().getStatus().getMessage());
            }
        } else if (Constants.FAILURE.equalsIgnoreCase(type)) {
            showValiationDialog(getActivity(), "Please try after some time");
        }

    }
}
