/*
 * Shows leave-status entries for a from/to date window in a swipe-refresh list. onCreateView binds
 * the layout and a ButtonHandler, then initList sets the window from getMonthCalendar and
 * getCurrentCalendar and issues the first request through apiCall. Choosing a new end through
 * dateData and picker updates fromData or toDate and requests again with both ends. httpResponse
 * stops the spinner and refills leaveStatusesList in place for the adapter. The two date strings
 * are shared state: each picker bounds its calendar by the other end, and every request sends
 * both.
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

import retrofit2.Response;

import alrevel.vconnect.Adapter.LeaveStatusAdapter;
import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.Models.LeaveStatus.LeaveStatus;
import alrevel.vconnect.Models.LeaveStatus.LeaveStatusPojo;
import alrevel.vconnect.NetworkCalls.HTTPRequests;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.BaseFragment;
import alrevel.vconnect.Utils.Constants;
import alrevel.vconnect.databinding.FragmentFragmentLeaveStatusListBinding;

public class FragmentLeaveStatusList extends BaseFragment {

    FragmentFragmentLeaveStatusListBinding listBinding;
    /**
     * The adapter receives this exact list in initList and httpResponse refills it in place, so
     * reassigning the field would leave the adapter showing a stale list.
     */
    private ArrayList<LeaveStatus> leaveStatusesList = new ArrayList<>();
    private LeaveStatusAdapter mAdapter;
    private String TAG = getClass().getSimpleName();
    HTTPRequests httpRequests;
    Boolean pickerFlag = false;
    /**
     * The window ends, kept in display form and passed through dateConverter before each request;
     * initList sets both before the first request.
     */
    String fromData = "";
    String toDate = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        listBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_leave_status_list, container, false);
        View view = listBinding.getRoot();
        ButtonHandler buttonHandler = new ButtonHandler(getActivity(), this);
        listBinding.setButtonHandler(buttonHandler);
        // Must be created before initList, since initList ends with apiCall, which uses
        // httpRequests.
        httpRequests = new HTTPRequests(this);
        initList();
        return view;
    }

    /**
     * True opens the picker for the To end, false the picker for the From end.
     */
    public void dateData(Boolean pickerFlag) {
        picker(pickerFlag);
    }


    /**
     * Each branch builds its own dialog and listener. The dialog opens at the last date accepted for
     * that end, kept in yearto/monthto/dayto or yearfrom/monthfrom/dayfrom.
     */
    public void picker(final Boolean pickerFlag) {
        DatePickerDialog datePickerDialog;
        if (pickerFlag) {
            datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                    Log.i(TAG, " " + selectedDay + "-" + selectedMonth + "-" + selectedYear);
                    if (pickerFlag) {
                        // DatePicker months are zero-based, so one is added: day 5 of month index
                        // 2 gives the string "3-5-" plus the year before dateMMConverter formats
                        // it.
                        String to = dateMMConverter((selectedMonth + 1) + "-" + selectedDay + "-" + selectedYear);
                        Log.i(TAG, "attendance . to. " + to);
                        // The window may not span 366 or more by dateDifference; otherwise nothing
                        // is stored and no request is made.
                        if (dateDifference(fromData, to) < 366) {
                            // Stored only after the span check passes, so the next To picker
                            // reopens on the last accepted date.
                            yearto = selectedYear;
                            monthto = selectedMonth;
                            dayto = selectedDay;
                            toDate = to;
                            listBinding.txtLeaveListTo.setText("To : " + toDate);
                            // Both ends go out on every change; status and type are both sent as
                            // the literal "''".
                            apiCall(dateConverter(fromData), dateConverter(toDate), "''", "''");
                        } else {
                            showValiationDialog(getActivity(), "Please select date difference less than 1 year");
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
                        String from = dateMMConverter((selectedMonth + 1) + "-" + selectedDay + "-" + selectedYear);
                        Log.i(TAG, "attendance . from. " + from);
                        // A new From end is checked against the current toDate, the mirror of the
                        // To branch.
                        if (dateDifference(from, toDate) < 366) {
                            yearfrom = selectedYear;
                            monthfrom = selectedMonth;
                            dayfrom = selectedDay;
                            fromData = from;
                            listBinding.txtLeaveListFrom.setText("From : " + fromData);
                            apiCall(dateConverter(fromData), dateConverter(toDate), "''", "''");
                        } else {
                            showValiationDialog(getActivity(), "Please select date difference less than 1 year");
                        }
                    }
                }
            }, yearfrom, monthfrom, dayfrom);
        }
        // The To calendar cannot go before fromData and the From calendar cannot go after toDate,
        // so a reversed window cannot be picked.
        if (pickerFlag) {
            datePickerDialog.getDatePicker().setMinDate(dateToLong(fromData));
        } else {
            datePickerDialog.getDatePicker().setMaxDate(dateToLong(toDate));
        }

        datePickerDialog.show();

    }

    @SuppressLint("SetTextI18n")
    private void initList() {
        // Default window: from the value of getMonthCalendar to the value of getCurrentCalendar,
        // shown in the labels with matching text.
        fromData = getMonthCalendar();
        toDate = getCurrentCalendar();
        listBinding.txtLeaveListTo.setText("To : " + getCurrentCalendar());
        listBinding.txtLeaveListFrom.setText("From : " + getMonthCalendar());
        // A one-column grid lays the rows out as a plain vertical list.
        GridLayoutManager mGrid = new GridLayoutManager(getContext(), 1);
        listBinding.rcView.setLayoutManager(mGrid);
        listBinding.rcView.setHasFixedSize(true);
        mAdapter = new LeaveStatusAdapter(getContext(), leaveStatusesList);
        listBinding.rcView.setAdapter(mAdapter);
        // Pull-to-refresh only clears the spinner; no new request is made from it.
        listBinding.swiplayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listBinding.swiplayout.setRefreshing(false);
            }
        });
        // First fetch, with the same literal status and type that the pickers send.
        apiCall(dateConverter(fromData), dateConverter(toDate), "''", "''");
    }

    public void apiCall(String fromDate, String toDate, String status, String type) {
        if (isNetworkAvailable(getContext())) {
            // The spinner stays on until httpResponse clears it, whatever the response type.
            listBinding.swiplayout.setRefreshing(true);
            // The request carries the token from readPref plus the four given values; its reply is
            // handled in httpResponse under the LEAVESTATUS type.
            httpRequests.leaveStatusListing(TAG, readPref.getTokenData(), fromDate, toDate, status, type);
        } else showValiationDialog(getActivity(), "Please check your Internet Connection");

    }

    @Override
    public void httpResponse(String type, Response response) {
        // Cleared first so the spinner stops on success, server error and failure alike.
        listBinding.swiplayout.setRefreshing(false);
        if (Constants.LEAVESTATUS.equalsIgnoreCase(type)) {
            Response<LeaveStatusPojo> hres = response;
            // A status code equal to "T", ignoring case, counts as success; any other code shows
            // the server's message and leaves the list unchanged.
            if (hres.body().getStatus().getStatusCode().equalsIgnoreCase("T")) {
                // Clear then addAll replaces the rows instead of appending them, and
                // notifyDataSetChanged redraws the adapter from the refilled list.
                leaveStatusesList.clear();
                leaveStatusesList.addAll(hres.body().getLeaveStatus());
                mAdapter.notifyDataSetChanged();
            } else {
                showValiationDialog(getActivity(), hres.body().getStatus().getMessage());
            }
        } else if (Constants.FAILURE.equalsIgnoreCase(type)) {
            // Covers the FAILURE type; any other response type is ignored apart from stopping the
            // spinner.
            showValiationDialog(getActivity(), "Please try after some time");
        }
    }
}
