/*
 * Shows attendance records for a chosen date range, fetched from the server and listed in the
 * reverse of the order they arrive. onCreateView builds the handler and HTTPRequests, then
 * initList sets a default range from getMonthCalendar to getCurrentCalendar and sends the first
 * request. dateData opens a date picker for one end of the range. An accepted pick updates that
 * end, its label and the saved picker position, then refetches through apiCall. Every reply comes
 * back to httpResponse, which refills the list that the adapter shows.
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

import retrofit2.Response;

import alrevel.vconnect.Adapter.AttendanceAdapter;
import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.Models.Attendance.Attendance;
import alrevel.vconnect.Models.Attendance.AttendancePojo;
import alrevel.vconnect.NetworkCalls.HTTPRequests;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.BaseFragment;
import alrevel.vconnect.Utils.Constants;
import alrevel.vconnect.databinding.FragmentFragmentAttendanceListBinding;

public class FragmentAttendanceList extends BaseFragment {

    FragmentFragmentAttendanceListBinding listBinding;
    final String TAG = getClass().getSimpleName();
    private AttendanceAdapter mAdapter;
    HTTPRequests httpRequests;
    /**
     * The adapter is built with this list object, so httpResponse clears and refills it in place
     * before calling notifyDataSetChanged.
     */
    private ArrayList<Attendance> attendanceList = new ArrayList<>();
    /**
     * True while the to end is being picked and false for the from end. The date listener reads
     * picker's own parameter, not this field.
     */
    Boolean pickerFlag = false;
    /**
     * Both ends of the range are kept as strings from dateMMConverter or the calendar helpers, and
     * dateConverter is applied to them before each request.
     */
    String fromData = "";
    String toDate = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_attendance_list, container, false);
        View view = listBinding.getRoot();
        ButtonHandler buttonHandler = new ButtonHandler(getActivity(), this);
        listBinding.setButtonHandler(buttonHandler);
        // The fragment is passed in so that results come back through httpResponse; it must exist
        // before initList sends the first request.
        httpRequests = new HTTPRequests(this);
        initList();
        return view;
    }

    /**
     * The spinner starts only when a request is actually sent, and httpResponse stops it. When
     * offline, a dialog is shown and the current list stays as it was.
     */
    public void apiCall(String fromDate, String toDate) {
        if (isNetworkAvailable(getActivity())) {
            listBinding.swiplayout.setRefreshing(true);
            httpRequests.attendance(TAG, readPref.getTokenData(), fromDate, toDate);
        } else {
            showValiationDialog(getActivity(), "Please check your Internet Connection");
        }
    }

    /**
     * Entry point for picking one end of the range: true picks the to date, false the from date.
     */
    public void dateData(Boolean pickerFlag) {
        this.pickerFlag = pickerFlag;
        picker(pickerFlag);
    }

    public void picker(Boolean pickerFlag) {
        DatePickerDialog.OnDateSetListener pickerListner = new DatePickerDialog.OnDateSetListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                Log.i(TAG, " " + selectedDay + "-" + selectedMonth + "-" + selectedYear);
                if (pickerFlag) {
                    // DatePicker months are zero-based, so 1 is added; a January pick arrives as
                    // month 0 and is written as 1 before dateMMConverter formats it.
                    String to = dateMMConverter((selectedMonth + 1) + "-" + selectedDay + "-" + selectedYear);
                    Log.i(TAG, "attendance . to. " + to);
                    // The range must be under 366 days. A rejected pick leaves the range, the label,
                    // the list and the date the dialog reopens on as they were.
                    if (dateDifference(fromData, to) < 366) {
                        yearto = selectedYear;
                        monthto = selectedMonth;
                        dayto = selectedDay;
                        toDate = to;
                        listBinding.txtTo.setText("To : " + (toDate));
                        apiCall(dateConverter(fromData), dateConverter(toDate));
                    } else {
                        showValiationDialog(getContext(), "Please select date difference less than 1 year");
                    }
                } else {
                    // Same rules as the to branch.
                    String from = dateMMConverter((selectedMonth + 1) + "-" + selectedDay + "-" + selectedYear);
                    Log.i(TAG, "attendance . from. " + from);
                    if (dateDifference(from, toDate)<366) {
                        yearfrom = selectedYear;
                        monthfrom = selectedMonth;
                        dayfrom = selectedDay;
                        fromData = from;
                        listBinding.txtFrom.setText("From : " + (fromData));
                        apiCall(dateConverter(fromData), dateConverter(toDate));
                    }else{
                        showValiationDialog(getContext(), "Please select date difference less than 1 year");
                    }
                }
            }
        };

        DatePickerDialog datePickerDialogd;
        // The dialog opens on the last accepted day, month and year for the end being picked.
        if (pickerFlag) {
            datePickerDialogd = new DatePickerDialog(getContext(),pickerListner, yearto, monthto, dayto);
        } else {
            datePickerDialogd = new DatePickerDialog(getContext(), pickerListner, yearfrom, monthfrom, dayfrom);
        }
        // The to picker can't go before the from date or past today, and the from picker can't go
        // past the to date. The from picker has no lower bound, so the 366-day check in the
        // listener is what stops an over-long range.
        if (pickerFlag) {
            datePickerDialogd.getDatePicker().setMinDate(dateToLong(fromData));
            datePickerDialogd.getDatePicker().setMaxDate(new Date().getTime());
        } else {
            datePickerDialogd.getDatePicker().setMaxDate(dateToLong(toDate));
        }
        datePickerDialogd.show();
    }

    @SuppressLint("SetTextI18n")
    private void initList() {
        // The default range starts at getMonthCalendar and ends at getCurrentCalendar, and the two
        // labels show the same values.
        fromData = getMonthCalendar();
        toDate = getCurrentCalendar();
        listBinding.txtTo.setText("To : " + (getCurrentCalendar()));
        listBinding.txtFrom.setText("From : " + (getMonthCalendar()));
        GridLayoutManager mGrid = new GridLayoutManager(getContext(), 1);
        listBinding.rcView.setLayoutManager(mGrid);
        listBinding.rcView.setHasFixedSize(true);
        mAdapter = new AttendanceAdapter(getContext(), attendanceList);
        listBinding.rcView.setAdapter(mAdapter);
        // A swipe only stops the spinner; it sends no new request.
        listBinding.swiplayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listBinding.swiplayout.setRefreshing(false);
            }
        });
        // The first request uses the default range as soon as the view is built.
        apiCall(dateConverter(fromData), dateConverter(toDate));
    }


    @Override
    public void httpResponse(String type, Response response) {
        // The spinner is stopped for every reply type, success or failure.
        listBinding.swiplayout.setRefreshing(false);
        if (Constants.ATTENDANCE.equalsIgnoreCase(type)) {
            Response<AttendancePojo> hres = response;
            // Status code "T" marks success. Any other code shows the server's message and leaves
            // the list unchanged.
            if (hres.body().getStatus().getStatusCode().equalsIgnoreCase("T")) {
                attendanceList.clear();
                attendanceList.addAll(hres.body().getAttendance());
                Collections.reverse(attendanceList);
                mAdapter.notifyDataSetChanged();
            } else {
                showValiationDialog(getContext(), hres.body().getStatus().getMessage());
            }
        } else if (Constants.FAILURE.equalsIgnoreCase(type)) {
            showValiationDialog(getActivity(), "Please try after some time");
        }
    }


}
