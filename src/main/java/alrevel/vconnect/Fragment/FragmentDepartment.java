/*
 * Lists departments, ordered by their EC value from largest to smallest. A JSON copy cached in
 * preferences is used when one exists, and the server is asked otherwise. initList sets up the
 * list and the swipe refresh, then calls initApi. initApi either decodes the cache or sends a
 * request, and each successful reply is saved back to the cache before it replaces the list. A
 * swipe always goes to the server, whatever is cached.
 */
package alrevel.vconnect.Fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import retrofit2.Response;

import alrevel.vconnect.Adapter.DepartmentAdapter;
import alrevel.vconnect.Interface.IHttpresponse;
import alrevel.vconnect.Models.Department.Department;
import alrevel.vconnect.Models.Department.DepartmentsPojo;
import alrevel.vconnect.NetworkCalls.HTTPRequests;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.BaseFragment;
import alrevel.vconnect.Utils.Constants;
import alrevel.vconnect.databinding.FragmentFragmentDepartmentBinding;

public class FragmentDepartment extends BaseFragment implements IHttpresponse {

    FragmentFragmentDepartmentBinding departmentBinding;
    private HTTPRequests httpRequests;
    DepartmentAdapter mAdapter;
    /**
     * The adapter is built with this list object, so every update clears and refills it in place
     * and then notifies the adapter.
     */
    private ArrayList<Department> departmentArrayList = new ArrayList<>();
    final String TAG = getClass().getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        departmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_department, container, false);
        View view = departmentBinding.getRoot();
        initList();
        return view;
    }

    private void initList() {
        // Results of these requests come back through this fragment's httpResponse.
        httpRequests = new HTTPRequests(this);
        GridLayoutManager mGrid = new GridLayoutManager(getContext(), 1);
        departmentBinding.rcView.setLayoutManager(mGrid);
        departmentBinding.rcView.setHasFixedSize(true);
        mAdapter = new DepartmentAdapter(getActivity(), departmentArrayList);
        departmentBinding.rcView.setAdapter(mAdapter);

        departmentBinding.swiplayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Old rows are removed and the adapter notified before the request, so the list
                // stays empty until the reply arrives.
                departmentArrayList.clear();
                mAdapter.notifyDataSetChanged();
                departmentBinding.swiplayout.setRefreshing(true);
                httpRequests.department(TAG, readPref.getTokenData());
            }
        });
        initApi();
    }

    public void initApi() {
        departmentArrayList.clear();
        // An empty saved string means nothing is cached yet, so the server is asked. Otherwise the
        // cache is shown and no request is sent.
        if (readPref.getdepartmentData().equalsIgnoreCase("")) {
            if (isNetworkAvailable(getContext())) {
                departmentBinding.swiplayout.setRefreshing(true);
                httpRequests.department(TAG, readPref.getTokenData());
            } else {
                showValiationDialog(getContext(), "Please check your Internet Connection");
            }
        } else {
            // No reply will come on this path, so any spinner still running is stopped here.
            if (departmentBinding.swiplayout.isRefreshing()) {
                departmentBinding.swiplayout.setRefreshing(false);
            }
            // The cached string is the body that httpResponse saved with mGson.toJson, so it
            // parses back into the same DepartmentsPojo shape.
            DepartmentsPojo departmentsPojo = mGson.fromJson(readPref.getdepartmentData(), DepartmentsPojo.class);
            departmentArrayList.addAll(departmentsPojo.getDepartment());
            Collections.sort(departmentArrayList, new sortbyCount());
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void httpResponse(String type, Response response) {
        departmentBinding.swiplayout.setRefreshing(false);
        if (Constants.DEPARTMENT.equalsIgnoreCase(type)) {
            Response<DepartmentsPojo> hres = response;
            if (hres.body().getStatus().getStatusCode().equalsIgnoreCase("T")) {
                // The whole body is cached as JSON, so the next initApi can skip the request; only
                // a swipe fetches again after that.
                savePref.save_department(mGson.toJson(hres.body()));
                departmentArrayList.clear();
                departmentArrayList.addAll(hres.body().getDepartment());
                Collections.sort(departmentArrayList, new sortbyCount());
                mAdapter.notifyDataSetChanged();
            } else {
                showValiationDialog(getActivity(), hres.body().getStatus().getMessage());
            }
        } else if (Constants.FAILURE.equalsIgnoreCase(type)) {
            showValiationDialog(getActivity(), "Please try after some time");
        }
    }


    /**
     * Parses each EC string as an int and orders the larger value first. For EC "12" against "5",
     * compare returns 5 - 12 = -7, so "12" sorts ahead. A non-numeric EC makes parseInt throw
     * NumberFormatException out of Collections.sort.
     */
    private class sortbyCount implements Comparator<Department> {
        @Override
        public int compare(Department o1, Department o2) {
            return Integer.parseInt(o2.getEC()) - Integer.parseInt(o1.getEC());
        }
    }
}
