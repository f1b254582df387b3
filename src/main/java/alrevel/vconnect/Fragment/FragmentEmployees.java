/*
 * Lists employees in a filterable RecyclerView for the department passed as JSON in the "data"
 * argument. initList parses the arguments and sets up the adapter, the search box and refresh,
 * then calls initApi. initApi posts a form by department name when a "screen" argument exists, and
 * otherwise requests employees by department code. httpResponse refills employeesArrayList from
 * either kind of reply and notifies the adapter.
 */
package alrevel.vconnect.Fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

import alrevel.vconnect.Adapter.EmployeeAdapter;
import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.Models.Department.Department;
import alrevel.vconnect.Models.Employee.EmpDetailsDept;
import alrevel.vconnect.Models.Employee.EmployeePojo;
import alrevel.vconnect.Models.EmployeePresentPojo.EmpDetail;
import alrevel.vconnect.Models.EmployeePresentPojo.EmployeePresentPojo;
import alrevel.vconnect.NetworkCalls.HTTPRequests;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.BaseFragment;
import alrevel.vconnect.Utils.Constants;
import alrevel.vconnect.databinding.FragmentFragmentEmployeesBinding;

public class FragmentEmployees extends BaseFragment {

    final String TAG = this.getClass().getSimpleName();
    public FragmentFragmentEmployeesBinding employeesBinding;
    private Department department;
    /**
     * This is the list handed to EmployeeAdapter; replies clear and refill this same object
     * instead of replacing it, so the object the adapter was given is the one that gets filled.
     */
    private ArrayList<EmpDetailsDept> employeesArrayList = new ArrayList<>();
    EmployeeAdapter mAdapter;
    private HTTPRequests httpRequests;

    /**
     * Raw EmpDetail rows from the last project reply, kept only as the source for conversion into
     * employeesArrayList.
     */
    private ArrayList<EmpDetail> projectEmployees = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        employeesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_employees, container, false);

        ButtonHandler buttonHandler = new ButtonHandler(getActivity(), this);
        employeesBinding.setButtonHandler(buttonHandler);


        initList();

        return employeesBinding.getRoot();
    }

    private void initList() {

        httpRequests = new HTTPRequests(this);

        // Both modes parse department from "data", and the "screen" argument only needs to be
        // non-null to select the form request; initApi reads department in both modes, so "data"
        // is expected.
        if (getArguments().getString("data") != null) {
            if (getArguments().getString("screen") != null) {
                department = mGson.fromJson(getArguments().getString("data"), Department.class);
                employeesBinding.txtHeader.setText(department.getDN());
                isScreen = true;
            } else {
                isScreen = false;
                department = mGson.fromJson(getArguments().getString("data"), Department.class);
                employeesBinding.txtHeader.setText(department.getDN());
            }
        }
        // A one-column grid lays out like a vertical list.
        GridLayoutManager mGrid = new GridLayoutManager(getContext(), 1);

        employeesBinding.rcView.setLayoutManager(mGrid);

        employeesBinding.rcView.setHasFixedSize(true);

        mAdapter = new EmployeeAdapter(getContext(), employeesArrayList, this);

        employeesBinding.rcView.setAdapter(mAdapter);

        employeesBinding.edEmployee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The filter runs on every keystroke with the full current text; for example,
                // typing "ra" filters twice, first for "r" and then for "ra".
                mAdapter.getFilter().filter(employeesBinding.edEmployee.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A refresh repeats the same request as the first load.
        employeesBinding.swiplayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initApi();
            }
        });


        initApi();

    }

    public void initApi() {

       /*checking for internet connection*/
            if (isNetworkAvailable(getContext())) {

                /*displays loader*/
                employeesBinding.swiplayout.setRefreshing(true);

                // In screen mode the form carries the token as p1, the fixed "ALL" as p2 and the
                // department name as p3.
                if(isScreen){
                    Map<String, String> map = new HashMap<>();
                    map.put("p1", readPref.getTokenData());
                    map.put("p2","ALL");
                    map.put("p3",department.getDN());
                    httpRequests.PostGPTM(TAG, map);
                }else {
                    // An empty department code is sent as the two-character string '' and not as
                    // an empty string.
                    if (department.getDC().equalsIgnoreCase(""))
                        httpRequests.employees(TAG, readPref.getTokenData(), "''");
                    else
                        httpRequests.employees(TAG, readPref.getTokenData(), department.getDC());
                }

            } else {
                // Clears a spinner that a swipe may have started before the connection check
                // failed.
                employeesBinding.swiplayout.setRefreshing(false);
                showValiationDialog(getContext(), "Please check your Internet Connection");
            }

    }

    /**
     * initList sets this before initApi first reads it; the false default keeps it valid when no
     * "data" argument arrives.
     */
    Boolean isScreen = false;

    /*HANDLES HTTPREQUEST RESPONSES*/
    @Override
    public void httpResponse(String type, Response response) {

        // Every reply, failure included, ends the spinner.
        employeesBinding.swiplayout.setRefreshing(false);

        if (Constants.EMPLOYEE.equalsIgnoreCase(type)) {
            Response<EmployeePojo> hres = response;
            if (hres.body().getStatus().getStatusCode().equalsIgnoreCase("T")) {
                employeesArrayList.clear();
                employeesArrayList.addAll(hres.body().getEmpDetailsDept());
                // Sorts by getDptNAME with String.compareTo, which is case-sensitive: "Zed" sorts
                // before "bob" because uppercase letters have lower codes. Project replies below
                // keep the server's order.
                Collections.sort(employeesArrayList, new SortByName());
                mAdapter.notifyDataSetChanged();
            } else {
                showValiationDialog(getActivity(), hres.body().getStatus().getMessage());
            }
        } else if (Constants.EMPLOYEEPROJECT.equalsIgnoreCase(type)) {
            Response<EmployeePresentPojo> hres = response;
            if (hres.body().getStatus().getStatusCode().equalsIgnoreCase("T")) {
                projectEmployees.clear();
                projectEmployees.addAll(hres.body().getEmpDetails());
                // The adapter shows employeesArrayList, so each employee is copied into it: every
                // key of the department form is "Dpt" followed by this form's key.
                employeesArrayList.clear();
                for (EmpDetail empDetail : projectEmployees) {
                    JsonObject dept = new JsonObject();
                    // The keys come from Gson's JSON tree of the EmpDetail, so a key such as NAME
                    // becomes DptNAME before the object is read back as an EmpDetailsDept.
                    for (Map.Entry<String, JsonElement> field : mGson.toJsonTree(empDetail).getAsJsonObject().entrySet()) {
                        dept.add("Dpt" + field.getKey(), field.getValue());
                    }
                    employeesArrayList.add(mGson.fromJson(dept, EmpDetailsDept.class));
                }
                mAdapter.notifyDataSetChanged();
            } else {
                showValiationDialog(getActivity(), hres.body().getStatus().getMessage());
            }
        } else if (Constants.FAILURE.equalsIgnoreCase(type)) {
            showValiationDialog(getContext(), "Please try after some time");
        }

    }

    private class SortByName implements Comparator<EmpDetailsDept> {

        @Override
        public int compare(EmpDetailsDept o1, EmpDetailsDept o2) {
            return o1.getDptNAME().compareTo(o2.getDptNAME());
        }
    }


    /**
     * Only updateList writes this list and only listSize reads it; it is a separate object from
     * the list the adapter was given.
     */
    private ArrayList<EmpDetailsDept> empDetailsDepts = new ArrayList<EmpDetailsDept>();

    /**
     * Copies the given list's elements into this list, so later changes to the caller's list do
     * not reach it.
     */
    public void updateList(ArrayList<EmpDetailsDept> empDetailsDepts) {
        this.empDetailsDepts.clear();
        this.empDetailsDepts.addAll(empDetailsDepts);

    }


    public void listSize() {
        Log.i(TAG, "....list size...." + empDetailsDepts.size());
    }
}
