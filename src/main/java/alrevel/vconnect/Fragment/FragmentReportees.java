/*
 * Lists the employee details returned for one employee ID in a single-column RecyclerView.
 * initList reads the logged-in employee from the stored login JSON and passes its EID to initApi.
 * initApi sends the token as p1 and the ID as p2 through callPostGTM, and httpResponse replaces
 * the list contents with the returned details. initApi is public and the adapter is given this
 * fragment; the last requested ID is kept in eid. Each successful response also adds an EmpDummy
 * entry tagged with a running counter. Pull-to-refresh only stops the spinner and sends no
 * request.
 */
package alrevel.vconnect.Fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

import alrevel.vconnect.Adapter.EmployeeProjectAdapter;
import alrevel.vconnect.Models.EmployeePresentPojo.EmpDetail;
import alrevel.vconnect.Models.EmployeePresentPojo.EmpDummy;
import alrevel.vconnect.Models.EmployeePresentPojo.EmployeePresentPojo;
import alrevel.vconnect.Models.Login.Employee;
import alrevel.vconnect.NetworkCalls.HTTPRequests;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.BaseFragment;
import alrevel.vconnect.Utils.Constants;
import alrevel.vconnect.databinding.FragmentFragmentReporteesBinding;

public class FragmentReportees extends BaseFragment {
    /**
     * Public, unlike the bindings in the other fragments; assigned in onCreateView.
     */
    public FragmentFragmentReporteesBinding reporteesBinding;
    HTTPRequests httpRequests;
    EmployeeProjectAdapter mAdapter;
    final String TAG = getClass().getSimpleName();
    /**
     * Shown by the adapter and only changed in place by clear and addAll.
     */
    private ArrayList<EmpDetail> reportees = new ArrayList<>();
    /**
     * Gains one entry per successful response, in arrival order; nothing here clears it.
     */
    private ArrayList<EmpDummy> empDummy = new ArrayList<>();
    /**
     * Holds the ID of the last request that was actually sent.
     */
    String eid = "";
    /**
     * Counts successful responses: the first gets 0, the second 1, and so on.
     */
    int position = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        reporteesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_reportees, container, false);
        initList();
        return reporteesBinding.getRoot();
    }

    private void initList() {
        httpRequests = new HTTPRequests(this);

        GridLayoutManager mGrid = new GridLayoutManager(getContext(), 1);
        reporteesBinding.rcView.setLayoutManager(mGrid);
        reporteesBinding.rcView.setHasFixedSize(true);
        mAdapter = new EmployeeProjectAdapter(getContext(), reportees, this);
        reporteesBinding.rcView.setAdapter(mAdapter);

        reporteesBinding.swiplayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh gesture only turns its spinner off; no data is reloaded.
                reporteesBinding.swiplayout.setRefreshing(false);

            }
        });
        String userData = readPref.getLoginData();
        Log.i(TAG, "....." + userData);
        // The login JSON is parsed as an Employee only to get the EID for the first request.
        Employee employee = mGson.fromJson(userData, Employee.class);


        initApi(employee.getEID());
    }

    public void initApi(String eid) {
        if (isNetworkAvailable(getContext())) {
            // Set only when a request is sent, so an offline call keeps the previous ID.
            this.eid = eid;
            reporteesBinding.swiplayout.setRefreshing(true);
            Map<String, String> map = new HashMap<>();
            map.put("p1", readPref.getTokenData());
            map.put("p2", eid);
            httpRequests.callPostGTM(TAG, map);
        } else {
            showValiationDialog(getContext(), "Please check your Internet Connection");
        }
    }

    @Override
    public void httpResponse(String type, Response response) {
        // The spinner is stopped whatever the response type.
        reporteesBinding.swiplayout.setRefreshing(false);
        if (Constants.EMPLOYEEPROJECT.equalsIgnoreCase(type)) {
            Response<EmployeePresentPojo> hres = response;
            if (hres.body().getStatus().getStatusCode().equalsIgnoreCase("T")) {
                // Clear then addAll replaces the previous employee's rows instead of appending to
                // them.
                reportees.clear();
                reportees.addAll(hres.body().getEmpDetails());
                // Tagged with the current counter before it is incremented, so the first
                // successful response is stored at 0.
                EmpDummy empDummyObj = new EmpDummy(position, reportees);
                empDummy.add(empDummyObj);
                position++;
                // The list is shown only with two or more entries; with zero or one, txtNoData is
                // shown and the list is hidden.
                if (reportees.size() > 1) {
                    reporteesBinding.rcView.setVisibility(View.VISIBLE);
                    reporteesBinding.txtNoData.setVisibility(View.GONE);
                } else {
                    reporteesBinding.txtNoData.setVisibility(View.VISIBLE);
                    reporteesBinding.rcView.setVisibility(View.GONE);
                }

                mAdapter.notifyDataSetChanged();
            } else {
                // A status code other than "T" shows the server's message and leaves the list,
                // empDummy and position unchanged.
                showValiationDialog(getActivity(), hres.body().getStatus().getMessage());
            }
        } else if (Constants.FAILURE.equalsIgnoreCase(type)) {
            showValiationDialog(getContext(), "Please try after some time");
        }
    }

}
