/*
 * Lists records fetched from the server for a from–to date range that the user can change with two
 * date pickers. initList starts the range at the values from getMonthCalendar and
 * getCurrentCalendar, shows them, and calls apiCall once. After that, each accepted pick updates
 * one end and calls apiCall again. apiCall sends the converted dates with the saved token, and the
 * reply comes back in httpResponse, which replaces the list contents and notifies the adapter.
 * Both ends live in fromData and toDate in the form dateMMConverter returns, and are passed
 * through dateConverter only when a request is sent.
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

import alrevel.vconnect.Adapter.LwpaAdapter;
import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.Models.LWPA.LWPList;
import alrevel.vconnect.Models.LWPA.LwpaPojo;
import alrevel.vconnect.NetworkCalls.HTTPRequests;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.BaseFragment;
import alrevel.vconnect.Utils.Constants;
import alrevel.vconnect.databinding.FragmentFragmentLwBinding;

public class FragmentLWP extends BaseFragment {

    private HTTPRequests httpRequests;
    private ArrayList<LWPList> lwpaList = new ArrayList<>();
    FragmentFragmentLwBinding lwBinding;
    private LwpaAdapter mAdapter;

    final String TAG = this.getClass().getSimpleName();
    /**
     * These are the range ends as picked and shown; dateDifference and dateToLong read them in
     * this form, while requests get them through dateConverter.
     */
    String fromData = "";
    String toDate = "";
    /**
     * True when the last picker opened was for the "To" end.
     */
    Boolean pickerFlag = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        lwBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_lw, container, false);
        View view = lwBinding.getRoot();
        httpRequests = new HTTPRequests(this);
        ButtonHandler buttonHandler = new ButtonHandler(getContext(), this);
        lwBinding.setButtonHandler(buttonHandler);
        initList();
        return view;
    }

    @SuppressLint("SetTextI18n")
    private void initList() {

        fromData = getMonthCalendar();
        toDate = getCurrentCalendar();

        lwBinding.txtToLwpa.setText("To : " + getCurrentCalendar());
        lwBinding.txtFromLwpa.setText("From : " + getMonthCalendar());

        GridLayoutManager mGrid = new GridLayoutManager(getContext(), 1);

        lwBinding.rcView.setLayoutManager(mGrid);
        lwBinding.rcView.setHasFixedSize(true);

        mAdapter = new LwpaAdapter(getContext(), lwpaList);

        lwBinding.rcView.setAdapter(mAdapter);

        // A pull only stops the spinner and fetches nothing; new rows come only from initList or
        // from an accepted date.
        lwBinding.swiplayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                lwBinding.swiplayout.setRefreshing(false);
            }
        });
        apiCall(dateConverter(fromData), dateConverter(toDate));
    }

    public void apiCall(String fromDate, String toDate) {

        // Without a network the spinner is never started, so only the dialog appears and the list
        // keeps its old rows.
        if (isNetworkAvailable(getContext())) {
            lwBinding.swiplayout.setRefreshing(true);
            httpRequests.lwpa(TAG, readPref.getTokenData(), fromDate, toDate);
        } else {
            showValiationDialog(getActivity(), "Please check your Internet Connection");
        }
    }

    /**
     * Records which end is being picked and opens the matching dialog; true means the "To" end.
     */
    public void dateData(Boolean pickerFlag) {
        this.pickerFlag = pickerFlag;
        picker(pickerFlag);
    }

    public void picker(Boolean pickerFlag) {

        DatePickerDialog datePickerDialogd;

        // Each dialog opens on the last date accepted for that end, since the year, month and day
        // fields are written back when a pick is accepted.
        if (pickerFlag == true) {
            datePickerDialogd = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {

                    Log.i(TAG, " " + selectedDay + "-" + selectedMonth + "-" + selectedYear);

                    if (pickerFlag == true) {
                        // DatePicker months count from 0, so 1 is added before the month-day-year
                        // string goes to dateMMConverter; picking the third month sends 3, not 2.
                        String to = dateMMConverter((selectedMonth + 1) + "-" + selectedDay + "-" + selectedYear);
                        Log.i(TAG, "attendance . to. " + to);
                        // The new end is checked against the current start. Below 366 the pick is
                        // kept, saved as that dialog's next opening date, shown and fetched.
                        long diff = dateDifference(fromData, to);
                        if (diff < 366) {
                            yearto = selectedYear;
                            monthto = selectedMonth;
                            dayto = selectedDay;
                            toDate = to;
                            lwBinding.txtToLwpa.setText("To : " + toDate);
                            apiCall(dateConverter(fromData), dateConverter(toDate));
                        } else {
                            showValiationDialog(getActivity(), "Please select date difference less than 1 year");
                        }
                    }
                }
            }, yearto, monthto, dayto);
        } else {

            datePickerDialogd = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {

                    Log.i(TAG, " " + selectedDay + "-" + selectedMonth + "-" + selectedYear);
                    if (!pickerFlag) {
                        String from = dateMMConverter((selectedMonth + 1) + "-" + selectedDay + "-" + selectedYear);
                        Log.i(TAG, "attendance . from. " + from);
                        // This mirrors the "To" case: the new start is checked against the current
                        // end before anything changes.
                        long diff = dateDifference(from, toDate);
                        if (diff < 366) {
                            yearfrom = selectedYear;
                            monthfrom = selectedMonth;
                            dayfrom = selectedDay;
                            fromData = from;
                            lwBinding.txtFromLwpa.setText("From : " + fromData);
                            apiCall(dateConverter(fromData), dateConverter(toDate));
                        } else {
                            showValiationDialog(getActivity(), "Please select date difference less than 1 year");
                        }
                    }
                }
            }, yearfrom, monthfrom, dayfrom);
        }
        // Limits each dialog so one end can't cross the other: the "To" dialog can't go before
        // fromData and the "From" dialog can't go past toDate, which leaves dateDifference to hold
        // only the one-year span.
        if (pickerFlag == true) {
            datePickerDialogd.getDatePicker().setMinDate(dateToLong(fromData));
        } else {
            datePickerDialogd.getDatePicker().setMaxDate(dateToLong(toDate));
        }
        datePickerDialogd.show();
    }

    @Override
    public void httpResponse(String type, Response response) {

        // Stopped for every reply type, whether it succeeded or not.
        lwBinding.swiplayout.setRefreshing(false);

        if (Constants.LWPA.equalsIgnoreCase(type)) {
            Response<LwpaPojo> hres = response;
            // Only a status code of "T" replaces the rows; otherwise the server message is shown
            // and the old rows stay on screen.
            if (hres.body().getStatus().getStatusCode().equalsIgnoreCase("T")) {
                lwpaList.clear();
                lwpaList.addAll(hres.body().getLWPList());
                mAdapter.notifyDataSetChanged();
            }
            else {
                showValiationDialog(getActivity(), hres.body().getStatus().getMessage());
            }
        } else if (Constants.FAILURE.equalsIgnoreCase(type)) {
            showValiationDialog(getActivity(), "Please try after some time");
        }
    }
}
