/*
 * Shows a searchable, name-sorted list of employees fetched from the server for the current date
 * and for the in-time and out-time stored in preferences. onCreateView inflates the binding and
 * calls initList, which sets the header, connects the adapter, the search field and
 * pull-to-refresh, and then sends the first request through initApi. The reply arrives in
 * httpResponse, which stops the spinner and refills the list shared with the adapter. A separate
 * department list is handled only by updateList and listSize.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import retrofit2.Response;

import alrevel.vconnect.Adapter.EmployeePresentAdapter;
import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.Models.Employee.EmpDetailsDept;
import alrevel.vconnect.Models.EmployeePresentPojo.EmpDetail;
import alrevel.vconnect.Models.EmployeePresentPojo.EmployeePresentPojo;
import alrevel.vconnect.NetworkCalls.HTTPRequests;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.BaseFragment;
import alrevel.vconnect.Utils.Constants;
import alrevel.vconnect.Utils.Prefs.ReadPref;
import alrevel.vconnect.databinding.FragmentFragmentEmployeesPresentBinding;

public class FragmentEmployeesPresent extends BaseFragment {

    /**
     * initList overwrites this with getCurrentCalendar before it sends its first request, so the
     * starting value is not what gets sent from there.
     */
    private String currentDate = "2017-12-06";
    /**
     * Passed to every request as its tag.
     */
    final String TAG = getClass().getSimpleName();
    public FragmentFragmentEmployeesPresentBinding presentBinding;
    /**
     * The adapter holds this same list object, so httpResponse clears and refills it in place
     * rather than replacing it.
     */
    private ArrayList<EmpDetail> employeesArrayList = new ArrayList<>();
    EmployeePresentAdapter mAdapter;
    private ReadPref readPref;
    private HTTPRequests httpRequests;

    /**
     * Within this class it is written only by updateList and read only by listSize.
     */
    private ArrayList<EmpDetailsDept> empDetailsDepts=new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment's view is attached by the fragment manager,
        // not here.
        presentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_employees_present, container, false);
        ButtonHandler buttonHandler=new ButtonHandler(getActivity(),this);
        presentBinding.setButtonHandler(buttonHandler);
        // Must run after the binding exists, because initList reads its header, list, search field
        // and refresh layout.
        initList();

        return presentBinding.getRoot();
    }

    private void initList() {
        readPref = new ReadPref(getContext());
        currentDate = getCurrentCalendar();
        httpRequests = new HTTPRequests(this);
        // The comparison ignores case, so a stored in-time of "PIE" also shows the team header;
        // any other value gives in-time and out-time joined by a hyphen, e.g. "A" and "B" give
        // "A-B".
        if (readPref.getinTime().equalsIgnoreCase("pie")) {
            presentBinding.txtHeader.setText("My Team : " + readPref.getisPieData());
        } else {
            presentBinding.txtHeader.setText(readPref.getinTime() + "-" + readPref.getoutTime());
        }

        // A grid with one column lays the rows out as a plain vertical list.
        GridLayoutManager mGrid = new GridLayoutManager(getContext(), 1);
        presentBinding.rcView.setLayoutManager(mGrid);
        presentBinding.rcView.setHasFixedSize(true);
        mAdapter = new EmployeePresentAdapter(getContext(), employeesArrayList,this);
        presentBinding.rcView.setAdapter(mAdapter);
        presentBinding.edEmployee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field text rather than the changed span, so each keystroke
                // filters again from the complete query.
                mAdapter.getFilter().filter(presentBinding.edEmployee.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        presentBinding.swiplayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initApi();
            }
        });
        initApi();
    }

    /**
     * The spinner starts when a request is sent, and httpResponse stops it. Without a connection
     * no reply comes, so a spinner started by a pull is stopped here.
     */
    public void initApi() {
        if (isNetworkAvailable(getContext())) {
            presentBinding.swiplayout.setRefreshing(true);
            // The date goes through dateApiConverter first; the token, in-time, out-time and type
            // come from preferences.
            httpRequests.employeesPresent(TAG, readPref.getTokenData(), dateApiConverter(currentDate), readPref.getinTime(), readPref.getoutTime(), readPref.gettype());
        } else {
            presentBinding.swiplayout.setRefreshing(false);
            showValiationDialog(getContext(), "Please check your Internet Connection");
        }
    }

    @Override
    public void httpResponse(String type, Response response) {
        // Stopped for every reply type, including failure, so the spinner cannot stay on after an
        // answer.
        presentBinding.swiplayout.setRefreshing(false);

        if (Constants.EMPLOYEEPRESENT.equalsIgnoreCase(type)) {
            Response<EmployeePresentPojo> hres = response;
            // Only status code "T", in any case, counts as success; anything else shows the
            // server's message and leaves the current list unchanged.
            if (hres.body().getStatus().getStatusCode().equalsIgnoreCase("T")) {
                employeesArrayList.clear();

                employeesArrayList.addAll(hres.body().getEmpDetails());
                // Sorting before notifying means the adapter redraws once, already in name order.
                Collections.sort(employeesArrayList, new SortByName());
                mAdapter.notifyDataSetChanged();
            } else {
                showValiationDialog(getActivity(), hres.body().getStatus().getMessage());
            }

        } else if (Constants.FAILURE.equalsIgnoreCase(type)) {
            // Reply types other than the two checked here are ignored apart from stopping the
            // spinner.
            showValiationDialog(getContext(), "Please try after some time");
        }

    }

    private class SortByName implements Comparator<EmpDetail> {

        @Override
        public int compare(EmpDetail o1, EmpDetail o2) {
            // String.compareTo orders by character code, so upper case sorts before lower case:
            // "Zoe" comes before "adam".
            return o1.getNAME().compareTo(o2.getNAME());
        }
    }

    public void updateList(ArrayList<EmpDetailsDept> empDetailsDepts){
        // Clears and then copies, so this field keeps its own list object instead of holding the
        // caller's.
        this.empDetailsDepts.clear();

        this.empDetailsDepts.addAll(empDetailsDepts);
    }

    public void listSize(){
        Log.i(TAG,"....list size...."+empDetailsDepts.size());
    }
}
