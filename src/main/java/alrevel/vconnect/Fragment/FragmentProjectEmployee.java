/*
 * Shows a searchable, pull-to-refresh list of employees for one department passed in as JSON.
 * initList parses the department, wires the RecyclerView, the search box and the refresh gesture,
 * then calls initApi once. initApi sends one of two requests depending on isScreen, and
 * httpResponse swaps the fetched employees into the list the adapter was built with.
 */
package alrevel.vconnect.Fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

import alrevel.vconnect.Adapter.EmployeeProjectAdapter;
import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.Models.Department.Department;
import alrevel.vconnect.Models.EmployeePresentPojo.EmpDetail;
import alrevel.vconnect.Models.EmployeePresentPojo.EmployeePresentPojo;
import alrevel.vconnect.NetworkCalls.HTTPRequests;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.BaseFragment;
import alrevel.vconnect.Utils.Constants;
import alrevel.vconnect.databinding.FragmentFragmentProjectEmployeeBinding;

public class FragmentProjectEmployee extends BaseFragment {
    final String TAG= getClass().getSimpleName();
    public FragmentFragmentProjectEmployeeBinding employeesBinding;
    private HTTPRequests httpRequests;
    private Department department;
    /**
     * Backing list for the adapter; it is refilled in place on each successful response.
     */
    private ArrayList<EmpDetail> projectEmployees = new ArrayList<>();
    EmployeeProjectAdapter mAdapter;
    /**
     * Set in initList according to whether a 'screen' argument exists; initApi reads it to choose
     * the request.
     */
    Boolean isScreen=false;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        employeesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_project_employee, container, false);
        ButtonHandler buttonHandler = new ButtonHandler(getActivity(), this);
        employeesBinding.setButtonHandler(buttonHandler);
        initList();
        return employeesBinding.getRoot();
    }

    private void initList() {
        httpRequests = new HTTPRequests(this);
        // Arguments must be present. 'data' carries the department JSON whose name fills the
        // header, and any non-null 'screen' value selects the PostGPTM request.
        if (getArguments().getString("data") != null) {
            if(getArguments().getString("screen")!=null){
                department= mGson.fromJson(getArguments().getString("data"), Department.class);
                employeesBinding.txtHeader.setText(department.getDN());
                isScreen=true;
            }else {
                isScreen=false;
                department = mGson.fromJson(getArguments().getString("data"), Department.class);
                employeesBinding.txtHeader.setText(department.getDN());
            }

        }
        GridLayoutManager mGrid = new GridLayoutManager(getContext(), 1);
        employeesBinding.rcView.setLayoutManager(mGrid);
        employeesBinding.rcView.setHasFixedSize(true);
        // The adapter receives projectEmployees, the same list that httpResponse clears and
        // refills before calling notifyDataSetChanged.
        mAdapter = new EmployeeProjectAdapter(getContext(), projectEmployees, this);
        employeesBinding.rcView.setAdapter(mAdapter);
        employeesBinding.edEmployee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke using the field's full current text.
                mAdapter.getFilter().filter(employeesBinding.edEmployee.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Pulling to refresh re-sends the same request that initList sent.
        employeesBinding.swiplayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                initApi();
            }
        });
        initApi();
    }

    public void initApi() {
        if (isNetworkAvailable(getContext())) {
            employeesBinding.swiplayout.setRefreshing(true);
            // With isScreen, PostGPTM gets the token as p1, the fixed value 'ALL' as p2 and the
            // department name as p3.
            if(isScreen){
                Map<String,String> map = new HashMap<>();
                map.put("p1",readPref.getTokenData());
                map.put("p2","ALL");
                map.put("p3",department.getDN());
                httpRequests.PostGPTM(TAG,map);

            }else {
                // An empty department code is sent as the two-character string '' rather than as
                // an empty value; otherwise the code itself is sent.
                if (department.getDC().equalsIgnoreCase("")) {
                    httpRequests.employees(TAG, readPref.getTokenData(), "''");
                } else {
                    httpRequests.employees(TAG, readPref.getTokenData(), department.getDC());
                }
            }
        } else {
            showValiationDialog(getContext(), "Please check your Internet Connection");
        }
    }

    @Override
    public void httpResponse(String type, Response response) {
        // The refresh spinner stops for any response, including failures.
        employeesBinding.swiplayout.setRefreshing(false);
        if (Constants.EMPLOYEEPROJECT.equalsIgnoreCase(type)) {

            Response<EmployeePresentPojo> hres = response;
            // A status code of 'T' means success; any other code shows the server's message.
            if (hres.body().getStatus().getStatusCode().equalsIgnoreCase("T")) {
                // Clearing before addAll replaces the rows, so repeated refreshes do not duplicate
                // them.
                projectEmployees.clear();
                projectEmployees.addAll(hres.body().getEmpDetails());
                mAdapter.notifyDataSetChanged();
            } else {
                showValiationDialog(getActivity(), hres.body().getStatus().getMessage());
            }

        } else if (Constants.FAILURE.equalsIgnoreCase(type)) {
            showValiationDialog(getContext(), "Please try after some time");
        }
    }
}
