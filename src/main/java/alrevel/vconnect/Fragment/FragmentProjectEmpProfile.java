/*
 * Shows one project employee's details through data binding and, when the picture is tapped, opens
 * MediaViewer with that employee's picture URL.
 */
package alrevel.vconnect.Fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;

import retrofit2.Response;

import alrevel.vconnect.Activity.MediaViewer;
import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.Models.EmployeePresentPojo.EmpDetail;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.BaseFragment;
import alrevel.vconnect.Utils.Constants;
import alrevel.vconnect.databinding.FragmentFragmentProjectEmpProfileBinding;

public class FragmentProjectEmpProfile extends BaseFragment {

    /**
     * Public binding whose profile variable is set once in onCreateView from the record chosen in
     * onCreate.
     */
    public FragmentFragmentProjectEmpProfileBinding profileBinding;
    private EmpDetail employee;
    Gson gson;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        profileBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_project_emp_profile, container, false);
        profileBinding.setProfile(employee);
        ButtonHandler buttonHandler = new ButtonHandler(getActivity(), this);
        profileBinding.setButtonHandler(buttonHandler);
        initClick();
        return profileBinding.getRoot();
    }

    private void initClick() {
        // The viewer receives isImage true, the fixed title 'Profile' and the employee's picture
        // URL as 'url'. The click reads employee, so employee must be non-null when it fires.
        profileBinding.imgEmpProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gotoNext = new Intent(getActivity(), MediaViewer.class);
                gotoNext.putExtra("isImage", true);
                gotoNext.putExtra("title","Profile" );
                gotoNext.putExtra("url",employee.getPIC() );
                getActivity().startActivity(gotoNext);

            }
        });
    }

    /**
     * Left empty, so any response delivered here has no effect.
     */
    @Override
    public void httpResponse(String type, Response response) {

    }

    String TAG = getClass().getSimpleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Without arguments the record is parsed from Constants.IBTCODE. Either way
        // employee is set here, before onCreateView binds it to the layout.
        if (getArguments() != null) {
            // The argument record is the Parcelable stored under the key 'data'.
            employee = getArguments().getParcelable("data");
            super.onCreate(savedInstanceState);
        } else {
            gson = new Gson();
            // Constants.IBTCODE is parsed as EmpDetail JSON.
            employee = gson.fromJson(Constants.IBTCODE, EmpDetail.class);
            super.onCreate(savedInstanceState);
        }
    }
}
