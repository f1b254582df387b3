/*
 * Shows one employee's profile: onCreate reads the EmpDetailsDept parcel from the "data" argument,
 * onCreateView binds it to the layout with a ButtonHandler, and a tap on the picture opens
 * MediaViewer on the picture's URL.
 */
package alrevel.vconnect.Fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import retrofit2.Response;

import alrevel.vconnect.Activity.MediaViewer;
import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.Models.Employee.EmpDetailsDept;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.BaseFragment;
import alrevel.vconnect.databinding.FragmentFragmentEmployeesInfoBinding;

public class FragmentEmployeesInfo extends BaseFragment {
    String TAG = this.getClass().getSimpleName();

    public FragmentFragmentEmployeesInfoBinding profileBinding;

    private EmpDetailsDept employee;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The arguments are read before super.onCreate; with no arguments, employee stays null and
        // the layout is bound to null.
        if (getArguments() != null) {
            employee = getArguments().getParcelable("data");
            Log.i(TAG, ">...filter.....<" + employee.getDptNAME());

        }
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        profileBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_employees_info, container, false);

        profileBinding.setProfile(employee);
        ButtonHandler buttonHandler = new ButtonHandler(getActivity(), this);
        profileBinding.setButtonHandler(buttonHandler);

        initClick();
        return profileBinding.getRoot();
    }

    public void initClick() {
        profileBinding.imgPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MediaViewer in image mode with the title "Profile"; the URL is read from
                // employee at the time of the tap.
                Intent gotoNext = new Intent(getActivity(), MediaViewer.class);
                gotoNext.putExtra("isImage", true);
                gotoNext.putExtra("title", "Profile");
                gotoNext.putExtra("url", employee.getDptPIC());
                getActivity().startActivity(gotoNext);
            }
        });

    }


    /**
     * This screen sends no requests, so replies are ignored.
     */
    @Override
    public void httpResponse(String type, Response response) {

    }
}
