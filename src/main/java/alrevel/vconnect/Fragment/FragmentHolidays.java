/*
 * Shows holidays in a single-column list, loaded from a JSON copy saved in preferences when one
 * exists and from the server otherwise. onCreateView inflates the binding and calls initList,
 * which connects the adapter to holidayList and then runs initApi. A pull to refresh erases the
 * saved copy, so initApi has to go to the server. The server reply arrives in httpResponse, which
 * saves it for the next load and refills the list. Both paths end in sortDate, which orders the
 * rows by date and tells the adapter.
 */
package alrevel.vconnect.Fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

import retrofit2.Response;

import alrevel.vconnect.Adapter.HolidayAdapter;
import alrevel.vconnect.Models.Holiday.Holiday;
import alrevel.vconnect.Models.Holiday.HolidayPojo;
import alrevel.vconnect.NetworkCalls.HTTPRequests;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.BaseFragment;
import alrevel.vconnect.Utils.Constants;
import alrevel.vconnect.databinding.FragmentFragmentHolidaysBinding;

public class FragmentHolidays extends BaseFragment {

    /**
     * Set once in onCreateView; initList, initApi and httpResponse all reach the list and the
     * spinner through it.
     */
    FragmentFragmentHolidaysBinding holidaysBinding;
    /**
     * The adapter and this fragment share this one list, so rows are changed in place and the
     * adapter is notified, rather than a new list being handed over.
     */
    private ArrayList<Holiday> holidayList = new ArrayList<>();
    private HolidayAdapter mAdapter;
    private HTTPRequests httpRequests;

    final String TAG = this.getClass().getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        holidaysBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_holidays, container, false);
        View view = holidaysBinding.getRoot();
        initList();
        return view;
    }

    private void initList() {

        httpRequests = new HTTPRequests(this);

        GridLayoutManager mGrid = new GridLayoutManager(getContext(), 1);

        holidaysBinding.rcView.setLayoutManager(mGrid);
        holidaysBinding.rcView.setHasFixedSize(true);

        mAdapter = new HolidayAdapter(getContext(), holidayList);

        holidaysBinding.rcView.setAdapter(mAdapter);

        holidaysBinding.swiplayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Saving an empty string is what makes initApi skip the saved copy and call the
                // server.
                savePref.save_holiday("");
                initApi();
            }
        });
        initApi();
    }

    /**
     * An empty saved string means nothing is cached. The list is cleared first, and the adapter
     * told, so a cached load never stacks on earlier rows; the server path fills it later in
     * httpResponse.
     */
    public void initApi(){
        holidayList.clear();
        mAdapter.notifyDataSetChanged();
        if (readPref.getHolidayData().equalsIgnoreCase("")) {
            if (isNetworkAvailable(getContext())) {
                holidaysBinding.swiplayout.setRefreshing(true);
                httpRequests.holiday(TAG, readPref.getTokenData());
            } else {
                holidaysBinding.swiplayout.setRefreshing(false);
                showValiationDialog(getActivity(), "Please check your Internet Connection");
            }
        } else {
            HolidayPojo holidayPojo = mGson.fromJson(readPref.getHolidayData(), HolidayPojo.class);
            holidayList.addAll(holidayPojo.getHoliday());
            sortDate(holidayList);
        }
    }
    /**
     * The comparator compares o2 with o1 and negates the result, which puts the earliest date
     * first: when o2 is later, compareTo returns 1, which becomes -1, so o1 goes ahead. A date
     * that fails to parse leaves i at 0, so that pair counts as equal. The notify at the end
     * redraws the rows for both the cached and the server path.
     */
    public void sortDate(ArrayList<Holiday> holidayList) {
        Collections.sort(holidayList, new Comparator<Holiday>() {
            @Override
            public int compare(Holiday o1, Holiday o2) {
                {
                    // Each date string must be day, English short month name and four-digit year
                    // for this pattern to read it, whatever the device's language.
                    SimpleDateFormat f = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                    int i = 0;
                    try {
                        i = f.parse(o2.getHDate()).compareTo(f.parse(o1.getHDate()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return i * -1;
                }
            }
        });
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void httpResponse(String type, Response response) {

        // Stopped before the type check, so the spinner ends on success, on a server error and on
        // failure alike.
        holidaysBinding.swiplayout.setRefreshing(false);

        if (Constants.HOLIDAY.equalsIgnoreCase(type)) {
            Response<HolidayPojo> hres = response;
            // Only a status code of "T", in any case, counts as success; any other code shows the
            // server's own message and leaves the list as it was.
            if (hres.body().getStatus().getStatusCode().equalsIgnoreCase("T")) {
                // The whole body is stored as JSON, the same form initApi parses back into
                // HolidayPojo, so the next load reads from preferences.
                savePref.save_holiday(mGson.toJson(hres.body()));
                holidayList.clear();
                holidayList.addAll(hres.body().getHoliday());
                sortDate(holidayList);
            }
            else {
                showValiationDialog(getActivity(), hres.body().getStatus().getMessage());
            }
        } else if (Constants.FAILURE.equalsIgnoreCase(type)) {
            // The failure type gets a fixed message; the list keeps whatever rows it had.
            showValiationDialog(getContext(), "Please try after some time");
        }
    }
}
